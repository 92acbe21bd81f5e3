/*
 * Binds the expandable_child_item layout under a ConstraintLayout root, which is also exposed as
 * childView. Besides an AppCompat icon, a title and a ConstraintLayout container, it holds two
 * fields typed only as View, so any view class under those ids satisfies bind. inflate creates the
 * tree and bind fills every field, or throws an exception that names the first missing id.
 */
package com.zalnoria.fmtmanagers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnoria.fmtmanagers.android.R;

public final class ExpandableChildItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is an alias of the root view, not a separate child: bind assigns it from the cast root.
   */
  @NonNull
  public final ConstraintLayout childView;

  @NonNull
  public final ConstraintLayout containerChildView;

  @NonNull
  public final AppCompatImageView ivChildIcon;

  /**
   * Typed as a plain View, so bind accepts any view class found under margin_child_view;
   * viStartView works the same way.
   */
  @NonNull
  public final View marginChildView;

  @NonNull
  public final AppCompatTextView tvChildTitle;

  @NonNull
  public final View viStartView;

  private ExpandableChildItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout childView, @NonNull ConstraintLayout containerChildView,
      @NonNull AppCompatImageView ivChildIcon, @NonNull View marginChildView,
      @NonNull AppCompatTextView tvChildTitle, @NonNull View viStartView) {
    this.rootView = rootView;
    this.childView = childView;
    this.containerChildView = containerChildView;
    this.ivChildIcon = ivChildIcon;
    this.marginChildView = marginChildView;
    this.tvChildTitle = tvChildTitle;
    this.viStartView = viStartView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ExpandableChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated this way, the result is detached and its root takes no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandableChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent still goes to the inflater so the root can get layout params that match that
    // container, even though attaching is done separately below.
    View root = inflater.inflate(R.layout.expandable_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandableChildItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    missingId: {
      // The cast comes first and has no null check. Because the root is its own childView, a root
      // that is not a ConstraintLayout throws a ClassCastException before any lookup runs.
      ConstraintLayout childView = (ConstraintLayout) rootView;

      id = R.id.container_child_view;
      ConstraintLayout containerChildView = ViewBindings.findChildViewById(rootView, id);
      if (containerChildView == null) {
        break missingId;
      }

      id = R.id.iv_child_icon;
      AppCompatImageView ivChildIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivChildIcon == null) {
        break missingId;
      }

      id = R.id.margin_child_view;
      View marginChildView = ViewBindings.findChildViewById(rootView, id);
      if (marginChildView == null) {
        break missingId;
      }

      id = R.id.tv_child_title;
      AppCompatTextView tvChildTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChildTitle == null) {
        break missingId;
      }

      id = R.id.vi_start_view;
      View viStartView = ViewBindings.findChildViewById(rootView, id);
      if (viStartView == null) {
        break missingId;
      }

      return new ExpandableChildItemBinding((ConstraintLayout) rootView, childView,
          containerChildView, ivChildIcon, marginChildView, tvChildTitle, viStartView);
    }
    // Reached only after a break. For example, if iv_child_icon is absent, id still holds
    // R.id.iv_child_icon and the message ends in id/iv_child_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
