/*
 * Maps a list item layout whose root is a CardView to typed fields: an arrow image and three text
 * views. Both inflate overloads end in bind. bind looks up each child by ID in a fixed order and
 * stops at the first one that is absent. The private constructor only stores what bind found, so
 * every instance holds non-null views that sit under one root.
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

public final class ItemCustomerSelfServiceApprovalsSdBinding implements ViewBinding {
  /**
   * The inflated root itself, returned by getRoot; the public fields are views found beneath it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatTextView tvSdName;

  @NonNull
  public final AppCompatTextView tvSupplierCustomerRequests;

  @NonNull
  public final AppCompatTextView tvTotalPrice;

  private ItemCustomerSelfServiceApprovalsSdBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatTextView tvSdName,
      @NonNull AppCompatTextView tvSupplierCustomerRequests,
      @NonNull AppCompatTextView tvTotalPrice) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvSdName = tvSdName;
    this.tvSupplierCustomerRequests = tvSupplierCustomerRequests;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerSelfServiceApprovalsSdBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerSelfServiceApprovalsSdBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so parent only supplies layout params; attaching happens below
    // with addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_customer_self_service_approvals_sd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerSelfServiceApprovalsSdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID just tried: if
    // iv_arrow is found but tv_sd_name is not, id ends as R.id.tv_sd_name and the message below
    // names that view.
    missingId: {
      id = R.id.iv_arrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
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

      // The root is cast only after every child is found, so a root that is not a CardView throws
      // ClassCastException here rather than NullPointerException.
      return new ItemCustomerSelfServiceApprovalsSdBinding((CardView) rootView, ivArrow, tvSdName,
          tvSupplierCustomerRequests, tvTotalPrice);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
