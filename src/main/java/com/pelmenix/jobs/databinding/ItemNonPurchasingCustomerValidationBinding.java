/*
 * Maps a validation list item layout whose root is a CardView to typed fields: three image views
 * and five text views. The inflate overloads build the view tree and pass it to bind. bind first
 * casts the root, then looks up each child by ID in a fixed order and throws a
 * NullPointerException naming the first one that is absent. The private constructor only stores
 * what bind found, so the public fields are set once and are never null.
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

public final class ItemNonPurchasingCustomerValidationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView: bind assigns the cast root here instead of looking up a child, so
   * changes made through cvRoot affect the whole item.
   */
  @NonNull
  public final CardView cvRoot;

  @NonNull
  public final AppCompatImageView ivNotch;

  @NonNull
  public final AppCompatImageView ivOutlet;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final AppCompatTextView tvInvoiceText;

  @NonNull
  public final AppCompatTextView tvInvoiceTitle;

  @NonNull
  public final AppCompatTextView tvLocationText;

  @NonNull
  public final AppCompatTextView tvOutlet;

  @NonNull
  public final AppCompatTextView tvStatus;

  private ItemNonPurchasingCustomerValidationBinding(@NonNull CardView rootView,
      @NonNull CardView cvRoot, @NonNull AppCompatImageView ivNotch,
      @NonNull AppCompatImageView ivOutlet, @NonNull AppCompatImageView ivStatus,
      @NonNull AppCompatTextView tvInvoiceText, @NonNull AppCompatTextView tvInvoiceTitle,
      @NonNull AppCompatTextView tvLocationText, @NonNull AppCompatTextView tvOutlet,
      @NonNull AppCompatTextView tvStatus) {
    this.rootView = rootView;
    this.cvRoot = cvRoot;
    this.ivNotch = ivNotch;
    this.ivOutlet = ivOutlet;
    this.ivStatus = ivStatus;
    this.tvInvoiceText = tvInvoiceText;
    this.tvInvoiceTitle = tvInvoiceTitle;
    this.tvLocationText = tvLocationText;
    this.tvOutlet = tvOutlet;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNonPurchasingCustomerValidationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNonPurchasingCustomerValidationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params, because inflation never attaches; if
    // attachToParent is true, parent must not be null or addView below fails.
    View root = inflater.inflate(R.layout.item_non_purchasing_customer_validation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNonPurchasingCustomerValidationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a failed lookup, control leaves this block with id set to the ID just tried: if iv_notch,
    // iv_outlet and iv_status are found but tv_invoice_text is not, id ends as
    // R.id.tv_invoice_text.
    missingId: {
      // This cast comes before any lookup, so a root that is not a CardView throws
      // ClassCastException before any missing child can be reported.
      CardView cvRoot = (CardView) rootView;

      id = R.id.iv_notch;
      AppCompatImageView ivNotch = ViewBindings.findChildViewById(rootView, id);
      if (ivNotch == null) {
        break missingId;
      }

      id = R.id.iv_outlet;
      AppCompatImageView ivOutlet = ViewBindings.findChildViewById(rootView, id);
      if (ivOutlet == null) {
        break missingId;
      }

      id = R.id.iv_status;
      AppCompatImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_invoice_text;
      AppCompatTextView tvInvoiceText = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceText == null) {
        break missingId;
      }

      id = R.id.tv_invoice_title;
      AppCompatTextView tvInvoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceTitle == null) {
        break missingId;
      }

      id = R.id.tv_location_text;
      AppCompatTextView tvLocationText = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationText == null) {
        break missingId;
      }

      id = R.id.tv_outlet;
      AppCompatTextView tvOutlet = ViewBindings.findChildViewById(rootView, id);
      if (tvOutlet == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // rootView and cvRoot receive the same reference, so getRoot() and cvRoot always return one
      // view.
      return new ItemNonPurchasingCustomerValidationBinding((CardView) rootView, cvRoot, ivNotch,
          ivOutlet, ivStatus, tvInvoiceText, tvInvoiceTitle, tvLocationText, tvOutlet, tvStatus);
    }
    // The numeric ID is turned into its package:type/entry resource name so the exception says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
