/*
 * Maps a POSM approval list item layout whose root is a CardView to typed fields: a check button,
 * a flag image and two text views. The inflate overloads hand the new tree to bind. bind finds
 * each child by ID in a fixed order and throws a NullPointerException naming the first one that is
 * absent. The private constructor only stores these references.
 */
package com.pelmenix.jobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmenix.jobs.R;

public final class ItemPosmApprovalsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageButton btnCheck;

  /**
   * The same object as rootView, because bind assigns the cast root here instead of looking up a
   * child.
   */
  @NonNull
  public final CardView cvRoot;

  @NonNull
  public final AppCompatImageView ivFlag;

  @NonNull
  public final AppCompatTextView tvApprovals;

  @NonNull
  public final AppCompatTextView tvProductDistributorCount;

  private ItemPosmApprovalsBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageButton btnCheck, @NonNull CardView cvRoot,
      @NonNull AppCompatImageView ivFlag, @NonNull AppCompatTextView tvApprovals,
      @NonNull AppCompatTextView tvProductDistributorCount) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.cvRoot = cvRoot;
    this.ivFlag = ivFlag;
    this.tvApprovals = tvApprovals;
    this.tvProductDistributorCount = tvProductDistributorCount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPosmApprovalsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPosmApprovalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so parent only supplies layout params; with attachToParent true,
    // parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.item_posm_approvals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPosmApprovalsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup leaves id at the ID just tried: if btn_check and iv_flag are found but
    // tv_approvals is not, id ends as R.id.tv_approvals.
    missingId: {
      id = R.id.btn_check;
      AppCompatImageButton btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      // Runs after the btn_check lookup, so a missing btn_check is reported before a root of
      // another type throws ClassCastException here.
      CardView cvRoot = (CardView) rootView;

      id = R.id.iv_flag;
      AppCompatImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.tv_approvals;
      AppCompatTextView tvApprovals = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovals == null) {
        break missingId;
      }

      id = R.id.tv_product_distributor_count;
      AppCompatTextView tvProductDistributorCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDistributorCount == null) {
        break missingId;
      }

      return new ItemPosmApprovalsBinding((CardView) rootView, btnCheck, cvRoot, ivFlag,
          tvApprovals, tvProductDistributorCount);
    }
    // The numeric ID becomes its package:type/entry resource name so the exception identifies
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
