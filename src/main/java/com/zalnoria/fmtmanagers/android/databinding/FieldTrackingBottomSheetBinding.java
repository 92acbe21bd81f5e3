/*
 * Binds the field_tracking_bottom_sheet layout: three TextViews under a LinearLayout root, which
 * is also exposed as the public field root. inflate builds the tree and hands it to bind. bind
 * finds the three text views by id and throws a NullPointerException that names the first one
 * absent.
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

public final class FieldTrackingBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fieldTrackingCall;

  @NonNull
  public final TextView fieldTrackingLocation;

  @NonNull
  public final TextView fieldTrackingVisitInfo;

  /**
   * Same object as rootView and as the value returned by getRoot.
   */
  @NonNull
  public final LinearLayout root;

  private FieldTrackingBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fieldTrackingCall, @NonNull TextView fieldTrackingLocation,
      @NonNull TextView fieldTrackingVisitInfo, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.fieldTrackingCall = fieldTrackingCall;
    this.fieldTrackingLocation = fieldTrackingLocation;
    this.fieldTrackingVisitInfo = fieldTrackingVisitInfo;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static FieldTrackingBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against a container, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FieldTrackingBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent goes to the inflater only for layout params. The false flag leaves attaching to the
    // addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.field_tracking_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FieldTrackingBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // The views are checked in the order call, location, visit info. The first null stops the
    // sequence while id still names that view.
    missingId: {
      id = R.id.field_tracking_call;
      TextView fieldTrackingCall = ViewBindings.findChildViewById(rootView, id);
      if (fieldTrackingCall == null) {
        break missingId;
      }

      id = R.id.field_tracking_location;
      TextView fieldTrackingLocation = ViewBindings.findChildViewById(rootView, id);
      if (fieldTrackingLocation == null) {
        break missingId;
      }

      id = R.id.field_tracking_visit_info;
      TextView fieldTrackingVisitInfo = ViewBindings.findChildViewById(rootView, id);
      if (fieldTrackingVisitInfo == null) {
        break missingId;
      }

      // This field reuses the cast root instead of looking it up, so it can never be reported
      // missing.
      LinearLayout root = (LinearLayout) rootView;

      return new FieldTrackingBottomSheetBinding((LinearLayout) rootView, fieldTrackingCall,
          fieldTrackingLocation, fieldTrackingVisitInfo, root);
    }
    // For example, if field_tracking_location is absent, the message ends in
    // id/field_tracking_location.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
