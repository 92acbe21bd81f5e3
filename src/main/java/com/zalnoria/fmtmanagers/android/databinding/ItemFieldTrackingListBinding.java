/*
 * Binds the item_field_tracking_list row, whose LinearLayout root holds a presellerName text view.
 * mainLayout is not looked up: bind assigns the root itself to it, so mainLayout and getRoot
 * return the same view.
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

public final class ItemFieldTrackingListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView presellerName;

  private ItemFieldTrackingListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mainLayout, @NonNull TextView presellerName) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.presellerName = presellerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFieldTrackingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFieldTrackingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only. Attaching happens below when asked for, and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_field_tracking_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFieldTrackingListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before id is assigned, so a root of another type throws ClassCastException
      // here instead of reaching the missing-ID message.
      LinearLayout mainLayout = (LinearLayout) rootView;

      // preseller_name is the only ID checked, so it is the only name the exception below can
      // report.
      id = R.id.preseller_name;
      TextView presellerName = ViewBindings.findChildViewById(rootView, id);
      if (presellerName == null) {
        break missingId;
      }

      return new ItemFieldTrackingListBinding((LinearLayout) rootView, mainLayout, presellerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
