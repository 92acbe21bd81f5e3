/*
 * Binds the item_planned_visit_list layout: a LinearLayout root with sixteen named descendants,
 * mixing FrameLayout containers, image views, text views and one inner LinearLayout. inflate
 * builds the tree and passes its root to bind. bind looks each child up by id in declaration order
 * and stores them through a private constructor, so an instance exists only when every view was
 * found. The first lookup that returns null ends binding with a NullPointerException naming its
 * id, and the later lookups are not attempted. All fields are final, so one binding per inflated
 * root stays valid for as long as that root is used.
 */
package com.zalnoria.fmtmanagers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnoria.fmtmanagers.android.R;

public final class ItemPlannedVisitListBinding implements ViewBinding {
  /**
   * Returned by getRoot and cast from the view handed to bind; every other field holds a view
   * found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout containerCoolerCompliance;

  @NonNull
  public final FrameLayout containerCoolerEfficiency;

  @NonNull
  public final FrameLayout containerCoolerVerification;

  @NonNull
  public final ImageView gpsVerification;

  /**
   * Declared as AppCompatImageView rather than ImageView, so the view with this id must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivCciNextStatus;

  @NonNull
  public final ImageView ivCoolerCompliance;

  @NonNull
  public final ImageView ivCoolerEfficiency;

  @NonNull
  public final ImageView ivCoolerVerification;

  @NonNull
  public final ImageView ivPlannedVisitSegment;

  @NonNull
  public final ImageView ivPlannedVisitSegmentPlus;

  @NonNull
  public final TextView tvBadgeCoolerCompliance;

  @NonNull
  public final TextView tvBadgeCoolerEfficiency;

  @NonNull
  public final TextView tvBadgeCoolerVerification;

  @NonNull
  public final TextView txtPlannedOutletId;

  @NonNull
  public final TextView txtPlannedOutletName;

  /**
   * The one camelCase id among snake_case ones; renaming it in the layout means changing the
   * lookup in bind to match.
   */
  @NonNull
  public final LinearLayout visitColor;

  /**
   * Private, so instances come only from bind after all lookups succeed. The argument order must
   * stay aligned with the call in bind, since many neighbouring parameters share a type and a swap
   * would still compile.
   */
  private ItemPlannedVisitListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout containerCoolerCompliance,
      @NonNull FrameLayout containerCoolerEfficiency,
      @NonNull FrameLayout containerCoolerVerification, @NonNull ImageView gpsVerification,
      @NonNull AppCompatImageView ivCciNextStatus, @NonNull ImageView ivCoolerCompliance,
      @NonNull ImageView ivCoolerEfficiency, @NonNull ImageView ivCoolerVerification,
      @NonNull ImageView ivPlannedVisitSegment, @NonNull ImageView ivPlannedVisitSegmentPlus,
      @NonNull TextView tvBadgeCoolerCompliance, @NonNull TextView tvBadgeCoolerEfficiency,
      @NonNull TextView tvBadgeCoolerVerification, @NonNull TextView txtPlannedOutletId,
      @NonNull TextView txtPlannedOutletName, @NonNull LinearLayout visitColor) {
    this.rootView = rootView;
    this.containerCoolerCompliance = containerCoolerCompliance;
    this.containerCoolerEfficiency = containerCoolerEfficiency;
    this.containerCoolerVerification = containerCoolerVerification;
    this.gpsVerification = gpsVerification;
    this.ivCciNextStatus = ivCciNextStatus;
    this.ivCoolerCompliance = ivCoolerCompliance;
    this.ivCoolerEfficiency = ivCoolerEfficiency;
    this.ivCoolerVerification = ivCoolerVerification;
    this.ivPlannedVisitSegment = ivPlannedVisitSegment;
    this.ivPlannedVisitSegmentPlus = ivPlannedVisitSegmentPlus;
    this.tvBadgeCoolerCompliance = tvBadgeCoolerCompliance;
    this.tvBadgeCoolerEfficiency = tvBadgeCoolerEfficiency;
    this.tvBadgeCoolerVerification = tvBadgeCoolerVerification;
    this.txtPlannedOutletId = txtPlannedOutletId;
    this.txtPlannedOutletName = txtPlannedOutletName;
    this.visitColor = visitColor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlannedVisitListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlannedVisitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept from the inflater, which therefore returns the root rather than the
    // parent. The root is then added by hand, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_planned_visit_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlannedVisitListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block used as a forward jump: each break skips the remaining lookups and the return,
    // landing on the throw after the block.
    missingId: {
      id = R.id.container_cooler_compliance;
      // findChildViewById is generic, so the result is cast to the declared local type on
      // assignment; a view with the right id but the wrong class throws ClassCastException here,
      // not the missing-view error.
      FrameLayout containerCoolerCompliance = ViewBindings.findChildViewById(rootView, id);
      if (containerCoolerCompliance == null) {
        break missingId;
      }

      id = R.id.container_cooler_efficiency;
      FrameLayout containerCoolerEfficiency = ViewBindings.findChildViewById(rootView, id);
      if (containerCoolerEfficiency == null) {
        break missingId;
      }

      id = R.id.container_cooler_verification;
      FrameLayout containerCoolerVerification = ViewBindings.findChildViewById(rootView, id);
      if (containerCoolerVerification == null) {
        break missingId;
      }

      id = R.id.gps_verification;
      ImageView gpsVerification = ViewBindings.findChildViewById(rootView, id);
      if (gpsVerification == null) {
        break missingId;
      }

      id = R.id.iv_cci_next_status;
      AppCompatImageView ivCciNextStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivCciNextStatus == null) {
        break missingId;
      }

      id = R.id.iv_cooler_compliance;
      ImageView ivCoolerCompliance = ViewBindings.findChildViewById(rootView, id);
      if (ivCoolerCompliance == null) {
        break missingId;
      }

      id = R.id.iv_cooler_efficiency;
      ImageView ivCoolerEfficiency = ViewBindings.findChildViewById(rootView, id);
      if (ivCoolerEfficiency == null) {
        break missingId;
      }

      id = R.id.iv_cooler_verification;
      ImageView ivCoolerVerification = ViewBindings.findChildViewById(rootView, id);
      if (ivCoolerVerification == null) {
        break missingId;
      }

      id = R.id.iv_planned_visit_segment;
      ImageView ivPlannedVisitSegment = ViewBindings.findChildViewById(rootView, id);
      if (ivPlannedVisitSegment == null) {
        break missingId;
      }

      id = R.id.iv_planned_visit_segment_plus;
      ImageView ivPlannedVisitSegmentPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlannedVisitSegmentPlus == null) {
        break missingId;
      }

      id = R.id.tv_badge_cooler_compliance;
      TextView tvBadgeCoolerCompliance = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeCoolerCompliance == null) {
        break missingId;
      }

      id = R.id.tv_badge_cooler_efficiency;
      TextView tvBadgeCoolerEfficiency = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeCoolerEfficiency == null) {
        break missingId;
      }

      id = R.id.tv_badge_cooler_verification;
      TextView tvBadgeCoolerVerification = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeCoolerVerification == null) {
        break missingId;
      }

      id = R.id.txt_planned_outlet_id;
      TextView txtPlannedOutletId = ViewBindings.findChildViewById(rootView, id);
      if (txtPlannedOutletId == null) {
        break missingId;
      }

      id = R.id.txt_planned_outlet_name;
      TextView txtPlannedOutletName = ViewBindings.findChildViewById(rootView, id);
      if (txtPlannedOutletName == null) {
        break missingId;
      }

      id = R.id.visitColor;
      LinearLayout visitColor = ViewBindings.findChildViewById(rootView, id);
      if (visitColor == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned views; the root cast assumes the layout's
      // top element is a LinearLayout.
      return new ItemPlannedVisitListBinding((LinearLayout) rootView, containerCoolerCompliance,
          containerCoolerEfficiency, containerCoolerVerification, gpsVerification, ivCciNextStatus,
          ivCoolerCompliance, ivCoolerEfficiency, ivCoolerVerification, ivPlannedVisitSegment,
          ivPlannedVisitSegmentPlus, tvBadgeCoolerCompliance, tvBadgeCoolerEfficiency,
          tvBadgeCoolerVerification, txtPlannedOutletId, txtPlannedOutletName, visitColor);
    }
    // id holds the lookup that broke out. For example, if only txt_planned_outlet_name is absent,
    // the fourteen earlier lookups succeed and the message names that id in getResourceName's
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
