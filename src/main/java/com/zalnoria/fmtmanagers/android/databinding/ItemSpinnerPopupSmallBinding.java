/*
 * Wraps the item_spinner_popup_small layout, whose root is one CheckedTextView. That view is
 * returned by getRoot() and also stored as textItemReportSpinner. inflate builds the view from the
 * layout, adds it to parent when asked, and calls bind. bind does no lookups by ID, only a null
 * check and a cast.
 */
package com.zalnoria.fmtmanagers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnoria.fmtmanagers.android.R;

public final class ItemSpinnerPopupSmallBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView textItemReportSpinner;

  private ItemSpinnerPopupSmallBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView textItemReportSpinner) {
    this.rootView = rootView;
    this.textItemReportSpinner = textItemReportSpinner;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerPopupSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerPopupSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_spinner_popup_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerPopupSmallBinding bind(@NonNull View rootView) {
    // A null root stops here with a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // textItemReportSpinner is the root, not a descendant, so both fields hold one object; a
    // non-CheckedTextView root throws ClassCastException here.
    CheckedTextView textItemReportSpinner = (CheckedTextView) rootView;

    return new ItemSpinnerPopupSmallBinding((CheckedTextView) rootView, textItemReportSpinner);
  }
}
