/*
 * Binds the item_action_list layout: four TextViews, a detail arrow ImageView and a RatingBar
 * under a LinearLayout root. The one-argument inflate delegates with no parent, while the
 * three-argument one inflates and optionally attaches. Both end in bind, which finds the six
 * children in field order and throws on the first absent one. The resulting object holds only
 * final view references and does not change after bind returns.
 */
package com.zalnoria.fmtmanagers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnoria.fmtmanagers.android.R;

public final class ItemActionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionListAction;

  @NonNull
  public final TextView actionListBy;

  @NonNull
  public final TextView actionListDate;

  @NonNull
  public final TextView actionListDescription;

  @NonNull
  public final ImageView actionlistDetailArrow;

  @NonNull
  public final RatingBar ratingBar;

  private ItemActionListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actionListAction, @NonNull TextView actionListBy,
      @NonNull TextView actionListDate, @NonNull TextView actionListDescription,
      @NonNull ImageView actionlistDetailArrow, @NonNull RatingBar ratingBar) {
    this.rootView = rootView;
    this.actionListAction = actionListAction;
    this.actionListBy = actionListBy;
    this.actionListDate = actionListDate;
    this.actionListDescription = actionListDescription;
    this.actionlistDetailArrow = actionlistDetailArrow;
    this.ratingBar = ratingBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes from the XML get no parent layout params. Use
   * the three-argument form when those attributes matter.
   */
  @NonNull
  public static ItemActionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand rather than through the inflater keeps the return value the item root in
    // both cases.
    View root = inflater.inflate(R.layout.item_action_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActionListBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the error below.
    int id;
    // Each step overwrites id before its lookup, so after a break id names the view that was
    // absent. For example, a layout without ratingBar passes five checks and reports ratingBar.
    missingId: {
      id = R.id.action_list_action;
      TextView actionListAction = ViewBindings.findChildViewById(rootView, id);
      if (actionListAction == null) {
        break missingId;
      }

      id = R.id.action_list_by;
      TextView actionListBy = ViewBindings.findChildViewById(rootView, id);
      if (actionListBy == null) {
        break missingId;
      }

      id = R.id.action_list_date;
      TextView actionListDate = ViewBindings.findChildViewById(rootView, id);
      if (actionListDate == null) {
        break missingId;
      }

      id = R.id.action_list_description;
      TextView actionListDescription = ViewBindings.findChildViewById(rootView, id);
      if (actionListDescription == null) {
        break missingId;
      }

      id = R.id.actionlist_detail_arrow;
      ImageView actionlistDetailArrow = ViewBindings.findChildViewById(rootView, id);
      if (actionlistDetailArrow == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // Every argument is non-null here, matching the @NonNull fields. The root cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ItemActionListBinding((LinearLayout) rootView, actionListAction, actionListBy,
          actionListDate, actionListDescription, actionlistDetailArrow, ratingBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
