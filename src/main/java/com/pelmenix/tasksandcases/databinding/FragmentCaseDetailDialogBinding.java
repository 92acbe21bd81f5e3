/*
 * Binds the fragment_case_detail_dialog layout: a title, a scroll view, two recycler views for
 * detail items and detail buttons, a comment edit text with a counter text, and a cancel area made
 * of a container, icon and label. bind looks up nine children by id in a fixed order and throws
 * NullPointerException naming the first missing one. The content field is not looked up at all but
 * is the root itself. inflate only creates the root and optionally attaches it before delegating
 * to bind.
 */
package com.pelmenix.tasksandcases.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmenix.tasksandcases.R;

public final class FragmentCaseDetailDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCancel;

  /**
   * Same object as the root returned by getRoot, because bind assigns the root to it instead of
   * searching for a child, so this field can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final AppCompatEditText etComment;

  @NonNull
  public final AppCompatImageView ivCancel;

  @NonNull
  public final RecyclerView rvDetailButtons;

  @NonNull
  public final RecyclerView rvDetailItems;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvCounter;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Argument order must match the positional call in bind: several parameters share a type, so
   * swapping e.g. tvCancel and tvCounter would still compile but bind the wrong views.
   */
  private FragmentCaseDetailDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCancel, @NonNull ConstraintLayout content,
      @NonNull AppCompatEditText etComment, @NonNull AppCompatImageView ivCancel,
      @NonNull RecyclerView rvDetailButtons, @NonNull RecyclerView rvDetailItems,
      @NonNull NestedScrollView scrollView, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvCounter, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clCancel = clCancel;
    this.content = content;
    this.etComment = etComment;
    this.ivCancel = ivCancel;
    this.rvDetailButtons = rvDetailButtons;
    this.rvDetailItems = rvDetailItems;
    this.scrollView = scrollView;
    this.tvCancel = tvCancel;
    this.tvCounter = tvCounter;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCaseDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCaseDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so layout params can be built; attaching happens below, and a true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_case_detail_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCaseDetailDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_cancel;
      ConstraintLayout clCancel = ViewBindings.findChildViewById(rootView, id);
      if (clCancel == null) {
        break missingId;
      }

      // Takes no lookup and leaves id unchanged; if the root is not a ConstraintLayout this cast
      // throws ClassCastException before the remaining checks run, instead of the missing-view
      // message.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.et_comment;
      AppCompatEditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      AppCompatImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.rv_detail_buttons;
      // The two recycler views are found separately by id, so which list shows buttons and which
      // shows items depends only on these ids matching the layout.
      RecyclerView rvDetailButtons = ViewBindings.findChildViewById(rootView, id);
      if (rvDetailButtons == null) {
        break missingId;
      }

      id = R.id.rv_detail_items;
      RecyclerView rvDetailItems = ViewBindings.findChildViewById(rootView, id);
      if (rvDetailItems == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_counter;
      AppCompatTextView tvCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvCounter == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentCaseDetailDialogBinding((ConstraintLayout) rootView, clCancel, content,
          etComment, ivCancel, rvDetailButtons, rvDetailItems, scrollView, tvCancel, tvCounter,
          tvTitle);
    }
    // Reached only through a break, with id set to the child whose lookup returned null, e.g.
    // R.id.tv_counter when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
