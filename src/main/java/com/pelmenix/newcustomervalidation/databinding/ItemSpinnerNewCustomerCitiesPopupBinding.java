/*
 * Binds the popup row layout for the city spinner, whose root is a single AppCompatCheckedTextView
 * with no child views. The inflate overloads inflate that layout without attaching and optionally
 * add it to the parent, then call bind. bind only checks for null and casts the root. A layout
 * whose root changes type fails immediately in bind.
 */
package com.pelmenix.newcustomervalidation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.viewbinding.ViewBinding;

import com.pelmenix.newcustomervalidation.R;

public final class ItemSpinnerNewCustomerCitiesPopupBinding implements ViewBinding {
  @NonNull
  private final AppCompatCheckedTextView rootView;

  /**
   * Only bind calls this constructor, so rootView is always the non-null, cast root.
   */
  private ItemSpinnerNewCustomerCitiesPopupBinding(@NonNull AppCompatCheckedTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatCheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerNewCustomerCitiesPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerNewCustomerCitiesPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here, so bind always receives the inflated checked text view and not the
    // parent.
    View root = inflater.inflate(R.layout.item_spinner_new_customer_cities_popup, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerNewCustomerCitiesPopupBinding bind(@NonNull View rootView) {
    // Rejects a null root explicitly, since the cast alone would let null through to the
    // constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only type check, so any root other than AppCompatCheckedTextView throws
    // ClassCastException.
    return new ItemSpinnerNewCustomerCitiesPopupBinding((AppCompatCheckedTextView) rootView);
  }
}
