/*
 * Binds the views of the item_sap_mdg_detail_info layout to typed fields, so a caller can fill one
 * detail row without repeated lookups. inflate builds the view tree from the layout and hands its
 * root to bind. bind finds 22 TextViews under that root by ID and passes them, with the root, to
 * the private constructor. A binding therefore exists only when every one of those views was
 * found. Otherwise bind throws a NullPointerException that names the first missing ID, and no
 * partial binding is returned.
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

/**
 * Fields are final and set once in the constructor, so a binding always refers to the same view
 * objects it was built with.
 */
public final class ItemSapMdgDetailInfoBinding implements ViewBinding {
  /**
   * Root of the inflated row; bind passes the same object here and as container, so both fields
   * refer to one RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up by ID: bind casts the root itself, so any change made through container also
   * shows through getRoot().
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView customerId;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final TextView customerTitle;

  @NonNull
  public final TextView keyAccount;

  @NonNull
  public final TextView preseller;

  @NonNull
  public final TextView requestCreator;

  @NonNull
  public final TextView requestDescription;

  @NonNull
  public final TextView requestId;

  @NonNull
  public final TextView requestType;

  @NonNull
  public final TextView sapLocation;

  /**
   * Each static-prefixed TextView has its own ID, separate from its unprefixed namesake, and is
   * just as required; a missing static view fails bind like any other.
   */
  @NonNull
  public final TextView staticCustomerId;

  @NonNull
  public final TextView staticCustomerName;

  @NonNull
  public final TextView staticCustomerTitle;

  @NonNull
  public final TextView staticKeyAccount;

  @NonNull
  public final TextView staticPreseller;

  @NonNull
  public final TextView staticRequestCreator;

  @NonNull
  public final TextView staticRequestDescription;

  @NonNull
  public final TextView staticRequestId;

  @NonNull
  public final TextView staticRequestType;

  @NonNull
  public final TextView staticSapLocation;

  @NonNull
  public final TextView staticTradeGroup;

  @NonNull
  public final TextView tradeGroup;

  /**
   * Private, so only bind can build a binding, and it does so only after every lookup has returned
   * non-null; no public field can be null.
   */
  private ItemSapMdgDetailInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull TextView customerId,
      @NonNull TextView customerName, @NonNull TextView customerTitle, @NonNull TextView keyAccount,
      @NonNull TextView preseller, @NonNull TextView requestCreator,
      @NonNull TextView requestDescription, @NonNull TextView requestId,
      @NonNull TextView requestType, @NonNull TextView sapLocation,
      @NonNull TextView staticCustomerId, @NonNull TextView staticCustomerName,
      @NonNull TextView staticCustomerTitle, @NonNull TextView staticKeyAccount,
      @NonNull TextView staticPreseller, @NonNull TextView staticRequestCreator,
      @NonNull TextView staticRequestDescription, @NonNull TextView staticRequestId,
      @NonNull TextView staticRequestType, @NonNull TextView staticSapLocation,
      @NonNull TextView staticTradeGroup, @NonNull TextView tradeGroup) {
    this.rootView = rootView;
    this.container = container;
    this.customerId = customerId;
    this.customerName = customerName;
    this.customerTitle = customerTitle;
    this.keyAccount = keyAccount;
    this.preseller = preseller;
    this.requestCreator = requestCreator;
    this.requestDescription = requestDescription;
    this.requestId = requestId;
    this.requestType = requestType;
    this.sapLocation = sapLocation;
    this.staticCustomerId = staticCustomerId;
    this.staticCustomerName = staticCustomerName;
    this.staticCustomerTitle = staticCustomerTitle;
    this.staticKeyAccount = staticKeyAccount;
    this.staticPreseller = staticPreseller;
    this.staticRequestCreator = staticRequestCreator;
    this.staticRequestDescription = staticRequestDescription;
    this.staticRequestId = staticRequestId;
    this.staticRequestType = staticRequestType;
    this.staticSapLocation = staticSapLocation;
    this.staticTradeGroup = staticTradeGroup;
    this.tradeGroup = tradeGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSapMdgDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached; the caller
    // must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSapMdgDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params that suit
    // parent, while adding the view is left to the lines below.
    View root = inflater.inflate(R.layout.item_sap_mdg_detail_info, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it; the
    // view is added before bind runs, so if bind then throws, the root stays attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSapMdgDetailInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported below.
    int id;
    // Each failed lookup breaks out of this block and skips the return, with id still holding the
    // ID that failed. The label and the String local below share a name without clashing, because
    // Java keeps labels and variables in separate namespaces.
    missingId: {
      RelativeLayout container = (RelativeLayout) rootView;

      // Lookups run in the order written here, which is the alphabetical order of the ID names.
      // For example, if both key_account and trade_group are absent, the break happens at
      // key_account, so the message names that ID.
      id = R.id.customer_id;
      TextView customerId = ViewBindings.findChildViewById(rootView, id);
      if (customerId == null) {
        break missingId;
      }

      id = R.id.customer_name;
      TextView customerName = ViewBindings.findChildViewById(rootView, id);
      if (customerName == null) {
        break missingId;
      }

      id = R.id.customer_title;
      TextView customerTitle = ViewBindings.findChildViewById(rootView, id);
      if (customerTitle == null) {
        break missingId;
      }

      id = R.id.key_account;
      TextView keyAccount = ViewBindings.findChildViewById(rootView, id);
      if (keyAccount == null) {
        break missingId;
      }

      id = R.id.preseller;
      TextView preseller = ViewBindings.findChildViewById(rootView, id);
      if (preseller == null) {
        break missingId;
      }

      id = R.id.request_creator;
      TextView requestCreator = ViewBindings.findChildViewById(rootView, id);
      if (requestCreator == null) {
        break missingId;
      }

      id = R.id.request_description;
      TextView requestDescription = ViewBindings.findChildViewById(rootView, id);
      if (requestDescription == null) {
        break missingId;
      }

      id = R.id.request_id;
      TextView requestId = ViewBindings.findChildViewById(rootView, id);
      if (requestId == null) {
        break missingId;
      }

      id = R.id.request_type;
      TextView requestType = ViewBindings.findChildViewById(rootView, id);
      if (requestType == null) {
        break missingId;
      }

      id = R.id.sap_location;
      TextView sapLocation = ViewBindings.findChildViewById(rootView, id);
      if (sapLocation == null) {
        break missingId;
      }

      // The static-prefixed IDs are checked only after all the unprefixed ones from customer_id
      // through sap_location, and trade_group comes last of all. If only static_customer_id and
      // trade_group are missing, static_customer_id is the one reported.
      id = R.id.static_customer_id;
      TextView staticCustomerId = ViewBindings.findChildViewById(rootView, id);
      if (staticCustomerId == null) {
        break missingId;
      }

      id = R.id.static_customer_name;
      TextView staticCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (staticCustomerName == null) {
        break missingId;
      }

      id = R.id.static_customer_title;
      TextView staticCustomerTitle = ViewBindings.findChildViewById(rootView, id);
      if (staticCustomerTitle == null) {
        break missingId;
      }

      id = R.id.static_key_account;
      TextView staticKeyAccount = ViewBindings.findChildViewById(rootView, id);
      if (staticKeyAccount == null) {
        break missingId;
      }

      id = R.id.static_preseller;
      TextView staticPreseller = ViewBindings.findChildViewById(rootView, id);
      if (staticPreseller == null) {
        break missingId;
      }

      id = R.id.static_request_creator;
      TextView staticRequestCreator = ViewBindings.findChildViewById(rootView, id);
      if (staticRequestCreator == null) {
        break missingId;
      }

      id = R.id.static_request_description;
      TextView staticRequestDescription = ViewBindings.findChildViewById(rootView, id);
      if (staticRequestDescription == null) {
        break missingId;
      }

      id = R.id.static_request_id;
      TextView staticRequestId = ViewBindings.findChildViewById(rootView, id);
      if (staticRequestId == null) {
        break missingId;
      }

      id = R.id.static_request_type;
      TextView staticRequestType = ViewBindings.findChildViewById(rootView, id);
      if (staticRequestType == null) {
        break missingId;
      }

      id = R.id.static_sap_location;
      TextView staticSapLocation = ViewBindings.findChildViewById(rootView, id);
      if (staticSapLocation == null) {
        break missingId;
      }

      id = R.id.static_trade_group;
      TextView staticTradeGroup = ViewBindings.findChildViewById(rootView, id);
      if (staticTradeGroup == null) {
        break missingId;
      }

      id = R.id.trade_group;
      TextView tradeGroup = ViewBindings.findChildViewById(rootView, id);
      if (tradeGroup == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded; the root is cast again here, but it is the
      // same object already cast to container.
      return new ItemSapMdgDetailInfoBinding((RelativeLayout) rootView, container, customerId,
          customerName, customerTitle, keyAccount, preseller, requestCreator, requestDescription,
          requestId, requestType, sapLocation, staticCustomerId, staticCustomerName,
          staticCustomerTitle, staticKeyAccount, staticPreseller, staticRequestCreator,
          staticRequestDescription, staticRequestId, staticRequestType, staticSapLocation,
          staticTradeGroup, tradeGroup);
    }
    // Runs only after a break. getResourceName turns the int in id back into its resource name, so
    // the message shows a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so the @NonNull return holds on every path that completes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
