/*
 * Binds the item_list_return_product layout: a RelativeLayout root, nineteen text views and one
 * LinearLayout named detailLayout, all exposed as typed public fields. inflate builds the view
 * tree and always ends in bind. bind performs twenty child lookups in a fixed order and stops at
 * the first that returns null. Only when all twenty succeed does it call the private constructor,
 * so every field of a constructed instance refers to a real view inside this one row. The same ids
 * appear in the detail binding, but each bind searches only under the root it is given.
 */
package com.zalnoria.fmtmanagers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnoria.fmtmanagers.android.R;

public final class ItemListReturnProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView accountId;

  @NonNull
  public final TextView accountIdTitle;

  @NonNull
  public final TextView accountName;

  @NonNull
  public final TextView accountNameTitle;

  @NonNull
  public final TextView accountNumber;

  @NonNull
  public final TextView accountNumberTitle;

  @NonNull
  public final TextView articleName;

  @NonNull
  public final TextView contract;

  @NonNull
  public final TextView contractText;

  @NonNull
  public final TextView date;

  /**
   * The only child held as a LinearLayout rather than a TextView. Its lookup fails with
   * ClassCastException if the view with this id is of another type.
   */
  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final TextView documentNumber;

  @NonNull
  public final TextView documentNumberIdText;

  @NonNull
  public final TextView priceType;

  @NonNull
  public final TextView priceTypeText;

  @NonNull
  public final TextView productIdText;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final TextView salesOrderNo;

  @NonNull
  public final TextView salesOrderNoTitle;

  /**
   * Takes the root and the twenty children in the same order that bind finds them. Adding a field
   * means changing the parameter list, the assignments and the bind call together.
   */
  private ItemListReturnProductBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView accountId, @NonNull TextView accountIdTitle, @NonNull TextView accountName,
      @NonNull TextView accountNameTitle, @NonNull TextView accountNumber,
      @NonNull TextView accountNumberTitle, @NonNull TextView articleName,
      @NonNull TextView contract, @NonNull TextView contractText, @NonNull TextView date,
      @NonNull LinearLayout detailLayout, @NonNull TextView documentNumber,
      @NonNull TextView documentNumberIdText, @NonNull TextView priceType,
      @NonNull TextView priceTypeText, @NonNull TextView productIdText, @NonNull TextView quantity,
      @NonNull TextView quantityText, @NonNull TextView salesOrderNo,
      @NonNull TextView salesOrderNoTitle) {
    this.rootView = rootView;
    this.accountId = accountId;
    this.accountIdTitle = accountIdTitle;
    this.accountName = accountName;
    this.accountNameTitle = accountNameTitle;
    this.accountNumber = accountNumber;
    this.accountNumberTitle = accountNumberTitle;
    this.articleName = articleName;
    this.contract = contract;
    this.contractText = contractText;
    this.date = date;
    this.detailLayout = detailLayout;
    this.documentNumber = documentNumber;
    this.documentNumberIdText = documentNumberIdText;
    this.priceType = priceType;
    this.priceTypeText = priceTypeText;
    this.productIdText = productIdText;
    this.quantity = quantity;
    this.quantityText = quantityText;
    this.salesOrderNo = salesOrderNo;
    this.salesOrderNoTitle = salesOrderNoTitle;
  }

  /**
   * Returns the RelativeLayout root, which callers add to a container or hand to a list item
   * holder.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListReturnProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes from the XML have nothing to
    // resolve against and are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListReturnProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. With true the inflater would return the
    // parent, and bind would then look for these ids under the wrong view. Attaching by hand
    // afterwards keeps bind working on the row root.
    View root = inflater.inflate(R.layout.item_list_return_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListReturnProductBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // Lookup order decides which view is reported when several are missing. For example, with both
    // date and quantity absent, the break happens at date because it is looked up earlier.
    missingId: {
      id = R.id.account_id;
      // findChildViewById walks the subtrees below the root's direct children. If two descendants
      // share an id, the first one reached is the one bound.
      TextView accountId = ViewBindings.findChildViewById(rootView, id);
      if (accountId == null) {
        break missingId;
      }

      id = R.id.accountId_title;
      TextView accountIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountIdTitle == null) {
        break missingId;
      }

      id = R.id.accountName;
      TextView accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.accountNameTitle;
      TextView accountNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountNameTitle == null) {
        break missingId;
      }

      id = R.id.accountNumber;
      TextView accountNumber = ViewBindings.findChildViewById(rootView, id);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.accountNumberTitle;
      TextView accountNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberTitle == null) {
        break missingId;
      }

      id = R.id.article_name;
      TextView articleName = ViewBindings.findChildViewById(rootView, id);
      if (articleName == null) {
        break missingId;
      }

      id = R.id.contract;
      TextView contract = ViewBindings.findChildViewById(rootView, id);
      if (contract == null) {
        break missingId;
      }

      id = R.id.contract_text;
      TextView contractText = ViewBindings.findChildViewById(rootView, id);
      if (contractText == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.detail_layout;
      // The declared type on the left is what the result is cast to. Changing this view's class in
      // the layout requires changing this line and the field type together.
      LinearLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.document_number;
      TextView documentNumber = ViewBindings.findChildViewById(rootView, id);
      if (documentNumber == null) {
        break missingId;
      }

      id = R.id.documentNumber_id_text;
      TextView documentNumberIdText = ViewBindings.findChildViewById(rootView, id);
      if (documentNumberIdText == null) {
        break missingId;
      }

      id = R.id.price_type;
      TextView priceType = ViewBindings.findChildViewById(rootView, id);
      if (priceType == null) {
        break missingId;
      }

      id = R.id.price_type_text;
      TextView priceTypeText = ViewBindings.findChildViewById(rootView, id);
      if (priceTypeText == null) {
        break missingId;
      }

      id = R.id.product_id_text;
      TextView productIdText = ViewBindings.findChildViewById(rootView, id);
      if (productIdText == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.quantity_text;
      TextView quantityText = ViewBindings.findChildViewById(rootView, id);
      if (quantityText == null) {
        break missingId;
      }

      id = R.id.salesOrderNo;
      TextView salesOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (salesOrderNo == null) {
        break missingId;
      }

      id = R.id.salesOrderNoTitle;
      TextView salesOrderNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (salesOrderNoTitle == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException when bind is given a view that is not a
      // RelativeLayout, even though every child lookup above succeeded.
      return new ItemListReturnProductBinding((RelativeLayout) rootView, accountId, accountIdTitle,
          accountName, accountNameTitle, accountNumber, accountNumberTitle, articleName, contract,
          contractText, date, detailLayout, documentNumber, documentNumberIdText, priceType,
          priceTypeText, productIdText, quantity, quantityText, salesOrderNo, salesOrderNoTitle);
    }
    // id still holds the lookup that failed. If salesOrderNoTitle alone is missing, all nineteen
    // earlier lookups pass, id equals R.id.salesOrderNoTitle, and the message ends with that
    // view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
