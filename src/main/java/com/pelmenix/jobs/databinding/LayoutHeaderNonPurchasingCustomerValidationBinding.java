/*
 * Binds the views of the non-purchasing customer validation header layout, whose root is a
 * LinearLayout, to typed fields. Both inflate overloads end in bind, which looks up twelve child
 * views in a fixed order and creates the binding only when every one of them is found. A missing
 * view stops the lookups at that point and surfaces as a NullPointerException naming its resource
 * id. All fields are final and set once, so a binding keeps the same views for its whole life.
 */
package com.pelmenix.jobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmenix.jobs.R;

public final class LayoutHeaderNonPurchasingCustomerValidationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivDate;

  @NonNull
  public final AppCompatImageView ivLasInvoiceDate;

  @NonNull
  public final AppCompatImageView ivOutlet;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final ConstraintLayout llLasInvoiceDate;

  @NonNull
  public final ConstraintLayout llLocation;

  @NonNull
  public final ConstraintLayout llOutlet;

  @NonNull
  public final ConstraintLayout llStatus;

  @NonNull
  public final AppCompatTextView tvLasInvoiceDate;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvOutlet;

  @NonNull
  public final AppCompatTextView tvStatus;

  /**
   * Private, so bind is the only way to create an instance, and by then each argument has already
   * been checked for null.
   */
  private LayoutHeaderNonPurchasingCustomerValidationBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivDate, @NonNull AppCompatImageView ivLasInvoiceDate,
      @NonNull AppCompatImageView ivOutlet, @NonNull AppCompatImageView ivStatus,
      @NonNull ConstraintLayout llLasInvoiceDate, @NonNull ConstraintLayout llLocation,
      @NonNull ConstraintLayout llOutlet, @NonNull ConstraintLayout llStatus,
      @NonNull AppCompatTextView tvLasInvoiceDate, @NonNull AppCompatTextView tvLocation,
      @NonNull AppCompatTextView tvOutlet, @NonNull AppCompatTextView tvStatus) {
    this.rootView = rootView;
    this.ivDate = ivDate;
    this.ivLasInvoiceDate = ivLasInvoiceDate;
    this.ivOutlet = ivOutlet;
    this.ivStatus = ivStatus;
    this.llLasInvoiceDate = llLasInvoiceDate;
    this.llLocation = llLocation;
    this.llOutlet = llOutlet;
    this.llStatus = llStatus;
    this.tvLasInvoiceDate = tvLasInvoiceDate;
    this.tvLocation = tvLocation;
    this.tvOutlet = tvOutlet;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderNonPurchasingCustomerValidationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater gives the root no layout params from a container, so a caller
    // that adds the root to a parent later has to supply its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderNonPurchasingCustomerValidationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping the attach flag false lets the inflater build layout params
    // for the root from the parent and leaves the attaching to the lines below. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_header_non_purchasing_customer_validation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on both paths, so the same missing-view check applies whether or not the root was
    // attached.
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderNonPurchasingCustomerValidationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block, skips the return and reaches the throw below with
    // id still holding the view that was not found. Lookups run in field order, so only the first
    // missing view is reported. For example, if ivOutlet is missing, id is R.id.ivOutlet and
    // ivStatus and the later views are never looked up.
    missingId: {
      id = R.id.ivDate;
      AppCompatImageView ivDate = ViewBindings.findChildViewById(rootView, id);
      if (ivDate == null) {
        break missingId;
      }

      id = R.id.ivLasInvoiceDate;
      AppCompatImageView ivLasInvoiceDate = ViewBindings.findChildViewById(rootView, id);
      if (ivLasInvoiceDate == null) {
        break missingId;
      }

      id = R.id.ivOutlet;
      AppCompatImageView ivOutlet = ViewBindings.findChildViewById(rootView, id);
      if (ivOutlet == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      AppCompatImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.llLasInvoiceDate;
      ConstraintLayout llLasInvoiceDate = ViewBindings.findChildViewById(rootView, id);
      if (llLasInvoiceDate == null) {
        break missingId;
      }

      id = R.id.llLocation;
      ConstraintLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.llOutlet;
      ConstraintLayout llOutlet = ViewBindings.findChildViewById(rootView, id);
      if (llOutlet == null) {
        break missingId;
      }

      id = R.id.llStatus;
      ConstraintLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.tvLasInvoiceDate;
      AppCompatTextView tvLasInvoiceDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLasInvoiceDate == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvOutlet;
      AppCompatTextView tvOutlet = ViewBindings.findChildViewById(rootView, id);
      if (tvOutlet == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up, so a root that is not a LinearLayout throws
      // ClassCastException here, after all twelve lookups have succeeded.
      return new LayoutHeaderNonPurchasingCustomerValidationBinding((LinearLayout) rootView, ivDate,
          ivLasInvoiceDate, ivOutlet, ivStatus, llLasInvoiceDate, llLocation, llOutlet, llStatus,
          tvLasInvoiceDate, tvLocation, tvOutlet, tvStatus);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view instead of showing an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
