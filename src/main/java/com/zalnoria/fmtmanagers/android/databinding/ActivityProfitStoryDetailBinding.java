/*
 * Gives typed access to the views of the profit story detail layout: a toolbar, a RecyclerView, a
 * sort container, six text views, three guidelines and a NavBarSizeView. Either inflate overload
 * builds the layout and hands its root to bind, and bind can also be called on a root inflated
 * elsewhere. bind resolves each required child by ID and throws on the first one it cannot find,
 * so every field of a returned binding is non-null. getRoot returns the ConstraintLayout root for
 * the caller to show.
 */
package com.zalnoria.fmtmanagers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmenix.feature.core.ui.NavBarSizeView;
import com.pelmenix.feature.core.ui.toolbar.AppToolbar;
import com.zalnoria.fmtmanagers.android.R;

@SuppressWarnings("all")
public final class ActivityProfitStoryDetailBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout. getRoot is the only way out, and the cast in bind
   * is what guarantees the type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields and constructor parameters run One, Three, Two rather than in numeric order, and bind
   * passes them the same way, so editing one list means editing the others to match.
   */
  @NonNull
  public final Guideline guidelineOne;

  @NonNull
  public final Guideline guidelineThree;

  @NonNull
  public final Guideline guidelineTwo;

  @NonNull
  public final RecyclerView rvProfitStoryDetails;

  @NonNull
  public final ConstraintLayout sortContainer;

  @NonNull
  public final AppToolbar toolbarProfitStoryDetail;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final AppCompatTextView tvPc;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvSku;

  @NonNull
  public final AppCompatTextView tvUnit;

  @NonNull
  public final NavBarSizeView viewNavbarSize;

  /**
   * Private so that bind is the only caller. It stores the references as given and relies on bind
   * having rejected any null.
   */
  private ActivityProfitStoryDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineOne, @NonNull Guideline guidelineThree,
      @NonNull Guideline guidelineTwo, @NonNull RecyclerView rvProfitStoryDetails,
      @NonNull ConstraintLayout sortContainer, @NonNull AppToolbar toolbarProfitStoryDetail,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvInfo,
      @NonNull AppCompatTextView tvPc, @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvSku, @NonNull AppCompatTextView tvUnit,
      @NonNull NavBarSizeView viewNavbarSize) {
    this.rootView = rootView;
    this.guidelineOne = guidelineOne;
    this.guidelineThree = guidelineThree;
    this.guidelineTwo = guidelineTwo;
    this.rvProfitStoryDetails = rvProfitStoryDetails;
    this.sortContainer = sortContainer;
    this.toolbarProfitStoryDetail = toolbarProfitStoryDetail;
    this.tvDate = tvDate;
    this.tvInfo = tvInfo;
    this.tvPc = tvPc;
    this.tvPrice = tvPrice;
    this.tvSku = tvSku;
    this.tvUnit = tvUnit;
    this.viewNavbarSize = viewNavbarSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfitStoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfitStoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so LayoutInflater can build layout parameters that fit it.
    // attachToRoot stays false so that attaching happens at most once, below, and the returned
    // view is always the layout root rather than parent.
    View root = inflater.inflate(R.layout.activity_profit_story_detail, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfitStoryDetailBinding bind(@NonNull View rootView) {
    // Assigned before every lookup, so when a lookup fails and breaks out of the labelled block,
    // id still holds the ID that was not found.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first absent view: if tvDate and tvSku are
      // both missing, the exception names only tvDate.
      id = R.id.guidelineOne;
      Guideline guidelineOne = ViewBindings.findChildViewById(rootView, id);
      if (guidelineOne == null) {
        break missingId;
      }

      id = R.id.guidelineThree;
      Guideline guidelineThree = ViewBindings.findChildViewById(rootView, id);
      if (guidelineThree == null) {
        break missingId;
      }

      id = R.id.guidelineTwo;
      Guideline guidelineTwo = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTwo == null) {
        break missingId;
      }

      id = R.id.rvProfitStoryDetails;
      RecyclerView rvProfitStoryDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvProfitStoryDetails == null) {
        break missingId;
      }

      id = R.id.sortContainer;
      ConstraintLayout sortContainer = ViewBindings.findChildViewById(rootView, id);
      if (sortContainer == null) {
        break missingId;
      }

      id = R.id.toolbarProfitStoryDetail;
      AppToolbar toolbarProfitStoryDetail = ViewBindings.findChildViewById(rootView, id);
      if (toolbarProfitStoryDetail == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      AppCompatTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvPc;
      AppCompatTextView tvPc = ViewBindings.findChildViewById(rootView, id);
      if (tvPc == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSku;
      AppCompatTextView tvSku = ViewBindings.findChildViewById(rootView, id);
      if (tvSku == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      AppCompatTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.view_navbar_size;
      NavBarSizeView viewNavbarSize = ViewBindings.findChildViewById(rootView, id);
      if (viewNavbarSize == null) {
        break missingId;
      }

      // The cast assumes rootView is this layout's ConstraintLayout root; any other view type
      // fails here with ClassCastException instead of the missing-view error.
      return new ActivityProfitStoryDetailBinding((ConstraintLayout) rootView, guidelineOne,
          guidelineThree, guidelineTwo, rvProfitStoryDetails, sortContainer, toolbarProfitStoryDetail,
          tvDate, tvInfo, tvPc, tvPrice, tvSku, tvUnit, viewNavbarSize);
    }
    // Reached only by a break. getResourceName turns the numeric ID into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
