/*
 * Inflates R.layout.item_sales_list_parent, or binds an existing view tree, and exposes its
 * LinearLayout root with an ImageView, a nested LinearLayout and four TextViews. Control always
 * flows from inflate to bind to the private constructor. bind checks the six children by id in
 * field order and stops at the first one that is missing. That id's resource name goes into the
 * NullPointerException it throws. The references are final and are set only once, by the
 * constructor.
 */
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
 * A view binding for the {@code item_sales_list_parent} layout.
 * This class provides access to the views in the layout through properties.
 * You should never need to directly instantiate this class.
 */
public final class ItemSalesListParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only non-text child. bind requires it like every other field, so a layout without
   * image_visitlist_arrow cannot be bound at all.
   */
  @NonNull
  public final ImageView imageVisitlistArrow;

  /**
   * Uses the same R.id.layout_child_titles constant as the child binding. Each binding searches
   * only beneath its own root, so both layouts can carry that id.
   */
  @NonNull
  public final LinearLayout layoutChildTitles;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView titleOrderAmount;

  @NonNull
  public final TextView titleTotalUc;

  @NonNull
  public final TextView titleUcValues;

  private ItemSalesListParentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageVisitlistArrow, @NonNull LinearLayout layoutChildTitles,
      @NonNull TextView titleName, @NonNull TextView titleOrderAmount,
      @NonNull TextView titleTotalUc, @NonNull TextView titleUcValues) {
    this.rootView = rootView;
    this.imageVisitlistArrow = imageVisitlistArrow;
    this.layoutChildTitles = layoutChildTitles;
    this.titleName = titleName;
    this.titleOrderAmount = titleOrderAmount;
    this.titleTotalUc = titleTotalUc;
    this.titleUcValues = titleUcValues;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSalesListParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSalesListParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root that bind casts, while parent
    // still shapes its layout params.
    View root = inflater.inflate(R.layout.item_sales_list_parent, parent, false);
    // Attaching happens only after inflation succeeds. It needs a non-null parent whenever the
    // flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSalesListParentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The image is checked first, so a layout missing both the arrow and title_name reports
    // image_visitlist_arrow.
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

      id = R.id.title_order_amount;
      TextView titleOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (titleOrderAmount == null) {
        break missingId;
      }

      id = R.id.title_total_uc;
      TextView titleTotalUc = ViewBindings.findChildViewById(rootView, id);
      if (titleTotalUc == null) {
        break missingId;
      }

      id = R.id.title_uc_values;
      TextView titleUcValues = ViewBindings.findChildViewById(rootView, id);
      if (titleUcValues == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only here, once all six children are found. A root of a
      // different type therefore surfaces as ClassCastException, not as a missing id.
      return new ItemSalesListParentBinding((LinearLayout) rootView, imageVisitlistArrow,
          layoutChildTitles, titleName, titleOrderAmount, titleTotalUc, titleUcValues);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
