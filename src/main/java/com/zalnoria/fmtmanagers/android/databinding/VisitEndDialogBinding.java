/*
 * Holds the three TextViews of the visit end dialog layout, close, return to visit and visited
 * outlet, under its LinearLayout root. inflate builds the layout and passes it to bind, which
 * looks the views up in that order and throws a NullPointerException naming the first id it cannot
 * find.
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

import com.pelmenix.zoom.android.mobile.R;

public final class VisitEndDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView close;

  @NonNull
  public final TextView returnToVisit;

  @NonNull
  public final TextView visitedOutlet;

  private VisitEndDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView close,
      @NonNull TextView returnToVisit, @NonNull TextView visitedOutlet) {
    this.rootView = rootView;
    this.close = close;
    this.returnToVisit = returnToVisit;
    this.visitedOutlet = visitedOutlet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VisitEndDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitEndDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; a parent, if any, supplies layout parameters
    // and is added to only when attachToParent is true, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.visit_end_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitEndDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.return_to_visit;
      TextView returnToVisit = ViewBindings.findChildViewById(rootView, id);
      if (returnToVisit == null) {
        break missingId;
      }

      id = R.id.visited_outlet;
      TextView visitedOutlet = ViewBindings.findChildViewById(rootView, id);
      // Lookups stop at the first miss: with close found but return_to_visit absent, id stays at
      // R.id.return_to_visit and visited_outlet is never searched.
      if (visitedOutlet == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and any other root type fails here.
      return new VisitEndDialogBinding((LinearLayout) rootView, close, returnToVisit,
          visitedOutlet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
