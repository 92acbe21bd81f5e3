/*
 * Turns the approvals layout into an object holding typed, non-null references to its views: two
 * containers, a customer image, a nested sort-header binding, a list and three text views. Both
 * inflate overloads build the view tree from the layout resource, optionally add it to a parent,
 * and pass it to bind. bind looks up each child by id in a fixed order and stops at the first one
 * that is absent, throwing with that id's resource name. The root serves both as rootView and as
 * clRoot, so bind needs the root to be a ConstraintLayout, and instances exist only through bind
 * because the constructor is private.
 */
package com.pelmenix.jobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmenix.jobs.R;

public final class FragmentCustomerSelfServiceApprovalsAsmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAsmItemContainer;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView ivCustomer;

  /**
   * Nested binding for the included sort header, built by that header binding's own bind from the
   * view found under the layoutSort id.
   */
  @NonNull
  public final LayoutHeaderCustomerSelfServiceApprovalsAsmBinding layoutSort;

  @NonNull
  public final RecyclerView rvSds;

  @NonNull
  public final AppCompatTextView tvAsmName;

  @NonNull
  public final AppCompatTextView tvSupplierCustomerRequests;

  @NonNull
  public final AppCompatTextView tvTotalPrice;

  private FragmentCustomerSelfServiceApprovalsAsmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAsmItemContainer, @NonNull ConstraintLayout clRoot,
      @NonNull AppCompatImageView ivCustomer,
      @NonNull LayoutHeaderCustomerSelfServiceApprovalsAsmBinding layoutSort,
      @NonNull RecyclerView rvSds, @NonNull AppCompatTextView tvAsmName,
      @NonNull AppCompatTextView tvSupplierCustomerRequests,
      @NonNull AppCompatTextView tvTotalPrice) {
    this.rootView = rootView;
    this.clAsmItemContainer = clAsmItemContainer;
    this.clRoot = clRoot;
    this.ivCustomer = ivCustomer;
    this.layoutSort = layoutSort;
    this.rvSds = rvSds;
    this.tvAsmName = tvAsmName;
    this.tvSupplierCustomerRequests = tvSupplierCustomerRequests;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerSelfServiceApprovalsAsmBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent and false leave the returned root detached, so the caller must place getRoot()
    // into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerSelfServiceApprovalsAsmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters and the
    // result is the layout's own root; with attach set, inflate would return the parent instead
    // and bind would search the wrong view.
    View root = inflater.inflate(R.layout.fragment_customer_self_service_approvals_asm, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerSelfServiceApprovalsAsmBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, so only a run in
    // which every lookup succeeds reaches the return.
    missingId: {
      id = R.id.cl_asm_item_container;
      // The generic result is cast to the declared type on assignment, so a view of a different
      // class under this id fails with ClassCastException rather than breaking out.
      ConstraintLayout clAsmItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (clAsmItemContainer == null) {
        break missingId;
      }

      // No lookup for the root itself; the cast throws ClassCastException if the layout's root is
      // not a ConstraintLayout.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.iv_customer;
      AppCompatImageView ivCustomer = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomer == null) {
        break missingId;
      }

      id = R.id.layoutSort;
      View layoutSort = ViewBindings.findChildViewById(rootView, id);
      if (layoutSort == null) {
        break missingId;
      }
      // The header's bind does its own checks and can throw its own missing-view exception naming
      // one of the header's ids.
      LayoutHeaderCustomerSelfServiceApprovalsAsmBinding binding_layoutSort = LayoutHeaderCustomerSelfServiceApprovalsAsmBinding.bind(layoutSort);

      id = R.id.rv_sds;
      RecyclerView rvSds = ViewBindings.findChildViewById(rootView, id);
      if (rvSds == null) {
        break missingId;
      }

      id = R.id.tv_asm_name;
      AppCompatTextView tvAsmName = ViewBindings.findChildViewById(rootView, id);
      if (tvAsmName == null) {
        break missingId;
      }

      id = R.id.tv_supplier_customer_requests;
      AppCompatTextView tvSupplierCustomerRequests = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplierCustomerRequests == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      AppCompatTextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      return new FragmentCustomerSelfServiceApprovalsAsmBinding((ConstraintLayout) rootView,
          clAsmItemContainer, clRoot, ivCustomer, binding_layoutSort, rvSds, tvAsmName,
          tvSupplierCustomerRequests, tvTotalPrice);
    }
    // id still holds the last id tried, which is the missing one; for example, an absent
    // iv_customer gives a message ending in "id/iv_customer".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
