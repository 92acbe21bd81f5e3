/*
 * Binds the announcement detail fragment layout, whose root is a NestedScrollView wrapping the
 * included announcement content. bind resolves a single child, the included section, and binds it
 * through LayoutAnnouncementContentBinding. The root is exposed twice, through getRoot() and as
 * mainLayout, and both refer to the same object.
 */
package com.pelmenix.announcements.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmenix.announcements.R;

public final class FragmentAnnouncementDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LayoutAnnouncementContentBinding layoutAnnouncement;

  /**
   * Same object as the root, taken from a cast rather than a child lookup.
   */
  @NonNull
  public final NestedScrollView mainLayout;

  private FragmentAnnouncementDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull LayoutAnnouncementContentBinding layoutAnnouncement,
      @NonNull NestedScrollView mainLayout) {
    this.rootView = rootView;
    this.layoutAnnouncement = layoutAnnouncement;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnnouncementDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnnouncementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_announcement_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnnouncementDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.layoutAnnouncement;
      // ViewBindings.findChildViewById searches the root's children and their descendants, not the
      // root itself. For that reason the root's own id is never looked up, and mainLayout comes
      // from the cast below.
      View layoutAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnnouncement == null) {
        break missingId;
      }
      LayoutAnnouncementContentBinding binding_layoutAnnouncement = LayoutAnnouncementContentBinding.bind(layoutAnnouncement);

      // Throws ClassCastException if the layout's top view is not a NestedScrollView; the same
      // cast is repeated for the constructor's root argument.
      NestedScrollView mainLayout = (NestedScrollView) rootView;

      return new FragmentAnnouncementDetailBinding((NestedScrollView) rootView,
          binding_layoutAnnouncement, mainLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
