/*
 * Binds the item_customer_sales_list row: a LinearLayout root with brand and category labels plus
 * three pairs of text views (act, py and vsPy, each first and second). bind resolves all eight
 * children by ID in field order and passes them, with the root, to the private constructor. The
 * first missing ID stops the lookup and is reported in a NullPointerException. Both inflate
 * overloads route through bind, so every instance has all eight references set.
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

public final class ItemCustomerSalesListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView custSalesBrand;

  @NonNull
  public final TextView custSalesCategory;

  @NonNull
  public final TextView customerSalesActFirst;

  @NonNull
  public final TextView customerSalesActSecond;

  @NonNull
  public final TextView customerSalesPyFirst;

  @NonNull
  public final TextView customerSalesPySecond;

  @NonNull
  public final TextView customerSalesVsPyFirst;

  @NonNull
  public final TextView customerSalesVsPySecond;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ItemCustomerSalesListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView custSalesBrand, @NonNull TextView custSalesCategory,
      @NonNull TextView customerSalesActFirst, @NonNull TextView customerSalesActSecond,
      @NonNull TextView customerSalesPyFirst, @NonNull TextView customerSalesPySecond,
      @NonNull TextView customerSalesVsPyFirst, @NonNull TextView customerSalesVsPySecond) {
    this.rootView = rootView;
    this.custSalesBrand = custSalesBrand;
    this.custSalesCategory = custSalesCategory;
    this.customerSalesActFirst = customerSalesActFirst;
    this.customerSalesActSecond = customerSalesActSecond;
    this.customerSalesPyFirst = customerSalesPyFirst;
    this.customerSalesPySecond = customerSalesPySecond;
    this.customerSalesVsPyFirst = customerSalesVsPyFirst;
    this.customerSalesVsPySecond = customerSalesVsPySecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerSalesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerSalesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets it supply layout params. With attachToParent
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_customer_sales_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerSalesListBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break leaves it on the ID that failed. For example,
    // if customer_sales_py_first is absent, the four lookups before it succeed and the message
    // names that ID.
    missingId: {
      id = R.id.cust_sales_brand;
      TextView custSalesBrand = ViewBindings.findChildViewById(rootView, id);
      if (custSalesBrand == null) {
        break missingId;
      }

      id = R.id.cust_sales_category;
      TextView custSalesCategory = ViewBindings.findChildViewById(rootView, id);
      if (custSalesCategory == null) {
        break missingId;
      }

      id = R.id.customer_sales_act_first;
      TextView customerSalesActFirst = ViewBindings.findChildViewById(rootView, id);
      if (customerSalesActFirst == null) {
        break missingId;
      }

      id = R.id.customer_sales_act_second;
      TextView customerSalesActSecond = ViewBindings.findChildViewById(rootView, id);
      if (customerSalesActSecond == null) {
        break missingId;
      }

      id = R.id.customer_sales_py_first;
      TextView customerSalesPyFirst = ViewBindings.findChildViewById(rootView, id);
      if (customerSalesPyFirst == null) {
        break missingId;
      }

      id = R.id.customer_sales_py_second;
      TextView customerSalesPySecond = ViewBindings.findChildViewById(rootView, id);
      if (customerSalesPySecond == null) {
        break missingId;
      }

      id = R.id.customer_sales_vsPy_first;
      TextView customerSalesVsPyFirst = ViewBindings.findChildViewById(rootView, id);
      if (customerSalesVsPyFirst == null) {
        break missingId;
      }

      id = R.id.customer_sales_vsPy_second;
      TextView customerSalesVsPySecond = ViewBindings.findChildViewById(rootView, id);
      if (customerSalesVsPySecond == null) {
        break missingId;
      }

      // The root cast happens only after all lookups succeed. A wrongly typed root with a missing
      // child therefore reports the missing ID; otherwise it throws ClassCastException here.
      return new ItemCustomerSalesListBinding((LinearLayout) rootView, custSalesBrand,
          custSalesCategory, customerSalesActFirst, customerSalesActSecond, customerSalesPyFirst,
          customerSalesPySecond, customerSalesVsPyFirst, customerSalesVsPySecond);
    }
    // Reached only through a break, so id is always the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
