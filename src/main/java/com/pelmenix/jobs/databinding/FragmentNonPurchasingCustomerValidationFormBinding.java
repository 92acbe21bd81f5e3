/*
 * Wraps a layout whose ConstraintLayout root holds a single FragmentContainerView and gives
 * callers typed access to that container for hosting fragments. The inflate methods build the tree
 * and pass it to bind. bind checks for the container by ID and fails with its resource name if it
 * is absent.
 */
package com.pelmenix.jobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmenix.jobs.R;

public final class FragmentNonPurchasingCustomerValidationFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is looked up by ID among the views below the root, and it is never null once the binding
   * exists.
   */
  @NonNull
  public final FragmentContainerView fragmentContainerView;

  private FragmentNonPurchasingCustomerValidationFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentContainerView) {
    this.rootView = rootView;
    this.fragmentContainerView = fragmentContainerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNonPurchasingCustomerValidationFormBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNonPurchasingCustomerValidationFormBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so root stays the ConstraintLayout. Attaching, if
    // asked for, happens through addView on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.fragment_non_purchasing_customer_validation_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNonPurchasingCustomerValidationFormBinding bind(@NonNull View rootView) {
    // The required child is looked up; if it is missing, its ID is reported.
    int id;
    missingId: {
      id = R.id.fragmentContainerView;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after the container is found, and a root of a
      // different class throws ClassCastException.
      return new FragmentNonPurchasingCustomerValidationFormBinding((ConstraintLayout) rootView,
          fragmentContainerView);
    }
    // id still holds fragmentContainerView's ID, the only lookup, so the message always names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
