/*
 * Binds a header layout whose LinearLayout root contains twelve required views: an image view, a
 * ConstraintLayout and a text view for each of Date, OutletName, Status and Type. Both inflate
 * methods route through bind. bind checks each id in a fixed order and throws a
 * NullPointerException naming the first one it cannot find, so every field of a returned binding
 * is set.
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

public final class LayoutHeaderCasesBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view bind was given, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivDate;

  @NonNull
  public final AppCompatImageView ivOutletName;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final AppCompatImageView ivType;

  @NonNull
  public final ConstraintLayout llDate;

  @NonNull
  public final ConstraintLayout llOutletName;

  @NonNull
  public final ConstraintLayout llStatus;

  @NonNull
  public final ConstraintLayout llType;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvOutletName;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvType;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private LayoutHeaderCasesBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivDate,
      @NonNull AppCompatImageView ivOutletName, @NonNull AppCompatImageView ivStatus,
      @NonNull AppCompatImageView ivType, @NonNull ConstraintLayout llDate,
      @NonNull ConstraintLayout llOutletName, @NonNull ConstraintLayout llStatus,
      @NonNull ConstraintLayout llType, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvOutletName, @NonNull AppCompatTextView tvStatus,
      @NonNull AppCompatTextView tvType) {
    this.rootView = rootView;
    this.ivDate = ivDate;
    this.ivOutletName = ivOutletName;
    this.ivStatus = ivStatus;
    this.ivType = ivType;
    this.llDate = llDate;
    this.llOutletName = llOutletName;
    this.llStatus = llStatus;
    this.llType = llType;
    this.tvDate = tvDate;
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
  public static LayoutHeaderCasesBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderCasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root even when a parent is given; the
    // parent then only supplies layout params.
    View root = inflater.inflate(R.layout.layout_header_cases, parent, false);
    // Needs a non-null parent; attachToParent true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind repeats every lookup, so a layout that lacks one of these ids fails here rather than
    // later when the field is used.
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderCasesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Order matters only for reporting: image views, then containers, then text views. The first
      // absent view is the one reported.
      id = R.id.ivDate;
      AppCompatImageView ivDate = ViewBindings.findChildViewById(rootView, id);
      if (ivDate == null) {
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

      // The LinearLayout cast comes after the lookups, so a missing id is reported ahead of a
      // wrong root type.
      return new LayoutHeaderCasesBinding((LinearLayout) rootView, ivDate, ivOutletName, ivStatus,
          ivType, llDate, llOutletName, llStatus, llType, tvDate, tvOutletName, tvStatus, tvType);
    }
    // id holds the failed lookup. If the four image views and llDate exist but llOutletName does
    // not, the message names llOutletName, whatever else may be missing later.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
