/*
 * Wraps the comment-history item layout, a CardView root holding three text views. Both inflate
 * methods end in bind. bind looks the text views up in a fixed order and throws a
 * NullPointerException naming the first absent id, so a returned binding always has every field
 * set.
 */
package com.pelmenix.tasksandcases.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmenix.tasksandcases.R;

public final class ItemTaskCommentHistoryBinding implements ViewBinding {
  /**
   * Same object as cvCommentHistory, since bind passes the cast root for both.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvCommentHistory;

  @NonNull
  public final AppCompatTextView tvCommentHistoryComment;

  @NonNull
  public final AppCompatTextView tvCommentHistoryDate;

  @NonNull
  public final AppCompatTextView tvCommentHistoryName;

  private ItemTaskCommentHistoryBinding(@NonNull CardView rootView,
      @NonNull CardView cvCommentHistory, @NonNull AppCompatTextView tvCommentHistoryComment,
      @NonNull AppCompatTextView tvCommentHistoryDate,
      @NonNull AppCompatTextView tvCommentHistoryName) {
    this.rootView = rootView;
    this.cvCommentHistory = cvCommentHistory;
    this.tvCommentHistoryComment = tvCommentHistoryComment;
    this.tvCommentHistoryDate = tvCommentHistoryDate;
    this.tvCommentHistoryName = tvCommentHistoryName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskCommentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskCommentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. Attaching by hand afterwards keeps the
    // returned view the layout root, which bind needs.
    View root = inflater.inflate(R.layout.item_task_comment_history, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskCommentHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root serves as the card itself and is not searched for. A root that is not a CardView
      // throws ClassCastException before any id is checked.
      CardView cvCommentHistory = (CardView) rootView;

      id = R.id.tv_comment_history_comment;
      AppCompatTextView tvCommentHistoryComment = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentHistoryComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_history_date;
      AppCompatTextView tvCommentHistoryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentHistoryDate == null) {
        break missingId;
      }

      id = R.id.tv_comment_history_name;
      AppCompatTextView tvCommentHistoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentHistoryName == null) {
        break missingId;
      }

      return new ItemTaskCommentHistoryBinding((CardView) rootView, cvCommentHistory,
          tvCommentHistoryComment, tvCommentHistoryDate, tvCommentHistoryName);
    }
    // Only reached through a break, so id is the first lookup that failed. For example, with the
    // comment and date views present but no name view, the message ends with the resource name of
    // tv_comment_history_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
