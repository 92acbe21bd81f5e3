/*
 * Wraps the item_spinner_coaching_preseller layout, whose root is one CheckedTextView. bind
 * exposes that view twice: as getRoot() and as textPresellerTitle. inflate creates the view,
 * optionally adds it to parent, and calls bind; bind rejects null and casts, with no lookups by
 * ID.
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

public final class ItemSpinnerCoachingPresellerBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView textPresellerTitle;

  private ItemSpinnerCoachingPresellerBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView textPresellerTitle) {
    this.rootView = rootView;
    this.textPresellerTitle = textPresellerTitle;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerCoachingPresellerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerCoachingPresellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the next lines do the adding; with attachToParent true, a null
    // parent would make addView fail.
    View root = inflater.inflate(R.layout.item_spinner_coaching_preseller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerCoachingPresellerBinding bind(@NonNull View rootView) {
    // The explicit check makes a null root fail with the message rootView instead of later in the
    // cast or constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the named field, so textPresellerTitle and getRoot() return the same
    // object; setting text on one shows on the other.
    CheckedTextView textPresellerTitle = (CheckedTextView) rootView;

    return new ItemSpinnerCoachingPresellerBinding((CheckedTextView) rootView, textPresellerTitle);
  }
}
