/*
 * Wraps the item_spinner_salescenter_title layout, whose root is a CheckedTextView exposed through
 * getRoot() and as textSalescenterTitle. inflate builds the view from the layout, adds it to
 * parent only on request, then calls bind. bind does no lookups by ID: it rejects null and casts
 * the root.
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

public final class ItemSpinnerSalescenterTitleBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView textSalescenterTitle;

  private ItemSpinnerSalescenterTitleBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView textSalescenterTitle) {
    this.rootView = rootView;
    this.textSalescenterTitle = textSalescenterTitle;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerSalescenterTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerSalescenterTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given for layout params alone; with attachToParent true, the following addView
    // needs it to be non-null.
    View root = inflater.inflate(R.layout.item_spinner_salescenter_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerSalescenterTitleBinding bind(@NonNull View rootView) {
    // Turns a null root into a NullPointerException with the message rootView before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The field and the root are one view, so a root that is not a CheckedTextView throws
    // ClassCastException here.
    CheckedTextView textSalescenterTitle = (CheckedTextView) rootView;

    return new ItemSpinnerSalescenterTitleBinding((CheckedTextView) rootView, textSalescenterTitle);
  }
}
