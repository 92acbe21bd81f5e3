/*
 * Binds a header layout with a LinearLayout root and fifteen required child views: an image view,
 * a ConstraintLayout container and a text view for each of Date, Group, OutletName, Status and
 * Type. inflate creates the view tree and passes its root to bind, and bind may also be called on
 * a root inflated elsewhere. bind resolves each id in a fixed order. The first id not found aborts
 * it with a NullPointerException carrying that id's resource name, so no binding is built with a
 * null field.
 */
package com.pelmenix.tasksandcases.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmenix.tasksandcases.R;

public final class LayoutHeaderCreatedByMeTasksBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; bind supplies the same view it searched.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivDate;

  @NonNull
  public final AppCompatImageView ivGroup;

  @NonNull
  public final AppCompatImageView ivOutletName;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final AppCompatImageView ivType;

  /**
   * These containers are ConstraintLayouts located under the root by id; none of them is the root.
   */
  @NonNull
  public final ConstraintLayout llDate;

  @NonNull
  public final ConstraintLayout llGroup;

  @NonNull
  public final ConstraintLayout llOutletName;

  @NonNull
  public final ConstraintLayout llStatus;

  @NonNull
  public final ConstraintLayout llType;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvGroup;

  @NonNull
  public final AppCompatTextView tvOutletName;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvType;

  /**
   * Private: every instance comes from bind, which passes the root cast to LinearLayout and
   * fifteen non-null children.
   */
  private LayoutHeaderCreatedByMeTasksBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivDate, @NonNull AppCompatImageView ivGroup,
      @NonNull AppCompatImageView ivOutletName, @NonNull AppCompatImageView ivStatus,
      @NonNull AppCompatImageView ivType, @NonNull ConstraintLayout llDate,
      @NonNull ConstraintLayout llGroup, @NonNull ConstraintLayout llOutletName,
      @NonNull ConstraintLayout llStatus, @NonNull ConstraintLayout llType,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvGroup,
      @NonNull AppCompatTextView tvOutletName, @NonNull AppCompatTextView tvStatus,
      @NonNull AppCompatTextView tvType) {
    this.rootView = rootView;
    this.ivDate = ivDate;
    this.ivGroup = ivGroup;
    this.ivOutletName = ivOutletName;
    this.ivStatus = ivStatus;
    this.ivType = ivType;
    this.llDate = llDate;
    this.llGroup = llGroup;
    this.llOutletName = llOutletName;
    this.llStatus = llStatus;
    this.llType = llType;
    this.tvDate = tvDate;
    this.tvGroup = tvGroup;
    this.tvOutletName = tvOutletName;
    this.tvStatus = tvStatus;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderCreatedByMeTasksBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderCreatedByMeTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false, so this call returns the layout root itself. A
    // non-null parent only contributes layout params.
    View root = inflater.inflate(R.layout.layout_header_created_by_me_tasks, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind always runs on the freshly inflated root, whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderCreatedByMeTasksBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Fifteen lookups run in order: ivDate through ivType, llDate through llType, then tvDate
      // through tvType.
      id = R.id.ivDate;
      AppCompatImageView ivDate = ViewBindings.findChildViewById(rootView, id);
      if (ivDate == null) {
        break missingId;
      }

      id = R.id.ivGroup;
      AppCompatImageView ivGroup = ViewBindings.findChildViewById(rootView, id);
      if (ivGroup == null) {
        break missingId;
      }

      id = R.id.ivOutletName;
      AppCompatImageView ivOutletName = ViewBindings.findChildViewById(rootView, id);
      if (ivOutletName == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      AppCompatImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ivType;
      AppCompatImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.llDate;
      ConstraintLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.llGroup;
      ConstraintLayout llGroup = ViewBindings.findChildViewById(rootView, id);
      if (llGroup == null) {
        break missingId;
      }

      id = R.id.llOutletName;
      ConstraintLayout llOutletName = ViewBindings.findChildViewById(rootView, id);
      if (llOutletName == null) {
        break missingId;
      }

      id = R.id.llStatus;
      ConstraintLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.llType;
      ConstraintLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvGroup;
      AppCompatTextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tvOutletName;
      AppCompatTextView tvOutletName = ViewBindings.findChildViewById(rootView, id);
      if (tvOutletName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvType;
      AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only once every lookup has passed, so a missing child is
      // reported before a wrong root type could throw ClassCastException.
      return new LayoutHeaderCreatedByMeTasksBinding((LinearLayout) rootView, ivDate, ivGroup,
          ivOutletName, ivStatus, ivType, llDate, llGroup, llOutletName, llStatus, llType, tvDate,
          tvGroup, tvOutletName, tvStatus, tvType);
    }
    // Only a break reaches here, leaving id at the first failed lookup. For example, with all
    // image views and containers present but tvDate absent, the message names tvDate even if
    // tvGroup is absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
