/*
 * Binds the item_list_visit_child layout to a holder of typed view references. inflate builds the
 * view tree from that resource and passes the root to bind. bind looks up five TextViews by ID and
 * wraps them, with the root LinearLayout, in final fields. bind either returns a holder with every
 * view present or throws, so callers can read the fields without null checks.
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

public final class ItemListVisitChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView childDailyRouteVisit;

  @NonNull
  public final TextView childInRoute;

  @NonNull
  public final TextView childOutRoute;

  @NonNull
  public final TextView childPreSeller;

  @NonNull
  public final TextView childTotal;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private ItemListVisitChildBinding(@NonNull LinearLayout rootView,
      @NonNull TextView childDailyRouteVisit, @NonNull TextView childInRoute,
      @NonNull TextView childOutRoute, @NonNull TextView childPreSeller,
      @NonNull TextView childTotal) {
    this.rootView = rootView;
    this.childDailyRouteVisit = childDailyRouteVisit;
    this.childInRoute = childInRoute;
    this.childOutRoute = childOutRoute;
    this.childPreSeller = childPreSeller;
    this.childTotal = childTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListVisitChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListVisitChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is left to the step below, so the root is added at most once.
    View root = inflater.inflate(R.layout.item_list_visit_child, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListVisitChildBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before checking for null. On a break, id therefore names the
    // first missing view, and the views after it are not searched.
    missingId: {
      id = R.id.child_daily_route_visit;
      TextView childDailyRouteVisit = ViewBindings.findChildViewById(rootView, id);
      if (childDailyRouteVisit == null) {
        break missingId;
      }

      id = R.id.child_in_route;
      TextView childInRoute = ViewBindings.findChildViewById(rootView, id);
      if (childInRoute == null) {
        break missingId;
      }

      id = R.id.child_out_route;
      TextView childOutRoute = ViewBindings.findChildViewById(rootView, id);
      if (childOutRoute == null) {
        break missingId;
      }

      id = R.id.child_pre_seller;
      TextView childPreSeller = ViewBindings.findChildViewById(rootView, id);
      if (childPreSeller == null) {
        break missingId;
      }

      id = R.id.child_total;
      TextView childTotal = ViewBindings.findChildViewById(rootView, id);
      if (childTotal == null) {
        break missingId;
      }

      return new ItemListVisitChildBinding((LinearLayout) rootView, childDailyRouteVisit,
          childInRoute, childOutRoute, childPreSeller, childTotal);
    }
    // For example, if child_in_route is absent, the message ends with that ID's full resource
    // name, in the form package:id/child_in_route.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
