package com.zalnoria.fmtmanagers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnoria.fmtmanagers.android.R;

/**
 * Row Parent Item - Visit_List
 */
public final class ItemVisitListParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageVisitlistArrow;

  /**
   * Looked up as a LinearLayout. If the layout declares another view type for this id, bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout layoutChildTitles;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView titleRate;

  @NonNull
  public final TextView titleStrike;

  /**
   * Private, so instances exist only once bind has found all five children.
   */
  private ItemVisitListParentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageVisitlistArrow, @NonNull LinearLayout layoutChildTitles,
      @NonNull TextView titleName, @NonNull TextView titleRate, @NonNull TextView titleStrike) {
    this.rootView = rootView;
    this.imageVisitlistArrow = imageVisitlistArrow;
    this.layoutChildTitles = layoutChildTitles;
    this.titleName = titleName;
    this.titleRate = titleRate;
    this.titleStrike = titleStrike;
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
  public static ItemVisitListParentBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ItemVisitListParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, because inflate with attachToRoot true returns the parent and
    // bind needs the row root.
    View root = inflater.inflate(R.layout.item_visit_list_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisitListParentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // Any null lookup breaks out with id still set to that view, so the error names the first
    // missing one. Later views are not checked.
    missingId: {
      id = R.id.image_visitlist_arrow;
      ImageView imageVisitlistArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageVisitlistArrow == null) {
        break missingId;
      }

      id = R.id.layout_child_titles;
      LinearLayout layoutChildTitles = ViewBindings.findChildViewById(rootView, id);
      if (layoutChildTitles == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.title_rate;
      TextView titleRate = ViewBindings.findChildViewById(rootView, id);
      if (titleRate == null) {
        break missingId;
      }

      id = R.id.title_strike;
      TextView titleStrike = ViewBindings.findChildViewById(rootView, id);
      if (titleStrike == null) {
        break missingId;
      }

      // The row root itself must be a LinearLayout or this cast throws.
      return new ItemVisitListParentBinding((LinearLayout) rootView, imageVisitlistArrow,
          layoutChildTitles, titleName, titleRate, titleStrike);
    }
    // Reached only through a break, since a successful lookup returns above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
