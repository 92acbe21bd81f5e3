/*
 * Binds the fragment_outlet_performance layout to typed fields: a grid, three LinearLayout
 * sections and eight TextViews for visit dates, revenue, summaries and scores. inflate builds the
 * tree and passes its root to bind. bind finds all twelve children by id and throws for the first
 * one absent. Unlike layouts whose root doubles as a field, no public field here is the root, so
 * the root is reachable only through getRoot.
 */
package com.zalnoria.fmtmanagers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnoria.fmtmanagers.android.R;

public final class FragmentOutletPerformanceBinding implements ViewBinding {
  /**
   * Exposed only via getRoot; callers reach the children through the twelve public fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gridViewInfo;

  @NonNull
  public final LinearLayout layoutLastVisit;

  @NonNull
  public final LinearLayout layoutNextVisit;

  @NonNull
  public final LinearLayout layoutOutletPerformancePhcUc;

  @NonNull
  public final TextView textOutletPerformanceLastVisitDate;

  @NonNull
  public final TextView textOutletPerformanceLastVisitOrder;

  @NonNull
  public final TextView textOutletPerformanceNetRevenue;

  @NonNull
  public final TextView textOutletPerformanceNextVisitDate;

  @NonNull
  public final TextView textOutletPerformancePenetrationSummary;

  @NonNull
  public final TextView textOutletPerformancePhcUc;

  @NonNull
  public final TextView textOutletPerformanceProfitSummary;

  @NonNull
  public final TextView textOutletPerformanceRedScore;

  /**
   * Eight parameters share the TextView type, so the compiler cannot catch a mismatch between
   * argument and field order; bind must pass them in exactly this sequence.
   */
  private FragmentOutletPerformanceBinding(@NonNull LinearLayout rootView,
      @NonNull GridView gridViewInfo, @NonNull LinearLayout layoutLastVisit,
      @NonNull LinearLayout layoutNextVisit, @NonNull LinearLayout layoutOutletPerformancePhcUc,
      @NonNull TextView textOutletPerformanceLastVisitDate,
      @NonNull TextView textOutletPerformanceLastVisitOrder,
      @NonNull TextView textOutletPerformanceNetRevenue,
      @NonNull TextView textOutletPerformanceNextVisitDate,
      @NonNull TextView textOutletPerformancePenetrationSummary,
      @NonNull TextView textOutletPerformancePhcUc,
      @NonNull TextView textOutletPerformanceProfitSummary,
      @NonNull TextView textOutletPerformanceRedScore) {
    this.rootView = rootView;
    this.gridViewInfo = gridViewInfo;
    this.layoutLastVisit = layoutLastVisit;
    this.layoutNextVisit = layoutNextVisit;
    this.layoutOutletPerformancePhcUc = layoutOutletPerformancePhcUc;
    this.textOutletPerformanceLastVisitDate = textOutletPerformanceLastVisitDate;
    this.textOutletPerformanceLastVisitOrder = textOutletPerformanceLastVisitOrder;
    this.textOutletPerformanceNetRevenue = textOutletPerformanceNetRevenue;
    this.textOutletPerformanceNextVisitDate = textOutletPerformanceNextVisitDate;
    this.textOutletPerformancePenetrationSummary = textOutletPerformancePenetrationSummary;
    this.textOutletPerformancePhcUc = textOutletPerformancePhcUc;
    this.textOutletPerformanceProfitSummary = textOutletPerformanceProfitSummary;
    this.textOutletPerformanceRedScore = textOutletPerformanceRedScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOutletPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root's layout_ attributes have no parent to
    // resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOutletPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies the root's layout params here; attaching happens by hand below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_outlet_performance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOutletPerformanceBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching, so after a break id still names the view that was
    // absent. Example: if grid_view_info and the three layouts are present but
    // text_outlet_performance_last_visit_date is missing, the break leaves id at that id, and the
    // seven TextViews after it are never searched.
    missingId: {
      id = R.id.grid_view_info;
      // The declared GridView type fixes the generic result; a different view class under this id
      // throws ClassCastException rather than returning null.
      GridView gridViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (gridViewInfo == null) {
        break missingId;
      }

      id = R.id.layout_last_visit;
      LinearLayout layoutLastVisit = ViewBindings.findChildViewById(rootView, id);
      if (layoutLastVisit == null) {
        break missingId;
      }

      id = R.id.layout_next_visit;
      LinearLayout layoutNextVisit = ViewBindings.findChildViewById(rootView, id);
      if (layoutNextVisit == null) {
        break missingId;
      }

      id = R.id.layout_outlet_performance_phc_uc;
      LinearLayout layoutOutletPerformancePhcUc = ViewBindings.findChildViewById(rootView, id);
      if (layoutOutletPerformancePhcUc == null) {
        break missingId;
      }

      id = R.id.text_outlet_performance_last_visit_date;
      TextView textOutletPerformanceLastVisitDate = ViewBindings.findChildViewById(rootView, id);
      if (textOutletPerformanceLastVisitDate == null) {
        break missingId;
      }

      id = R.id.text_outlet_performance_last_visit_order;
      TextView textOutletPerformanceLastVisitOrder = ViewBindings.findChildViewById(rootView, id);
      if (textOutletPerformanceLastVisitOrder == null) {
        break missingId;
      }

      id = R.id.text_outlet_performance_net_revenue;
      TextView textOutletPerformanceNetRevenue = ViewBindings.findChildViewById(rootView, id);
      if (textOutletPerformanceNetRevenue == null) {
        break missingId;
      }

      id = R.id.text_outlet_performance_next_visit_date;
      TextView textOutletPerformanceNextVisitDate = ViewBindings.findChildViewById(rootView, id);
      if (textOutletPerformanceNextVisitDate == null) {
        break missingId;
      }

      id = R.id.text_outlet_performance_penetration_summary;
      TextView textOutletPerformancePenetrationSummary = ViewBindings.findChildViewById(rootView, id);
      if (textOutletPerformancePenetrationSummary == null) {
        break missingId;
      }

      id = R.id.text_outlet_performance_phc_uc;
      TextView textOutletPerformancePhcUc = ViewBindings.findChildViewById(rootView, id);
      if (textOutletPerformancePhcUc == null) {
        break missingId;
      }

      id = R.id.text_outlet_performance_profit_summary;
      TextView textOutletPerformanceProfitSummary = ViewBindings.findChildViewById(rootView, id);
      if (textOutletPerformanceProfitSummary == null) {
        break missingId;
      }

      id = R.id.text_outlet_performance_red_score;
      TextView textOutletPerformanceRedScore = ViewBindings.findChildViewById(rootView, id);
      if (textOutletPerformanceRedScore == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly: the eight TextViews are positional and
      // interchangeable to the compiler, so a swap would show, for instance, revenue in the
      // next-visit field.
      return new FragmentOutletPerformanceBinding((LinearLayout) rootView, gridViewInfo,
          layoutLastVisit, layoutNextVisit, layoutOutletPerformancePhcUc,
          textOutletPerformanceLastVisitDate, textOutletPerformanceLastVisitOrder,
          textOutletPerformanceNetRevenue, textOutletPerformanceNextVisitDate,
          textOutletPerformancePenetrationSummary, textOutletPerformancePhcUc,
          textOutletPerformanceProfitSummary, textOutletPerformanceRedScore);
    }
    // Only reached through a break; the resource name turns the numeric id into a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
