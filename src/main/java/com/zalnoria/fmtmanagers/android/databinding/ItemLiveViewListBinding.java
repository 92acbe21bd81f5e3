/*
 * Gives typed access to the fourteen views of the item_live_view_list layout: ten TextViews, two
 * nested LinearLayouts and two ImageViews, held beside the root LinearLayout. Callers either
 * inflate the layout, which creates the tree and then calls bind, or call bind on a root they
 * already have. bind checks the IDs in the same order as the fields, stops at the first one it
 * cannot find, and throws with that ID's resource name. A returned holder therefore always has
 * every field set. The fields are final, so a holder stays tied to the one view tree it was built
 * from.
 */
package com.zalnoria.fmtmanagers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnoria.fmtmanagers.android.R;

public final class ItemLiveViewListBinding implements ViewBinding {
  /**
   * The root of the inflated tree. getRoot returns it, and it is the view a caller adds to the
   * screen.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemLiveNrValue;

  @NonNull
  public final TextView itemLivePhcValue;

  @NonNull
  public final TextView itemLiveUcValue;

  @NonNull
  public final TextView itemLiveViewAccount;

  @NonNull
  public final TextView itemLiveViewPsRate;

  @NonNull
  public final TextView itemLiveViewPsVisitResult;

  @NonNull
  public final TextView itemLiveViewPsVisitRoute;

  @NonNull
  public final TextView itemLiveViewPsVisitTime;

  @NonNull
  public final TextView itemLiveViewSdRate;

  @NonNull
  public final TextView itemLiveViewSrRate;

  /**
   * A container found under the root, distinct from the root itself, even though both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout layoutLiveCircleItem;

  /**
   * Also a nested LinearLayout, found by its own ID rather than taken from the root.
   */
  @NonNull
  public final LinearLayout layoutLivePresellerItem;

  @NonNull
  public final ImageView liveViewPresellerInfo;

  @NonNull
  public final ImageView liveViewRightArrow;

  /**
   * Private, so instances come only from bind, after all fourteen lookups have succeeded.
   */
  private ItemLiveViewListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemLiveNrValue, @NonNull TextView itemLivePhcValue,
      @NonNull TextView itemLiveUcValue, @NonNull TextView itemLiveViewAccount,
      @NonNull TextView itemLiveViewPsRate, @NonNull TextView itemLiveViewPsVisitResult,
      @NonNull TextView itemLiveViewPsVisitRoute, @NonNull TextView itemLiveViewPsVisitTime,
      @NonNull TextView itemLiveViewSdRate, @NonNull TextView itemLiveViewSrRate,
      @NonNull LinearLayout layoutLiveCircleItem, @NonNull LinearLayout layoutLivePresellerItem,
      @NonNull ImageView liveViewPresellerInfo, @NonNull ImageView liveViewRightArrow) {
    this.rootView = rootView;
    this.itemLiveNrValue = itemLiveNrValue;
    this.itemLivePhcValue = itemLivePhcValue;
    this.itemLiveUcValue = itemLiveUcValue;
    this.itemLiveViewAccount = itemLiveViewAccount;
    this.itemLiveViewPsRate = itemLiveViewPsRate;
    this.itemLiveViewPsVisitResult = itemLiveViewPsVisitResult;
    this.itemLiveViewPsVisitRoute = itemLiveViewPsVisitRoute;
    this.itemLiveViewPsVisitTime = itemLiveViewPsVisitTime;
    this.itemLiveViewSdRate = itemLiveViewSdRate;
    this.itemLiveViewSrRate = itemLiveViewSrRate;
    this.layoutLiveCircleItem = layoutLiveCircleItem;
    this.layoutLivePresellerItem = layoutLivePresellerItem;
    this.liveViewPresellerInfo = liveViewPresellerInfo;
    this.liveViewRightArrow = liveViewRightArrow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object on every call. It is never re-inflated or swapped.
    return rootView;
  }

  @NonNull
  public static ItemLiveViewListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the root is neither attached nor given
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveViewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded. The parent only shapes the root's layout
    // parameters, and attaching is handled separately below.
    View root = inflater.inflate(R.layout.item_live_view_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    // Inflating always ends in bind, so a layout that lacks any required ID fails here, at
    // inflation time, not later when a field is used.
    return bind(root);
  }

  @NonNull
  public static ItemLiveViewListBinding bind(@NonNull View rootView) {
    int id;
    // The block is left either by the return at its end or by a break. A break carries the most
    // recently tried ID in id to the error code after the block.
    missingId: {
      // findChildViewById searches the root's children and their subtrees, not the root itself, so
      // each of these IDs must sit below the root.
      id = R.id.item_live_nr_value;
      TextView itemLiveNrValue = ViewBindings.findChildViewById(rootView, id);
      if (itemLiveNrValue == null) {
        break missingId;
      }

      id = R.id.item_live_phc_value;
      TextView itemLivePhcValue = ViewBindings.findChildViewById(rootView, id);
      if (itemLivePhcValue == null) {
        break missingId;
      }

      id = R.id.item_live_uc_value;
      TextView itemLiveUcValue = ViewBindings.findChildViewById(rootView, id);
      if (itemLiveUcValue == null) {
        break missingId;
      }

      id = R.id.item_live_view_account;
      TextView itemLiveViewAccount = ViewBindings.findChildViewById(rootView, id);
      if (itemLiveViewAccount == null) {
        break missingId;
      }

      id = R.id.item_live_view_ps_rate;
      TextView itemLiveViewPsRate = ViewBindings.findChildViewById(rootView, id);
      if (itemLiveViewPsRate == null) {
        break missingId;
      }

      id = R.id.item_live_view_ps_visit_result;
      TextView itemLiveViewPsVisitResult = ViewBindings.findChildViewById(rootView, id);
      if (itemLiveViewPsVisitResult == null) {
        break missingId;
      }

      id = R.id.item_live_view_ps_visit_route;
      TextView itemLiveViewPsVisitRoute = ViewBindings.findChildViewById(rootView, id);
      if (itemLiveViewPsVisitRoute == null) {
        break missingId;
      }

      id = R.id.item_live_view_ps_visit_time;
      TextView itemLiveViewPsVisitTime = ViewBindings.findChildViewById(rootView, id);
      if (itemLiveViewPsVisitTime == null) {
        break missingId;
      }

      id = R.id.item_live_view_sd_rate;
      TextView itemLiveViewSdRate = ViewBindings.findChildViewById(rootView, id);
      if (itemLiveViewSdRate == null) {
        break missingId;
      }

      id = R.id.item_live_view_sr_rate;
      TextView itemLiveViewSrRate = ViewBindings.findChildViewById(rootView, id);
      if (itemLiveViewSrRate == null) {
        break missingId;
      }

      // The generic lookup takes its type from this LinearLayout declaration. A view with this ID
      // of another type causes a ClassCastException instead of a break.
      id = R.id.layout_live_circle_item;
      LinearLayout layoutLiveCircleItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutLiveCircleItem == null) {
        break missingId;
      }

      id = R.id.layout_live_preseller_item;
      LinearLayout layoutLivePresellerItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutLivePresellerItem == null) {
        break missingId;
      }

      // Declared as ImageView, so the view found for this ID must be an ImageView or a subclass of
      // it.
      id = R.id.live_view_preseller_info;
      ImageView liveViewPresellerInfo = ViewBindings.findChildViewById(rootView, id);
      if (liveViewPresellerInfo == null) {
        break missingId;
      }

      id = R.id.live_view_right_arrow;
      ImageView liveViewRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (liveViewRightArrow == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here. A root of any other type fails with a
      // ClassCastException after all the lookups have passed.
      return new ItemLiveViewListBinding((LinearLayout) rootView, itemLiveNrValue, itemLivePhcValue,
          itemLiveUcValue, itemLiveViewAccount, itemLiveViewPsRate, itemLiveViewPsVisitResult,
          itemLiveViewPsVisitRoute, itemLiveViewPsVisitTime, itemLiveViewSdRate, itemLiveViewSrRate,
          layoutLiveCircleItem, layoutLivePresellerItem, liveViewPresellerInfo, liveViewRightArrow);
    }
    // For example, if item_live_view_sd_rate is missing, the nine lookups before it succeed, the
    // break leaves id at that ID, and the message ends with its full name, in the form
    // package:id/item_live_view_sd_rate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
