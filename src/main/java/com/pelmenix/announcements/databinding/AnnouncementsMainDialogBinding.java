/*
 * Binds the main announcement dialog: a close icon, a container ConstraintLayout and an included
 * content section that is bound through LayoutAnnouncementContentBinding. inflate passes the
 * unattached root to bind. bind resolves the children in a fixed order and builds the holder only
 * when every lookup succeeds. The content section's player, web view and buttons are reached
 * through the nested layoutAnnouncement binding, not through fields on this class.
 */
package com.pelmenix.announcements.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmenix.announcements.R;

public final class AnnouncementsMainDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Holder for the included content layout, built by LayoutAnnouncementContentBinding.bind on the
   * included view's root.
   */
  @NonNull
  public final LayoutAnnouncementContentBinding layoutAnnouncement;

  @NonNull
  public final ConstraintLayout layoutAnnouncementContainer;

  private AnnouncementsMainDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose,
      @NonNull LayoutAnnouncementContentBinding layoutAnnouncement,
      @NonNull ConstraintLayout layoutAnnouncementContainer) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.layoutAnnouncement = layoutAnnouncement;
    this.layoutAnnouncementContainer = layoutAnnouncementContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnnouncementsMainDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnnouncementsMainDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only provides layout params here; the view is added to it only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.announcements_main_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnnouncementsMainDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layoutAnnouncement;
      View layoutAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnnouncement == null) {
        break missingId;
      }
      // Binding the included view can itself throw, naming a view missing inside it. That happens
      // before layoutAnnouncementContainer is checked, so a layout missing both reports the inner
      // id.
      LayoutAnnouncementContentBinding binding_layoutAnnouncement = LayoutAnnouncementContentBinding.bind(layoutAnnouncement);

      id = R.id.layoutAnnouncementContainer;
      ConstraintLayout layoutAnnouncementContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnnouncementContainer == null) {
        break missingId;
      }

      return new AnnouncementsMainDialogBinding((ConstraintLayout) rootView, ivClose,
          binding_layoutAnnouncement, layoutAnnouncementContainer);
    }
    // id holds the last value assigned before the break, which is the first child found absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
