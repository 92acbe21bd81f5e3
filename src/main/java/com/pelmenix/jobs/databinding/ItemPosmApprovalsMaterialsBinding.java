package com.pelmenix.jobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmenix.jobs.R;

/**
 * Binding for item_posm_approvals_materials: a CardView root (cvRoot) with the product name, the
 * TMS, ASM and SM totals and the seen icon.
 */
public final class ItemPosmApprovalsMaterialsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvRoot;

  @NonNull
  public final AppCompatImageView ivSeen;

  @NonNull
  public final AppCompatTextView tvAsmTotalAmount;

  @NonNull
  public final AppCompatTextView tvProduct;

  @NonNull
  public final AppCompatTextView tvSmTotalAmount;

  @NonNull
  public final AppCompatTextView tvTmsTotalAmount;

  private ItemPosmApprovalsMaterialsBinding(@NonNull CardView rootView, @NonNull CardView cvRoot,
      @NonNull AppCompatImageView ivSeen, @NonNull AppCompatTextView tvAsmTotalAmount,
      @NonNull AppCompatTextView tvProduct, @NonNull AppCompatTextView tvSmTotalAmount,
      @NonNull AppCompatTextView tvTmsTotalAmount) {
    this.rootView = rootView;
    this.cvRoot = cvRoot;
    this.ivSeen = ivSeen;
    this.tvAsmTotalAmount = tvAsmTotalAmount;
    this.tvProduct = tvProduct;
    this.tvSmTotalAmount = tvSmTotalAmount;
    this.tvTmsTotalAmount = tvTmsTotalAmount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPosmApprovalsMaterialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPosmApprovalsMaterialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_posm_approvals_materials, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPosmApprovalsMaterialsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // cvRoot is the root itself.
      CardView cvRoot = (CardView) rootView;

      id = R.id.iv_seen;
      AppCompatImageView ivSeen = ViewBindings.findChildViewById(rootView, id);
      if (ivSeen == null) {
        break missingId;
      }

      id = R.id.tv_asm_total_amount;
      AppCompatTextView tvAsmTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAsmTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_product;
      AppCompatTextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tv_sm_total_amount;
      AppCompatTextView tvSmTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSmTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_tms_total_amount;
      AppCompatTextView tvTmsTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTmsTotalAmount == null) {
        break missingId;
      }

      return new ItemPosmApprovalsMaterialsBinding((CardView) rootView, cvRoot, ivSeen,
          tvAsmTotalAmount, tvProduct, tvSmTotalAmount, tvTmsTotalAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
