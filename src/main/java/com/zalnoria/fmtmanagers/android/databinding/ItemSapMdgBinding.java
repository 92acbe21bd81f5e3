/*
 * Inflates R.layout.item_sap_mdg, or binds an existing view tree, and exposes its RelativeLayout
 * root together with fourteen TextViews. The root is also exposed a second time as container.
 * Control runs from either inflate overload into bind, which casts the root and then resolves each
 * TextView id in a fixed order. bind calls the private constructor only when every lookup has
 * returned a view. The first id that resolves to null is turned into its resource name and thrown
 * in a NullPointerException. The sixteen references are final and are set once.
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
 * A view binding for the {@code item_sap_mdg} layout.
 * This class provides access to the views in the layout through properties.
 * You should never need to directly instantiate this class.
 */
public final class ItemSapMdgBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same RelativeLayout object that container holds.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not found by id: bind assigns the root cast to RelativeLayout, so container and getRoot()
   * always refer to one view.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView customerId;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final TextView requestCreationDate;

  @NonNull
  public final TextView requestCreator;

  @NonNull
  public final TextView requestDescription;

  @NonNull
  public final TextView requestId;

  @NonNull
  public final TextView requestType;

  /**
   * The seven static* fields pair by name with the seven value fields above. bind checks only that
   * each one exists, so all fourteen ids must stay in the layout.
   */
  @NonNull
  public final TextView staticCustomerId;

  @NonNull
  public final TextView staticCustomerName;

  @NonNull
  public final TextView staticRequestCreationDate;

  @NonNull
  public final TextView staticRequestCreator;

  @NonNull
  public final TextView staticRequestDescription;

  @NonNull
  public final TextView staticRequestId;

  @NonNull
  public final TextView staticRequestType;

  /**
   * Takes sixteen references in exactly the order bind passes them. Adding or removing a view
   * means changing the field, this parameter list, the assignment and the call in bind together.
   */
  private ItemSapMdgBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull TextView customerId,
      @NonNull TextView customerName, @NonNull TextView requestCreationDate,
      @NonNull TextView requestCreator, @NonNull TextView requestDescription,
      @NonNull TextView requestId, @NonNull TextView requestType,
      @NonNull TextView staticCustomerId, @NonNull TextView staticCustomerName,
      @NonNull TextView staticRequestCreationDate, @NonNull TextView staticRequestCreator,
      @NonNull TextView staticRequestDescription, @NonNull TextView staticRequestId,
      @NonNull TextView staticRequestType) {
    this.rootView = rootView;
    this.container = container;
    this.customerId = customerId;
    this.customerName = customerName;
    this.requestCreationDate = requestCreationDate;
    this.requestCreator = requestCreator;
    this.requestDescription = requestDescription;
    this.requestId = requestId;
    this.requestType = requestType;
    this.staticCustomerId = staticCustomerId;
    this.staticCustomerName = staticCustomerName;
    this.staticRequestCreationDate = staticRequestCreationDate;
    this.staticRequestCreator = staticRequestCreator;
    this.staticRequestDescription = staticRequestDescription;
    this.staticRequestId = staticRequestId;
    this.staticRequestType = staticRequestType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSapMdgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSapMdgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout's RelativeLayout root, which bind
    // then casts; parent only affects layout params.
    View root = inflater.inflate(R.layout.item_sap_mdg, parent, false);
    // A true attachToParent with a null parent fails on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast to RelativeLayout comes before any lookup, so a root of another type throws
   * ClassCastException before any missing id can be reported.
   */
  @NonNull
  public static ItemSapMdgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    RelativeLayout container = (RelativeLayout) rootView;

    int id;
    // Value views are checked before static views. If request_id and static_request_id were both
    // absent, request_id would be reported, since the block is left at the first null.
    missingId: {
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

      id = R.id.request_creation_date;
      TextView requestCreationDate = ViewBindings.findChildViewById(rootView, id);
      if (requestCreationDate == null) {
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

      id = R.id.static_request_creation_date;
      TextView staticRequestCreationDate = ViewBindings.findChildViewById(rootView, id);
      if (staticRequestCreationDate == null) {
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

      // The root is passed twice, once as rootView and once through the earlier cast as container.
      return new ItemSapMdgBinding((RelativeLayout) rootView, container, customerId, customerName,
          requestCreationDate, requestCreator, requestDescription, requestId, requestType,
          staticCustomerId, staticCustomerName, staticRequestCreationDate, staticRequestCreator,
          staticRequestDescription, staticRequestId, staticRequestType);
    }
    // id still holds the id that failed, so the message ends with its resource name, for example
    // id/static_request_type. getResourceName is called only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
