/*
 * Inflates R.layout.item_sales_trend_list, or binds an existing view tree, and exposes its
 * LinearLayout root and four TextViews as final fields. Each inflate path ends in bind. bind
 * resolves the four ids in declaration order and constructs the object only after every one is
 * found. A missing id stops the lookups at once and is reported by name in a NullPointerException.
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
 * A view binding for the {@code item_sales_trend_list} layout.
 * This class provides access to the views in the layout through properties.
 * You should never need to directly instantiate this class.
 */
public final class ItemSalesTrendListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView salesTrendAct;

  @NonNull
  public final TextView salesTrendDiff;

  @NonNull
  public final TextView salesTrendPy;

  @NonNull
  public final TextView txtSalesTrendCategory;

  private ItemSalesTrendListBinding(@NonNull LinearLayout rootView, @NonNull TextView salesTrendAct,
      @NonNull TextView salesTrendDiff, @NonNull TextView salesTrendPy,
      @NonNull TextView txtSalesTrendCategory) {
    this.rootView = rootView;
    this.salesTrendAct = salesTrendAct;
    this.salesTrendDiff = salesTrendDiff;
    this.salesTrendPy = salesTrendPy;
    this.txtSalesTrendCategory = txtSalesTrendCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSalesTrendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSalesTrendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the layout's own top view; parent, when
    // given, still supplies layout params.
    View root = inflater.inflate(R.layout.item_sales_trend_list, parent, false);
    // A true flag with a null parent fails on this call, so callers that attach must supply the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSalesTrendListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With four lookups, a layout lacking both sales_trend_diff and sales_trend_py reports
    // sales_trend_diff, the earlier of the two.
    missingId: {
      id = R.id.sales_trend_act;
      TextView salesTrendAct = ViewBindings.findChildViewById(rootView, id);
      if (salesTrendAct == null) {
        break missingId;
      }

      id = R.id.sales_trend_diff;
      TextView salesTrendDiff = ViewBindings.findChildViewById(rootView, id);
      if (salesTrendDiff == null) {
        break missingId;
      }

      id = R.id.sales_trend_py;
      TextView salesTrendPy = ViewBindings.findChildViewById(rootView, id);
      if (salesTrendPy == null) {
        break missingId;
      }

      id = R.id.txt_sales_trend_category;
      TextView txtSalesTrendCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtSalesTrendCategory == null) {
        break missingId;
      }

      return new ItemSalesTrendListBinding((LinearLayout) rootView, salesTrendAct, salesTrendDiff,
          salesTrendPy, txtSalesTrendCategory);
    }
    // Reached only through a break, so id holds the first missing view's id. The thrown message
    // carries its resource name, for example one ending in id/sales_trend_py.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
