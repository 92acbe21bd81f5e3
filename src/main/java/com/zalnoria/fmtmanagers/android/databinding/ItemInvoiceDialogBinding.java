/*
 * Binds one item_invoice_dialog row, a LinearLayout holding four text views, and exposes those
 * views as typed public fields. Callers obtain an instance through inflate, which creates the
 * views and forwards to bind, or call bind on a row view they already have. bind checks all four
 * children before building the object, so the fields are never null after construction.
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

public final class ItemInvoiceDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView childArticleName;

  @NonNull
  public final TextView childArticleNumber;

  @NonNull
  public final TextView childPhcSales;

  @NonNull
  public final TextView childTransactionSales;

  /**
   * Private, so construction goes through bind, which guarantees every argument was found.
   */
  private ItemInvoiceDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView childArticleName, @NonNull TextView childArticleNumber,
      @NonNull TextView childPhcSales, @NonNull TextView childTransactionSales) {
    this.rootView = rootView;
    this.childArticleName = childArticleName;
    this.childArticleNumber = childArticleNumber;
    this.childPhcSales = childPhcSales;
    this.childTransactionSales = childTransactionSales;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToParent false and added manually below. This keeps the
    // parent's layout params while returning the row root for binding. A true flag requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_invoice_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // Lookups run in field order. When several children are missing, the exception names the
    // earliest one, here child_article_name before child_article_number.
    missingId: {
      id = R.id.child_article_name;
      TextView childArticleName = ViewBindings.findChildViewById(rootView, id);
      if (childArticleName == null) {
        break missingId;
      }

      id = R.id.child_article_number;
      TextView childArticleNumber = ViewBindings.findChildViewById(rootView, id);
      if (childArticleNumber == null) {
        break missingId;
      }

      id = R.id.child_phc_sales;
      TextView childPhcSales = ViewBindings.findChildViewById(rootView, id);
      if (childPhcSales == null) {
        break missingId;
      }

      id = R.id.child_transaction_sales;
      TextView childTransactionSales = ViewBindings.findChildViewById(rootView, id);
      if (childTransactionSales == null) {
        break missingId;
      }

      return new ItemInvoiceDialogBinding((LinearLayout) rootView, childArticleName,
          childArticleNumber, childPhcSales, childTransactionSales);
    }
    // The failing id is still in id when the block is left, so its resource name identifies
    // exactly which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
