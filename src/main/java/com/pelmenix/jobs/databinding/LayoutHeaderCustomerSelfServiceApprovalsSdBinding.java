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
 * View binding for layout_header_customer_self_service_approvals_sd: the customer name, date and amount sort headers.
 */
public final class LayoutHeaderCustomerSelfServiceApprovalsSdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clAmountContainer;

  @NonNull
  public final ConstraintLayout clCustomerNameContainer;

  @NonNull
  public final ConstraintLayout clDateContainer;

  private LayoutHeaderCustomerSelfServiceApprovalsSdBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clAmountContainer, @NonNull ConstraintLayout clCustomerNameContainer, @NonNull ConstraintLayout clDateContainer) {
    this.rootView = rootView;
    this.clAmountContainer = clAmountContainer;
    this.clCustomerNameContainer = clCustomerNameContainer;
    this.clDateContainer = clDateContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderCustomerSelfServiceApprovalsSdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderCustomerSelfServiceApprovalsSdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_header_customer_self_service_approvals_sd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderCustomerSelfServiceApprovalsSdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_amount_container;
      ConstraintLayout clAmountContainer = ViewBindings.findChildViewById(rootView, id);
      if (clAmountContainer == null) {
        break missingId;
      }

      id = R.id.cl_customer_name_container;
      ConstraintLayout clCustomerNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (clCustomerNameContainer == null) {
        break missingId;
      }

      id = R.id.cl_date_container;
      ConstraintLayout clDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (clDateContainer == null) {
        break missingId;
      }

      return new LayoutHeaderCustomerSelfServiceApprovalsSdBinding((LinearLayout) rootView, clAmountContainer, clCustomerNameContainer, clDateContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
