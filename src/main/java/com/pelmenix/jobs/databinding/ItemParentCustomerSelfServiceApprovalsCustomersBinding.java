/*
 * Maps an expandable customer list item layout whose root is a CardView to typed fields. The item
 * holds an arrow image, a RecyclerView, eight text views and a plain View. The inflate overloads
 * create the tree and pass it to bind. bind finds each child by ID in a fixed order and throws a
 * NullPointerException naming the first one that is absent. Only bind calls the private
 * constructor, so every field of an instance refers to a view that was found under its root.
 */
package com.pelmenix.jobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmenix.jobs.R;

public final class ItemParentCustomerSelfServiceApprovalsCustomersBinding implements ViewBinding {
  /**
   * The inflated root returned by getRoot; unlike the other fields it is not looked up, only cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivArrow;

  /**
   * Only the reference is bound here; no adapter or layout manager is set on it in this class.
   */
  @NonNull
  public final RecyclerView rvMaterials;

  @NonNull
  public final AppCompatTextView tvBudgetType;

  @NonNull
  public final AppCompatTextView tvBudgetTypeValue;

  @NonNull
  public final AppCompatTextView tvCustomerName;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvSeeMoreOrLess;

  @NonNull
  public final AppCompatTextView tvSegment;

  @NonNull
  public final AppCompatTextView tvSupplierName;

  @NonNull
  public final AppCompatTextView tvTotalPrice;

  /**
   * Typed as plain View, so any view class that carries vi_top_line in the layout satisfies the
   * lookup.
   */
  @NonNull
  public final View viTopLine;

  private ItemParentCustomerSelfServiceApprovalsCustomersBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView ivArrow, @NonNull RecyclerView rvMaterials,
      @NonNull AppCompatTextView tvBudgetType, @NonNull AppCompatTextView tvBudgetTypeValue,
      @NonNull AppCompatTextView tvCustomerName, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvSeeMoreOrLess, @NonNull AppCompatTextView tvSegment,
      @NonNull AppCompatTextView tvSupplierName, @NonNull AppCompatTextView tvTotalPrice,
      @NonNull View viTopLine) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.rvMaterials = rvMaterials;
    this.tvBudgetType = tvBudgetType;
    this.tvBudgetTypeValue = tvBudgetTypeValue;
    this.tvCustomerName = tvCustomerName;
    this.tvDate = tvDate;
    this.tvSeeMoreOrLess = tvSeeMoreOrLess;
    this.tvSegment = tvSegment;
    this.tvSupplierName = tvSupplierName;
    this.tvTotalPrice = tvTotalPrice;
    this.viTopLine = viTopLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParentCustomerSelfServiceApprovalsCustomersBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParentCustomerSelfServiceApprovalsCustomersBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so parent only shapes layout params; addView below attaches when
    // asked and then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_parent_customer_self_service_approvals_customers,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParentCustomerSelfServiceApprovalsCustomersBinding bind(
      @NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and each sets id before searching. If the first four views are
    // found but tv_customer_name is missing, the break leaves id as R.id.tv_customer_name for the
    // message below.
    missingId: {
      id = R.id.iv_arrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.rv_materials;
      RecyclerView rvMaterials = ViewBindings.findChildViewById(rootView, id);
      if (rvMaterials == null) {
        break missingId;
      }

      id = R.id.tv_budget_type;
      AppCompatTextView tvBudgetType = ViewBindings.findChildViewById(rootView, id);
      if (tvBudgetType == null) {
        break missingId;
      }

      id = R.id.tv_budget_type_value;
      AppCompatTextView tvBudgetTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBudgetTypeValue == null) {
        break missingId;
      }

      id = R.id.tv_customer_name;
      AppCompatTextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_see_more_or_less;
      AppCompatTextView tvSeeMoreOrLess = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMoreOrLess == null) {
        break missingId;
      }

      id = R.id.tv_segment;
      AppCompatTextView tvSegment = ViewBindings.findChildViewById(rootView, id);
      if (tvSegment == null) {
        break missingId;
      }

      id = R.id.tv_supplier_name;
      AppCompatTextView tvSupplierName = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplierName == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      AppCompatTextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.vi_top_line;
      View viTopLine = ViewBindings.findChildViewById(rootView, id);
      if (viTopLine == null) {
        break missingId;
      }

      // The root is cast to CardView only after all eleven children are found, so a layout with
      // another root type fails here with ClassCastException.
      return new ItemParentCustomerSelfServiceApprovalsCustomersBinding((CardView) rootView,
          ivArrow, rvMaterials, tvBudgetType, tvBudgetTypeValue, tvCustomerName, tvDate,
          tvSeeMoreOrLess, tvSegment, tvSupplierName, tvTotalPrice, viTopLine);
    }
    // Converts the numeric ID into its package:type/entry resource name so the thrown message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
