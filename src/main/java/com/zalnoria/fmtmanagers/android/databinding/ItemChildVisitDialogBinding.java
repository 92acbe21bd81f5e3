/*
 * Binds the item_child_visit_dialog layout: six TextViews under a LinearLayout root, for daily
 * route visit, in route, out route, pre-seller, status and total. inflate creates the tree,
 * optionally attaching it to parent. bind finds each TextView in a fixed order and throws for the
 * first one not found. Since the constructor is private and every field final, a returned instance
 * always has all six views set.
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

public final class ItemChildVisitDialogBinding implements ViewBinding {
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
  public final TextView childStatus;

  @NonNull
  public final TextView childTotal;

  private ItemChildVisitDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView childDailyRouteVisit, @NonNull TextView childInRoute,
      @NonNull TextView childOutRoute, @NonNull TextView childPreSeller,
      @NonNull TextView childStatus, @NonNull TextView childTotal) {
    this.rootView = rootView;
    this.childDailyRouteVisit = childDailyRouteVisit;
    this.childInRoute = childInRoute;
    this.childOutRoute = childOutRoute;
    this.childPreSeller = childPreSeller;
    this.childStatus = childStatus;
    this.childTotal = childTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildVisitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildVisitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; attachToParent then decides, and a true value needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_child_visit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildVisitDialogBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the error below.
    int id;
    // The six lookups run in field order. For a layout lacking both child_status and child_total,
    // the block exits at child_status and only that id is reported.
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

      id = R.id.child_status;
      TextView childStatus = ViewBindings.findChildViewById(rootView, id);
      if (childStatus == null) {
        break missingId;
      }

      id = R.id.child_total;
      TextView childTotal = ViewBindings.findChildViewById(rootView, id);
      if (childTotal == null) {
        break missingId;
      }

      // When every lookup succeeds the block ends in this return, so the code after the block runs
      // only after a break.
      return new ItemChildVisitDialogBinding((LinearLayout) rootView, childDailyRouteVisit,
          childInRoute, childOutRoute, childPreSeller, childStatus, childTotal);
    }
    // The exception is a NullPointerException even though nothing was dereferenced, so callers
    // handling an absent view must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
