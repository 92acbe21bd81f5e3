/*
 * Binds the expandable_parent_item layout under a ConstraintLayout root. It holds a nested
 * ConstraintLayout, two AppCompatImageViews (an icon and an arrow icon), an AppCompatTextView
 * title and two fields typed as plain View. Both inflate overloads create the tree and pass it to
 * bind. bind looks up six ids in order and constructs the binding only when all of them are
 * present.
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

public final class ExpandableParentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so bind accepts any view class found under group_view; marginView works
   * the same way.
   */
  @NonNull
  public final View groupView;

  @NonNull
  public final AppCompatImageView ivParentArrowIcon;

  @NonNull
  public final AppCompatImageView ivParentIcon;

  @NonNull
  public final View marginView;

  /**
   * Looked up by id among the root's children, so it is a different object from rootView even
   * though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final AppCompatTextView tvParentTitle;

  private ExpandableParentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View groupView, @NonNull AppCompatImageView ivParentArrowIcon,
      @NonNull AppCompatImageView ivParentIcon, @NonNull View marginView,
      @NonNull ConstraintLayout parentView, @NonNull AppCompatTextView tvParentTitle) {
    this.rootView = rootView;
    this.groupView = groupView;
    this.ivParentArrowIcon = ivParentArrowIcon;
    this.ivParentIcon = ivParentIcon;
    this.marginView = marginView;
    this.parentView = parentView;
    this.tvParentTitle = tvParentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ExpandableParentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandableParentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded: passing false leaves attaching to the explicit addView
    // below, while parent still supplies layout params.
    View root = inflater.inflate(R.layout.expandable_parent_item, parent, false);
    // When this is true, parent must be non-null; a null parent here throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandableParentItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // The six lookups share one id variable. After a failed check, id names that view and the
    // remaining lookups are skipped.
    missingId: {
      id = R.id.group_view;
      View groupView = ViewBindings.findChildViewById(rootView, id);
      if (groupView == null) {
        break missingId;
      }

      id = R.id.iv_parent_arrow_icon;
      AppCompatImageView ivParentArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivParentArrowIcon == null) {
        break missingId;
      }

      id = R.id.iv_parent_icon;
      AppCompatImageView ivParentIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivParentIcon == null) {
        break missingId;
      }

      id = R.id.margin_view;
      View marginView = ViewBindings.findChildViewById(rootView, id);
      if (marginView == null) {
        break missingId;
      }

      id = R.id.parent_view;
      ConstraintLayout parentView = ViewBindings.findChildViewById(rootView, id);
      if (parentView == null) {
        break missingId;
      }

      id = R.id.tv_parent_title;
      AppCompatTextView tvParentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvParentTitle == null) {
        break missingId;
      }

      // The root is cast only once all six views are found, so a missing view is reported before a
      // wrong root type would be.
      return new ExpandableParentItemBinding((ConstraintLayout) rootView, groupView,
          ivParentArrowIcon, ivParentIcon, marginView, parentView, tvParentTitle);
    }
    // For example, a missing parent_view yields "Missing required view with ID:
    // <package>:id/parent_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
