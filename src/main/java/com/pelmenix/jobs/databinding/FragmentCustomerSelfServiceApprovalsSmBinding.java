/*
 * Binds the sm approvals layout: an item container, a customer image, a nested sort-header
 * binding, a list and three text views. inflate builds the view tree and passes it to bind, which
 * checks the children in a fixed order. bind throws at the first absent id, naming it. Unlike the
 * asm and sd bindings, the root is kept only as the private rootView and returned through getRoot,
 * with no public field for it.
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

public final class FragmentCustomerSelfServiceApprovalsSmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSmItemContainer;

  @NonNull
  public final AppCompatImageView ivCustomer;

  /**
   * Nested binding for the sort header, built from the child found under the layoutSort id by the
   * sm header binding's bind.
   */
  @NonNull
  public final LayoutHeaderCustomerSelfServiceApprovalsSmBinding layoutSort;

  @NonNull
  public final RecyclerView rvAsms;

  @NonNull
  public final AppCompatTextView tvSmName;

  @NonNull
  public final AppCompatTextView tvSupplierCustomerRequests;

  @NonNull
  public final AppCompatTextView tvTotalPrice;

  private FragmentCustomerSelfServiceApprovalsSmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSmItemContainer, @NonNull AppCompatImageView ivCustomer,
      @NonNull LayoutHeaderCustomerSelfServiceApprovalsSmBinding layoutSort,
      @NonNull RecyclerView rvAsms, @NonNull AppCompatTextView tvSmName,
      @NonNull AppCompatTextView tvSupplierCustomerRequests,
      @NonNull AppCompatTextView tvTotalPrice) {
    this.rootView = rootView;
    this.clSmItemContainer = clSmItemContainer;
    this.ivCustomer = ivCustomer;
    this.layoutSort = layoutSort;
    this.rvAsms = rvAsms;
    this.tvSmName = tvSmName;
    this.tvSupplierCustomerRequests = tvSupplierCustomerRequests;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerSelfServiceApprovalsSmBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The root stays detached; attaching it is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerSelfServiceApprovalsSmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the returned view this layout's root, so bind searches
    // the right tree.
    View root = inflater.inflate(R.layout.fragment_customer_self_service_approvals_sm, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, else this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerSelfServiceApprovalsSmBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups proceed in order and the first failure breaks to the throw below; only when all
    // succeed does control reach the return.
    missingId: {
      id = R.id.cl_sm_item_container;
      ConstraintLayout clSmItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (clSmItemContainer == null) {
        break missingId;
      }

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
      // The header's bind applies its own checks and may throw for a missing id inside the header.
      LayoutHeaderCustomerSelfServiceApprovalsSmBinding binding_layoutSort = LayoutHeaderCustomerSelfServiceApprovalsSmBinding.bind(layoutSort);

      id = R.id.rv_asms;
      RecyclerView rvAsms = ViewBindings.findChildViewById(rootView, id);
      if (rvAsms == null) {
        break missingId;
      }

      id = R.id.tv_sm_name;
      AppCompatTextView tvSmName = ViewBindings.findChildViewById(rootView, id);
      if (tvSmName == null) {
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

      // The root is cast here rather than at the start, so a non-ConstraintLayout root is detected
      // only after every child has been found.
      return new FragmentCustomerSelfServiceApprovalsSmBinding((ConstraintLayout) rootView,
          clSmItemContainer, ivCustomer, binding_layoutSort, rvAsms, tvSmName,
          tvSupplierCustomerRequests, tvTotalPrice);
    }
    // id names the failed lookup; for example, a missing rv_asms gives a message ending in
    // "id/rv_asms".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
