/*
 * Binds the item_inventory_list_parent layout: a LinearLayout root with an arrow image and two
 * text views, exposed as typed fields. inflate builds the tree and delegates to bind, which looks
 * up the three children in a fixed order and throws on the first one missing. An instance
 * therefore exists only when every field is non-null.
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

public final class ItemInventoryListParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgInventArrow;

  @NonNull
  public final TextView txtInventStock;

  @NonNull
  public final TextView txtIventName;

  private ItemInventoryListParentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgInventArrow, @NonNull TextView txtInventStock,
      @NonNull TextView txtIventName) {
    this.rootView = rootView;
    this.imgInventArrow = imgInventArrow;
    this.txtInventStock = txtInventStock;
    this.txtIventName = txtIventName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInventoryListParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInventoryListParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout root itself. With true it would return
    // the parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.item_inventory_list_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInventoryListParentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      id = R.id.img_invent_arrow;
      // ViewBindings searches the subtrees under the root's children, so the root itself never
      // matches an id. If the root is not a ViewGroup, every lookup returns null and the first id
      // is reported.
      ImageView imgInventArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgInventArrow == null) {
        break missingId;
      }

      id = R.id.txt_invent_stock;
      TextView txtInventStock = ViewBindings.findChildViewById(rootView, id);
      if (txtInventStock == null) {
        break missingId;
      }

      id = R.id.txt_ivent_name;
      TextView txtIventName = ViewBindings.findChildViewById(rootView, id);
      if (txtIventName == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed, so the constructor always receives non-null
      // views.
      return new ItemInventoryListParentBinding((LinearLayout) rootView, imgInventArrow,
          txtInventStock, txtIventName);
    }
    // getResourceName turns the int id into its readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
