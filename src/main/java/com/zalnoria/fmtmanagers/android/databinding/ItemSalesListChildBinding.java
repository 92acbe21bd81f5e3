/*
 * Inflates R.layout.item_sales_list_child, or binds an existing view tree, and exposes its
 * LinearLayout root plus seven required children as final fields. The inflate overloads build the
 * tree and always finish in bind, which resolves each child by id, one at a time in field order.
 * bind builds the object only when all seven are present. The first id that resolves to null ends
 * the lookups, and bind throws a NullPointerException carrying that id's resource name. Nothing is
 * shared between instances.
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

/**
 * A view binding for the {@code item_sales_list_child} layout.
 * This class provides access to the views in the layout through properties.
 * You should never need to directly instantiate this class.
 */
public final class ItemSalesListChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike profitListMainLayout in the other bindings, this LinearLayout is a child found by id,
   * so the layout must contain a view with layout_child_titles beneath the root.
   */
  @NonNull
  public final LinearLayout layoutChildTitles;

  @NonNull
  public final TextView textInvoiceAmount;

  @NonNull
  public final TextView textNumberOfSKU;

  @NonNull
  public final TextView textPC;

  @NonNull
  public final TextView textPresellerCode;

  @NonNull
  public final TextView textPresellerName;

  @NonNull
  public final TextView textUC;

  private ItemSalesListChildBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutChildTitles, @NonNull TextView textInvoiceAmount,
      @NonNull TextView textNumberOfSKU, @NonNull TextView textPC,
      @NonNull TextView textPresellerCode, @NonNull TextView textPresellerName,
      @NonNull TextView textUC) {
    this.rootView = rootView;
    this.layoutChildTitles = layoutChildTitles;
    this.textInvoiceAmount = textInvoiceAmount;
    this.textNumberOfSKU = textNumberOfSKU;
    this.textPC = textPC;
    this.textPresellerCode = textPresellerCode;
    this.textPresellerName = textPresellerName;
    this.textUC = textUC;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSalesListChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSalesListChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachToRoot is false so the returned view is the
    // layout root, which is what bind expects to receive.
    View root = inflater.inflate(R.layout.item_sales_list_child, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSalesListChildBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run from layoutChildTitles to textUC. If both textPC and textUC were absent, only
    // textPC's id would be reported, because the block is left at the first null.
    missingId: {
      id = R.id.layout_child_titles;
      LinearLayout layoutChildTitles = ViewBindings.findChildViewById(rootView, id);
      if (layoutChildTitles == null) {
        break missingId;
      }

      id = R.id.textInvoiceAmount;
      TextView textInvoiceAmount = ViewBindings.findChildViewById(rootView, id);
      if (textInvoiceAmount == null) {
        break missingId;
      }

      id = R.id.textNumberOfSKU;
      TextView textNumberOfSKU = ViewBindings.findChildViewById(rootView, id);
      if (textNumberOfSKU == null) {
        break missingId;
      }

      id = R.id.textPC;
      TextView textPC = ViewBindings.findChildViewById(rootView, id);
      if (textPC == null) {
        break missingId;
      }

      id = R.id.textPresellerCode;
      TextView textPresellerCode = ViewBindings.findChildViewById(rootView, id);
      if (textPresellerCode == null) {
        break missingId;
      }

      id = R.id.textPresellerName;
      TextView textPresellerName = ViewBindings.findChildViewById(rootView, id);
      if (textPresellerName == null) {
        break missingId;
      }

      id = R.id.textUC;
      TextView textUC = ViewBindings.findChildViewById(rootView, id);
      if (textUC == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only at this point, after every child lookup has
      // succeeded. A root of another type therefore raises ClassCastException only when all seven
      // children were found.
      return new ItemSalesListChildBinding((LinearLayout) rootView, layoutChildTitles,
          textInvoiceAmount, textNumberOfSKU, textPC, textPresellerCode, textPresellerName, textUC);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
