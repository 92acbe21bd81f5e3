/*
 * Gives typed access to the two text views of the item_pre_seller_penetration layout under a
 * LinearLayout root. inflate produces the tree and hands its root to bind. bind finds each child
 * by id and builds the instance only if both are present; otherwise it throws with the first
 * missing id's resource name.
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

public final class ItemPreSellerPenetrationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView penetrationText;

  @NonNull
  public final TextView txtPenetrationBrand;

  private ItemPreSellerPenetrationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView penetrationText, @NonNull TextView txtPenetrationBrand) {
    this.rootView = rootView;
    this.penetrationText = penetrationText;
    this.txtPenetrationBrand = txtPenetrationBrand;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreSellerPenetrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent means the root's layout params come from no container until
    // the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreSellerPenetrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the inflated root itself, which bind needs; attaching,
    // when asked, is done by addView right after.
    View root = inflater.inflate(R.layout.item_pre_seller_penetration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreSellerPenetrationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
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

      // The root cast assumes the layout's top element is a LinearLayout; a different root type
      // throws ClassCastException here.
      return new ItemPreSellerPenetrationBinding((LinearLayout) rootView, penetrationText,
          txtPenetrationBrand);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
