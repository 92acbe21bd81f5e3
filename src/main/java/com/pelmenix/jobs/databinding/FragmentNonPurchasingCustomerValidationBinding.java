/*
 * Binds the non-purchasing customer validation layout, exposing a nested sort-header binding and
 * an item list under a ConstraintLayout root. inflate creates the tree and hands it to bind. bind
 * resolves the header first and then the list, throwing at the first absent id with that id's
 * resource name.
 */
package com.pelmenix.jobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmenix.jobs.R;

public final class FragmentNonPurchasingCustomerValidationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Sub-binding created by the header binding's own bind from the view under the layoutSort id.
   */
  @NonNull
  public final LayoutHeaderNonPurchasingCustomerValidationBinding layoutSort;

  @NonNull
  public final RecyclerView rvItems;

  private FragmentNonPurchasingCustomerValidationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutHeaderNonPurchasingCustomerValidationBinding layoutSort,
      @NonNull RecyclerView rvItems) {
    this.rootView = rootView;
    this.layoutSort = layoutSort;
    this.rvItems = rvItems;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNonPurchasingCustomerValidationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent and false leave the root detached for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNonPurchasingCustomerValidationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is this layout's root, which bind expects, not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_non_purchasing_customer_validation, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNonPurchasingCustomerValidationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.layoutSort;
      View layoutSort = ViewBindings.findChildViewById(rootView, id);
      if (layoutSort == null) {
        break missingId;
      }
      // The header's bind may throw its own missing-view exception before rv_items is looked up.
      LayoutHeaderNonPurchasingCustomerValidationBinding binding_layoutSort = LayoutHeaderNonPurchasingCustomerValidationBinding.bind(layoutSort);

      id = R.id.rv_items;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      // The root cast comes last and throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new FragmentNonPurchasingCustomerValidationBinding((ConstraintLayout) rootView,
          binding_layoutSort, rvItems);
    }
    // id holds the failed lookup; for example, a missing rv_items gives a message ending in
    // "id/rv_items".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
