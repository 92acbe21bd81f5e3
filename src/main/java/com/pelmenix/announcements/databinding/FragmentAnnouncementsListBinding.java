/*
 * Binds the announcements list screen: a RecyclerView for the items and a text view for an empty
 * message, both inside a ConstraintLayout root. inflate leaves the root unattached unless asked.
 * bind then looks up the RecyclerView before the text view and throws with the resource name of
 * the first one missing.
 */
package com.pelmenix.announcements.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmenix.announcements.R;

public final class FragmentAnnouncementsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvAnnouncementsList;

  @NonNull
  public final AppCompatTextView tvEmptyMessage;

  private FragmentAnnouncementsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvAnnouncementsList, @NonNull AppCompatTextView tvEmptyMessage) {
    this.rootView = rootView;
    this.rvAnnouncementsList = rvAnnouncementsList;
    this.tvEmptyMessage = tvEmptyMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnnouncementsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnnouncementsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the list layout's root itself, which bind needs.
    // The parent, if any, still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_announcements_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnnouncementsListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    // Example: if the RecyclerView is absent, the block exits at once with id set to
    // R.id.rvAnnouncementsList, so tvEmptyMessage is never checked and only the list's id appears
    // in the error.
    missingId: {
      id = R.id.rvAnnouncementsList;
      RecyclerView rvAnnouncementsList = ViewBindings.findChildViewById(rootView, id);
      if (rvAnnouncementsList == null) {
        break missingId;
      }

      id = R.id.tvEmptyMessage;
      AppCompatTextView tvEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMessage == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after both children
      // were found.
      return new FragmentAnnouncementsListBinding((ConstraintLayout) rootView, rvAnnouncementsList,
          tvEmptyMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
