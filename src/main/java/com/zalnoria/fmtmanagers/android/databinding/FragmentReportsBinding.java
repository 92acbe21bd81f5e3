/*
 * Resolves the views of the fragment_reports layout once: expand and refresh controls, a
 * last-update label, a report Spinner and a FragmentContainer for nested fragments, all under a
 * RelativeLayout root. The inflate methods inflate without attaching, optionally call addView, and
 * then call bind. bind searches for eleven child views in field order and takes the root itself as
 * fragReports. It returns a binding only when every search succeeds and otherwise throws, naming
 * the first missing ID.
 */
package com.zalnoria.fmtmanagers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalnoria.fmtmanagers.android.R;
import com.zalnoria.fmtmanagers.components.FragmentContainer;

public final class FragmentReportsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is final and non-null in any instance, since only bind's success path calls
   * the private constructor.
   */
  @NonNull
  public final LinearLayout chartExpandLayout;

  /**
   * This is the same object as rootView and getRoot's result: bind casts the root rather than
   * searching for it.
   */
  @NonNull
  public final RelativeLayout fragReports;

  @NonNull
  public final ImageView imageExpandChart;

  @NonNull
  public final AppCompatImageView imageRefreshReport;

  /**
   * A second refresh control of FloatingActionButton type, bound separately from the
   * AppCompatImageView refresh control above.
   */
  @NonNull
  public final FloatingActionButton imageRefreshReportAlternate;

  @NonNull
  public final LinearLayout includeVatLayout;

  @NonNull
  public final LinearLayout layoutLastUpdate;

  @NonNull
  public final LinearLayout layoutReportsMain;

  @NonNull
  public final LinearLayout refreshReportLayout;

  /**
   * This field's type is the app's own FragmentContainer class, so the layout must declare that
   * exact class under this ID. The generic lookup is cast on assignment and fails with
   * ClassCastException otherwise.
   */
  @NonNull
  public final FragmentContainer reportsNestedFragments;

  @NonNull
  public final Spinner spinnerReports;

  @NonNull
  public final AppCompatTextView textLastUpdate;

  /**
   * Private and reached only from bind. The arguments are stored in field order, with the root
   * passed both as rootView and as fragReports.
   */
  private FragmentReportsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout chartExpandLayout, @NonNull RelativeLayout fragReports,
      @NonNull ImageView imageExpandChart, @NonNull AppCompatImageView imageRefreshReport,
      @NonNull FloatingActionButton imageRefreshReportAlternate,
      @NonNull LinearLayout includeVatLayout, @NonNull LinearLayout layoutLastUpdate,
      @NonNull LinearLayout layoutReportsMain, @NonNull LinearLayout refreshReportLayout,
      @NonNull FragmentContainer reportsNestedFragments, @NonNull Spinner spinnerReports,
      @NonNull AppCompatTextView textLastUpdate) {
    this.rootView = rootView;
    this.chartExpandLayout = chartExpandLayout;
    this.fragReports = fragReports;
    this.imageExpandChart = imageExpandChart;
    this.imageRefreshReport = imageRefreshReport;
    this.imageRefreshReportAlternate = imageRefreshReportAlternate;
    this.includeVatLayout = includeVatLayout;
    this.layoutLastUpdate = layoutLastUpdate;
    this.layoutReportsMain = layoutReportsMain;
    this.refreshReportLayout = refreshReportLayout;
    this.reportsNestedFragments = reportsNestedFragments;
    this.spinnerReports = spinnerReports;
    this.textLastUpdate = textLastUpdate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so a given parent only supplies layout parameters. Attaching
    // is then done by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_reports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportsBinding bind(@NonNull View rootView) {
    int id;
    // Each search writes its ID into id first, so after a break, id names the first missing view.
    missingId: {
      // chart_expand_layout is checked before the root is cast, so when it is absent the
      // missing-view error is reported even if the root has the wrong type.
      id = R.id.chart_expand_layout;
      LinearLayout chartExpandLayout = ViewBindings.findChildViewById(rootView, id);
      if (chartExpandLayout == null) {
        break missingId;
      }

      // The cast sits between the lookups, so a non-RelativeLayout root throws ClassCastException
      // here once chart_expand_layout has been found.
      RelativeLayout fragReports = (RelativeLayout) rootView;

      id = R.id.image_expand_chart;
      ImageView imageExpandChart = ViewBindings.findChildViewById(rootView, id);
      if (imageExpandChart == null) {
        break missingId;
      }

      id = R.id.image_refresh_report;
      AppCompatImageView imageRefreshReport = ViewBindings.findChildViewById(rootView, id);
      if (imageRefreshReport == null) {
        break missingId;
      }

      id = R.id.image_refresh_report_alternate;
      FloatingActionButton imageRefreshReportAlternate = ViewBindings.findChildViewById(rootView, id);
      if (imageRefreshReportAlternate == null) {
        break missingId;
      }

      id = R.id.include_vat_layout;
      LinearLayout includeVatLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeVatLayout == null) {
        break missingId;
      }

      id = R.id.layout_last_update;
      LinearLayout layoutLastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (layoutLastUpdate == null) {
        break missingId;
      }

      id = R.id.layout_reports_main;
      LinearLayout layoutReportsMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutReportsMain == null) {
        break missingId;
      }

      id = R.id.refresh_report_layout;
      LinearLayout refreshReportLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshReportLayout == null) {
        break missingId;
      }

      id = R.id.reports_nested_fragments;
      // The generic lookup result is cast to FragmentContainer on assignment, so a view of another
      // class with this ID fails with ClassCastException.
      FragmentContainer reportsNestedFragments = ViewBindings.findChildViewById(rootView, id);
      if (reportsNestedFragments == null) {
        break missingId;
      }

      id = R.id.spinner_reports;
      Spinner spinnerReports = ViewBindings.findChildViewById(rootView, id);
      if (spinnerReports == null) {
        break missingId;
      }

      id = R.id.text_last_update;
      AppCompatTextView textLastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (textLastUpdate == null) {
        break missingId;
      }

      // Reached only when all eleven searches found a view. The root is cast again here, and that
      // cast cannot fail because the earlier cast of the same object already succeeded.
      return new FragmentReportsBinding((RelativeLayout) rootView, chartExpandLayout, fragReports,
          imageExpandChart, imageRefreshReport, imageRefreshReportAlternate, includeVatLayout,
          layoutLastUpdate, layoutReportsMain, refreshReportLayout, reportsNestedFragments,
          spinnerReports, textLastUpdate);
    }
    // getResourceName turns the ID into its package:type/name form. The failure is a
    // NullPointerException carrying that name, so bind never returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
