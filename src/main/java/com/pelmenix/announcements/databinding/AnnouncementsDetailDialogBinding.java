/*
 * Wraps the announcement detail dialog layout, whose only exposed view is its ConstraintLayout
 * root. inflate hands the inflated view to bind, which checks it for null and casts it.
 */
package com.pelmenix.announcements.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenix.announcements.R;

public final class AnnouncementsDetailDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private AnnouncementsDetailDialogBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnnouncementsDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnnouncementsDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the call returns the layout root, not the parent; attachToParent then
    // adds it explicitly.
    View root = inflater.inflate(R.layout.announcements_detail_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnnouncementsDetailDialogBinding bind(@NonNull View rootView) {
    // A null root fails here with a message naming the argument, before the cast below can run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookups are made, so any ConstraintLayout is accepted; a view of another type
    // throws ClassCastException.
    return new AnnouncementsDetailDialogBinding((ConstraintLayout) rootView);
  }
}
