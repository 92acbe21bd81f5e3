/*
 * Binds the layout_menu_badge_loaded layout, a single AppCompatTextView that is both root and
 * tvBadgeLoaded. bind does only a null check and a cast, then stores the view in both fields, so
 * callers can set the badge text through either reference.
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

public final class LayoutMenuBadgeLoadedBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * Same instance as rootView.
   */
  @NonNull
  public final AppCompatTextView tvBadgeLoaded;

  private LayoutMenuBadgeLoadedBinding(@NonNull AppCompatTextView rootView,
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
  public static LayoutMenuBadgeLoadedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMenuBadgeLoadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Full-size loaded badge; the small variant inflates layout_menu_badge_loaded_small instead.
    View root = inflater.inflate(R.layout.layout_menu_badge_loaded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMenuBadgeLoadedBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatTextView tvBadgeLoaded = (AppCompatTextView) rootView;

    // The same view is passed for both fields.
    return new LayoutMenuBadgeLoadedBinding(tvBadgeLoaded, tvBadgeLoaded);
  }
}
