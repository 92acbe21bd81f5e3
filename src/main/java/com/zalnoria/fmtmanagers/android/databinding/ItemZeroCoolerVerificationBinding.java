package com.zalnoria.fmtmanagers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnoria.fmtmanagers.android.R;

/**
 * Zero Cooler Verification home row to display the Cooler Visit Verification Details.
 */
public final class ItemZeroCoolerVerificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textZeroVerificationOutlet;

  @NonNull
  public final TextView textZeroVerificationPercent;

  @NonNull
  public final TextView textZeroVerificationTotal;

  @NonNull
  public final TextView textZeroVerificationVerify;

  /**
   * Private. It is built only by bind after all four text views are found, so no field is null.
   */
  private ItemZeroCoolerVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textZeroVerificationOutlet, @NonNull TextView textZeroVerificationPercent,
      @NonNull TextView textZeroVerificationTotal, @NonNull TextView textZeroVerificationVerify) {
    this.rootView = rootView;
    this.textZeroVerificationOutlet = textZeroVerificationOutlet;
    this.textZeroVerificationPercent = textZeroVerificationPercent;
    this.textZeroVerificationTotal = textZeroVerificationTotal;
    this.textZeroVerificationVerify = textZeroVerificationVerify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource.
   *
   * Does not attach the root to a parent view.
   */
  @NonNull
  public static ItemZeroCoolerVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource.
   *
   * @param parent Optional view to be the parent of the generated hierarchy.
   * @param attachToParent Whether the inflated hierarchy should be attached to the
   *     parent view. If false, parent is only used to create
   *     the correct subclass of LayoutParams for the root view in the XML.
   */
  @NonNull
  public static ItemZeroCoolerVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the row itself. Passing true would return the
    // parent, which bind would then search and cast.
    View root = inflater.inflate(R.layout.item_zero_cooler_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZeroCoolerVerificationBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // The four lookups run in field order. The first that returns null breaks out with id naming
    // it, and the rest are skipped, so only one missing view is reported per crash.
    missingId: {
      id = R.id.text_zero_verification_outlet;
      TextView textZeroVerificationOutlet = ViewBindings.findChildViewById(rootView, id);
      if (textZeroVerificationOutlet == null) {
        break missingId;
      }

      id = R.id.text_zero_verification_percent;
      TextView textZeroVerificationPercent = ViewBindings.findChildViewById(rootView, id);
      if (textZeroVerificationPercent == null) {
        break missingId;
      }

      id = R.id.text_zero_verification_total;
      TextView textZeroVerificationTotal = ViewBindings.findChildViewById(rootView, id);
      if (textZeroVerificationTotal == null) {
        break missingId;
      }

      id = R.id.text_zero_verification_verify;
      TextView textZeroVerificationVerify = ViewBindings.findChildViewById(rootView, id);
      if (textZeroVerificationVerify == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemZeroCoolerVerificationBinding((LinearLayout) rootView,
          textZeroVerificationOutlet, textZeroVerificationPercent, textZeroVerificationTotal,
          textZeroVerificationVerify);
    }
    // Runs only after a break. The resource name makes the message point to the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
