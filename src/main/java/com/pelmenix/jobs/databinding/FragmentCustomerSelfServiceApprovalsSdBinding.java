/*
 * Binds the sd approvals layout, which holds its own customer-controller and sort-header
 * sub-bindings alongside a materials list, a customer image, an item container and three text
 * views. inflate creates the view tree and delegates to bind, which first takes the root as clRoot
 * and then checks each child id in turn. The first child that is absent raises an exception naming
 * its resource. Each included layout is found by id here and then handed to its own binding's
 * bind, so a failure may also come from inside those nested binds.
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

public final class FragmentCustomerSelfServiceApprovalsSdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clSdItemContainer;

  @NonNull
  public final AppCompatImageView ivCustomer;

  /**
   * Sub-binding for the included customers controller, created from the view found under
   * layout_customers_controller.
   */
  @NonNull
  public final LayoutCustomersControllerBinding layoutCustomersController;

  /**
   * Sub-binding for the included sort header; its type is specific to this sd layout, unlike the
   * headers of the asm and sm layouts.
   */
  @NonNull
  public final LayoutHeaderCustomerSelfServiceApprovalsSdBinding layoutSort;

  @NonNull
  public final RecyclerView rvMaterials;

  @NonNull
  public final AppCompatTextView tvSdName;

  @NonNull
  public final AppCompatTextView tvSupplierCustomerRequests;

  @NonNull
  public final AppCompatTextView tvTotalPrice;

  private FragmentCustomerSelfServiceApprovalsSdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ConstraintLayout clSdItemContainer,
      @NonNull AppCompatImageView ivCustomer,
      @NonNull LayoutCustomersControllerBinding layoutCustomersController,
      @NonNull LayoutHeaderCustomerSelfServiceApprovalsSdBinding layoutSort,
      @NonNull RecyclerView rvMaterials, @NonNull AppCompatTextView tvSdName,
      @NonNull AppCompatTextView tvSupplierCustomerRequests,
      @NonNull AppCompatTextView tvTotalPrice) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.clSdItemContainer = clSdItemContainer;
    this.ivCustomer = ivCustomer;
    this.layoutCustomersController = layoutCustomersController;
    this.layoutSort = layoutSort;
    this.rvMaterials = rvMaterials;
    this.tvSdName = tvSdName;
    this.tvSupplierCustomerRequests = tvSupplierCustomerRequests;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerSelfServiceApprovalsSdBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the root unattached; the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerSelfServiceApprovalsSdBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root and not the parent; parent
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_customer_self_service_approvals_sd, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerSelfServiceApprovalsSdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast before any lookup, so a layout whose root is not a ConstraintLayout fails
      // with ClassCastException immediately. No break can happen before id is first assigned.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.cl_sd_item_container;
      ConstraintLayout clSdItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (clSdItemContainer == null) {
        break missingId;
      }

      id = R.id.iv_customer;
      AppCompatImageView ivCustomer = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomer == null) {
        break missingId;
      }

      id = R.id.layout_customers_controller;
      View layoutCustomersController = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomersController == null) {
        break missingId;
      }
      // Nested bind may throw its own missing-view exception for ids inside the controller layout,
      // before the remaining ids here are checked.
      LayoutCustomersControllerBinding binding_layoutCustomersController = LayoutCustomersControllerBinding.bind(layoutCustomersController);

      id = R.id.layoutSort;
      View layoutSort = ViewBindings.findChildViewById(rootView, id);
      if (layoutSort == null) {
        break missingId;
      }
      // Built after the controller binding, so a fault in both included layouts reports the
      // controller's first.
      LayoutHeaderCustomerSelfServiceApprovalsSdBinding binding_layoutSort = LayoutHeaderCustomerSelfServiceApprovalsSdBinding.bind(layoutSort);

      id = R.id.rv_materials;
      RecyclerView rvMaterials = ViewBindings.findChildViewById(rootView, id);
      if (rvMaterials == null) {
        break missingId;
      }

      id = R.id.tv_sd_name;
      AppCompatTextView tvSdName = ViewBindings.findChildViewById(rootView, id);
      if (tvSdName == null) {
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

      // rootView is passed both as the private root and as clRoot, which therefore reference the
      // same view.
      return new FragmentCustomerSelfServiceApprovalsSdBinding((ConstraintLayout) rootView, clRoot,
          clSdItemContainer, ivCustomer, binding_layoutCustomersController, binding_layoutSort,
          rvMaterials, tvSdName, tvSupplierCustomerRequests, tvTotalPrice);
    }
    // id holds the id whose lookup just failed; for example, a missing rv_materials gives a
    // message ending in "id/rv_materials".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
