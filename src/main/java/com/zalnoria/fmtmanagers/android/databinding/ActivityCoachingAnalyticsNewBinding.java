/*
 * Gives typed access to the views of the activity_coaching_analytics_new layout: a toolbar, a
 * scroll view, four charts from the MPAndroidChart library, four image views, two spinners and a
 * title text view. inflate builds the tree from that layout, and bind collects the thirteen child
 * views by ID below the root. bind builds nothing unless every one of them is present. The
 * resulting object holds only final references, so a caller can keep it as long as the view tree
 * and read any field without null checks.
 */
package com.zalnoria.fmtmanagers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmenix.feature.core.ui.toolbar.AppToolbar;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.charts.RadarChart;
import com.zalnoria.fmtmanagers.android.R;

public final class ActivityCoachingAnalyticsNewBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the inflated root to it; a different root element in
   * the layout would break that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollView chartsScrollview;

  @NonNull
  public final CombinedChart combinedChartAnalytics;

  @NonNull
  public final AppToolbar customToolbarCoachingAnalytics;

  @NonNull
  public final ImageView expandCoachingFocused;

  @NonNull
  public final ImageView expandCoachingNumFocused;

  @NonNull
  public final ImageView expandCoachingResults;

  @NonNull
  public final ImageView expandCoachingSessions;

  @NonNull
  public final LineChart lineChartAnalytics;

  @NonNull
  public final PieChart pieChartAnalytics;

  @NonNull
  public final RadarChart radarChartAnalytics;

  @NonNull
  public final Spinner spnCoachingMonth;

  @NonNull
  public final Spinner spnCoachingPreseller;

  @NonNull
  public final TextView textChartTitle;

  /**
   * Private and reached only from bind, which passes views it has already checked for null. The
   * parameter order here is the contract that call must match.
   */
  private ActivityCoachingAnalyticsNewBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollView chartsScrollview, @NonNull CombinedChart combinedChartAnalytics,
      @NonNull AppToolbar customToolbarCoachingAnalytics, @NonNull ImageView expandCoachingFocused,
      @NonNull ImageView expandCoachingNumFocused, @NonNull ImageView expandCoachingResults,
      @NonNull ImageView expandCoachingSessions, @NonNull LineChart lineChartAnalytics,
      @NonNull PieChart pieChartAnalytics, @NonNull RadarChart radarChartAnalytics,
      @NonNull Spinner spnCoachingMonth, @NonNull Spinner spnCoachingPreseller,
      @NonNull TextView textChartTitle) {
    this.rootView = rootView;
    this.chartsScrollview = chartsScrollview;
    this.combinedChartAnalytics = combinedChartAnalytics;
    this.customToolbarCoachingAnalytics = customToolbarCoachingAnalytics;
    this.expandCoachingFocused = expandCoachingFocused;
    this.expandCoachingNumFocused = expandCoachingNumFocused;
    this.expandCoachingResults = expandCoachingResults;
    this.expandCoachingSessions = expandCoachingSessions;
    this.lineChartAnalytics = lineChartAnalytics;
    this.pieChartAnalytics = pieChartAnalytics;
    this.radarChartAnalytics = radarChartAnalytics;
    this.spnCoachingMonth = spnCoachingMonth;
    this.spnCoachingPreseller = spnCoachingPreseller;
    this.textChartTitle = textChartTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoachingAnalyticsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_width and layout_height attributes from the XML are not
    // turned into layout params, so whoever adds the root somewhere must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoachingAnalyticsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that bind runs on the layout's own root. With true,
    // inflate would return the parent instead, and the LinearLayout cast in bind would apply to
    // the wrong view.
    View root = inflater.inflate(R.layout.activity_coaching_analytics_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoachingAnalyticsNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and the first absent view ends the block. If both
    // spn_coaching_month and text_chart_title are missing, id still holds spn_coaching_month's ID
    // when the break happens, so only that name appears and text_chart_title is never searched.
    missingId: {
      id = R.id.charts_scrollview;
      // findChildViewById searches the descendants of rootView rather than rootView itself, so a
      // view carrying one of these IDs on the root element would not be found.
      ScrollView chartsScrollview = ViewBindings.findChildViewById(rootView, id);
      if (chartsScrollview == null) {
        break missingId;
      }

      id = R.id.combinedChartAnalytics;
      CombinedChart combinedChartAnalytics = ViewBindings.findChildViewById(rootView, id);
      if (combinedChartAnalytics == null) {
        break missingId;
      }

      id = R.id.custom_toolbar_coaching_analytics;
      AppToolbar customToolbarCoachingAnalytics = ViewBindings.findChildViewById(rootView, id);
      if (customToolbarCoachingAnalytics == null) {
        break missingId;
      }

      id = R.id.expand_coaching_focused;
      ImageView expandCoachingFocused = ViewBindings.findChildViewById(rootView, id);
      if (expandCoachingFocused == null) {
        break missingId;
      }

      id = R.id.expand_coaching_num_focused;
      ImageView expandCoachingNumFocused = ViewBindings.findChildViewById(rootView, id);
      if (expandCoachingNumFocused == null) {
        break missingId;
      }

      id = R.id.expand_coaching_results;
      ImageView expandCoachingResults = ViewBindings.findChildViewById(rootView, id);
      if (expandCoachingResults == null) {
        break missingId;
      }

      id = R.id.expand_coaching_sessions;
      ImageView expandCoachingSessions = ViewBindings.findChildViewById(rootView, id);
      if (expandCoachingSessions == null) {
        break missingId;
      }

      id = R.id.lineChartAnalytics;
      LineChart lineChartAnalytics = ViewBindings.findChildViewById(rootView, id);
      if (lineChartAnalytics == null) {
        break missingId;
      }

      id = R.id.pieChartAnalytics;
      PieChart pieChartAnalytics = ViewBindings.findChildViewById(rootView, id);
      if (pieChartAnalytics == null) {
        break missingId;
      }

      id = R.id.radarChartAnalytics;
      RadarChart radarChartAnalytics = ViewBindings.findChildViewById(rootView, id);
      if (radarChartAnalytics == null) {
        break missingId;
      }

      id = R.id.spn_coaching_month;
      Spinner spnCoachingMonth = ViewBindings.findChildViewById(rootView, id);
      if (spnCoachingMonth == null) {
        break missingId;
      }

      id = R.id.spn_coaching_preseller;
      Spinner spnCoachingPreseller = ViewBindings.findChildViewById(rootView, id);
      if (spnCoachingPreseller == null) {
        break missingId;
      }

      id = R.id.text_chart_title;
      TextView textChartTitle = ViewBindings.findChildViewById(rootView, id);
      if (textChartTitle == null) {
        break missingId;
      }

      // Four ImageViews share a type, and so do two Spinners. A swapped pair among these fourteen
      // arguments would still compile and quietly bind the wrong view to a field, so keep this
      // list aligned with the constructor.
      return new ActivityCoachingAnalyticsNewBinding((LinearLayout) rootView, chartsScrollview,
          combinedChartAnalytics, customToolbarCoachingAnalytics, expandCoachingFocused,
          expandCoachingNumFocused, expandCoachingResults, expandCoachingSessions, lineChartAnalytics,
          pieChartAnalytics, radarChartAnalytics, spnCoachingMonth, spnCoachingPreseller,
          textChartTitle);
    }
    // Reached only through a break, with id naming the first view not found; getResourceName gives
    // the readable resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
