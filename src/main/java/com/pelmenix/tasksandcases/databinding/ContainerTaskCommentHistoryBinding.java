/*
 * Wraps the inflated container_task_comment_history layout so callers reach its photo button,
 * information icon and four text views through typed final fields instead of repeated findViewById
 * calls. Both inflate overloads end in bind, which looks up each required child by id in a fixed
 * order and throws NullPointerException if one is absent, so a returned instance has every field
 * set. The root is held privately and handed out through getRoot for attaching or setting as
 * content.
 */
package com.pelmenix.tasksandcases.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmenix.tasksandcases.R;

public final class ContainerTaskCommentHistoryBinding implements ViewBinding {
  /**
   * Private so the root is reached only through getRoot, which narrows the ViewBinding return type
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnPhoto;

  @NonNull
  public final AppCompatImageView ivInformation;

  @NonNull
  public final AppCompatTextView tvClosedBy;

  @NonNull
  public final AppCompatTextView tvClosingComment;

  @NonNull
  public final AppCompatTextView tvClosingCommentTitle;

  @NonNull
  public final AppCompatTextView tvCommentHistory;

  private ContainerTaskCommentHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnPhoto, @NonNull AppCompatImageView ivInformation,
      @NonNull AppCompatTextView tvClosedBy, @NonNull AppCompatTextView tvClosingComment,
      @NonNull AppCompatTextView tvClosingCommentTitle,
      @NonNull AppCompatTextView tvCommentHistory) {
    this.rootView = rootView;
    this.btnPhoto = btnPhoto;
    this.ivInformation = ivInformation;
    this.tvClosedBy = tvClosedBy;
    this.tvClosingComment = tvClosingComment;
    this.tvClosingCommentTitle = tvClosingCommentTitle;
    this.tvCommentHistory = tvCommentHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerTaskCommentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root's layout_ attributes have no container to build
    // layout params against until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerTaskCommentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // from the parent; the view is added by hand only when attachToParent is true, and that case
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.container_task_comment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerTaskCommentHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out of this labeled block leaves id holding
    // the first missing view's id, which the message below turns into its package:type/entry
    // resource name.
    missingId: {
      id = R.id.btn_photo;
      AppCompatButton btnPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoto == null) {
        break missingId;
      }

      id = R.id.iv_information;
      AppCompatImageView ivInformation = ViewBindings.findChildViewById(rootView, id);
      if (ivInformation == null) {
        break missingId;
      }

      id = R.id.tv_closed_by;
      AppCompatTextView tvClosedBy = ViewBindings.findChildViewById(rootView, id);
      if (tvClosedBy == null) {
        break missingId;
      }

      id = R.id.tv_closing_comment;
      AppCompatTextView tvClosingComment = ViewBindings.findChildViewById(rootView, id);
      if (tvClosingComment == null) {
        break missingId;
      }

      id = R.id.tv_closing_comment_title;
      AppCompatTextView tvClosingCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvClosingCommentTitle == null) {
        break missingId;
      }

      id = R.id.tv_comment_history;
      AppCompatTextView tvCommentHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentHistory == null) {
        break missingId;
      }

      // Throws ClassCastException if bind is given a root that is not a ConstraintLayout, even
      // when every child was found.
      return new ContainerTaskCommentHistoryBinding((ConstraintLayout) rootView, btnPhoto,
          ivInformation, tvClosedBy, tvClosingComment, tvClosingCommentTitle, tvCommentHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
