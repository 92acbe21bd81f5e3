/*
 * Binds the item_outlet_list layout: a click LinearLayout and two TextViews found under the root,
 * plus a field that refers to the root LinearLayout itself. inflate builds the tree and calls
 * bind. bind resolves the three child IDs in order and throws with the name of the first one
 * missing, so a returned holder has every field set.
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

public final class ItemOutletListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutOutletClick;

  /**
   * The same object as rootView, not a separate child, so both fields and getRoot refer to one
   * view.
   */
  @NonNull
  public final LinearLayout layoutOutletListItem;

  @NonNull
  public final TextView outletNameText;

  @NonNull
  public final TextView outletNumberText;

  private ItemOutletListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutOutletClick, @NonNull LinearLayout layoutOutletListItem,
      @NonNull TextView outletNameText, @NonNull TextView outletNumberText) {
    this.rootView = rootView;
    this.layoutOutletClick = layoutOutletClick;
    this.layoutOutletListItem = layoutOutletListItem;
    this.outletNameText = outletNameText;
    this.outletNumberText = outletNumberText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOutletListBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached and without container layout parameters, so the caller is
    // responsible for placing it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOutletListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only to build layout parameters. Attaching happens in the next
    // step, at most once.
    View root = inflater.inflate(R.layout.item_outlet_list, parent, false);
    if (attachToParent) {
      // Setting attachToParent to true with a null parent makes this call throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOutletListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Searched below the root only, which is why the root's own layout is taken from rootView
      // rather than looked up by an ID.
      id = R.id.layout_outlet_click;
      LinearLayout layoutOutletClick = ViewBindings.findChildViewById(rootView, id);
      if (layoutOutletClick == null) {
        break missingId;
      }

      // The list item layout is the root view itself.
      LinearLayout layoutOutletListItem = (LinearLayout) rootView;

      id = R.id.outlet_name_text;
      TextView outletNameText = ViewBindings.findChildViewById(rootView, id);
      if (outletNameText == null) {
        break missingId;
      }

      id = R.id.outlet_number_text;
      TextView outletNumberText = ViewBindings.findChildViewById(rootView, id);
      if (outletNumberText == null) {
        break missingId;
      }

      // rootView is cast once for the root and once for layoutOutletListItem, so both fields hold
      // the same object.
      return new ItemOutletListBinding((LinearLayout) rootView, layoutOutletClick,
          layoutOutletListItem, outletNameText, outletNumberText);
    }
    // For example, if outlet_number_text is missing, the first two lookups pass, and the message
    // ends with that ID's full name, in the form package:id/outlet_number_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
