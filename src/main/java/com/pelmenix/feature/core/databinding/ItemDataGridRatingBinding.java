/*
 * Binds the item_data_grid_rating layout: a LinearLayout root holding a title text view and five
 * star image views. bind resolves the children by id and returns a binding only when all six
 * exist. The inflate overloads just produce the root view and defer to bind. The stars are exposed
 * as separate fields, one per position, so code that shows a rating sets each image itself.
 */
package com.pelmenix.feature.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmenix.feature.core.R;

public final class ItemDataGridRatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Star fields are declared in alphabetical order of their names (five, four, one, three, two),
   * not by star position.
   */
  @NonNull
  public final AppCompatImageView ivStarFive;

  @NonNull
  public final AppCompatImageView ivStarFour;

  @NonNull
  public final AppCompatImageView ivStarOne;

  @NonNull
  public final AppCompatImageView ivStarThree;

  @NonNull
  public final AppCompatImageView ivStarTwo;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Argument order mirrors the field order, so ivStarOne is the third image argument, not the
   * first. Swapping two stars here still compiles, because all five share a type.
   */
  private ItemDataGridRatingBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivStarFive, @NonNull AppCompatImageView ivStarFour,
      @NonNull AppCompatImageView ivStarOne, @NonNull AppCompatImageView ivStarThree,
      @NonNull AppCompatImageView ivStarTwo, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivStarFive = ivStarFive;
    this.ivStarFour = ivStarFour;
    this.ivStarOne = ivStarOne;
    this.ivStarThree = ivStarThree;
    this.ivStarTwo = ivStarTwo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataGridRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataGridRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params. Attaching happens in the next step, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_data_grid_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataGridRatingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks follow the same alphabetical order. With iv_star_two and iv_star_four both missing,
    // the error names iv_star_four, since it is checked first.
    missingId: {
      id = R.id.iv_star_five;
      AppCompatImageView ivStarFive = ViewBindings.findChildViewById(rootView, id);
      if (ivStarFive == null) {
        break missingId;
      }

      id = R.id.iv_star_four;
      AppCompatImageView ivStarFour = ViewBindings.findChildViewById(rootView, id);
      if (ivStarFour == null) {
        break missingId;
      }

      id = R.id.iv_star_one;
      AppCompatImageView ivStarOne = ViewBindings.findChildViewById(rootView, id);
      if (ivStarOne == null) {
        break missingId;
      }

      id = R.id.iv_star_three;
      AppCompatImageView ivStarThree = ViewBindings.findChildViewById(rootView, id);
      if (ivStarThree == null) {
        break missingId;
      }

      id = R.id.iv_star_two;
      AppCompatImageView ivStarTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivStarTwo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The LinearLayout cast is the last check, so a root of another type fails here even after
      // all children were found.
      return new ItemDataGridRatingBinding((LinearLayout) rootView, ivStarFive, ivStarFour, ivStarOne, ivStarThree, ivStarTwo, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
