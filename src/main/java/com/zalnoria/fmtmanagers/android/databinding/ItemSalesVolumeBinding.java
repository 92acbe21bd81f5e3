/*
 * Inflates R.layout.item_sales_volume, or binds an existing view tree, and exposes its
 * LinearLayout root with five TextViews and one nested LinearLayout. The inflate overloads produce
 * a root and hand it to bind. bind looks up the six children by id in field order and calls the
 * private constructor only when all are present. The first absent id is turned into its resource
 * name and thrown inside a NullPointerException.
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

/**
 * A view binding for the {@code item_sales_volume} layout.
 * This class provides access to the views in the layout through properties.
 * You should never need to directly instantiate this class.
 */
public final class ItemSalesVolumeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dailyRemainedSales;

  /**
   * The one container child. It is found by id like the text views, not taken from the root, so
   * layout_ccr_sd must exist beneath the root.
   */
  @NonNull
  public final LinearLayout layoutCcrSd;

  @NonNull
  public final TextView realizePercent;

  @NonNull
  public final TextView realizedSales;

  @NonNull
  public final TextView target;

  @NonNull
  public final TextView title;

  private ItemSalesVolumeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dailyRemainedSales, @NonNull LinearLayout layoutCcrSd,
      @NonNull TextView realizePercent, @NonNull TextView realizedSales, @NonNull TextView target,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.dailyRemainedSales = dailyRemainedSales;
    this.layoutCcrSd = layoutCcrSd;
    this.realizePercent = realizePercent;
    this.realizedSales = realizedSales;
    this.target = target;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSalesVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSalesVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which is what bind needs;
    // parent only provides layout params.
    View root = inflater.inflate(R.layout.item_sales_volume, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSalesVolumeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups stop at the first null. If only target and title were missing, the exception would
    // name target, because it is checked before title.
    missingId: {
      id = R.id.daily_remained_sales;
      TextView dailyRemainedSales = ViewBindings.findChildViewById(rootView, id);
      if (dailyRemainedSales == null) {
        break missingId;
      }

      id = R.id.layout_ccr_sd;
      LinearLayout layoutCcrSd = ViewBindings.findChildViewById(rootView, id);
      if (layoutCcrSd == null) {
        break missingId;
      }

      id = R.id.realize_percent;
      TextView realizePercent = ViewBindings.findChildViewById(rootView, id);
      if (realizePercent == null) {
        break missingId;
      }

      id = R.id.realized_sales;
      TextView realizedSales = ViewBindings.findChildViewById(rootView, id);
      if (realizedSales == null) {
        break missingId;
      }

      id = R.id.target;
      TextView target = ViewBindings.findChildViewById(rootView, id);
      if (target == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a wrongly typed root is detected only after
      // all six children were found.
      return new ItemSalesVolumeBinding((LinearLayout) rootView, dailyRemainedSales, layoutCcrSd,
          realizePercent, realizedSales, target, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
