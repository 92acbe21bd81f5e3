/*
 * Binds the POSM approvals materials layout: an image button, a flag image, two text labels, a
 * nested ConstraintLayout item and a materials list. Both inflate methods inflate without
 * attaching, optionally add the root to a parent, and finish in bind. bind checks six ids in a
 * fixed order and builds the binding only when all are present. Otherwise it throws a
 * NullPointerException that names the first id not found.
 */
package com.pelmenix.jobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmenix.jobs.R;

public final class FragmentPosmApprovalsMaterialsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatImageButton, so bind throws ClassCastException if btn_check is another kind
   * of view.
   */
  @NonNull
  public final AppCompatImageButton btnCheck;

  /**
   * A child found by its own id, cl_posm_approvals_item, and a separate view from getRoot().
   */
  @NonNull
  public final ConstraintLayout clPosmApprovalsItem;

  @NonNull
  public final AppCompatImageView ivFlag;

  @NonNull
  public final RecyclerView rvPosmApprovalsMaterials;

  @NonNull
  public final AppCompatTextView tvApprovals;

  @NonNull
  public final AppCompatTextView tvProductDistributorCount;

  /**
   * Private; every argument that reaches it has passed bind's null checks.
   */
  private FragmentPosmApprovalsMaterialsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnCheck, @NonNull ConstraintLayout clPosmApprovalsItem,
      @NonNull AppCompatImageView ivFlag, @NonNull RecyclerView rvPosmApprovalsMaterials,
      @NonNull AppCompatTextView tvApprovals, @NonNull AppCompatTextView tvProductDistributorCount) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.clPosmApprovalsItem = clPosmApprovalsItem;
    this.ivFlag = ivFlag;
    this.rvPosmApprovalsMaterials = rvPosmApprovalsMaterials;
    this.tvApprovals = tvApprovals;
    this.tvProductDistributorCount = tvProductDistributorCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPosmApprovalsMaterialsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPosmApprovalsMaterialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes layout params; attaching happens through addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_posm_approvals_materials, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPosmApprovalsMaterialsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookup order is btn_check, cl_posm_approvals_item, iv_flag, rvPosmApprovalsMaterials,
    // tv_approvals, tv_product_distributor_count; the exception names the first of these that is
    // missing.
    missingId: {
      id = R.id.btn_check;
      AppCompatImageButton btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.cl_posm_approvals_item;
      ConstraintLayout clPosmApprovalsItem = ViewBindings.findChildViewById(rootView, id);
      if (clPosmApprovalsItem == null) {
        break missingId;
      }

      id = R.id.iv_flag;
      AppCompatImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.rvPosmApprovalsMaterials;
      RecyclerView rvPosmApprovalsMaterials = ViewBindings.findChildViewById(rootView, id);
      if (rvPosmApprovalsMaterials == null) {
        break missingId;
      }

      id = R.id.tv_approvals;
      AppCompatTextView tvApprovals = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovals == null) {
        break missingId;
      }

      id = R.id.tv_product_distributor_count;
      AppCompatTextView tvProductDistributorCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDistributorCount == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a ConstraintLayout throws ClassCastException
      // only after all six children have been found.
      return new FragmentPosmApprovalsMaterialsBinding((ConstraintLayout) rootView, btnCheck,
          clPosmApprovalsItem, ivFlag, rvPosmApprovalsMaterials, tvApprovals,
          tvProductDistributorCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
