/*
 * Binds the item_nearest_sd_list layout: a clickable LinearLayout and a name TextView found under
 * the root, plus a field that refers to the root itself. inflate creates the tree and calls bind.
 * bind resolves the two child IDs, throwing with the name of the first one missing.
 */
package com.zalnoria.fmtmanagers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnoria.fmtmanagers.android.R;

public final class ItemNearestSdListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutOutletClick;

  /**
   * Refers to the same object as rootView, so changes made through this field also apply to the
   * view that getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutOutletListItem;

  @NonNull
  public final TextView nearestSdName;

  private ItemNearestSdListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutOutletClick, @NonNull LinearLayout layoutOutletListItem,
      @NonNull TextView nearestSdName) {
    this.rootView = rootView;
    this.layoutOutletClick = layoutOutletClick;
    this.layoutOutletListItem = layoutOutletListItem;
    this.nearestSdName = nearestSdName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNearestSdListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNearestSdListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout parameters. Attaching is left to the step below.
    View root = inflater.inflate(R.layout.item_nearest_sd_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNearestSdListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById looks only below the root. That is why the root's own layout cannot be
      // found this way and is cast from rootView instead.
      id = R.id.layout_outlet_click;
      LinearLayout layoutOutletClick = ViewBindings.findChildViewById(rootView, id);
      if (layoutOutletClick == null) {
        break missingId;
      }

      // The list item layout is the root view itself.
      LinearLayout layoutOutletListItem = (LinearLayout) rootView;

      id = R.id.nearest_sd_name;
      TextView nearestSdName = ViewBindings.findChildViewById(rootView, id);
      if (nearestSdName == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as layoutOutletListItem. A root that
      // is not a LinearLayout fails at the cast above, before any holder is made.
      return new ItemNearestSdListBinding((LinearLayout) rootView, layoutOutletClick,
          layoutOutletListItem, nearestSdName);
    }
    // The message carries the full resource name of whichever lookup failed first, for example one
    // ending in id/nearest_sd_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
