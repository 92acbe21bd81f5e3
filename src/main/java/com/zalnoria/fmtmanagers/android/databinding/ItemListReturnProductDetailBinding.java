/*
 * Binds the item_list_return_product_detail layout, a RelativeLayout root with nine text views,
 * and exposes each view as a typed public field. Instances come from inflate, which builds the
 * tree and calls bind, or from bind on an existing row. bind resolves the nine children in a fixed
 * order and throws NullPointerException naming the first missing one, so a constructed object has
 * no null fields. Several ids match those of the return product row, but each lookup only searches
 * under the root passed to bind.
 */
package com.zalnoria.fmtmanagers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnoria.fmtmanagers.android.R;

public final class ItemListReturnProductDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView articleName;

  @NonNull
  public final TextView contract;

  @NonNull
  public final TextView contractText;

  @NonNull
  public final TextView priceType;

  @NonNull
  public final TextView priceTypeText;

  @NonNull
  public final TextView productIdText;

  @NonNull
  public final TextView productTitle;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final TextView quantityText;

  /**
   * Private, so construction happens only after bind has verified all nine children.
   */
  private ItemListReturnProductDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView articleName, @NonNull TextView contract, @NonNull TextView contractText,
      @NonNull TextView priceType, @NonNull TextView priceTypeText,
      @NonNull TextView productIdText, @NonNull TextView productTitle, @NonNull TextView quantity,
      @NonNull TextView quantityText) {
    this.rootView = rootView;
    this.articleName = articleName;
    this.contract = contract;
    this.contractText = contractText;
    this.priceType = priceType;
    this.priceTypeText = priceTypeText;
    this.productIdText = productIdText;
    this.productTitle = productTitle;
    this.quantity = quantity;
    this.quantityText = quantityText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListReturnProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the root's layout_ attributes. Prefer the
    // three-argument overload for rows placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListReturnProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the row root, which bind needs.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_list_return_product_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListReturnProductDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // The nine lookups run in the order of the fields. When several views are missing, only the
    // first of them is named in the exception.
    missingId: {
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

      // product_title is the one id here that the return product row lacks, so binding that row's
      // view with this class fails at this lookup at the latest.
      id = R.id.product_title;
      TextView productTitle = ViewBindings.findChildViewById(rootView, id);
      if (productTitle == null) {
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

      // The RelativeLayout cast fails with ClassCastException when bind is handed a root of a
      // different class.
      return new ItemListReturnProductDetailBinding((RelativeLayout) rootView, articleName,
          contract, contractText, priceType, priceTypeText, productIdText, productTitle, quantity,
          quantityText);
    }
    // For example, if quantity_text alone is missing, the first eight lookups succeed, id holds
    // R.id.quantity_text, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
