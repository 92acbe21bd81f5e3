/*
 * Inflates R.layout.item_profit_story_list, or binds a view tree the caller already holds, and
 * exposes its LinearLayout root and six AppCompatTextView children as final fields. Both inflate
 * methods hand the new root to bind. bind looks up each required child by id in a fixed order and
 * calls the private constructor only after all of them are found. If any id is absent, bind throws
 * a NullPointerException that names it. The fields are assigned once and never change, so an
 * instance keeps the same view references for as long as it lives.
 */
package com.zalnoria.fmtmanagers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnoria.fmtmanagers.android.R;

/**
 * A view binding for the {@code item_profit_story_list} layout.
 * This class provides access to the views in the layout through properties.
 * You should never need to directly instantiate this class.
 */
public final class ItemProfitStoryListBinding implements ViewBinding {
  /**
   * The root of the bound tree, returned by getRoot. It is the same object as
   * profitListMainLayout, because bind passes the root in both positions.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind fills it with the root view cast to LinearLayout, so it is always
   * identical to getRoot().
   */
  @NonNull
  public final LinearLayout profitListMainLayout;

  @NonNull
  public final AppCompatTextView profitStoryBillNumber;

  @NonNull
  public final AppCompatTextView profitStoryCost;

  @NonNull
  public final AppCompatTextView profitStoryDate;

  @NonNull
  public final AppCompatTextView profitStoryGrossReveune;

  @NonNull
  public final AppCompatTextView profitStoryProfit;

  @NonNull
  public final AppCompatTextView profitStoryProfitMargin;

  private ItemProfitStoryListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout profitListMainLayout,
      @NonNull AppCompatTextView profitStoryBillNumber, @NonNull AppCompatTextView profitStoryCost,
      @NonNull AppCompatTextView profitStoryDate,
      @NonNull AppCompatTextView profitStoryGrossReveune,
      @NonNull AppCompatTextView profitStoryProfit,
      @NonNull AppCompatTextView profitStoryProfitMargin) {
    this.rootView = rootView;
    this.profitListMainLayout = profitListMainLayout;
    this.profitStoryBillNumber = profitStoryBillNumber;
    this.profitStoryCost = profitStoryCost;
    this.profitStoryDate = profitStoryDate;
    this.profitStoryGrossReveune = profitStoryGrossReveune;
    this.profitStoryProfit = profitStoryProfit;
    this.profitStoryProfitMargin = profitStoryProfitMargin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfitStoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfitStoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params; attachToRoot is false, so it returns
    // the layout's own root rather than the parent. When attaching is wanted, the addView below
    // does it.
    View root = inflater.inflate(R.layout.item_profit_story_list, parent, false);
    if (attachToParent) {
      // Callers that pass attachToParent as true must also pass a non-null parent, since this call
      // is made on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast before any child lookup, so a root that is not a LinearLayout fails with
   * ClassCastException before a missing id could be reported.
   */
  @NonNull
  public static ItemProfitStoryListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    LinearLayout profitListMainLayout = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.profit_story_bill_number;
      AppCompatTextView profitStoryBillNumber = ViewBindings.findChildViewById(rootView, id);
      if (profitStoryBillNumber == null) {
        break missingId;
      }

      id = R.id.profit_story_cost;
      AppCompatTextView profitStoryCost = ViewBindings.findChildViewById(rootView, id);
      if (profitStoryCost == null) {
        break missingId;
      }

      id = R.id.profit_story_date;
      AppCompatTextView profitStoryDate = ViewBindings.findChildViewById(rootView, id);
      if (profitStoryDate == null) {
        break missingId;
      }

      id = R.id.profit_story_gross_reveune;
      AppCompatTextView profitStoryGrossReveune = ViewBindings.findChildViewById(rootView, id);
      if (profitStoryGrossReveune == null) {
        break missingId;
      }

      id = R.id.profit_story_profit;
      AppCompatTextView profitStoryProfit = ViewBindings.findChildViewById(rootView, id);
      if (profitStoryProfit == null) {
        break missingId;
      }

      id = R.id.profit_story_profit_margin;
      AppCompatTextView profitStoryProfitMargin = ViewBindings.findChildViewById(rootView, id);
      if (profitStoryProfitMargin == null) {
        break missingId;
      }

      return new ItemProfitStoryListBinding((LinearLayout) rootView, profitListMainLayout,
          profitStoryBillNumber, profitStoryCost, profitStoryDate, profitStoryGrossReveune,
          profitStoryProfit, profitStoryProfitMargin);
    }
    // getResourceName turns the numeric id into its resource name. For example, a missing cost
    // view gives a message ending in id/profit_story_cost.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
