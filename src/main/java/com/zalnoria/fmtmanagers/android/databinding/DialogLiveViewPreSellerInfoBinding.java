/*
 * Binds the dialog_live_view_pre_seller_info layout to its three TextViews. inflate builds the
 * tree and hands the root to bind. bind checks all three ids in order and either returns the
 * binding or throws, naming the first id that is missing.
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

public final class DialogLiveViewPreSellerInfoBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; holds the same LinearLayout that bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textPreSellerInRoute;

  @NonNull
  public final TextView textPreSellerOutRoute;

  @NonNull
  public final TextView textPreSellerTotalVisit;

  private DialogLiveViewPreSellerInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textPreSellerInRoute, @NonNull TextView textPreSellerOutRoute,
      @NonNull TextView textPreSellerTotalVisit) {
    this.rootView = rootView;
    this.textPreSellerInRoute = textPreSellerInRoute;
    this.textPreSellerOutRoute = textPreSellerOutRoute;
    this.textPreSellerTotalVisit = textPreSellerTotalVisit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveViewPreSellerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveViewPreSellerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params and attaching is done by hand below, so a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_live_view_pre_seller_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveViewPreSellerInfoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error path on the first missing view.
    int id;
    // Because id is assigned before each lookup, a break leaves the failing id in place for the
    // message below.
    missingId: {
      id = R.id.text_pre_seller_in_route;
      TextView textPreSellerInRoute = ViewBindings.findChildViewById(rootView, id);
      if (textPreSellerInRoute == null) {
        break missingId;
      }

      id = R.id.text_pre_seller_out_route;
      TextView textPreSellerOutRoute = ViewBindings.findChildViewById(rootView, id);
      if (textPreSellerOutRoute == null) {
        break missingId;
      }

      id = R.id.text_pre_seller_total_visit;
      TextView textPreSellerTotalVisit = ViewBindings.findChildViewById(rootView, id);
      if (textPreSellerTotalVisit == null) {
        break missingId;
      }

      // All three views were found; only now is the root cast to LinearLayout, which throws
      // ClassCastException if it is another type.
      return new DialogLiveViewPreSellerInfoBinding((LinearLayout) rootView, textPreSellerInRoute,
          textPreSellerOutRoute, textPreSellerTotalVisit);
    }
    // Turns the failing id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
