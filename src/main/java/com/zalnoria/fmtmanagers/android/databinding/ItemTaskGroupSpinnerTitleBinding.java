package com.zalnoria.fmtmanagers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnoria.fmtmanagers.android.R;

/**
 * Binding for a layout that is one CheckedTextView. textItemReportsTitle is the root itself, so
 * both fields refer to the same view.
 */
public final class ItemTaskGroupSpinnerTitleBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView textItemReportsTitle;

  private ItemTaskGroupSpinnerTitleBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView textItemReportsTitle) {
    this.rootView = rootView;
    this.textItemReportsTitle = textItemReportsTitle;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource.
   *
   * Does not attach the root to a parent view.
   */
  @NonNull
  public static ItemTaskGroupSpinnerTitleBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ItemTaskGroupSpinnerTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept false so inflate returns the new view, not the parent. addView then attaches it.
    View root = inflater.inflate(R.layout.item_task_group_spinner_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskGroupSpinnerTitleBinding bind(@NonNull View rootView) {
    // Needed because casting null does not throw and would leave null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    CheckedTextView textItemReportsTitle = (CheckedTextView) rootView;
    return new ItemTaskGroupSpinnerTitleBinding((CheckedTextView) rootView, textItemReportsTitle);
  }
}
