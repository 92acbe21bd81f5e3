/*
 * Gives the new-customer validation list screen typed access to its views: a sort container, a
 * city spinner, several text views and the task RecyclerView. Both inflate overloads end in bind,
 * which looks up each child by id in a fixed order and builds the binding only when every lookup
 * succeeds. The layout root is reused as mainContainer, so the root must be a ConstraintLayout. A
 * missing child stops the lookups at the first absent id and throws with that id's resource name.
 * Instances hold only view references, so one binding belongs to one inflated view tree.
 */
package com.pelmenix.newcustomervalidation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmenix.feature.core.utils.DynamicWidthSpinner;
import com.pelmenix.newcustomervalidation.R;

public final class FragmentNewCustomerValidationListBinding implements ViewBinding {
  /**
   * Private and returned through getRoot; it is the same object as mainContainer because bind
   * passes the root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind casts the root view itself, so this is valid only while the layout's
   * root is a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final RecyclerView recyclerViewTaskList;

  @NonNull
  public final ConstraintLayout sortContainer;

  @NonNull
  public final DynamicWidthSpinner spinnerCities;

  @NonNull
  public final AppCompatTextView txtCity;

  @NonNull
  public final AppCompatTextView txtCreationDate;

  @NonNull
  public final AppCompatTextView txtDueDate;

  @NonNull
  public final AppCompatTextView txtOutletName;

  private FragmentNewCustomerValidationListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainContainer, @NonNull RecyclerView recyclerViewTaskList,
      @NonNull ConstraintLayout sortContainer, @NonNull DynamicWidthSpinner spinnerCities,
      @NonNull AppCompatTextView txtCity, @NonNull AppCompatTextView txtCreationDate,
      @NonNull AppCompatTextView txtDueDate, @NonNull AppCompatTextView txtOutletName) {
    this.rootView = rootView;
    this.mainContainer = mainContainer;
    this.recyclerViewTaskList = recyclerViewTaskList;
    this.sortContainer = sortContainer;
    this.spinnerCities = spinnerCities;
    this.txtCity = txtCity;
    this.txtCreationDate = txtCreationDate;
    this.txtDueDate = txtDueDate;
    this.txtOutletName = txtOutletName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewCustomerValidationListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout params declared on the layout's root are not applied, so the
    // caller must size the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewCustomerValidationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so parent only supplies layout params. Attaching
    // through LayoutInflater would return the parent instead of the inflated root, and bind would
    // then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_new_customer_validation_list, parent, false);
    // If attachToParent is true while parent is null, addView throws NullPointerException after
    // inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewCustomerValidationListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // not found. The return inside the block is the only way to skip the throw below.
    missingId: {
      // A root of any other type throws ClassCastException here, before any child lookup.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      id = R.id.recyclerViewTaskList;
      // findChildViewById searches the descendants of rootView and yields null when no view
      // carries the id.
      RecyclerView recyclerViewTaskList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTaskList == null) {
        break missingId;
      }

      id = R.id.sortContainer;
      ConstraintLayout sortContainer = ViewBindings.findChildViewById(rootView, id);
      if (sortContainer == null) {
        break missingId;
      }

      id = R.id.spinnerCities;
      DynamicWidthSpinner spinnerCities = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCities == null) {
        break missingId;
      }

      id = R.id.txtCity;
      AppCompatTextView txtCity = ViewBindings.findChildViewById(rootView, id);
      if (txtCity == null) {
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

      return new FragmentNewCustomerValidationListBinding((ConstraintLayout) rootView, mainContainer,
          recyclerViewTaskList, sortContainer, spinnerCities, txtCity, txtCreationDate, txtDueDate,
          txtOutletName);
    }
    // Converts the numeric id into its package:type/name resource string so the exception message
    // says which view is missing. For example, a layout without the spinner gives a message ending
    // in id/spinnerCities.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
