/*
 * Wraps the detail screen's inflated layout, whose root is a ScrollView, and exposes its three
 * buttons, outlet and status images and rows, divider and eleven text views as typed fields. Both
 * inflate methods build the view tree from the detail layout and hand it to bind. bind walks
 * nineteen IDs in a fixed order and stops at the first one it cannot find; otherwise it builds the
 * binding through the private constructor. The root and every field are final, so one binding
 * serves one inflated tree.
 */
package com.pelmenix.jobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmenix.jobs.R;

public final class FragmentNonPurchasingCustomerValidationDetailBinding implements ViewBinding {
  /**
   * This is the root passed to bind and cast to ScrollView. getRoot returns it, and unlike the
   * child fields it is not looked up by ID.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton btnGoToCustomer;

  @NonNull
  public final AppCompatButton btnStillWorkingNo;

  @NonNull
  public final AppCompatButton btnStillWorkingYes;

  /**
   * This is typed as View, so whatever widget carries the divider ID is accepted without a
   * narrower cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivOutlet;

  @NonNull
  public final AppCompatImageView ivStatus;

  /**
   * Its ID is written layoutOutlet in camel case, unlike most IDs here, and it must match the
   * layout exactly for the lookup to succeed.
   */
  @NonNull
  public final LinearLayout layoutOutlet;

  @NonNull
  public final LinearLayout layoutStatus;

  @NonNull
  public final AppCompatTextView tvAddressText;

  @NonNull
  public final AppCompatTextView tvAddressTitle;

  @NonNull
  public final AppCompatTextView tvDayCountText;

  @NonNull
  public final AppCompatTextView tvDayCountTitle;

  @NonNull
  public final AppCompatTextView tvLastInvoiceDate;

  @NonNull
  public final AppCompatTextView tvLastInvoiceDateText;

  @NonNull
  public final AppCompatTextView tvLocationText;

  @NonNull
  public final AppCompatTextView tvLocationTitle;

  @NonNull
  public final AppCompatTextView tvOutlet;

  @NonNull
  public final AppCompatTextView tvQuestion;

  @NonNull
  public final AppCompatTextView tvStatus;

  /**
   * The constructor is private and only bind calls it, after all nineteen lookups have returned
   * views, so no field is ever null.
   */
  private FragmentNonPurchasingCustomerValidationDetailBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton btnGoToCustomer, @NonNull AppCompatButton btnStillWorkingNo,
      @NonNull AppCompatButton btnStillWorkingYes, @NonNull View divider,
      @NonNull AppCompatImageView ivOutlet, @NonNull AppCompatImageView ivStatus,
      @NonNull LinearLayout layoutOutlet, @NonNull LinearLayout layoutStatus,
      @NonNull AppCompatTextView tvAddressText, @NonNull AppCompatTextView tvAddressTitle,
      @NonNull AppCompatTextView tvDayCountText, @NonNull AppCompatTextView tvDayCountTitle,
      @NonNull AppCompatTextView tvLastInvoiceDate, @NonNull AppCompatTextView tvLastInvoiceDateText,
      @NonNull AppCompatTextView tvLocationText, @NonNull AppCompatTextView tvLocationTitle,
      @NonNull AppCompatTextView tvOutlet, @NonNull AppCompatTextView tvQuestion,
      @NonNull AppCompatTextView tvStatus) {
    this.rootView = rootView;
    this.btnGoToCustomer = btnGoToCustomer;
    this.btnStillWorkingNo = btnStillWorkingNo;
    this.btnStillWorkingYes = btnStillWorkingYes;
    this.divider = divider;
    this.ivOutlet = ivOutlet;
    this.ivStatus = ivStatus;
    this.layoutOutlet = layoutOutlet;
    this.layoutStatus = layoutStatus;
    this.tvAddressText = tvAddressText;
    this.tvAddressTitle = tvAddressTitle;
    this.tvDayCountText = tvDayCountText;
    this.tvDayCountTitle = tvDayCountTitle;
    this.tvLastInvoiceDate = tvLastInvoiceDate;
    this.tvLastInvoiceDateText = tvLastInvoiceDateText;
    this.tvLocationText = tvLocationText;
    this.tvLocationTitle = tvLocationTitle;
    this.tvOutlet = tvOutlet;
    this.tvQuestion = tvQuestion;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNonPurchasingCustomerValidationDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This delegates with a null parent and no attaching, which leaves the root without layout
    // params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNonPurchasingCustomerValidationDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, inflate would return the parent instead of the
    // ScrollView, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_non_purchasing_customer_validation_detail, parent, false);
    // Attaching is done explicitly and needs a non-null parent when it is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout missing any required ID fails during inflate just
    // as it does during a direct bind.
    return bind(root);
  }

  @NonNull
  public static FragmentNonPurchasingCustomerValidationDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.btn_go_to_customer;
      // The generic lookup result is cast to AppCompatButton on assignment. A view of another
      // class with this ID throws ClassCastException instead of breaking out of the block.
      AppCompatButton btnGoToCustomer = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToCustomer == null) {
        break missingId;
      }

      id = R.id.btn_still_working_no;
      AppCompatButton btnStillWorkingNo = ViewBindings.findChildViewById(rootView, id);
      if (btnStillWorkingNo == null) {
        break missingId;
      }

      id = R.id.btn_still_working_yes;
      AppCompatButton btnStillWorkingYes = ViewBindings.findChildViewById(rootView, id);
      if (btnStillWorkingYes == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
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

      // These two IDs are camel case, so renaming them in the layout to snake case would make this
      // lookup return null and bind throw.
      id = R.id.layoutOutlet;
      LinearLayout layoutOutlet = ViewBindings.findChildViewById(rootView, id);
      if (layoutOutlet == null) {
        break missingId;
      }

      id = R.id.layoutStatus;
      LinearLayout layoutStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatus == null) {
        break missingId;
      }

      id = R.id.tv_address_text;
      AppCompatTextView tvAddressText = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressText == null) {
        break missingId;
      }

      id = R.id.tv_address_title;
      AppCompatTextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_day_count_text;
      AppCompatTextView tvDayCountText = ViewBindings.findChildViewById(rootView, id);
      if (tvDayCountText == null) {
        break missingId;
      }

      id = R.id.tv_day_count_title;
      AppCompatTextView tvDayCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDayCountTitle == null) {
        break missingId;
      }

      id = R.id.tv_last_invoice_date;
      AppCompatTextView tvLastInvoiceDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLastInvoiceDate == null) {
        break missingId;
      }

      id = R.id.tv_last_invoice_date_text;
      AppCompatTextView tvLastInvoiceDateText = ViewBindings.findChildViewById(rootView, id);
      if (tvLastInvoiceDateText == null) {
        break missingId;
      }

      id = R.id.tv_location_text;
      AppCompatTextView tvLocationText = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationText == null) {
        break missingId;
      }

      id = R.id.tv_location_title;
      AppCompatTextView tvLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationTitle == null) {
        break missingId;
      }

      id = R.id.tv_outlet;
      AppCompatTextView tvOutlet = ViewBindings.findChildViewById(rootView, id);
      if (tvOutlet == null) {
        break missingId;
      }

      id = R.id.tv_question;
      AppCompatTextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed. The cast throws ClassCastException if the
      // root is not a ScrollView, and that is checked last, after the children.
      return new FragmentNonPurchasingCustomerValidationDetailBinding((ScrollView) rootView,
          btnGoToCustomer, btnStillWorkingNo, btnStillWorkingYes, divider, ivOutlet, ivStatus,
          layoutOutlet, layoutStatus, tvAddressText, tvAddressTitle, tvDayCountText, tvDayCountTitle,
          tvLastInvoiceDate, tvLastInvoiceDateText, tvLocationText, tvLocationTitle, tvOutlet,
          tvQuestion, tvStatus);
    }
    // id holds the last ID assigned before the break, which is the first one whose lookup failed.
    // For example, if tv_outlet and tv_status are both missing, tv_outlet is named.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as NullPointerException carrying the full resource name, so the
    // message shows which view the layout lacked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
