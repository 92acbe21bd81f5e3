/*
 * Wraps the item_spinner_country_popup layout, a single CheckedTextView root with no named fields.
 * inflate builds the view from the layout, adds it to parent only when attachToParent is true,
 * then calls bind. bind checks for null and casts the root.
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

public final class ItemSpinnerCountryPopupBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  private ItemSpinnerCountryPopupBinding(@NonNull CheckedTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerCountryPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerCountryPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false applies parent's layout params without adding the
    // view; the adding follows only on request.
    View root = inflater.inflate(R.layout.item_spinner_country_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerCountryPopupBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only check on the view's type: a root of any other class throws
    // ClassCastException.
    return new ItemSpinnerCountryPopupBinding((CheckedTextView) rootView);
  }
}
