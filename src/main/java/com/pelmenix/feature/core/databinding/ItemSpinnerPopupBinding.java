/*
 * Binds the item_spinner_popup layout, which is one AppCompatCheckedTextView serving both as root
 * and as the tvSpinnerText field. bind does no id lookup: it checks for null, casts the root and
 * stores the same object twice. As a result, getRoot() and tvSpinnerText are always the same view.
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

public final class ItemSpinnerPopupBinding implements ViewBinding {
  @NonNull
  private final AppCompatCheckedTextView rootView;

  /**
   * Same instance as rootView, so changes through either reference affect the one view.
   */
  @NonNull
  public final AppCompatCheckedTextView tvSpinnerText;

  private ItemSpinnerPopupBinding(@NonNull AppCompatCheckedTextView rootView,
      @NonNull AppCompatCheckedTextView tvSpinnerText) {
    this.rootView = rootView;
    this.tvSpinnerText = tvSpinnerText;
  }

  @Override
  @NonNull
  public AppCompatCheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_spinner_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerPopupBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the text view itself, so it is cast rather than searched for by id; another root
    // type throws ClassCastException.
    AppCompatCheckedTextView tvSpinnerText = (AppCompatCheckedTextView) rootView;

    // Passes the single view as both root and tvSpinnerText.
    return new ItemSpinnerPopupBinding(tvSpinnerText, tvSpinnerText);
  }
}
