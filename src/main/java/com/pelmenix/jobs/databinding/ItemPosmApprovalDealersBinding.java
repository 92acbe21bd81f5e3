/*
 * Maps a dealer approval list item layout whose root is a ConstraintLayout to typed fields. The
 * item holds nested ConstraintLayouts, an EditText for an amount, an image and several text views.
 * The inflate overloads produce the tree and pass it to bind. bind looks up each child by ID in a
 * fixed order and casts the root partway through the sequence. It throws a NullPointerException
 * naming the first child that is absent. Only bind calls the private constructor, so every public
 * field of an instance is non-null.
 */
package com.pelmenix.jobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmenix.jobs.R;

public final class ItemPosmApprovalDealersBinding implements ViewBinding {
  /**
   * The inflated root returned by getRoot; cvCommentHistory refers to this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAmountAsm;

  @NonNull
  public final ConstraintLayout clAmountTms;

  @NonNull
  public final ConstraintLayout clAmounts;

  @NonNull
  public final ConstraintLayout clDealerName;

  /**
   * Not a separate child: bind assigns the cast root here, so any change made through this field
   * applies to the whole item.
   */
  @NonNull
  public final ConstraintLayout cvCommentHistory;

  /**
   * A plain EditText, so reading or listening to its text is left to whoever holds the binding.
   */
  @NonNull
  public final EditText etAmount;

  @NonNull
  public final AppCompatImageView ivDealer;

  @NonNull
  public final AppCompatTextView tvAmountAsm;

  @NonNull
  public final AppCompatTextView tvAmountAsmLabel;

  @NonNull
  public final AppCompatTextView tvAmountTms;

  @NonNull
  public final AppCompatTextView tvAmountTmsLabel;

  @NonNull
  public final AppCompatTextView tvDealer;

  private ItemPosmApprovalDealersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAmountAsm, @NonNull ConstraintLayout clAmountTms,
      @NonNull ConstraintLayout clAmounts, @NonNull ConstraintLayout clDealerName,
      @NonNull ConstraintLayout cvCommentHistory, @NonNull EditText etAmount,
      @NonNull AppCompatImageView ivDealer, @NonNull AppCompatTextView tvAmountAsm,
      @NonNull AppCompatTextView tvAmountAsmLabel, @NonNull AppCompatTextView tvAmountTms,
      @NonNull AppCompatTextView tvAmountTmsLabel, @NonNull AppCompatTextView tvDealer) {
    this.rootView = rootView;
    this.clAmountAsm = clAmountAsm;
    this.clAmountTms = clAmountTms;
    this.clAmounts = clAmounts;
    this.clDealerName = clDealerName;
    this.cvCommentHistory = cvCommentHistory;
    this.etAmount = etAmount;
    this.ivDealer = ivDealer;
    this.tvAmountAsm = tvAmountAsm;
    this.tvAmountAsmLabel = tvAmountAsmLabel;
    this.tvAmountTms = tvAmountTms;
    this.tvAmountTmsLabel = tvAmountTmsLabel;
    this.tvDealer = tvDealer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPosmApprovalDealersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPosmApprovalDealersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so parent only provides layout params; addView below attaches on
    // request and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_posm_approval_dealers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPosmApprovalDealersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id holding the ID just tried: if cl_amount_asm and
    // cl_amount_tms are found but cl_amounts is not, id ends as R.id.cl_amounts and the message
    // names it.
    missingId: {
      id = R.id.cl_amount_asm;
      ConstraintLayout clAmountAsm = ViewBindings.findChildViewById(rootView, id);
      if (clAmountAsm == null) {
        break missingId;
      }

      id = R.id.cl_amount_tms;
      ConstraintLayout clAmountTms = ViewBindings.findChildViewById(rootView, id);
      if (clAmountTms == null) {
        break missingId;
      }

      id = R.id.cl_amounts;
      ConstraintLayout clAmounts = ViewBindings.findChildViewById(rootView, id);
      if (clAmounts == null) {
        break missingId;
      }

      id = R.id.cl_dealer_name;
      ConstraintLayout clDealerName = ViewBindings.findChildViewById(rootView, id);
      if (clDealerName == null) {
        break missingId;
      }

      // This cast sits after the four layout lookups, so a missing cl_amount_asm is reported
      // first, while a root of another type that has all four fails here with ClassCastException.
      ConstraintLayout cvCommentHistory = (ConstraintLayout) rootView;

      id = R.id.et_amount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.iv_dealer;
      AppCompatImageView ivDealer = ViewBindings.findChildViewById(rootView, id);
      if (ivDealer == null) {
        break missingId;
      }

      id = R.id.tv_amount_asm;
      AppCompatTextView tvAmountAsm = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountAsm == null) {
        break missingId;
      }

      id = R.id.tv_amount_asm_label;
      AppCompatTextView tvAmountAsmLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountAsmLabel == null) {
        break missingId;
      }

      id = R.id.tv_amount_tms;
      AppCompatTextView tvAmountTms = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTms == null) {
        break missingId;
      }

      id = R.id.tv_amount_tms_label;
      AppCompatTextView tvAmountTmsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTmsLabel == null) {
        break missingId;
      }

      id = R.id.tv_dealer;
      AppCompatTextView tvDealer = ViewBindings.findChildViewById(rootView, id);
      if (tvDealer == null) {
        break missingId;
      }

      // rootView and cvCommentHistory are passed the same reference.
      return new ItemPosmApprovalDealersBinding((ConstraintLayout) rootView, clAmountAsm,
          clAmountTms, clAmounts, clDealerName, cvCommentHistory, etAmount, ivDealer, tvAmountAsm,
          tvAmountAsmLabel, tvAmountTms, tvAmountTmsLabel, tvDealer);
    }
    // getResourceName gives the package:type/entry name of the ID that failed, which goes into the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
