/*
 * Binds the item_product layout's LinearLayout root, a title TextView and a Button with id delete
 * into one object with final fields. inflate creates the tree and calls bind. bind finds both
 * children by id and throws, naming the id, at the first one that is missing.
 */
package com.zalnoria.fmtmanagers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnoria.fmtmanagers.android.R;

public final class ItemProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addProductItemTitle;

  /**
   * A Button found by the id delete; bind requires the view with that id to be a Button or a
   * subclass.
   */
  @NonNull
  public final Button delete;

  private ItemProductBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addProductItemTitle, @NonNull Button delete) {
    this.rootView = rootView;
    this.addProductItemTitle = addProductItemTitle;
    this.delete = delete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so inflate returns the row's own root; the manual addView below does
    // the attaching, and needs parent when the flag is true.
    View root = inflater.inflate(R.layout.item_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.add_product_item_title;
      TextView addProductItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (addProductItemTitle == null) {
        break missingId;
      }

      id = R.id.delete;
      Button delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      return new ItemProductBinding((LinearLayout) rootView, addProductItemTitle, delete);
    }
    // id names the failed lookup, for example delete when the title was found but the button was
    // not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
