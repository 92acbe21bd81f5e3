/*
 * Binds the POSM approvals dealers dialog layout: a save button, a cancel area with its icon and
 * label, a material name label, a dealers list and a NestedScrollView. The inflate methods inflate
 * the layout unattached, optionally add it to a parent, then hand it to bind. bind checks seven
 * child ids in order and stops at the first missing one with a NullPointerException that names it.
 * content is not looked up; it is the root itself.
 */
package com.pelmenix.jobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmenix.jobs.R;

public final class FragmentPosmApprovalsDealersDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final ConstraintLayout clCancel;

  /**
   * Holds the same view as rootView, since bind assigns the cast root to it.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final AppCompatImageView ivCancel;

  @NonNull
  public final RecyclerView rvPosmApprovalsDealers;

  /**
   * A NestedScrollView here, so bind fails with ClassCastException if scroll_view in this layout
   * is a plain ScrollView.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvMaterialName;

  /**
   * Private; bind calls it only after every lookup has returned non-null.
   */
  private FragmentPosmApprovalsDealersDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSave, @NonNull ConstraintLayout clCancel,
      @NonNull ConstraintLayout content, @NonNull AppCompatImageView ivCancel,
      @NonNull RecyclerView rvPosmApprovalsDealers, @NonNull NestedScrollView scrollView,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvMaterialName) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.clCancel = clCancel;
    this.content = content;
    this.ivCancel = ivCancel;
    this.rvPosmApprovalsDealers = rvPosmApprovalsDealers;
    this.scrollView = scrollView;
    this.tvCancel = tvCancel;
    this.tvMaterialName = tvMaterialName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPosmApprovalsDealersDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPosmApprovalsDealersDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_posm_approvals_dealers_dialog, parent, false);
    // When true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPosmApprovalsDealersDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookup order is btn_save, cl_cancel, iv_cancel, rv_posm_approvals_dealers, scroll_view,
    // tv_cancel, tv_material_name; this order decides which id the exception names when several
    // are absent.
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

      // A cast, not a lookup: a root of another class throws ClassCastException here, after
      // btn_save and cl_cancel have been found.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.iv_cancel;
      AppCompatImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.rv_posm_approvals_dealers;
      RecyclerView rvPosmApprovalsDealers = ViewBindings.findChildViewById(rootView, id);
      if (rvPosmApprovalsDealers == null) {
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

      id = R.id.tv_material_name;
      AppCompatTextView tvMaterialName = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterialName == null) {
        break missingId;
      }

      return new FragmentPosmApprovalsDealersDialogBinding((ConstraintLayout) rootView, btnSave,
          clCancel, content, ivCancel, rvPosmApprovalsDealers, scrollView, tvCancel, tvMaterialName);
    }
    // id still holds the constant that was set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
