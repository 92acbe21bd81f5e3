/*
 * Resolves every view of the fragment_pre_seller layout once and exposes it as a public final
 * field: four LinearLayout containers, two PieCharts from the MPAndroidChart library and eleven
 * TextViews under a LinearLayout root. Callers obtain an instance from one of the inflate methods
 * or from bind on an already inflated view. The inflate methods only inflate and optionally
 * attach, then delegate to bind. bind makes seventeen lookups in a fixed order and succeeds only
 * if all of them find a view. The fields, constructor parameters and lookups all follow the same
 * order.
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

import com.github.mikephil.charting.charts.PieChart;
import com.zalnoria.fmtmanagers.android.R;

public final class FragmentPreSellerBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns this exact object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field below, this is assigned once in the constructor and is non-null in any
   * instance, because bind only constructs after every lookup succeeds.
   */
  @NonNull
  public final LinearLayout coolerVerificationLayout;

  @NonNull
  public final LinearLayout layoutPerformancePhcUc;

  @NonNull
  public final LinearLayout layoutPerformanceZeroCoolerSales;

  @NonNull
  public final LinearLayout layoutPerformanceZeroCustomerSales;

  /**
   * findChildViewById is generic, so its result is cast to PieChart on assignment in bind. A view
   * of another class carrying this ID fails there with ClassCastException rather than being
   * reported as missing.
   */
  @NonNull
  public final PieChart pieChartZeroCooler;

  @NonNull
  public final PieChart pieChartZeroCustomer;

  /**
   * The eleven TextView fields run alphabetically from here to textPerformanceZeroCustomerSales,
   * which is also the order bind searches for them.
   */
  @NonNull
  public final TextView textPerformanceAvgPenetration;

  @NonNull
  public final TextView textPerformanceCallCompRate;

  @NonNull
  public final TextView textPerformanceCoolerPercent;

  @NonNull
  public final TextView textPerformanceCoolerRate;

  @NonNull
  public final TextView textPerformanceCoolerVerification;

  @NonNull
  public final TextView textPerformanceNetRevenue;

  @NonNull
  public final TextView textPerformancePhcUc;

  @NonNull
  public final TextView textPerformanceRedScore;

  @NonNull
  public final TextView textPerformanceStrikeRate;

  @NonNull
  public final TextView textPerformanceZeroCoolerSales;

  @NonNull
  public final TextView textPerformanceZeroCustomerSales;

  /**
   * Private, so an instance exists only after bind has found every view. The arguments are stored
   * unchanged, in the same order as the fields.
   */
  private FragmentPreSellerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout coolerVerificationLayout, @NonNull LinearLayout layoutPerformancePhcUc,
      @NonNull LinearLayout layoutPerformanceZeroCoolerSales,
      @NonNull LinearLayout layoutPerformanceZeroCustomerSales,
      @NonNull PieChart pieChartZeroCooler, @NonNull PieChart pieChartZeroCustomer,
      @NonNull TextView textPerformanceAvgPenetration, @NonNull TextView textPerformanceCallCompRate,
      @NonNull TextView textPerformanceCoolerPercent, @NonNull TextView textPerformanceCoolerRate,
      @NonNull TextView textPerformanceCoolerVerification,
      @NonNull TextView textPerformanceNetRevenue, @NonNull TextView textPerformancePhcUc,
      @NonNull TextView textPerformanceRedScore, @NonNull TextView textPerformanceStrikeRate,
      @NonNull TextView textPerformanceZeroCoolerSales,
      @NonNull TextView textPerformanceZeroCustomerSales) {
    this.rootView = rootView;
    this.coolerVerificationLayout = coolerVerificationLayout;
    this.layoutPerformancePhcUc = layoutPerformancePhcUc;
    this.layoutPerformanceZeroCoolerSales = layoutPerformanceZeroCoolerSales;
    this.layoutPerformanceZeroCustomerSales = layoutPerformanceZeroCustomerSales;
    this.pieChartZeroCooler = pieChartZeroCooler;
    this.pieChartZeroCustomer = pieChartZeroCustomer;
    this.textPerformanceAvgPenetration = textPerformanceAvgPenetration;
    this.textPerformanceCallCompRate = textPerformanceCallCompRate;
    this.textPerformanceCoolerPercent = textPerformanceCoolerPercent;
    this.textPerformanceCoolerRate = textPerformanceCoolerRate;
    this.textPerformanceCoolerVerification = textPerformanceCoolerVerification;
    this.textPerformanceNetRevenue = textPerformanceNetRevenue;
    this.textPerformancePhcUc = textPerformancePhcUc;
    this.textPerformanceRedScore = textPerformanceRedScore;
    this.textPerformanceStrikeRate = textPerformanceStrikeRate;
    this.textPerformanceZeroCoolerSales = textPerformanceZeroCoolerSales;
    this.textPerformanceZeroCustomerSales = textPerformanceZeroCustomerSales;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreSellerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attaching is requested it is done on the next lines
    // with addView, so the inflated root, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.fragment_pre_seller, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflating and then binding keeps all view resolution in bind, so both entry points report
    // missing views the same way.
    return bind(root);
  }

  @NonNull
  public static FragmentPreSellerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so after a break, id names the first
    // absent view. If text_performance_net_revenue and text_performance_red_score are both
    // missing, only the former is reported, because it is searched first.
    missingId: {
      // Lookups search below rootView. The root's own ID is not among the seventeen required.
      id = R.id.cooler_verification_layout;
      LinearLayout coolerVerificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (coolerVerificationLayout == null) {
        break missingId;
      }

      id = R.id.layout_performance_phc_uc;
      LinearLayout layoutPerformancePhcUc = ViewBindings.findChildViewById(rootView, id);
      if (layoutPerformancePhcUc == null) {
        break missingId;
      }

      id = R.id.layout_performance_zero_cooler_sales;
      LinearLayout layoutPerformanceZeroCoolerSales = ViewBindings.findChildViewById(rootView, id);
      if (layoutPerformanceZeroCoolerSales == null) {
        break missingId;
      }

      id = R.id.layout_performance_zero_customer_sales;
      LinearLayout layoutPerformanceZeroCustomerSales = ViewBindings.findChildViewById(rootView, id);
      if (layoutPerformanceZeroCustomerSales == null) {
        break missingId;
      }

      // The two pie charts are resolved by the same lookup as plain views, so only the class
      // declared in the layout decides whether the assignment succeeds.
      id = R.id.pie_chart_zero_cooler;
      PieChart pieChartZeroCooler = ViewBindings.findChildViewById(rootView, id);
      if (pieChartZeroCooler == null) {
        break missingId;
      }

      id = R.id.pie_chart_zero_customer;
      PieChart pieChartZeroCustomer = ViewBindings.findChildViewById(rootView, id);
      if (pieChartZeroCustomer == null) {
        break missingId;
      }

      id = R.id.text_performance_avg_penetration;
      TextView textPerformanceAvgPenetration = ViewBindings.findChildViewById(rootView, id);
      if (textPerformanceAvgPenetration == null) {
        break missingId;
      }

      id = R.id.text_performance_call_comp_rate;
      TextView textPerformanceCallCompRate = ViewBindings.findChildViewById(rootView, id);
      if (textPerformanceCallCompRate == null) {
        break missingId;
      }

      id = R.id.text_performance_cooler_percent;
      TextView textPerformanceCoolerPercent = ViewBindings.findChildViewById(rootView, id);
      if (textPerformanceCoolerPercent == null) {
        break missingId;
      }

      id = R.id.text_performance_cooler_rate;
      TextView textPerformanceCoolerRate = ViewBindings.findChildViewById(rootView, id);
      if (textPerformanceCoolerRate == null) {
        break missingId;
      }

      id = R.id.text_performance_cooler_verification;
      TextView textPerformanceCoolerVerification = ViewBindings.findChildViewById(rootView, id);
      if (textPerformanceCoolerVerification == null) {
        break missingId;
      }

      id = R.id.text_performance_net_revenue;
      TextView textPerformanceNetRevenue = ViewBindings.findChildViewById(rootView, id);
      if (textPerformanceNetRevenue == null) {
        break missingId;
      }

      id = R.id.text_performance_phc_uc;
      TextView textPerformancePhcUc = ViewBindings.findChildViewById(rootView, id);
      if (textPerformancePhcUc == null) {
        break missingId;
      }

      id = R.id.text_performance_red_score;
      TextView textPerformanceRedScore = ViewBindings.findChildViewById(rootView, id);
      if (textPerformanceRedScore == null) {
        break missingId;
      }

      id = R.id.text_performance_strike_rate;
      TextView textPerformanceStrikeRate = ViewBindings.findChildViewById(rootView, id);
      if (textPerformanceStrikeRate == null) {
        break missingId;
      }

      id = R.id.text_performance_zero_cooler_sales;
      TextView textPerformanceZeroCoolerSales = ViewBindings.findChildViewById(rootView, id);
      if (textPerformanceZeroCoolerSales == null) {
        break missingId;
      }

      id = R.id.text_performance_zero_customer_sales;
      TextView textPerformanceZeroCustomerSales = ViewBindings.findChildViewById(rootView, id);
      if (textPerformanceZeroCustomerSales == null) {
        break missingId;
      }

      // This is reached only when all seventeen lookups found a view. Casting the root to
      // LinearLayout here throws ClassCastException if the layout's root is another type.
      return new FragmentPreSellerBinding((LinearLayout) rootView, coolerVerificationLayout,
          layoutPerformancePhcUc, layoutPerformanceZeroCoolerSales,
          layoutPerformanceZeroCustomerSales, pieChartZeroCooler, pieChartZeroCustomer,
          textPerformanceAvgPenetration, textPerformanceCallCompRate, textPerformanceCoolerPercent,
          textPerformanceCoolerRate, textPerformanceCoolerVerification, textPerformanceNetRevenue,
          textPerformancePhcUc, textPerformanceRedScore, textPerformanceStrikeRate,
          textPerformanceZeroCoolerSales, textPerformanceZeroCustomerSales);
    }
    // The numeric ID is turned into its package:type/name form so the message names the layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled with NullPointerException carrying the resource name, not with a
    // null return. Callers can therefore rely on a non-null result whenever bind returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
