/*
 * Gives typed access to the item_zero_sales_cooler layout: a LinearLayout root holding four
 * TextViews. inflate builds the tree and hands its root to bind. bind resolves the children one by
 * one and either returns a binding with all four fields set or throws a NullPointerException
 * naming the first missing ID.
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

public final class ItemZeroSalesCoolerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textZeroCoolerDd;

  @NonNull
  public final TextView textZeroCoolerOther;

  @NonNull
  public final TextView textZeroCoolerOutlet;

  @NonNull
  public final TextView textZeroCoolerSd;

  private ItemZeroSalesCoolerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textZeroCoolerDd, @NonNull TextView textZeroCoolerOther,
      @NonNull TextView textZeroCoolerOutlet, @NonNull TextView textZeroCoolerSd) {
    this.rootView = rootView;
    this.textZeroCoolerDd = textZeroCoolerDd;
    this.textZeroCoolerOther = textZeroCoolerOther;
    this.textZeroCoolerOutlet = textZeroCoolerOutlet;
    this.textZeroCoolerSd = textZeroCoolerSd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZeroSalesCoolerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZeroSalesCoolerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the inflater returns the layout root itself; the parent is
    // only used for layout params. The optional addView call then attaches that root.
    View root = inflater.inflate(R.layout.item_zero_sales_cooler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZeroSalesCoolerBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // The lookups run in field order: dd, other, outlet, sd. If both outlet and sd are missing,
    // only text_zero_cooler_outlet is reported, because the first break skips the remaining
    // lookups.
    missingId: {
      id = R.id.text_zero_cooler_dd;
      TextView textZeroCoolerDd = ViewBindings.findChildViewById(rootView, id);
      if (textZeroCoolerDd == null) {
        break missingId;
      }

      id = R.id.text_zero_cooler_other;
      TextView textZeroCoolerOther = ViewBindings.findChildViewById(rootView, id);
      if (textZeroCoolerOther == null) {
        break missingId;
      }

      id = R.id.text_zero_cooler_outlet;
      TextView textZeroCoolerOutlet = ViewBindings.findChildViewById(rootView, id);
      if (textZeroCoolerOutlet == null) {
        break missingId;
      }

      id = R.id.text_zero_cooler_sd;
      TextView textZeroCoolerSd = ViewBindings.findChildViewById(rootView, id);
      if (textZeroCoolerSd == null) {
        break missingId;
      }

      return new ItemZeroSalesCoolerBinding((LinearLayout) rootView, textZeroCoolerDd,
          textZeroCoolerOther, textZeroCoolerOutlet, textZeroCoolerSd);
    }
    // id still holds the ID from the failed lookup when control reaches this point after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
