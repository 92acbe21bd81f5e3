/*
 * Binds a task row layout that holds twelve child views, eleven text views and one status image,
 * inside a ConstraintLayout root. The two inflate overloads inflate the row layout and hand its
 * root to bind, which resolves all twelve children by id in declaration order. The binding is
 * constructed only after every id is found. The first missing id aborts with a
 * NullPointerException carrying its resource name. Callers such as adapters can reuse one binding
 * per row view because the fields never change after construction.
 */
package com.pelmenix.newcustomervalidation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmenix.newcustomervalidation.R;

public final class ItemNewCustomerValidationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView address;

  @NonNull
  public final AppCompatTextView creationDate;

  @NonNull
  public final AppCompatTextView dueDate;

  @NonNull
  public final AppCompatImageView imgTaskStatus;

  @NonNull
  public final AppCompatTextView outletName;

  @NonNull
  public final AppCompatTextView taskStatus;

  @NonNull
  public final AppCompatTextView txtAddressName;

  @NonNull
  public final AppCompatTextView txtCreationDate;

  @NonNull
  public final AppCompatTextView txtDueDate;

  @NonNull
  public final AppCompatTextView txtOutletName;

  @NonNull
  public final AppCompatTextView txtTaskId;

  @NonNull
  public final AppCompatTextView txtTaskStatus;

  /**
   * Private, so bind is the only path that creates a binding, which guarantees that all twelve
   * view fields are non-null.
   */
  private ItemNewCustomerValidationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView address, @NonNull AppCompatTextView creationDate,
      @NonNull AppCompatTextView dueDate, @NonNull AppCompatImageView imgTaskStatus,
      @NonNull AppCompatTextView outletName, @NonNull AppCompatTextView taskStatus,
      @NonNull AppCompatTextView txtAddressName, @NonNull AppCompatTextView txtCreationDate,
      @NonNull AppCompatTextView txtDueDate, @NonNull AppCompatTextView txtOutletName,
      @NonNull AppCompatTextView txtTaskId, @NonNull AppCompatTextView txtTaskStatus) {
    this.rootView = rootView;
    this.address = address;
    this.creationDate = creationDate;
    this.dueDate = dueDate;
    this.imgTaskStatus = imgTaskStatus;
    this.outletName = outletName;
    this.taskStatus = taskStatus;
    this.txtAddressName = txtAddressName;
    this.txtCreationDate = txtCreationDate;
    this.txtDueDate = txtDueDate;
    this.txtOutletName = txtOutletName;
    this.txtTaskId = txtTaskId;
    this.txtTaskStatus = txtTaskStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewCustomerValidationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the row root's declared layout params are not applied until
    // some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewCustomerValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach, so the returned View is the row root that bind expects and
    // not the parent.
    View root = inflater.inflate(R.layout.item_new_customer_validation, parent, false);
    // With attachToParent true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewCustomerValidationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the field order. For example, if the layout lacks txtTaskId, the first ten
    // lookups succeed, the block breaks with id set to R.id.txtTaskId, and txtTaskStatus is never
    // searched.
    missingId: {
      id = R.id.address;
      AppCompatTextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.creationDate;
      AppCompatTextView creationDate = ViewBindings.findChildViewById(rootView, id);
      if (creationDate == null) {
        break missingId;
      }

      id = R.id.dueDate;
      AppCompatTextView dueDate = ViewBindings.findChildViewById(rootView, id);
      if (dueDate == null) {
        break missingId;
      }

      id = R.id.imgTaskStatus;
      AppCompatImageView imgTaskStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgTaskStatus == null) {
        break missingId;
      }

      id = R.id.outletName;
      AppCompatTextView outletName = ViewBindings.findChildViewById(rootView, id);
      if (outletName == null) {
        break missingId;
      }

      id = R.id.taskStatus;
      AppCompatTextView taskStatus = ViewBindings.findChildViewById(rootView, id);
      if (taskStatus == null) {
        break missingId;
      }

      id = R.id.txtAddressName;
      AppCompatTextView txtAddressName = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressName == null) {
        break missingId;
      }

      id = R.id.txtCreationDate;
      AppCompatTextView txtCreationDate = ViewBindings.findChildViewById(rootView, id);
      if (txtCreationDate == null) {
        break missingId;
      }

      id = R.id.txtDueDate;
      AppCompatTextView txtDueDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDueDate == null) {
        break missingId;
      }

      id = R.id.txtOutletName;
      AppCompatTextView txtOutletName = ViewBindings.findChildViewById(rootView, id);
      if (txtOutletName == null) {
        break missingId;
      }

      id = R.id.txtTaskId;
      AppCompatTextView txtTaskId = ViewBindings.findChildViewById(rootView, id);
      if (txtTaskId == null) {
        break missingId;
      }

      id = R.id.txtTaskStatus;
      AppCompatTextView txtTaskStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtTaskStatus == null) {
        break missingId;
      }

      // The root cast comes after all twelve lookups, so a non-ConstraintLayout root throws
      // ClassCastException only once every child has been found.
      return new ItemNewCustomerValidationBinding((ConstraintLayout) rootView, address, creationDate,
          dueDate, imgTaskStatus, outletName, taskStatus, txtAddressName, txtCreationDate, txtDueDate,
          txtOutletName, txtTaskId, txtTaskStatus);
    }
    // Resolves the numeric id left by the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
