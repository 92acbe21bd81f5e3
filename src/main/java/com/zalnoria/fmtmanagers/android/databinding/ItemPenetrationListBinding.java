/*
 * Gives typed access to the three child views of the item_penetration_list layout, whose root is a
 * LinearLayout. inflate builds the view tree and passes its root to bind, and bind can also wrap a
 * root inflated elsewhere. Lookups run in field order. The first one that comes back null aborts
 * binding with an exception naming the missing id, so a returned instance has every field set.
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

public final class ItemPenetrationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView penetrationCheck;

  @NonNull
  public final TextView penetrationText;

  @NonNull
  public final TextView txtPenetrationBrand;

  private ItemPenetrationListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView penetrationCheck, @NonNull TextView penetrationText,
      @NonNull TextView txtPenetrationBrand) {
    this.rootView = rootView;
    this.penetrationCheck = penetrationCheck;
    this.penetrationText = penetrationText;
    this.txtPenetrationBrand = txtPenetrationBrand;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPenetrationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation: with no parent, the root gets no layout params from a
    // container until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPenetrationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_penetration_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPenetrationListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.penetration_check;
      // findChildViewById casts to the local's type, so a view with this id but another class
      // fails with ClassCastException rather than the missing-view exception below.
      ImageView penetrationCheck = ViewBindings.findChildViewById(rootView, id);
      if (penetrationCheck == null) {
        break missingId;
      }

      id = R.id.penetration_text;
      TextView penetrationText = ViewBindings.findChildViewById(rootView, id);
      if (penetrationText == null) {
        break missingId;
      }

      id = R.id.txt_penetration_brand;
      TextView txtPenetrationBrand = ViewBindings.findChildViewById(rootView, id);
      if (txtPenetrationBrand == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; any other root type
      // throws ClassCastException here.
      return new ItemPenetrationListBinding((LinearLayout) rootView, penetrationCheck,
          penetrationText, txtPenetrationBrand);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
