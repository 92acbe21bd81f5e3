package com.pelmenix.jobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmenix.jobs.R;

/**
 * View binding for layout_header_customer_self_service_approvals_asm: the FSE name and total amount sort headers.
 */
public final class LayoutHeaderCustomerSelfServiceApprovalsAsmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clFseNameContainer;

  @NonNull
  public final ConstraintLayout clTotalAmountContainer;

  private LayoutHeaderCustomerSelfServiceApprovalsAsmBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clFseNameContainer, @NonNull ConstraintLayout clTotalAmountContainer) {
    this.rootView = rootView;
    this.clFseNameContainer = clFseNameContainer;
    this.clTotalAmountContainer = clTotalAmountContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderCustomerSelfServiceApprovalsAsmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderCustomerSelfServiceApprovalsAsmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_header_customer_self_service_approvals_asm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderCustomerSelfServiceApprovalsAsmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_fse_name_container;
      ConstraintLayout clFseNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (clFseNameContainer == null) {
        break missingId;
      }

      id = R.id.cl_total_amount_container;
      ConstraintLayout clTotalAmountContainer = ViewBindings.findChildViewById(rootView, id);
      if (clTotalAmountContainer == null) {
        break missingId;
      }

      return new LayoutHeaderCustomerSelfServiceApprovalsAsmBinding((LinearLayout) rootView, clFseNameContainer, clTotalAmountContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
