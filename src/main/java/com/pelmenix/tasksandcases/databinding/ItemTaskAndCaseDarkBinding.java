/*
 * Binds the item_task_and_case_dark layout, rooted in a CardView, to typed references for a
 * divider, five AppCompatImageView children and six AppCompatTextView children. It uses the same
 * child ids and field names as ItemTaskAndCaseBinding but has no cvRoot field, so the card is
 * reached only through getRoot(). Inflation flows through bind, which checks the 12 ids in a fixed
 * order and throws on the first absent one. Only a complete set reaches the private constructor.
 */
package com.pelmenix.tasksandcases.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmenix.tasksandcases.R;

public final class ItemTaskAndCaseDarkBinding implements ViewBinding {
  /**
   * The only reference to the card; getRoot() returns it typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivCalendar;

  @NonNull
  public final AppCompatImageView ivNotch;

  @NonNull
  public final AppCompatImageView ivOutlet;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final AppCompatImageView ivUnreadStatus;

  @NonNull
  public final AppCompatTextView tvCalendar;

  @NonNull
  public final AppCompatTextView tvOutlet;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvType;

  /**
   * Private, so a binding exists only after bind has found all 12 children; the constructor stores
   * the references without checks.
   */
  private ItemTaskAndCaseDarkBinding(@NonNull CardView rootView, @NonNull View divider,
      @NonNull AppCompatImageView ivCalendar, @NonNull AppCompatImageView ivNotch,
      @NonNull AppCompatImageView ivOutlet, @NonNull AppCompatImageView ivStatus,
      @NonNull AppCompatImageView ivUnreadStatus, @NonNull AppCompatTextView tvCalendar,
      @NonNull AppCompatTextView tvOutlet, @NonNull AppCompatTextView tvStatus,
      @NonNull AppCompatTextView tvSubTitle, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvType) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivCalendar = ivCalendar;
    this.ivNotch = ivNotch;
    this.ivOutlet = ivOutlet;
    this.ivStatus = ivStatus;
    this.ivUnreadStatus = ivUnreadStatus;
    this.tvCalendar = tvCalendar;
    this.tvOutlet = tvOutlet;
    this.tvStatus = tvStatus;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskAndCaseDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. The returned binding's root is always the
   * item itself, never parent.
   */
  @NonNull
  public static ItemTaskAndCaseDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with attach false so the inflater can build layout params from it, while
    // the add is done explicitly below.
    View root = inflater.inflate(R.layout.item_task_and_case_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskAndCaseDarkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Unlike ItemTaskAndCaseBinding, this does not cast the root up front. Its type is checked
    // only at construction after all lookups succeed, so a missing child is reported before a
    // wrong root type.
    missingId: {
      // For example, if tv_status is absent, the first eight lookups succeed, id stays at
      // R.id.tv_status and the message names that id.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_calendar;
      AppCompatImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.iv_notch;
      AppCompatImageView ivNotch = ViewBindings.findChildViewById(rootView, id);
      if (ivNotch == null) {
        break missingId;
      }

      id = R.id.iv_outlet;
      AppCompatImageView ivOutlet = ViewBindings.findChildViewById(rootView, id);
      if (ivOutlet == null) {
        break missingId;
      }

      id = R.id.iv_status;
      AppCompatImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.iv_unread_status;
      AppCompatImageView ivUnreadStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivUnreadStatus == null) {
        break missingId;
      }

      id = R.id.tv_calendar;
      AppCompatTextView tvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendar == null) {
        break missingId;
      }

      id = R.id.tv_outlet;
      AppCompatTextView tvOutlet = ViewBindings.findChildViewById(rootView, id);
      if (tvOutlet == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here rather than the missing-view
      // error below.
      return new ItemTaskAndCaseDarkBinding((CardView) rootView, divider, ivCalendar, ivNotch,
          ivOutlet, ivStatus, ivUnreadStatus, tvCalendar, tvOutlet, tvStatus, tvSubTitle, tvTitle,
          tvType);
    }
    // Reached only through a break; the missing id's package:type/entry name goes into a
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
