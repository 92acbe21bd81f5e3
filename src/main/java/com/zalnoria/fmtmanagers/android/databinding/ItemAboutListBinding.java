/*
 * Binds the item_about_list layout: two TextViews, a LinearLayout container and a RatingBar under
 * a LinearLayout root. inflate and bind work as a pair: the first produces the tree, and the
 * second verifies the four children and returns the wrapper. The private constructor makes bind
 * the only way in. Each instance keeps final references, so a caller can hold it and reuse the
 * views without further lookups.
 */
package com.zalnoria.fmtmanagers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnoria.fmtmanagers.android.R;

public final class ItemAboutListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aboutDistInfo;

  @NonNull
  public final TextView aboutDistInfoName;

  @NonNull
  public final LinearLayout aboutRatingLayout;

  @NonNull
  public final RatingBar ratingBarAbout;

  private ItemAboutListBinding(@NonNull LinearLayout rootView, @NonNull TextView aboutDistInfo,
      @NonNull TextView aboutDistInfoName, @NonNull LinearLayout aboutRatingLayout,
      @NonNull RatingBar ratingBarAbout) {
    this.rootView = rootView;
    this.aboutDistInfo = aboutDistInfo;
    this.aboutDistInfoName = aboutDistInfoName;
    this.aboutRatingLayout = aboutRatingLayout;
    this.ratingBarAbout = ratingBarAbout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAboutListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAboutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false applies layout params from parent without attaching the tree yet.
    // The addView below then attaches it only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_about_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAboutListBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the error below.
    int id;
    // Lookups run about_dist_info, about_dist_info_name, about_rating_layout, rating_bar_about.
    // For example, if only the RatingBar is absent, the first three pass and the message names
    // rating_bar_about.
    missingId: {
      id = R.id.about_dist_info;
      TextView aboutDistInfo = ViewBindings.findChildViewById(rootView, id);
      if (aboutDistInfo == null) {
        break missingId;
      }

      id = R.id.about_dist_info_name;
      TextView aboutDistInfoName = ViewBindings.findChildViewById(rootView, id);
      if (aboutDistInfoName == null) {
        break missingId;
      }

      id = R.id.about_rating_layout;
      LinearLayout aboutRatingLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutRatingLayout == null) {
        break missingId;
      }

      id = R.id.rating_bar_about;
      RatingBar ratingBarAbout = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarAbout == null) {
        break missingId;
      }

      return new ItemAboutListBinding((LinearLayout) rootView, aboutDistInfo, aboutDistInfoName,
          aboutRatingLayout, ratingBarAbout);
    }
    // id is definitely assigned here, since the block assigns it before its first possible break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
