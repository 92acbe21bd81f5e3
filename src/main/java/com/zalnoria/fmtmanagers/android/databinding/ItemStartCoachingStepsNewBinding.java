package com.zalnoria.fmtmanagers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnoria.fmtmanagers.android.R;

/**
 * Row for Section Steps
 */
public final class ItemStartCoachingStepsNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkboxSteps;

  @NonNull
  public final TextView textSteps;

  /**
   * Private, so instances come only from bind, which has already found every view. The fields are
   * therefore never null.
   */
  private ItemStartCoachingStepsNewBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkboxSteps, @NonNull TextView textSteps) {
    this.rootView = rootView;
    this.checkboxSteps = checkboxSteps;
    this.textSteps = textSteps;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource.
   *
   * Does not attach the root to a parent view.
   */
  @NonNull
  public static ItemStartCoachingStepsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource.
   *
   * @param parent Optional view to be the parent of the generated hierarchy.
   * @param attachToParent Whether the inflated hierarchy should be attached to the
   *     parent view. If false, parent is only used to create
   *     the correct subclass of LayoutParams for the root view in the XML.
   */
  @NonNull
  public static ItemStartCoachingStepsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, because attaching there returns the parent instead of the row,
    // and bind must see the row.
    View root = inflater.inflate(R.layout.item_start_coaching_steps_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStartCoachingStepsNewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // The label and the String below may share a name, because labels have their own namespace.
    // Each break skips to the error with id naming the first view not found.
    missingId: {
      id = R.id.checkbox_steps;
      CheckBox checkboxSteps = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSteps == null) {
        break missingId;
      }

      id = R.id.text_steps;
      TextView textSteps = ViewBindings.findChildViewById(rootView, id);
      if (textSteps == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ItemStartCoachingStepsNewBinding((LinearLayout) rootView, checkboxSteps,
          textSteps);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
