/*
 * Binds the layout_menu_badge_failed_small layout, a lone AppCompatImageView that is both root and
 * ivBadgeFailed. ItemMenuBinding.bind calls bind here with the view it found under
 * containerBadgeFailed. That view must therefore be an AppCompatImageView, or binding the menu
 * item fails.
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

public final class LayoutMenuBadgeFailedSmallBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final AppCompatImageView ivBadgeFailed;

  private LayoutMenuBadgeFailedSmallBinding(@NonNull AppCompatImageView rootView,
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
  public static LayoutMenuBadgeFailedSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMenuBadgeFailedSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_menu_badge_failed_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMenuBadgeFailedSmallBinding bind(@NonNull View rootView) {
    // The only failure modes are this null check and the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // When called from ItemMenuBinding, rootView is the view found under containerBadgeFailed, so
    // its type is set by the item_menu layout.
    AppCompatImageView ivBadgeFailed = (AppCompatImageView) rootView;

    // The single view fills both fields.
    return new LayoutMenuBadgeFailedSmallBinding(ivBadgeFailed, ivBadgeFailed);
  }
}
