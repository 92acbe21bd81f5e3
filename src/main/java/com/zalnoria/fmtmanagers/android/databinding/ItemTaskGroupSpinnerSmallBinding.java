package com.zalnoria.fmtmanagers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnoria.fmtmanagers.android.R;

/**
 * Binds a FrameLayout row holding one TextView. Unlike the CheckedTextView spinner layouts, the
 * text view here is a child found by id, not the root itself.
 */
public final class ItemTaskGroupSpinnerSmallBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView textItemReportsTitle;

  private ItemTaskGroupSpinnerSmallBinding(@NonNull FrameLayout rootView,
      @NonNull TextView textItemReportsTitle) {
    this.rootView = rootView;
    this.textItemReportsTitle = textItemReportsTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource.
   *
   * Does not attach the root to a parent view.
   */
  @NonNull
  public static ItemTaskGroupSpinnerSmallBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ItemTaskGroupSpinnerSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate without attaching so the returned view is the row. Passing true would return the
    // parent for bind to search.
    View root = inflater.inflate(R.layout.item_task_group_spinner_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskGroupSpinnerSmallBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // There is only one lookup. If it fails, id still holds text_item_reports_title and the
    // message names it.
    missingId: {
      id = R.id.text_item_reports_title;
      TextView textItemReportsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textItemReportsTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a FrameLayout.
      return new ItemTaskGroupSpinnerSmallBinding((FrameLayout) rootView, textItemReportsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
