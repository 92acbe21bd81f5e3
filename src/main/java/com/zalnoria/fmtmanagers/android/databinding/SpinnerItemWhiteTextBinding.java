/*
 * Wraps the spinner_item_white_text layout, whose root TextView is also exposed as text1. Both
 * inflate overloads end in bind, which checks the root for null and casts it, with no child
 * lookup.
 */
package com.zalnoria.fmtmanagers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnoria.fmtmanagers.android.R;

public final class SpinnerItemWhiteTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private SpinnerItemWhiteTextBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerItemWhiteTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerItemWhiteTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation by calling addView, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.spinner_item_white_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerItemWhiteTextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // A null root fails here with the message "rootView" instead of reaching the cast.
      throw new NullPointerException("rootView");
    }

    // text1 is the root itself; the cast throws ClassCastException if the root is not a TextView.
    TextView text1 = (TextView) rootView;

    return new SpinnerItemWhiteTextBinding((TextView) rootView, text1);
  }
}
