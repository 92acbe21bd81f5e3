/*
 * Wraps the item_spinner_salescenter_popup layout, a single CheckedTextView that is both the root
 * and the field textSalescenter. inflate creates the view, attaches it to parent only when
 * attachToParent is true, and hands it to bind. bind checks for null and casts; no child lookups
 * take place.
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

public final class ItemSpinnerSalescenterPopupBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView textSalescenter;

  private ItemSpinnerSalescenterPopupBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView textSalescenter) {
    this.rootView = rootView;
    this.textSalescenter = textSalescenter;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerSalescenterPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerSalescenterPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps LayoutInflater from adding the view, so it is added at most once
    // below, and only when requested.
    View root = inflater.inflate(R.layout.item_spinner_salescenter_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerSalescenterPopupBinding bind(@NonNull View rootView) {
    // Explicit check so that a null root fails here, naming rootView, before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as the root: changes made through textSalescenter are changes to getRoot().
    CheckedTextView textSalescenter = (CheckedTextView) rootView;

    return new ItemSpinnerSalescenterPopupBinding((CheckedTextView) rootView, textSalescenter);
  }
}
