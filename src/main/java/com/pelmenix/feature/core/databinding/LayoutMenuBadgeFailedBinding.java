/*
 * Binds the layout_menu_badge_failed layout, which is a single AppCompatImageView acting both as
 * root and as ivBadgeFailed. bind checks for null, casts the view and stores it in both fields, so
 * no id lookup can fail here. A wrong root type surfaces as ClassCastException.
 */
package com.pelmenix.feature.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.pelmenix.feature.core.R;

public final class LayoutMenuBadgeFailedBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  /**
   * Always the same object as rootView.
   */
  @NonNull
  public final AppCompatImageView ivBadgeFailed;

  private LayoutMenuBadgeFailedBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView ivBadgeFailed) {
    this.rootView = rootView;
    this.ivBadgeFailed = ivBadgeFailed;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMenuBadgeFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMenuBadgeFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates the full-size failed badge; LayoutMenuBadgeFailedSmallBinding uses its own layout
    // with the same shape.
    View root = inflater.inflate(R.layout.layout_menu_badge_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMenuBadgeFailedBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatImageView ivBadgeFailed = (AppCompatImageView) rootView;

    // Both constructor arguments are the same view.
    return new LayoutMenuBadgeFailedBinding(ivBadgeFailed, ivBadgeFailed);
  }
}
