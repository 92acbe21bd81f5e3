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
 * Binding for a layout whose root is a single CheckedTextView. The root and textItemReportsTitle
 * are the same object.
 */
public final class ItemSpinnerTitleSmallBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView textItemReportsTitle;

  private ItemSpinnerTitleSmallBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView textItemReportsTitle) {
    this.rootView = rootView;
    this.textItemReportsTitle = textItemReportsTitle;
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
  public static ItemSpinnerTitleSmallBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ItemSpinnerTitleSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater must not attach. With true it would return the parent, and bind expects the
    // inflated CheckedTextView.
    View root = inflater.inflate(R.layout.item_spinner_title_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerTitleSmallBinding bind(@NonNull View rootView) {
    // Rejects null by name, since the cast below lets null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A ClassCastException here means the layout root is not a CheckedTextView.
    CheckedTextView textItemReportsTitle = (CheckedTextView) rootView;
    return new ItemSpinnerTitleSmallBinding((CheckedTextView) rootView, textItemReportsTitle);
  }
}
