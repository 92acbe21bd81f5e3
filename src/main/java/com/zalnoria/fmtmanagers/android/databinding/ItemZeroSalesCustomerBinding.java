/*
 * Gives typed access to the item_zero_sales_customer layout: a LinearLayout root and three
 * TextViews. The inflate overloads create the view tree and delegate to bind. bind looks up the
 * three children in order and builds the binding only if none is missing. Otherwise it throws a
 * NullPointerException with the resource name of the first absent ID.
 */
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

public final class ItemZeroSalesCustomerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textZeroCustomerLast;

  @NonNull
  public final TextView textZeroCustomerOutlet;

  @NonNull
  public final TextView textZeroCustomerPeriod;

  private ItemZeroSalesCustomerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textZeroCustomerLast, @NonNull TextView textZeroCustomerOutlet,
      @NonNull TextView textZeroCustomerPeriod) {
    this.rootView = rootView;
    this.textZeroCustomerLast = textZeroCustomerLast;
    this.textZeroCustomerOutlet = textZeroCustomerOutlet;
    this.textZeroCustomerPeriod = textZeroCustomerPeriod;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZeroSalesCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZeroSalesCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is decided by the flag below, which keeps
    // the inflated root as the view passed to bind.
    View root = inflater.inflate(R.layout.item_zero_sales_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZeroSalesCustomerBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // The lookups are ordered last, outlet, period. The first null breaks out with id naming that
    // view, and the later lookups are skipped.
    missingId: {
      id = R.id.text_zero_customer_last;
      TextView textZeroCustomerLast = ViewBindings.findChildViewById(rootView, id);
      if (textZeroCustomerLast == null) {
        break missingId;
      }

      id = R.id.text_zero_customer_outlet;
      TextView textZeroCustomerOutlet = ViewBindings.findChildViewById(rootView, id);
      if (textZeroCustomerOutlet == null) {
        break missingId;
      }

      id = R.id.text_zero_customer_period;
      TextView textZeroCustomerPeriod = ViewBindings.findChildViewById(rootView, id);
      if (textZeroCustomerPeriod == null) {
        break missingId;
      }

      return new ItemZeroSalesCustomerBinding((LinearLayout) rootView, textZeroCustomerLast,
          textZeroCustomerOutlet, textZeroCustomerPeriod);
    }
    // Resolves the failing numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
