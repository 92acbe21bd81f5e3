/*
 * Resolves the views of the fragment_pre_seller_zero_sales layout once: a ListView, a PieChart, a
 * rate TextView and three LinearLayout list headers under a LinearLayout root. The inflate methods
 * inflate without attaching, attach by hand if asked, and then hand the root to bind. bind
 * searches for all six views in field order and returns a binding only when every one is found.
 */
package com.zalnoria.fmtmanagers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.zalnoria.fmtmanagers.android.R;

public final class FragmentPreSellerZeroSalesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and non-null in any instance, because the private constructor is
   * reached only from bind's success path.
   */
  @NonNull
  public final ListView listViewZeroSales;

  @NonNull
  public final PieChart pieChartZero;

  @NonNull
  public final TextView textZeroRate;

  /**
   * Three header containers, bound separately so each one can be reached directly.
   */
  @NonNull
  public final LinearLayout zeroCoolerListHeader;

  @NonNull
  public final LinearLayout zeroCustomerListHeader;

  @NonNull
  public final LinearLayout zeroVerificationListHeader;

  /**
   * Private, so bind is the only way to obtain an instance. The arguments are stored in field
   * order.
   */
  private FragmentPreSellerZeroSalesBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listViewZeroSales, @NonNull PieChart pieChartZero,
      @NonNull TextView textZeroRate, @NonNull LinearLayout zeroCoolerListHeader,
      @NonNull LinearLayout zeroCustomerListHeader,
      @NonNull LinearLayout zeroVerificationListHeader) {
    this.rootView = rootView;
    this.listViewZeroSales = listViewZeroSales;
    this.pieChartZero = pieChartZero;
    this.textZeroRate = textZeroRate;
    this.zeroCoolerListHeader = zeroCoolerListHeader;
    this.zeroCustomerListHeader = zeroCustomerListHeader;
    this.zeroVerificationListHeader = zeroVerificationListHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreSellerZeroSalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreSellerZeroSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. The parent only supplies layout parameters, and attaching
    // happens through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pre_seller_zero_sales, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreSellerZeroSalesBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so after a break it holds the first missing view's ID. If
    // the list view is absent, the search stops there and no later ID is checked.
    missingId: {
      id = R.id.listView_zero_sales;
      ListView listViewZeroSales = ViewBindings.findChildViewById(rootView, id);
      if (listViewZeroSales == null) {
        break missingId;
      }

      id = R.id.pie_chart_zero;
      // The generic lookup result is cast to PieChart on assignment, so a view of another class
      // with this ID fails with ClassCastException.
      PieChart pieChartZero = ViewBindings.findChildViewById(rootView, id);
      if (pieChartZero == null) {
        break missingId;
      }

      id = R.id.text_zero_rate;
      TextView textZeroRate = ViewBindings.findChildViewById(rootView, id);
      if (textZeroRate == null) {
        break missingId;
      }

      id = R.id.zero_cooler_list_header;
      LinearLayout zeroCoolerListHeader = ViewBindings.findChildViewById(rootView, id);
      if (zeroCoolerListHeader == null) {
        break missingId;
      }

      id = R.id.zero_customer_list_header;
      LinearLayout zeroCustomerListHeader = ViewBindings.findChildViewById(rootView, id);
      if (zeroCustomerListHeader == null) {
        break missingId;
      }

      id = R.id.zero_verification_list_header;
      LinearLayout zeroVerificationListHeader = ViewBindings.findChildViewById(rootView, id);
      if (zeroVerificationListHeader == null) {
        break missingId;
      }

      // This is reached only after all six views are found. The root cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentPreSellerZeroSalesBinding((LinearLayout) rootView, listViewZeroSales,
          pieChartZero, textZeroRate, zeroCoolerListHeader, zeroCustomerListHeader,
          zeroVerificationListHeader);
    }
    // The ID is converted to its package:type/name form, and the failure is raised as a
    // NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
