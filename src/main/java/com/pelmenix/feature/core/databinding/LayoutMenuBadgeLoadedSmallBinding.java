/*
 * Binds the layout_menu_badge_loaded_small layout, a lone AppCompatTextView used both as root and
 * as tvBadgeLoaded. ItemMenuBinding.bind hands it the view found under containerBadgeLoaded, so
 * that view must be an AppCompatTextView.
 */
package com.pelmenix.feature.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.pelmenix.feature.core.R;

public final class LayoutMenuBadgeLoadedSmallBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final AppCompatTextView tvBadgeLoaded;

  private LayoutMenuBadgeLoadedSmallBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvBadgeLoaded) {
    this.rootView = rootView;
    this.tvBadgeLoaded = tvBadgeLoaded;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMenuBadgeLoadedSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMenuBadgeLoadedSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Small counterpart of layout_menu_badge_loaded, with the same single text view shape.
    View root = inflater.inflate(R.layout.layout_menu_badge_loaded_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMenuBadgeLoadedSmallBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException here, which also aborts the
    // ItemMenuBinding.bind call that invoked it.
    AppCompatTextView tvBadgeLoaded = (AppCompatTextView) rootView;

    // Both fields receive the one view.
    return new LayoutMenuBadgeLoadedSmallBinding(tvBadgeLoaded, tvBadgeLoaded);
  }
}
