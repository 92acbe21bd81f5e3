/*
 * Binds the fragment_new_customer layout to typed, final fields so callers skip repeated view
 * lookups. Both inflate overloads build the view tree and pass its root to bind. bind resolves the
 * six required children in field order and stops at the first one that is absent.
 * mainLayoutNewCust is not looked up: it is the root LinearLayout itself, the same object getRoot
 * returns.
 */
package com.zalnoria.fmtmanagers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnoria.fmtmanagers.android.R;

public final class FragmentNewCustomerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout assignTask;

  @NonNull
  public final ImageView customerVisitIcon;

  @NonNull
  public final LinearLayout layoutOutletVisit;

  @NonNull
  public final LinearLayout mainLayoutNewCust;

  @NonNull
  public final EditText newCustomerName;

  @NonNull
  public final TextView newCustomerVisitNote;

  @NonNull
  public final Spinner spnMainChannel;

  private FragmentNewCustomerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout assignTask, @NonNull ImageView customerVisitIcon,
      @NonNull LinearLayout layoutOutletVisit, @NonNull LinearLayout mainLayoutNewCust,
      @NonNull EditText newCustomerName, @NonNull TextView newCustomerVisitNote,
      @NonNull Spinner spnMainChannel) {
    this.rootView = rootView;
    this.assignTask = assignTask;
    this.customerVisitIcon = customerVisitIcon;
    this.layoutOutletVisit = layoutOutletVisit;
    this.mainLayoutNewCust = mainLayoutNewCust;
    this.newCustomerName = newCustomerName;
    this.newCustomerVisitNote = newCustomerVisitNote;
    this.spnMainChannel = spnMainChannel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params even though attaching is done
    // by hand below; attachToParent true needs a non-null parent, since parent is dereferenced.
    View root = inflater.inflate(R.layout.fragment_new_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewCustomerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id on the view that was missing; with
    // assign_task present but customer_visit_icon absent, the message names customer_visit_icon
    // and no later view is searched.
    missingId: {
      id = R.id.assign_task;
      // The declared variable type fixes the generic result, so a view of another class under this
      // id throws ClassCastException here instead of yielding null.
      LinearLayout assignTask = ViewBindings.findChildViewById(rootView, id);
      if (assignTask == null) {
        break missingId;
      }

      id = R.id.customer_visit_icon;
      ImageView customerVisitIcon = ViewBindings.findChildViewById(rootView, id);
      if (customerVisitIcon == null) {
        break missingId;
      }

      id = R.id.layout_outlet_visit;
      LinearLayout layoutOutletVisit = ViewBindings.findChildViewById(rootView, id);
      if (layoutOutletVisit == null) {
        break missingId;
      }

      // The root itself rather than a lookup; if the layout root is not a LinearLayout this cast
      // throws ClassCastException.
      LinearLayout mainLayoutNewCust = (LinearLayout) rootView;

      id = R.id.new_customer_name;
      EditText newCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (newCustomerName == null) {
        break missingId;
      }

      id = R.id.newCustomerVisitNote;
      TextView newCustomerVisitNote = ViewBindings.findChildViewById(rootView, id);
      if (newCustomerVisitNote == null) {
        break missingId;
      }

      id = R.id.spn_main_channel;
      Spinner spnMainChannel = ViewBindings.findChildViewById(rootView, id);
      if (spnMainChannel == null) {
        break missingId;
      }

      // Arguments are positional; swapping two of the same type, such as the LinearLayouts, would
      // still compile but bind the wrong views.
      return new FragmentNewCustomerBinding((LinearLayout) rootView, assignTask, customerVisitIcon,
          layoutOutletVisit, mainLayoutNewCust, newCustomerName, newCustomerVisitNote,
          spnMainChannel);
    }
    // Reached only through a break; the resource name makes the failing id readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
