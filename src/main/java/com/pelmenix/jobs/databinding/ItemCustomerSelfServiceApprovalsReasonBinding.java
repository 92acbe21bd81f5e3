/*
 * Binds a single-label item layout that requires tv_reject_reason under a ConstraintLayout root.
 */
package com.pelmenix.jobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmenix.jobs.R;

public final class ItemCustomerSelfServiceApprovalsReasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The one required child; bind throws if it is absent, and throws ClassCastException if it is
   * not an AppCompatTextView.
   */
  @NonNull
  public final AppCompatTextView tvRejectReason;

  private ItemCustomerSelfServiceApprovalsReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvRejectReason) {
    this.rootView = rootView;
    this.tvRejectReason = tvRejectReason;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerSelfServiceApprovalsReasonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerSelfServiceApprovalsReasonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; parent only gives layout params, and addView below attaches the root
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_customer_self_service_approvals_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerSelfServiceApprovalsReasonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With only one lookup, any missing-view failure here names tv_reject_reason.
    missingId: {
      id = R.id.tv_reject_reason;
      AppCompatTextView tvRejectReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectReason == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here instead of the
      // missing-view error.
      return new ItemCustomerSelfServiceApprovalsReasonBinding((ConstraintLayout) rootView,
          tvRejectReason);
    }
    // getResourceName gives the id's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
