/*
 * Holds typed references to the title text and expand arrow of the item_coaching_step_parent
 * layout, whose root is a LinearLayout. Both inflate overloads end in bind. bind looks up each
 * child by ID and then either builds the holder through the private constructor or throws, naming
 * the first ID it could not find.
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

public final class ItemCoachingStepParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView coachingStepsTitle;

  @NonNull
  public final ImageView expandArrow;

  private ItemCoachingStepParentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView coachingStepsTitle, @NonNull ImageView expandArrow) {
    this.rootView = rootView;
    this.coachingStepsTitle = coachingStepsTitle;
    this.expandArrow = expandArrow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoachingStepParentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoachingStepParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params for the root. Attaching
    // happens separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_coaching_step_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoachingStepParentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. When a lookup returns null, the break
    // leaves id holding that missing ID for the message below.
    missingId: {
      id = R.id.coaching_steps_title;
      TextView coachingStepsTitle = ViewBindings.findChildViewById(rootView, id);
      if (coachingStepsTitle == null) {
        break missingId;
      }

      id = R.id.expand_arrow;
      ImageView expandArrow = ViewBindings.findChildViewById(rootView, id);
      if (expandArrow == null) {
        break missingId;
      }

      return new ItemCoachingStepParentBinding((LinearLayout) rootView, coachingStepsTitle,
          expandArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
