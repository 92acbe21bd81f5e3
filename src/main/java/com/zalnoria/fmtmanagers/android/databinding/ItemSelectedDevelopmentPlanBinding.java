/*
 * Binds the item_selected_development_plan layout: inflate builds the row from the layout and
 * hands its root to bind. bind finds two TextViews under that root by ID and wraps them, together
 * with the LinearLayout root, in a binding. If either view is absent, bind throws a
 * NullPointerException naming the missing ID, so a returned binding holds both views.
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

import com.zalnoria.fmtmanagers.android.R;

public final class ItemSelectedDevelopmentPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView removeDevPlan;

  @NonNull
  public final TextView selectedDevelopmentPlanContent;

  private ItemSelectedDevelopmentPlanBinding(@NonNull LinearLayout rootView,
      @NonNull TextView removeDevPlan, @NonNull TextView selectedDevelopmentPlanContent) {
    this.rootView = rootView;
    this.removeDevPlan = removeDevPlan;
    this.selectedDevelopmentPlanContent = selectedDevelopmentPlanContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectedDevelopmentPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectedDevelopmentPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so that its layout params can be applied; attaching is done by the
    // next lines, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_selected_development_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectedDevelopmentPlanBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported below.
    int id;
    missingId: {
      // remove_dev_plan is checked first, so if both views are missing, the message names
      // remove_dev_plan.
      id = R.id.remove_dev_plan;
      TextView removeDevPlan = ViewBindings.findChildViewById(rootView, id);
      if (removeDevPlan == null) {
        break missingId;
      }

      id = R.id.selected_development_plan_content;
      TextView selectedDevelopmentPlanContent = ViewBindings.findChildViewById(rootView, id);
      if (selectedDevelopmentPlanContent == null) {
        break missingId;
      }

      return new ItemSelectedDevelopmentPlanBinding((LinearLayout) rootView, removeDevPlan,
          selectedDevelopmentPlanContent);
    }
    // Reached only by a break, with id holding the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
