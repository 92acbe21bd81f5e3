/*
 * Wraps the item_spinner_month_title layout, whose root is a CheckedTextView. bind exposes that
 * root both through getRoot() and as textSalescenterTitle, without searching for children. inflate
 * builds the view, adds it to parent on request, and passes it to bind, which checks for null and
 * casts.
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

public final class ItemSpinnerMonthTitleBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView textSalescenterTitle;

  private ItemSpinnerMonthTitleBinding(@NonNull CheckedTextView rootView,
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
  public static ItemSpinnerMonthTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerMonthTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so that attaching is left to the next lines; those need a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_spinner_month_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerMonthTitleBinding bind(@NonNull View rootView) {
    // Fails early with the message rootView rather than letting a null reach the casts below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The field is the root itself, so textSalescenterTitle and getRoot() always return the same
    // view.
    CheckedTextView textSalescenterTitle = (CheckedTextView) rootView;

    return new ItemSpinnerMonthTitleBinding((CheckedTextView) rootView, textSalescenterTitle);
  }
}
