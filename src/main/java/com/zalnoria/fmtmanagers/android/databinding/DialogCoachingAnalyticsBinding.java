/*
 * Binds the dialog_coaching_analytics layout: a LinearLayout root holding a close text, a close
 * image and four MPAndroidChart views (combined, line, pie and radar). inflate builds the tree and
 * hands it to bind. bind finds the six children by id in a fixed order and passes them to the
 * private constructor, so every public field of a built instance is set. A missing child stops
 * binding at the first gap, and later lookups never run.
 */
package com.zalnoria.fmtmanagers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.charts.RadarChart;
import com.zalnoria.fmtmanagers.android.R;

/**
 * All fields are final and point into one inflated tree, so a fresh binding is needed for each new
 * inflation.
 */
public final class DialogCoachingAnalyticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView closeCoachingDialog;

  @NonNull
  public final ImageView closeCoachingImage;

  @NonNull
  public final CombinedChart combineLarge;

  @NonNull
  public final LineChart lineLarge;

  @NonNull
  public final PieChart pieLarge;

  @NonNull
  public final RadarChart radarLarge;

  private DialogCoachingAnalyticsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView closeCoachingDialog, @NonNull ImageView closeCoachingImage,
      @NonNull CombinedChart combineLarge, @NonNull LineChart lineLarge,
      @NonNull PieChart pieLarge, @NonNull RadarChart radarLarge) {
    this.rootView = rootView;
    this.closeCoachingDialog = closeCoachingDialog;
    this.closeCoachingImage = closeCoachingImage;
    this.combineLarge = combineLarge;
    this.lineLarge = lineLarge;
    this.pieLarge = pieLarge;
    this.radarLarge = radarLarge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCoachingAnalyticsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until the caller attaches it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCoachingAnalyticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and then added by hand, which keeps bind's input
    // identical in both cases. A true attachToParent with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_coaching_analytics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCoachingAnalyticsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Because the lookups run in the order written, if both lineLarge and radarLarge are missing,
    // only lineLarge is reported, since id still holds R.id.lineLarge when the block is left.
    missingId: {
      id = R.id.close_coaching_dialog;
      TextView closeCoachingDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeCoachingDialog == null) {
        break missingId;
      }

      id = R.id.close_coaching_image;
      ImageView closeCoachingImage = ViewBindings.findChildViewById(rootView, id);
      if (closeCoachingImage == null) {
        break missingId;
      }

      id = R.id.combineLarge;
      // The assignment checks the found view's class, so a view with this id that is not a
      // CombinedChart raises ClassCastException rather than the missing-view error.
      CombinedChart combineLarge = ViewBindings.findChildViewById(rootView, id);
      if (combineLarge == null) {
        break missingId;
      }

      id = R.id.lineLarge;
      LineChart lineLarge = ViewBindings.findChildViewById(rootView, id);
      if (lineLarge == null) {
        break missingId;
      }

      id = R.id.pieLarge;
      PieChart pieLarge = ViewBindings.findChildViewById(rootView, id);
      if (pieLarge == null) {
        break missingId;
      }

      id = R.id.radarLarge;
      RadarChart radarLarge = ViewBindings.findChildViewById(rootView, id);
      if (radarLarge == null) {
        break missingId;
      }

      // The root cast runs last here, so a wrong root type only shows up once all six charts and
      // controls have been found.
      return new DialogCoachingAnalyticsBinding((LinearLayout) rootView, closeCoachingDialog,
          closeCoachingImage, combineLarge, lineLarge, pieLarge, radarLarge);
    }
    // id holds whichever lookup broke out; getResourceName turns it into a readable
    // "package:id/name" string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
