/*
 * Inflates or wraps the comment-history dialog layout and exposes its OK button, its root
 * container and the comment list. bind checks the button and then the list by id. It throws
 * NullPointerException with the resource name of the first one absent, and otherwise builds the
 * binding.
 */
package com.pelmenix.tasksandcases.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmenix.tasksandcases.R;

public final class FragmentTaskCommentHistoryDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnOk;

  /**
   * Not a separate child: bind assigns the cast root here, so content and getRoot() return the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final RecyclerView rvCommentHistory;

  private FragmentTaskCommentHistoryDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnOk, @NonNull ConstraintLayout content,
      @NonNull RecyclerView rvCommentHistory) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.content = content;
    this.rvCommentHistory = rvCommentHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskCommentHistoryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskCommentHistoryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's root for bind. If attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_task_comment_history_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskCommentHistoryDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_ok;
      AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // There is no lookup for content, so it can never be the reported missing view, and id still
      // holds btn_ok's value until the next assignment.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.rv_comment_history;
      RecyclerView rvCommentHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvCommentHistory == null) {
        break missingId;
      }

      return new FragmentTaskCommentHistoryDialogBinding((ConstraintLayout) rootView, btnOk, content,
          rvCommentHistory);
    }
    // Reached only via a break, with id set to the view that came back null. For example, a layout
    // without rv_comment_history produces a message ending in :id/rv_comment_history.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
