/*
 * Binds an item layout with a ConstraintLayout root that holds a CardView and a material name
 * label, and builds the binding only when both children are found.
 */
package com.pelmenix.jobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmenix.jobs.R;

public final class ItemChildCustomerSelfServiceApprovalsMaterialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by cv_material under the root; it is a child view, not the root itself.
   */
  @NonNull
  public final CardView cvMaterial;

  @NonNull
  public final AppCompatTextView tvMaterialName;

  private ItemChildCustomerSelfServiceApprovalsMaterialBinding(
      @NonNull ConstraintLayout rootView, @NonNull CardView cvMaterial,
      @NonNull AppCompatTextView tvMaterialName) {
    this.rootView = rootView;
    this.cvMaterial = cvMaterial;
    this.tvMaterialName = tvMaterialName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildCustomerSelfServiceApprovalsMaterialBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildCustomerSelfServiceApprovalsMaterialBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The container is passed so the root gets its layout params, but the inflater does not attach
    // it. Attaching happens only through addView when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_child_customer_self_service_approvals_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildCustomerSelfServiceApprovalsMaterialBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Two lookups, cv_material then tv_material_name; if both are absent, the error names
    // cv_material.
    missingId: {
      id = R.id.cv_material;
      CardView cvMaterial = ViewBindings.findChildViewById(rootView, id);
      if (cvMaterial == null) {
        break missingId;
      }

      id = R.id.tv_material_name;
      AppCompatTextView tvMaterialName = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterialName == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-view error.
      return new ItemChildCustomerSelfServiceApprovalsMaterialBinding((ConstraintLayout) rootView,
          cvMaterial, tvMaterialName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
