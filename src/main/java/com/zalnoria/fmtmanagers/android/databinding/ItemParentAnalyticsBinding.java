/*
 * Binds the item_parent_analytics layout to an ImageView and a TextView under a LinearLayout root.
 * inflate creates the tree and always finishes in bind. bind looks up both views by ID in a fixed
 * order and either returns a holder with both set or throws a NullPointerException naming the
 * first missing ID.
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

import com.zalnoria.fmtmanagers.android.R;

public final class ItemParentAnalyticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView expandCoachingChart;

  @NonNull
  public final TextView textChartTitle;

  /**
   * Private, so every instance comes from bind, after both views have been found.
   */
  private ItemParentAnalyticsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView expandCoachingChart, @NonNull TextView textChartTitle) {
    this.rootView = rootView;
    this.expandCoachingChart = expandCoachingChart;
    this.textChartTitle = textChartTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParentAnalyticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the root free for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParentAnalyticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters for the root. Attaching is done below, so
    // the root is added at most once.
    View root = inflater.inflate(R.layout.item_parent_analytics, parent, false);
    if (attachToParent) {
      // This step needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParentAnalyticsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup so that, on a break, it still names the view that was not
      // found.
      id = R.id.expand_coaching_chart;
      ImageView expandCoachingChart = ViewBindings.findChildViewById(rootView, id);
      if (expandCoachingChart == null) {
        break missingId;
      }

      id = R.id.text_chart_title;
      TextView textChartTitle = ViewBindings.findChildViewById(rootView, id);
      if (textChartTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException even after both
      // lookups pass.
      return new ItemParentAnalyticsBinding((LinearLayout) rootView, expandCoachingChart,
          textChartTitle);
    }
    // For example, a missing text_chart_title gives a message ending with its full resource name,
    // in the form package:id/text_chart_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
