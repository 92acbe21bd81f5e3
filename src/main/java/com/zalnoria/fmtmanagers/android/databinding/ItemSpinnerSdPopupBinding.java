package com.zalnoria.fmtmanagers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnoria.fmtmanagers.android.R;

/**
 * Spinner item Spinner_Sd.
 */
public final class ItemSpinnerSdPopupBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  /**
   * Same object as the root view. The layout is a single CheckedTextView with no children, so bind
   * points both fields at it.
   */
  @NonNull
  public final CheckedTextView textSd;

  private ItemSpinnerSdPopupBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView textSd) {
    this.rootView = rootView;
    this.textSd = textSd;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource.
   *
   * Does not attach the root to a parent view.
   */
  @NonNull
  public static ItemSpinnerSdPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource.
   *
   * @param parent Optional view to be the parent of the generated hierarchy.
   * @param attachToParent Whether the inflated hierarchy should be attached to the
   *     parent view. If false, parent is only used to create
   *     the correct subclass of LayoutParams for the root view in the XML.
   */
  @NonNull
  public static ItemSpinnerSdPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching. Passing true would make inflate return the
    // parent, and bind would then cast the parent instead of the new view.
    View root = inflater.inflate(R.layout.item_spinner_sd_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerSdPopupBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so a null is rejected here by name instead of being stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    CheckedTextView textSd = (CheckedTextView) rootView;
    return new ItemSpinnerSdPopupBinding((CheckedTextView) rootView, textSd);
  }
}
