package com.pelmenix.jobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmenix.jobs.R;

/**
 * Holds the views of the reason dialog: a save button, a cancel area with its icon and label, a
 * free-text field with a character counter, a reason list inside a scroll view, and a title.
 */
public final class FragmentCustomerSelfServiceApprovalsReasonDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final ConstraintLayout clCancel;

  /**
   * content is the root view itself rather than a looked-up child, so it is the same object as the
   * private rootView.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final AppCompatEditText etOther;

  @NonNull
  public final AppCompatImageView ivCancel;

  @NonNull
  public final RecyclerView rvReasonItems;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvCharacterCounter;

  @NonNull
  public final AppCompatTextView tvSelectReasonTitle;

  private FragmentCustomerSelfServiceApprovalsReasonDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSave, @NonNull ConstraintLayout clCancel,
      @NonNull ConstraintLayout content, @NonNull AppCompatEditText etOther,
      @NonNull AppCompatImageView ivCancel, @NonNull RecyclerView rvReasonItems,
      @NonNull NestedScrollView scrollView, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvCharacterCounter,
      @NonNull AppCompatTextView tvSelectReasonTitle) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.clCancel = clCancel;
    this.content = content;
    this.etOther = etOther;
    this.ivCancel = ivCancel;
    this.rvReasonItems = rvReasonItems;
    this.scrollView = scrollView;
    this.tvCancel = tvCancel;
    this.tvCharacterCounter = tvCharacterCounter;
    this.tvSelectReasonTitle = tvSelectReasonTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerSelfServiceApprovalsReasonDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the root is left detached, and the caller is responsible for attaching
    // getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerSelfServiceApprovalsReasonDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the dialog layout's own root, which bind
    // requires. When attaching, the view is added explicitly below instead of returning the
    // parent.
    View root = inflater.inflate(R.layout.fragment_customer_self_service_approvals_reason_dialog, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerSelfServiceApprovalsReasonDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order and the first absent id ends the block. If several views are
    // missing, only the earliest in this order is reported.
    missingId: {
      id = R.id.btn_save;
      // The assignment casts the found view to AppCompatButton, so a different widget class under
      // btn_save fails with ClassCastException, not the missing-view error.
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cl_cancel;
      ConstraintLayout clCancel = ViewBindings.findChildViewById(rootView, id);
      if (clCancel == null) {
        break missingId;
      }

      // Casting the root here throws ClassCastException if the layout's root is not a
      // ConstraintLayout, after btn_save and cl_cancel have already been found.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.et_other;
      AppCompatEditText etOther = ViewBindings.findChildViewById(rootView, id);
      if (etOther == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      AppCompatImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.rv_reason_items;
      RecyclerView rvReasonItems = ViewBindings.findChildViewById(rootView, id);
      if (rvReasonItems == null) {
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

      id = R.id.tv_character_counter;
      AppCompatTextView tvCharacterCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvCharacterCounter == null) {
        break missingId;
      }

      id = R.id.tv_select_reason_title;
      AppCompatTextView tvSelectReasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectReasonTitle == null) {
        break missingId;
      }

      // The root is passed twice, as rootView for getRoot and as content, and both fields refer to
      // one view.
      return new FragmentCustomerSelfServiceApprovalsReasonDialogBinding((ConstraintLayout) rootView,
          btnSave, clCancel, content, etOther, ivCancel, rvReasonItems, scrollView, tvCancel,
          tvCharacterCounter, tvSelectReasonTitle);
    }
    // Because id was reassigned before each lookup, it names the view that failed; for example, an
    // absent tv_cancel gives a message ending in "id/tv_cancel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
