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
 * Binding for the visit history list row: an arrow image, four text views and a rating bar under a
 * LinearLayout root.
 */
public final class ItemVisitHistoryDetailListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actionlistDetailArrow;

  @NonNull
  public final TextView visithistoryAction;

  @NonNull
  public final TextView visithistoryBy;

  @NonNull
  public final TextView visithistoryDate;

  @NonNull
  public final TextView visithistoryDescription;

  @NonNull
  public final RatingBar visithistoryRatingbar;

  /**
   * Private. bind creates it only after all six children are found, so every field is non-null.
   */
  private ItemVisitHistoryDetailListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView actionlistDetailArrow, @NonNull TextView visithistoryAction,
      @NonNull TextView visithistoryBy, @NonNull TextView visithistoryDate,
      @NonNull TextView visithistoryDescription, @NonNull RatingBar visithistoryRatingbar) {
    this.rootView = rootView;
    this.actionlistDetailArrow = actionlistDetailArrow;
    this.visithistoryAction = visithistoryAction;
    this.visithistoryBy = visithistoryBy;
    this.visithistoryDate = visithistoryDate;
    this.visithistoryDescription = visithistoryDescription;
    this.visithistoryRatingbar = visithistoryRatingbar;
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
  public static ItemVisitHistoryDetailListBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ItemVisitHistoryDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true. Otherwise it would
    // return the parent, and bind would look for these ids in the parent.
    View root = inflater.inflate(R.layout.item_visit_history_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisitHistoryDetailListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // Lookups stop at the first missing view, and id then holds that view's id for the error
    // message. Views later in the order are not checked.
    missingId: {
      // ItemVisitHistoryDetailBinding uses the same id. The lookup only searches within this root,
      // so the two layouts do not clash.
      id = R.id.actionlist_detail_arrow;
      ImageView actionlistDetailArrow = ViewBindings.findChildViewById(rootView, id);
      if (actionlistDetailArrow == null) {
        break missingId;
      }

      id = R.id.visithistory_action;
      TextView visithistoryAction = ViewBindings.findChildViewById(rootView, id);
      if (visithistoryAction == null) {
        break missingId;
      }

      id = R.id.visithistory_by;
      TextView visithistoryBy = ViewBindings.findChildViewById(rootView, id);
      if (visithistoryBy == null) {
        break missingId;
      }

      id = R.id.visithistory_date;
      TextView visithistoryDate = ViewBindings.findChildViewById(rootView, id);
      if (visithistoryDate == null) {
        break missingId;
      }

      id = R.id.visithistory_description;
      TextView visithistoryDescription = ViewBindings.findChildViewById(rootView, id);
      if (visithistoryDescription == null) {
        break missingId;
      }

      id = R.id.visithistory_ratingbar;
      RatingBar visithistoryRatingbar = ViewBindings.findChildViewById(rootView, id);
      if (visithistoryRatingbar == null) {
        break missingId;
      }

      return new ItemVisitHistoryDetailListBinding((LinearLayout) rootView, actionlistDetailArrow,
          visithistoryAction, visithistoryBy, visithistoryDate, visithistoryDescription,
          visithistoryRatingbar);
    }
    // Turns the int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
