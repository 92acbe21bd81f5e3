/*
 * Binds a spinner item layout whose root is the only view: an AppCompatCheckedTextView with no
 * children to look up. inflate inflates that layout and passes the root to bind, which checks for
 * null and casts it. Because nothing is looked up by id, the only failures are a null root or a
 * root of another type.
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

public final class ItemSpinnerNewCustomerCitiesBinding implements ViewBinding {
  @NonNull
  private final AppCompatCheckedTextView rootView;

  /**
   * Private, so instances come only from bind, which rejects a null root.
   */
  private ItemSpinnerNewCustomerCitiesBinding(@NonNull AppCompatCheckedTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatCheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerNewCustomerCitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerNewCustomerCitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned View is the checked text view itself, which bind
    // then casts.
    View root = inflater.inflate(R.layout.item_spinner_new_customer_cities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerNewCustomerCitiesBinding bind(@NonNull View rootView) {
    // Explicit check, because without any child lookup nothing else would reject a null root
    // before it reached the constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    return new ItemSpinnerNewCustomerCitiesBinding((AppCompatCheckedTextView) rootView);
  }
}
