/*
 * Binds the item_inventory_list_child layout, a LinearLayout root holding two text views, and
 * hands them out as typed fields. Inflating and binding go through the same path: inflate creates
 * the view tree, and bind locates both children once so that later code reads the fields instead
 * of searching again.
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

public final class ItemInventoryListChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textChildCategory;

  @NonNull
  public final TextView textChildStock;

  private ItemInventoryListChildBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textChildCategory, @NonNull TextView textChildStock) {
    this.rootView = rootView;
    this.textChildCategory = textChildCategory;
    this.textChildStock = textChildStock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInventoryListChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so LayoutInflater has no container to resolve the root's layout_
    // attributes against and drops them. Use the three-argument form when the row will live in a
    // list or other container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInventoryListChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_inventory_list_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInventoryListChildBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      id = R.id.text_child_category;
      TextView textChildCategory = ViewBindings.findChildViewById(rootView, id);
      if (textChildCategory == null) {
        break missingId;
      }

      id = R.id.text_child_stock;
      TextView textChildStock = ViewBindings.findChildViewById(rootView, id);
      if (textChildStock == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind receives a view whose class is not
      // LinearLayout, even if both children exist.
      return new ItemInventoryListChildBinding((LinearLayout) rootView, textChildCategory,
          textChildStock);
    }
    // Only the first missing id is reported. If both children are absent, the message names
    // text_child_category, because that lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
