/*
 * Inflates or wraps the task detail dialog layout. It exposes the save button, cancel and
 * date-picker controls, the comment field, four spinners with their labels, a scroll view and an
 * included comment-history block as typed fields. bind resolves 21 required children by id in a
 * fixed order and stops at the first one absent, throwing NullPointerException with that id's
 * resource name. The root is cast to ConstraintLayout and doubles as content. The comment-history
 * include is bound through ContainerTaskCommentHistoryBinding.bind. viSpace alone may be absent
 * and is then stored as null.
 */
package com.pelmenix.tasksandcases.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmenix.tasksandcases.R;

public final class FragmentTaskDetailDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final ConstraintLayout clCancel;

  @NonNull
  public final ConstraintLayout clDatePicker;

  /**
   * Not a separate child: bind assigns the cast root here, so content and getRoot() return the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final AppCompatEditText etComment;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivCancel;

  @NonNull
  public final AppCompatImageView ivDatePicker;

  /**
   * Binding for the included comment-history layout, built from the view found under
   * layout_comment_history rather than holding that raw view.
   */
  @NonNull
  public final ContainerTaskCommentHistoryBinding layoutCommentHistory;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatSpinner spnPriority;

  @NonNull
  public final AppCompatSpinner spnStatus;

  @NonNull
  public final AppCompatSpinner spnTaskGroup;

  @NonNull
  public final AppCompatSpinner spnTaskType;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvCounter;

  @NonNull
  public final AppCompatTextView tvDatePicker;

  @NonNull
  public final AppCompatTextView tvDueDate;

  @NonNull
  public final AppCompatTextView tvPriority;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTaskGroup;

  @NonNull
  public final AppCompatTextView tvTaskType;

  /**
   * The only field that may be null, because bind does not check its lookup. Callers must test it
   * before use.
   */
  @Nullable
  public final View viSpace;

  /**
   * Parameter order matches the call at the end of bind. Many parameters share a type, so swapping
   * two of them would still compile but wire the wrong views.
   */
  private FragmentTaskDetailDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSave, @NonNull ConstraintLayout clCancel,
      @NonNull ConstraintLayout clDatePicker, @NonNull ConstraintLayout content,
      @NonNull AppCompatEditText etComment, @NonNull Guideline guideline,
      @NonNull AppCompatImageView ivCancel, @NonNull AppCompatImageView ivDatePicker,
      @NonNull ContainerTaskCommentHistoryBinding layoutCommentHistory,
      @NonNull NestedScrollView scrollView, @NonNull AppCompatSpinner spnPriority,
      @NonNull AppCompatSpinner spnStatus, @NonNull AppCompatSpinner spnTaskGroup,
      @NonNull AppCompatSpinner spnTaskType, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvCounter, @NonNull AppCompatTextView tvDatePicker,
      @NonNull AppCompatTextView tvDueDate, @NonNull AppCompatTextView tvPriority,
      @NonNull AppCompatTextView tvStatus, @NonNull AppCompatTextView tvTaskGroup,
      @NonNull AppCompatTextView tvTaskType, @Nullable View viSpace) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.clCancel = clCancel;
    this.clDatePicker = clDatePicker;
    this.content = content;
    this.etComment = etComment;
    this.guideline = guideline;
    this.ivCancel = ivCancel;
    this.ivDatePicker = ivDatePicker;
    this.layoutCommentHistory = layoutCommentHistory;
    this.scrollView = scrollView;
    this.spnPriority = spnPriority;
    this.spnStatus = spnStatus;
    this.spnTaskGroup = spnTaskGroup;
    this.spnTaskType = spnTaskType;
    this.tvCancel = tvCancel;
    this.tvCounter = tvCounter;
    this.tvDatePicker = tvDatePicker;
    this.tvDueDate = tvDueDate;
    this.tvPriority = tvPriority;
    this.tvStatus = tvStatus;
    this.tvTaskGroup = tvTaskGroup;
    this.tvTaskType = tvTaskType;
    this.viSpace = viSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the dialog's own root, which bind needs. When
    // attachToParent is true, parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.fragment_task_detail_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskDetailDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // The order of the checks decides which id is reported when several views are absent. For
    // example, with both btn_save and tv_status missing, only btn_save is named, because its check
    // breaks first.
    missingId: {
      id = R.id.btn_save;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cl_cancel;
      ConstraintLayout clCancel = ViewBindings.findChildViewById(rootView, id);
      if (clCancel == null) {
        break missingId;
      }

      id = R.id.cl_date_picker;
      ConstraintLayout clDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (clDatePicker == null) {
        break missingId;
      }

      // Taken from the root itself with no lookup, so id keeps cl_date_picker's value until
      // et_comment is assigned. The cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.et_comment;
      AppCompatEditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      AppCompatImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_date_picker;
      AppCompatImageView ivDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (ivDatePicker == null) {
        break missingId;
      }

      id = R.id.layout_comment_history;
      View layoutCommentHistory = ViewBindings.findChildViewById(rootView, id);
      if (layoutCommentHistory == null) {
        break missingId;
      }
      // The include is first looked up as a plain View so the null check above can report
      // layout_comment_history. Only after that check is it handed to the nested binding's bind.
      ContainerTaskCommentHistoryBinding binding_layoutCommentHistory = ContainerTaskCommentHistoryBinding.bind(layoutCommentHistory);

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.spn_priority;
      AppCompatSpinner spnPriority = ViewBindings.findChildViewById(rootView, id);
      if (spnPriority == null) {
        break missingId;
      }

      id = R.id.spn_status;
      AppCompatSpinner spnStatus = ViewBindings.findChildViewById(rootView, id);
      if (spnStatus == null) {
        break missingId;
      }

      id = R.id.spn_task_group;
      AppCompatSpinner spnTaskGroup = ViewBindings.findChildViewById(rootView, id);
      if (spnTaskGroup == null) {
        break missingId;
      }

      // The id is spelled spn_task_Type with a capital T, so the layout's id must match that
      // spelling exactly.
      id = R.id.spn_task_Type;
      AppCompatSpinner spnTaskType = ViewBindings.findChildViewById(rootView, id);
      if (spnTaskType == null) {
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

      id = R.id.tv_date_picker;
      AppCompatTextView tvDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (tvDatePicker == null) {
        break missingId;
      }

      id = R.id.tv_due_date;
      AppCompatTextView tvDueDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDueDate == null) {
        break missingId;
      }

      id = R.id.tv_priority;
      AppCompatTextView tvPriority = ViewBindings.findChildViewById(rootView, id);
      if (tvPriority == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_task_group;
      AppCompatTextView tvTaskGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskGroup == null) {
        break missingId;
      }

      id = R.id.tv_task_type;
      AppCompatTextView tvTaskType = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskType == null) {
        break missingId;
      }

      // Optional view: absent in some layout variants
      View viSpace = ViewBindings.findChildViewById(rootView, R.id.vi_space);

      // viSpace is looked up without setting id, so its absence never reaches the throw below and
      // the binding is built with viSpace null.
      return new FragmentTaskDetailDialogBinding((ConstraintLayout) rootView, btnSave, clCancel,
          clDatePicker, content, etComment, guideline, ivCancel, ivDatePicker,
          binding_layoutCommentHistory, scrollView, spnPriority, spnStatus, spnTaskGroup, spnTaskType,
          tvCancel, tvCounter, tvDatePicker, tvDueDate, tvPriority, tvStatus, tvTaskGroup,
          tvTaskType, viSpace);
    }
    // Reachable only by a break. getResourceName maps the stored numeric id back to a name such as
    // com.pelmenix.tasksandcases:id/tv_counter, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
