/*
 * Gives typed access to the activity_coaching_steps_new layout: a text view, an expandable list
 * and a toolbar under a LinearLayout root. inflate builds the tree from the layout, and bind
 * resolves these three children by ID beneath the root. bind throws if any of them is absent, so a
 * returned binding always carries all three views.
 */
package com.zalnoria.fmtmanagers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmenix.feature.core.ui.toolbar.AppToolbar;
import com.zalnoria.fmtmanagers.android.R;

public final class ActivityCoachingStepsNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView coachingNextStep;

  @NonNull
  public final ExpandableListView coachingStepsExpandableListView;

  @NonNull
  public final AppToolbar customToolbarCoachingSubsteps;

  private ActivityCoachingStepsNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView coachingNextStep,
      @NonNull ExpandableListView coachingStepsExpandableListView,
      @NonNull AppToolbar customToolbarCoachingSubsteps) {
    this.rootView = rootView;
    this.coachingNextStep = coachingNextStep;
    this.coachingStepsExpandableListView = coachingStepsExpandableListView;
    this.customToolbarCoachingSubsteps = customToolbarCoachingSubsteps;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoachingStepsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoachingStepsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind receives the layout's own root rather than the
    // parent. addView is then called only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_coaching_steps_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoachingStepsNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.coaching_next_step;
      TextView coachingNextStep = ViewBindings.findChildViewById(rootView, id);
      if (coachingNextStep == null) {
        break missingId;
      }

      // The resource name ends in a capital V (coaching_steps_expandable_listView), and the R.id
      // constant carries the same spelling.
      id = R.id.coaching_steps_expandable_listView;
      ExpandableListView coachingStepsExpandableListView = ViewBindings.findChildViewById(rootView, id);
      if (coachingStepsExpandableListView == null) {
        break missingId;
      }

      id = R.id.custom_toolbar_coaching_substeps;
      AppToolbar customToolbarCoachingSubsteps = ViewBindings.findChildViewById(rootView, id);
      if (customToolbarCoachingSubsteps == null) {
        break missingId;
      }

      return new ActivityCoachingStepsNewBinding((LinearLayout) rootView, coachingNextStep,
          coachingStepsExpandableListView, customToolbarCoachingSubsteps);
    }
    // id names whichever lookup broke out of the block; for example, it is
    // custom_toolbar_coaching_substeps when only that view is missing. getResourceName expands it
    // to a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
