/*
 * Gives typed access to the list_item layout: a LinearLayout root with an ImageView and a
 * TextView. inflate creates the view tree and passes its root to bind. bind finds both children,
 * or it throws a NullPointerException naming the first ID it cannot resolve.
 */
package com.zalnoria.fmtmanagers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnoria.fmtmanagers.android.R;

public final class ListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView childIndicatorIcon;

  @NonNull
  public final TextView expandedListItem;

  private ListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView childIndicatorIcon,
      @NonNull TextView expandedListItem) {
    this.rootView = rootView;
    this.childIndicatorIcon = childIndicatorIcon;
    this.expandedListItem = expandedListItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is false so the inflater returns the layout root. The parent is used only for layout
    // params, and attaching is handled by the flag below.
    View root = inflater.inflate(R.layout.list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Order is child_indicator_icon, then expandedListItem. A missing icon stops the search before
    // the text view is checked.
    missingId: {
      id = R.id.child_indicator_icon;
      ImageView childIndicatorIcon = ViewBindings.findChildViewById(rootView, id);
      if (childIndicatorIcon == null) {
        break missingId;
      }

      id = R.id.expandedListItem;
      TextView expandedListItem = ViewBindings.findChildViewById(rootView, id);
      if (expandedListItem == null) {
        break missingId;
      }

      return new ListItemBinding((LinearLayout) rootView, childIndicatorIcon, expandedListItem);
    }
    // id names the lookup that failed, converted here into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
