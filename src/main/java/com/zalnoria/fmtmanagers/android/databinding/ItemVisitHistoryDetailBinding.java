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

/**
 * Binding for a visit history detail row: four text views, an arrow image and a rating bar, all
 * required children of a LinearLayout root.
 */
public final class ItemVisitHistoryDetailBinding implements ViewBinding {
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

  /**
   * Private, so the only instances come from bind after all six views were found. None of the
   * fields is ever null.
   */
  private ItemVisitHistoryDetailBinding(@NonNull LinearLayout rootView,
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
   * Inflate a new view hierarchy from the specified layout resource.
   *
   * Does not attach the root to a parent view.
   */
  @NonNull
  public static ItemVisitHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource.
   *
   * @param parent Optional view to be the parent of the generated hierarchy.
   * @param attachToParent Whether the inflated hierarchy should be attached to the
   *     parent view. If false, parent is only used to create
   *     the correct subclass of LayoutParams for the root view in the XML.
   */
  @NonNull
  public static ItemVisitHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on purpose. With true, inflate returns the parent, and bind would
    // search and cast the parent instead of this row.
    View root = inflater.inflate(R.layout.item_visit_history_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisitHistoryDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // Each lookup sets id first, so when a view is absent the break leaves id naming that view.
    // Lookups run in field order, the first missing one is reported, and the rest are not checked.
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

      // This resource id is camelCase, unlike the others, and must match the layout exactly.
      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      return new ItemVisitHistoryDetailBinding((LinearLayout) rootView, actionListAction,
          actionListBy, actionListDate, actionListDescription, actionlistDetailArrow, ratingBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
