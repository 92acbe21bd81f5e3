/*
 * Gives typed access to the coachee selection layout: a LinearLayout root holding a toolbar, a
 * ListView, a Spinner and a TextView. The inflate overloads build the layout and pass its root to
 * bind, which looks each child up by ID in a fixed order and throws a NullPointerException naming
 * the first absent one. Every field of a returned binding is therefore non-null, and getRoot hands
 * the root to the caller.
 */
package com.zalnoria.fmtmanagers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmenix.feature.core.ui.toolbar.AppToolbar;
import com.zalnoria.fmtmanagers.android.R;

@SuppressWarnings("all")
public final class ActivitySelectCoacheeNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolbar customToolbarCoachingMainsteps;

  @NonNull
  public final ListView listViewCoachingSteps;

  @NonNull
  public final Spinner spnSelectPresellerMainsteps;

  @NonNull
  public final TextView startCoachingText;

  /**
   * Private, so bind is the only caller. It stores the views it receives without checking them
   * again.
   */
  private ActivitySelectCoacheeNewBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolbar customToolbarCoachingMainsteps,
      @NonNull ListView listViewCoachingSteps, @NonNull Spinner spnSelectPresellerMainsteps,
      @NonNull TextView startCoachingText) {
    this.rootView = rootView;
    this.customToolbarCoachingMainsteps = customToolbarCoachingMainsteps;
    this.listViewCoachingSteps = listViewCoachingSteps;
    this.spnSelectPresellerMainsteps = spnSelectPresellerMainsteps;
    this.startCoachingText = startCoachingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCoacheeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCoacheeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout parameters. addView below attaches the root and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_select_coachee_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCoacheeNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order is toolbar, list, spinner, text. id is updated before each lookup so a failed
      // one leaves its own ID for the error message.
      id = R.id.custom_toolbar_coaching_mainsteps;
      AppToolbar customToolbarCoachingMainsteps = ViewBindings.findChildViewById(rootView, id);
      if (customToolbarCoachingMainsteps == null) {
        break missingId;
      }

      id = R.id.listView_coaching_steps;
      ListView listViewCoachingSteps = ViewBindings.findChildViewById(rootView, id);
      if (listViewCoachingSteps == null) {
        break missingId;
      }

      id = R.id.spn_select_preseller_mainsteps;
      // The lookup's type comes from the local variable, so a view of another class at this ID
      // fails here with ClassCastException, not with the missing-view error.
      Spinner spnSelectPresellerMainsteps = ViewBindings.findChildViewById(rootView, id);
      if (spnSelectPresellerMainsteps == null) {
        break missingId;
      }

      id = R.id.start_coaching_text;
      TextView startCoachingText = ViewBindings.findChildViewById(rootView, id);
      if (startCoachingText == null) {
        break missingId;
      }

      return new ActivitySelectCoacheeNewBinding((LinearLayout) rootView,
          customToolbarCoachingMainsteps, listViewCoachingSteps, spnSelectPresellerMainsteps,
          startCoachingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
