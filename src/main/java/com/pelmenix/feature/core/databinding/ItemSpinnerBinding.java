/*
 * Binds the item_spinner layout, whose whole content is a single AppCompatCheckedTextView that is
 * also its root. The binding therefore exposes no child fields, and getRoot is the only accessor
 * for the view.
 */
package com.pelmenix.feature.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.viewbinding.ViewBinding;

import com.pelmenix.feature.core.R;

public final class ItemSpinnerBinding implements ViewBinding {
  @NonNull
  private final AppCompatCheckedTextView rootView;

  private ItemSpinnerBinding(@NonNull AppCompatCheckedTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatCheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerBinding bind(@NonNull View rootView) {
    // There are no child lookups, so the only checks are this explicit null test, which throws
    // with the message rootView, and the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be an AppCompatCheckedTextView, or the cast throws ClassCastException.
    return new ItemSpinnerBinding((AppCompatCheckedTextView) rootView);
  }
}
