/*
 * Gives typed access to the activity_coaching_development_plan_new layout, whose LinearLayout root
 * holds a toolbar, a text view, a note field, a grid and a spinner. inflate turns the layout into
 * views, and bind looks each of those five up by ID under the root before constructing the
 * binding. Every field is final and set once, so the binding mirrors the tree it was bound to and
 * never queries it again.
 */
package com.zalnoria.fmtmanagers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmenix.feature.core.ui.toolbar.AppToolbar;
import com.zalnoria.fmtmanagers.android.R;

public final class ActivityCoachingDevelopmentPlanNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView coachingFinish;

  @NonNull
  public final AppToolbar customToolbarCoachingDevplan;

  @NonNull
  public final EditText editTextNote;

  @NonNull
  public final GridView selectedDevelopmentPlanList;

  @NonNull
  public final Spinner spnSelectDevelopmentPlan;

  private ActivityCoachingDevelopmentPlanNewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView coachingFinish, @NonNull AppToolbar customToolbarCoachingDevplan,
      @NonNull EditText editTextNote, @NonNull GridView selectedDevelopmentPlanList,
      @NonNull Spinner spnSelectDevelopmentPlan) {
    this.rootView = rootView;
    this.coachingFinish = coachingFinish;
    this.customToolbarCoachingDevplan = customToolbarCoachingDevplan;
    this.editTextNote = editTextNote;
    this.selectedDevelopmentPlanList = selectedDevelopmentPlanList;
    this.spnSelectDevelopmentPlan = spnSelectDevelopmentPlan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoachingDevelopmentPlanNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoachingDevelopmentPlanNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that fit that
    // parent. The optional addView then attaches it, and that call fails on a null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_coaching_development_plan_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoachingDevelopmentPlanNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block turns five null checks into one exit: the first missing view breaks out
    // with id still set to its ID, and nothing after it is searched.
    missingId: {
      id = R.id.coaching_finish;
      AppCompatTextView coachingFinish = ViewBindings.findChildViewById(rootView, id);
      if (coachingFinish == null) {
        break missingId;
      }

      id = R.id.custom_toolbar_coaching_devplan;
      AppToolbar customToolbarCoachingDevplan = ViewBindings.findChildViewById(rootView, id);
      if (customToolbarCoachingDevplan == null) {
        break missingId;
      }

      // The resource name mixes case (editText_note), so the R.id constant keeps that spelling
      // while the field is editTextNote.
      id = R.id.editText_note;
      EditText editTextNote = ViewBindings.findChildViewById(rootView, id);
      if (editTextNote == null) {
        break missingId;
      }

      id = R.id.selected_development_plan_list;
      GridView selectedDevelopmentPlanList = ViewBindings.findChildViewById(rootView, id);
      if (selectedDevelopmentPlanList == null) {
        break missingId;
      }

      id = R.id.spn_select_development_plan;
      Spinner spnSelectDevelopmentPlan = ViewBindings.findChildViewById(rootView, id);
      if (spnSelectDevelopmentPlan == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed. A root other than a LinearLayout
      // throws ClassCastException here rather than the missing-view exception below.
      return new ActivityCoachingDevelopmentPlanNewBinding((LinearLayout) rootView, coachingFinish,
          customToolbarCoachingDevplan, editTextNote, selectedDevelopmentPlanList,
          spnSelectDevelopmentPlan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
