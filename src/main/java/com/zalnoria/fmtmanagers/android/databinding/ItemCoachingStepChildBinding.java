/*
 * Binds the item_coaching_step_child layout, a LinearLayout root holding a clear_step_info
 * ImageView and a coaching_steps_sub_title TextView. Both inflate paths go through bind, which
 * checks both children before wrapping them.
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

public final class ItemCoachingStepChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearStepInfo;

  @NonNull
  public final TextView coachingStepsSubTitle;

  private ItemCoachingStepChildBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView clearStepInfo, @NonNull TextView coachingStepsSubTitle) {
    this.rootView = rootView;
    this.clearStepInfo = clearStepInfo;
    this.coachingStepsSubTitle = coachingStepsSubTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoachingStepChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoachingStepChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so root is always the item's LinearLayout, which bind casts.
    // parent is added to only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_coaching_step_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoachingStepChildBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the error below.
    int id;
    // clear_step_info is checked first, so if both children are absent the error names
    // clear_step_info.
    missingId: {
      id = R.id.clear_step_info;
      ImageView clearStepInfo = ViewBindings.findChildViewById(rootView, id);
      if (clearStepInfo == null) {
        break missingId;
      }

      id = R.id.coaching_steps_sub_title;
      TextView coachingStepsSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (coachingStepsSubTitle == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout; a root of another type throws ClassCastException instead
      // of the absent-view message.
      return new ItemCoachingStepChildBinding((LinearLayout) rootView, clearStepInfo,
          coachingStepsSubTitle);
    }
    // Reached only through a break, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
