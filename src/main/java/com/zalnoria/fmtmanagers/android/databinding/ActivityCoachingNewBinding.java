/*
 * Gives typed access to the activity_coaching_new layout, whose RelativeLayout root holds a
 * toolbar and two LinearLayout children. inflate creates the views, and bind resolves the three
 * children by ID in order, failing on the first one that is absent. Both the stored root and
 * getRoot are typed RelativeLayout to match that root element.
 */
package com.zalnoria.fmtmanagers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmenix.feature.core.ui.toolbar.AppToolbar;
import com.zalnoria.fmtmanagers.android.R;

public final class ActivityCoachingNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout coachingAnalytics;

  @NonNull
  public final AppToolbar customToolbarCoaching;

  @NonNull
  public final LinearLayout startCoaching;

  private ActivityCoachingNewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout coachingAnalytics, @NonNull AppToolbar customToolbarCoaching,
      @NonNull LinearLayout startCoaching) {
    this.rootView = rootView;
    this.coachingAnalytics = coachingAnalytics;
    this.customToolbarCoaching = customToolbarCoaching;
    this.startCoaching = startCoaching;
  }

  /**
   * The return type narrows ViewBinding's View to RelativeLayout, so callers get the root's own
   * type without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoachingNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoachingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_coaching_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoachingNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With start_coaching absent but the first two present, id is R.id.start_coaching when the
    // break fires, so that name ends up in the exception message.
    missingId: {
      id = R.id.coaching_analytics;
      LinearLayout coachingAnalytics = ViewBindings.findChildViewById(rootView, id);
      if (coachingAnalytics == null) {
        break missingId;
      }

      id = R.id.custom_toolbar_coaching;
      AppToolbar customToolbarCoaching = ViewBindings.findChildViewById(rootView, id);
      if (customToolbarCoaching == null) {
        break missingId;
      }

      id = R.id.start_coaching;
      LinearLayout startCoaching = ViewBindings.findChildViewById(rootView, id);
      if (startCoaching == null) {
        break missingId;
      }

      // The cast must match the layout's root element. A LinearLayout root here would throw
      // ClassCastException even though every lookup passed.
      return new ActivityCoachingNewBinding((RelativeLayout) rootView, coachingAnalytics,
          customToolbarCoaching, startCoaching);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
