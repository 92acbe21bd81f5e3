/*
 * Binds an item layout whose root is a CardView rather than a ConstraintLayout, with two images
 * and three text labels inside. The inflate methods inflate the layout unattached, optionally add
 * it to a parent, and pass the root to bind. bind finds five children in a fixed order and builds
 * the binding only when all are present. Otherwise it throws a NullPointerException that names the
 * first missing id.
 */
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

public final class ItemCustomerSelfServiceApprovalsAsmBinding implements ViewBinding {
  /**
   * The root, typed as CardView; getRoot returns it with that type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivCustomer;

  @NonNull
  public final AppCompatTextView tvAsmName;

  @NonNull
  public final AppCompatTextView tvSupplierCustomerRequests;

  @NonNull
  public final AppCompatTextView tvTotalPrice;

  private ItemCustomerSelfServiceApprovalsAsmBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatImageView ivCustomer,
      @NonNull AppCompatTextView tvAsmName,
      @NonNull AppCompatTextView tvSupplierCustomerRequests,
      @NonNull AppCompatTextView tvTotalPrice) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivCustomer = ivCustomer;
    this.tvAsmName = tvAsmName;
    this.tvSupplierCustomerRequests = tvSupplierCustomerRequests;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * No parent, so the CardView root gets no layout params from a container.
   */
  @NonNull
  public static ItemCustomerSelfServiceApprovalsAsmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerSelfServiceApprovalsAsmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; if attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.item_customer_self_service_approvals_asm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerSelfServiceApprovalsAsmBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookup order is iv_arrow, iv_customer, tv_asm_name, tv_supplier_customer_requests,
    // tv_total_price; this order decides which id a failure reports.
    missingId: {
      id = R.id.iv_arrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_customer;
      AppCompatImageView ivCustomer = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomer == null) {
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

      // The root is cast to CardView, so binding a view tree with another root class throws
      // ClassCastException after the five children have been found.
      return new ItemCustomerSelfServiceApprovalsAsmBinding((CardView) rootView, ivArrow, ivCustomer,
          tvAsmName, tvSupplierCustomerRequests, tvTotalPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
