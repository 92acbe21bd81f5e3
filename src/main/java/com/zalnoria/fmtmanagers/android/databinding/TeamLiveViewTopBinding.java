/*
 * Wraps the team_live_view_top layout and gives typed, non-null references to its progress bar,
 * its target and progress containers, its summary and average text views and a bar view. Callers
 * get an instance from inflate, which inflates the layout and passes it on, or from bind on an
 * existing tree. bind looks up the children one by one in a fixed order and builds the binding
 * only once each of them is present. The root LinearLayout also appears as teamLiveViewTopLayout,
 * so changes made through either reference affect the same view.
 */
package com.zalnoria.fmtmanagers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnoria.fmtmanagers.android.R;

public final class TeamLiveViewTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutCcrSd;

  @NonNull
  public final RelativeLayout layoutProgressbar;

  @NonNull
  public final TextView liveDailyTarget;

  @NonNull
  public final TextView liveViewCcrPsAvg;

  @NonNull
  public final TextView liveViewCcrSdAvg;

  @NonNull
  public final TextView liveViewSrAvg;

  @NonNull
  public final TextView liveViewStartTimeAvgPs;

  @NonNull
  public final TextView liveViewSummaryPhc;

  @NonNull
  public final TextView liveViewSummaryRevenue;

  @NonNull
  public final TextView liveViewSummaryUc;

  @NonNull
  public final LinearLayout progressSettings;

  @NonNull
  public final ProgressBar progressTarget;

  @NonNull
  public final LinearLayout targetLayout;

  /**
   * Same object as rootView; bind fills it from the root instead of a child lookup.
   */
  @NonNull
  public final LinearLayout teamLiveViewTopLayout;

  @NonNull
  public final TextView txtMtdLiveView;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewBar;

  private TeamLiveViewTopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutCcrSd, @NonNull RelativeLayout layoutProgressbar,
      @NonNull TextView liveDailyTarget, @NonNull TextView liveViewCcrPsAvg,
      @NonNull TextView liveViewCcrSdAvg, @NonNull TextView liveViewSrAvg,
      @NonNull TextView liveViewStartTimeAvgPs, @NonNull TextView liveViewSummaryPhc,
      @NonNull TextView liveViewSummaryRevenue, @NonNull TextView liveViewSummaryUc,
      @NonNull LinearLayout progressSettings, @NonNull ProgressBar progressTarget,
      @NonNull LinearLayout targetLayout, @NonNull LinearLayout teamLiveViewTopLayout,
      @NonNull TextView txtMtdLiveView, @NonNull View viewBar) {
    this.rootView = rootView;
    this.layoutCcrSd = layoutCcrSd;
    this.layoutProgressbar = layoutProgressbar;
    this.liveDailyTarget = liveDailyTarget;
    this.liveViewCcrPsAvg = liveViewCcrPsAvg;
    this.liveViewCcrSdAvg = liveViewCcrSdAvg;
    this.liveViewSrAvg = liveViewSrAvg;
    this.liveViewStartTimeAvgPs = liveViewStartTimeAvgPs;
    this.liveViewSummaryPhc = liveViewSummaryPhc;
    this.liveViewSummaryRevenue = liveViewSummaryRevenue;
    this.liveViewSummaryUc = liveViewSummaryUc;
    this.progressSettings = progressSettings;
    this.progressTarget = progressTarget;
    this.targetLayout = targetLayout;
    this.teamLiveViewTopLayout = teamLiveViewTopLayout;
    this.txtMtdLiveView = txtMtdLiveView;
    this.viewBar = viewBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamLiveViewTopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is not attached and its layout params are not built against
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamLiveViewTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached below by addView, not by the inflater; when attachToParent is true the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.team_live_view_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamLiveViewTopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Before each lookup id is set to the view being searched for, so a break leaves id naming the
    // first absent child; for example, if the first five views are found but
    // live_view_start_time_avg_ps is not, id holds that id and the later lookups are skipped.
    missingId: {
      id = R.id.layout_ccr_sd;
      LinearLayout layoutCcrSd = ViewBindings.findChildViewById(rootView, id);
      if (layoutCcrSd == null) {
        break missingId;
      }

      id = R.id.layout_progressbar;
      RelativeLayout layoutProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgressbar == null) {
        break missingId;
      }

      id = R.id.live_daily_target;
      TextView liveDailyTarget = ViewBindings.findChildViewById(rootView, id);
      if (liveDailyTarget == null) {
        break missingId;
      }

      id = R.id.live_view_ccr_ps_avg;
      TextView liveViewCcrPsAvg = ViewBindings.findChildViewById(rootView, id);
      if (liveViewCcrPsAvg == null) {
        break missingId;
      }

      id = R.id.live_view_ccr_sd_avg;
      TextView liveViewCcrSdAvg = ViewBindings.findChildViewById(rootView, id);
      if (liveViewCcrSdAvg == null) {
        break missingId;
      }

      id = R.id.live_view_sr_avg;
      TextView liveViewSrAvg = ViewBindings.findChildViewById(rootView, id);
      if (liveViewSrAvg == null) {
        break missingId;
      }

      id = R.id.live_view_start_time_avg_ps;
      TextView liveViewStartTimeAvgPs = ViewBindings.findChildViewById(rootView, id);
      if (liveViewStartTimeAvgPs == null) {
        break missingId;
      }

      id = R.id.live_view_summary_phc;
      TextView liveViewSummaryPhc = ViewBindings.findChildViewById(rootView, id);
      if (liveViewSummaryPhc == null) {
        break missingId;
      }

      id = R.id.live_view_summary_revenue;
      TextView liveViewSummaryRevenue = ViewBindings.findChildViewById(rootView, id);
      if (liveViewSummaryRevenue == null) {
        break missingId;
      }

      id = R.id.live_view_summary_uc;
      TextView liveViewSummaryUc = ViewBindings.findChildViewById(rootView, id);
      if (liveViewSummaryUc == null) {
        break missingId;
      }

      id = R.id.progress_settings;
      LinearLayout progressSettings = ViewBindings.findChildViewById(rootView, id);
      if (progressSettings == null) {
        break missingId;
      }

      id = R.id.progress_target;
      ProgressBar progressTarget = ViewBindings.findChildViewById(rootView, id);
      if (progressTarget == null) {
        break missingId;
      }

      id = R.id.target_layout;
      LinearLayout targetLayout = ViewBindings.findChildViewById(rootView, id);
      if (targetLayout == null) {
        break missingId;
      }

      // The root doubles as this field, so there is no lookup and id is left unchanged; the cast
      // throws ClassCastException if the root is not a LinearLayout.
      LinearLayout teamLiveViewTopLayout = (LinearLayout) rootView;

      id = R.id.txt_mtd_live_view;
      TextView txtMtdLiveView = ViewBindings.findChildViewById(rootView, id);
      if (txtMtdLiveView == null) {
        break missingId;
      }

      id = R.id.view_bar;
      // Found by id alone with no type check, since the field accepts any View.
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      // The constructor takes the root twice, as rootView and as teamLiveViewTopLayout, and both
      // are the same LinearLayout.
      return new TeamLiveViewTopBinding((LinearLayout) rootView, layoutCcrSd, layoutProgressbar,
          liveDailyTarget, liveViewCcrPsAvg, liveViewCcrSdAvg, liveViewSrAvg, liveViewStartTimeAvgPs,
          liveViewSummaryPhc, liveViewSummaryRevenue, liveViewSummaryUc, progressSettings,
          progressTarget, targetLayout, teamLiveViewTopLayout, txtMtdLiveView, viewBar);
    }
    // Reached only by a break; the numeric id is turned into its full resource name so the
    // exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
