/*
 * Gives typed access to the views of the item_zero_rate layout: a LinearLayout root holding five
 * TextViews. Either inflate overload builds the view tree and passes its root to bind. bind looks
 * up each child by ID in a fixed order and throws a NullPointerException naming the first ID it
 * cannot find. A binding is only constructed after all five lookups succeed, so every public field
 * is non-null for the life of the object.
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

public final class ItemZeroRateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textZeroRateNr;

  @NonNull
  public final TextView textZeroRateOutlet;

  @NonNull
  public final TextView textZeroRatePhcUc;

  @NonNull
  public final TextView textZeroRateRouteState;

  @NonNull
  public final TextView textZeroRateVisitResult;

  private ItemZeroRateBinding(@NonNull LinearLayout rootView, @NonNull TextView textZeroRateNr,
      @NonNull TextView textZeroRateOutlet, @NonNull TextView textZeroRatePhcUc,
      @NonNull TextView textZeroRateRouteState, @NonNull TextView textZeroRateVisitResult) {
    this.rootView = rootView;
    this.textZeroRateNr = textZeroRateNr;
    this.textZeroRateOutlet = textZeroRateOutlet;
    this.textZeroRatePhcUc = textZeroRatePhcUc;
    this.textZeroRateRouteState = textZeroRateRouteState;
    this.textZeroRateVisitResult = textZeroRateVisitResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the inflated root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static ItemZeroRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZeroRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params suited to that container. Inflating
    // with attach false keeps the returned view the layout root instead of the parent, so bind
    // always receives the root; attaching is done separately below.
    View root = inflater.inflate(R.layout.item_zero_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZeroRateBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Each break leaves this block with id still holding the lookup that failed. For example, if
    // only text_zero_rate_outlet is absent, the first lookup succeeds, id becomes the outlet ID,
    // and that is the name in the exception.
    missingId: {
      id = R.id.text_zero_rate_nr;
      TextView textZeroRateNr = ViewBindings.findChildViewById(rootView, id);
      if (textZeroRateNr == null) {
        break missingId;
      }

      id = R.id.text_zero_rate_outlet;
      TextView textZeroRateOutlet = ViewBindings.findChildViewById(rootView, id);
      if (textZeroRateOutlet == null) {
        break missingId;
      }

      id = R.id.text_zero_rate_phc_uc;
      TextView textZeroRatePhcUc = ViewBindings.findChildViewById(rootView, id);
      if (textZeroRatePhcUc == null) {
        break missingId;
      }

      id = R.id.text_zero_rate_route_state;
      TextView textZeroRateRouteState = ViewBindings.findChildViewById(rootView, id);
      if (textZeroRateRouteState == null) {
        break missingId;
      }

      id = R.id.text_zero_rate_visit_result;
      TextView textZeroRateVisitResult = ViewBindings.findChildViewById(rootView, id);
      if (textZeroRateVisitResult == null) {
        break missingId;
      }

      return new ItemZeroRateBinding((LinearLayout) rootView, textZeroRateNr, textZeroRateOutlet,
          textZeroRatePhcUc, textZeroRateRouteState, textZeroRateVisitResult);
    }
    // Turns the numeric ID into its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
