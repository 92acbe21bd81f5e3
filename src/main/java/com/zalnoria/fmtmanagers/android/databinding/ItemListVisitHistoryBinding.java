/*
 * Turns the item_list_visit_history layout into a holder of eight typed views: an ImageView, a
 * RatingBar and six TextViews, plus the root LinearLayout. inflate creates the view tree and
 * always ends in bind. bind resolves each view by ID in a fixed order and builds the holder only
 * when all eight are found. Otherwise it throws a NullPointerException that names the first
 * missing ID.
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

public final class ItemListVisitHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gpsVerification;

  @NonNull
  public final RatingBar ratingBarVisithistory;

  @NonNull
  public final TextView visitedCityInfo;

  @NonNull
  public final TextView visitedComment;

  @NonNull
  public final TextView visitedCompany;

  @NonNull
  public final TextView visitedDate;

  @NonNull
  public final TextView visitedNumber;

  @NonNull
  public final TextView visitedTime;

  /**
   * Reachable only from bind, so every field is set to a view that was actually found under the
   * root.
   */
  private ItemListVisitHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView gpsVerification, @NonNull RatingBar ratingBarVisithistory,
      @NonNull TextView visitedCityInfo, @NonNull TextView visitedComment,
      @NonNull TextView visitedCompany, @NonNull TextView visitedDate,
      @NonNull TextView visitedNumber, @NonNull TextView visitedTime) {
    this.rootView = rootView;
    this.gpsVerification = gpsVerification;
    this.ratingBarVisithistory = ratingBarVisithistory;
    this.visitedCityInfo = visitedCityInfo;
    this.visitedComment = visitedComment;
    this.visitedCompany = visitedCompany;
    this.visitedDate = visitedDate;
    this.visitedNumber = visitedNumber;
    this.visitedTime = visitedTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListVisitHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, for callers that will place the root
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListVisitHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on to the inflater, so the parent only supplies layout
    // parameters here. Adding the view happens in the next step.
    View root = inflater.inflate(R.layout.item_list_visit_history, parent, false);
    if (attachToParent) {
      // This throws if attachToParent is true but parent is null, so the flag must only be set
      // together with a real container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListVisitHistoryBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error code below. Until then,
    // id holds the ID that was last tried.
    missingId: {
      id = R.id.gps_verification;
      ImageView gpsVerification = ViewBindings.findChildViewById(rootView, id);
      if (gpsVerification == null) {
        break missingId;
      }

      // findChildViewById is generic, so the declared type of the local variable fixes the view
      // type. If a view with this ID exists but is not a RatingBar, the assignment fails with a
      // ClassCastException rather than a null.
      id = R.id.ratingBar_visithistory;
      RatingBar ratingBarVisithistory = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarVisithistory == null) {
        break missingId;
      }

      id = R.id.visited_city_info;
      TextView visitedCityInfo = ViewBindings.findChildViewById(rootView, id);
      if (visitedCityInfo == null) {
        break missingId;
      }

      id = R.id.visited_comment;
      TextView visitedComment = ViewBindings.findChildViewById(rootView, id);
      if (visitedComment == null) {
        break missingId;
      }

      id = R.id.visited_company;
      TextView visitedCompany = ViewBindings.findChildViewById(rootView, id);
      if (visitedCompany == null) {
        break missingId;
      }

      id = R.id.visited_date;
      TextView visitedDate = ViewBindings.findChildViewById(rootView, id);
      if (visitedDate == null) {
        break missingId;
      }

      id = R.id.visited_number;
      TextView visitedNumber = ViewBindings.findChildViewById(rootView, id);
      if (visitedNumber == null) {
        break missingId;
      }

      id = R.id.visited_time;
      TextView visitedTime = ViewBindings.findChildViewById(rootView, id);
      if (visitedTime == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws a ClassCastException even
      // though all eight children were found.
      return new ItemListVisitHistoryBinding((LinearLayout) rootView, gpsVerification,
          ratingBarVisithistory, visitedCityInfo, visitedComment, visitedCompany, visitedDate,
          visitedNumber, visitedTime);
    }
    // getResourceName gives the package-qualified name, so a missing visited_time view yields a
    // message ending in a name of the form package:id/visited_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
