/*
 * Binds the fragment_case_filter_dialog layout, whose root is a NestedScrollView rather than a
 * ConstraintLayout, to typed fields: apply and clear buttons, my-case and team-case check boxes, a
 * status spinner, start and end date pickers each built from a container, icon and text, a cancel
 * area, several label texts, a guideline and a spacer view. inflate creates the root and
 * optionally attaches it, then bind finds every child in a fixed order. The first id whose lookup
 * returns null is reported through a NullPointerException, so a returned binding has no null
 * fields.
 */
package com.pelmenix.tasksandcases.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmenix.tasksandcases.R;

public final class FragmentCaseFilterDialogBinding implements ViewBinding {
  /**
   * Declared as NestedScrollView so getRoot returns that type; bind casts whatever root it
   * receives to it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton btnApply;

  @NonNull
  public final AppCompatButton btnClear;

  @NonNull
  public final CheckBox cbMyCase;

  @NonNull
  public final CheckBox cbTeamCase;

  @NonNull
  public final ConstraintLayout clCancel;

  @NonNull
  public final ConstraintLayout clEndDatePicker;

  @NonNull
  public final ConstraintLayout clStartDatePicker;

  /**
   * Guideline is a View subclass, so it is found by id like the rest and must exist in the layout
   * even though it only positions other views.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivCancel;

  @NonNull
  public final AppCompatImageView ivEndDatePicker;

  @NonNull
  public final AppCompatImageView ivStartDatePicker;

  /**
   * The binding holds the spinner widget only; it sets no adapter or selection on it.
   */
  @NonNull
  public final AppCompatSpinner spnStatus;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvEndDatePicker;

  @NonNull
  public final AppCompatTextView tvSelectEndDate;

  @NonNull
  public final AppCompatTextView tvSelectStartDate;

  @NonNull
  public final AppCompatTextView tvSelectStatus;

  @NonNull
  public final AppCompatTextView tvSelectType;

  @NonNull
  public final AppCompatTextView tvStartDatePicker;

  /**
   * Typed as plain View, so any view class the layout uses for vi_space is accepted.
   */
  @NonNull
  public final View viSpace;

  /**
   * Twenty-one parameters, many of the same type; the positional call in bind must list them in
   * this exact order, since mixing up e.g. tvSelectEndDate and tvSelectStartDate would still
   * compile.
   */
  private FragmentCaseFilterDialogBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton btnApply, @NonNull AppCompatButton btnClear,
      @NonNull CheckBox cbMyCase, @NonNull CheckBox cbTeamCase,
      @NonNull ConstraintLayout clCancel, @NonNull ConstraintLayout clEndDatePicker,
      @NonNull ConstraintLayout clStartDatePicker, @NonNull Guideline guideline,
      @NonNull AppCompatImageView ivCancel, @NonNull AppCompatImageView ivEndDatePicker,
      @NonNull AppCompatImageView ivStartDatePicker, @NonNull AppCompatSpinner spnStatus,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvEndDatePicker,
      @NonNull AppCompatTextView tvSelectEndDate, @NonNull AppCompatTextView tvSelectStartDate,
      @NonNull AppCompatTextView tvSelectStatus, @NonNull AppCompatTextView tvSelectType,
      @NonNull AppCompatTextView tvStartDatePicker, @NonNull View viSpace) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnClear = btnClear;
    this.cbMyCase = cbMyCase;
    this.cbTeamCase = cbTeamCase;
    this.clCancel = clCancel;
    this.clEndDatePicker = clEndDatePicker;
    this.clStartDatePicker = clStartDatePicker;
    this.guideline = guideline;
    this.ivCancel = ivCancel;
    this.ivEndDatePicker = ivEndDatePicker;
    this.ivStartDatePicker = ivStartDatePicker;
    this.spnStatus = spnStatus;
    this.tvCancel = tvCancel;
    this.tvEndDatePicker = tvEndDatePicker;
    this.tvSelectEndDate = tvSelectEndDate;
    this.tvSelectStartDate = tvSelectStartDate;
    this.tvSelectStatus = tvSelectStatus;
    this.tvSelectType = tvSelectType;
    this.tvStartDatePicker = tvStartDatePicker;
    this.viSpace = viSpace;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCaseFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the root tag have no container to resolve
    // against until the view is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCaseFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; attaching is done by addView below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_case_filter_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCaseFilterDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the field order; if several views are absent only the first in this order is
    // named, e.g. with both cb_team_case and vi_space missing the message names cb_team_case.
    missingId: {
      id = R.id.btn_apply;
      AppCompatButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btn_clear;
      AppCompatButton btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.cb_my_case;
      CheckBox cbMyCase = ViewBindings.findChildViewById(rootView, id);
      if (cbMyCase == null) {
        break missingId;
      }

      id = R.id.cb_team_case;
      CheckBox cbTeamCase = ViewBindings.findChildViewById(rootView, id);
      if (cbTeamCase == null) {
        break missingId;
      }

      id = R.id.cl_cancel;
      ConstraintLayout clCancel = ViewBindings.findChildViewById(rootView, id);
      if (clCancel == null) {
        break missingId;
      }

      id = R.id.cl_end_date_picker;
      ConstraintLayout clEndDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (clEndDatePicker == null) {
        break missingId;
      }

      id = R.id.cl_start_date_picker;
      ConstraintLayout clStartDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (clStartDatePicker == null) {
        break missingId;
      }

      id = R.id.guideline;
      // findChildViewById is generic, so the Guideline type is checked at this assignment; a view
      // of another class under this id throws ClassCastException here rather than producing null.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      AppCompatImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_end_date_picker;
      AppCompatImageView ivEndDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (ivEndDatePicker == null) {
        break missingId;
      }

      id = R.id.iv_start_date_picker;
      AppCompatImageView ivStartDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (ivStartDatePicker == null) {
        break missingId;
      }

      id = R.id.spn_status;
      AppCompatSpinner spnStatus = ViewBindings.findChildViewById(rootView, id);
      if (spnStatus == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_end_date_picker;
      AppCompatTextView tvEndDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDatePicker == null) {
        break missingId;
      }

      id = R.id.tv_select_end_date;
      AppCompatTextView tvSelectEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectEndDate == null) {
        break missingId;
      }

      id = R.id.tv_select_start_date;
      AppCompatTextView tvSelectStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectStartDate == null) {
        break missingId;
      }

      id = R.id.tv_select_status;
      AppCompatTextView tvSelectStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectStatus == null) {
        break missingId;
      }

      id = R.id.tv_select_type;
      AppCompatTextView tvSelectType = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectType == null) {
        break missingId;
      }

      id = R.id.tv_start_date_picker;
      AppCompatTextView tvStartDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDatePicker == null) {
        break missingId;
      }

      id = R.id.vi_space;
      // Last lookup; reaching the return below means every child was found.
      View viSpace = ViewBindings.findChildViewById(rootView, id);
      if (viSpace == null) {
        break missingId;
      }

      // A root that is not a NestedScrollView passes every lookup and only fails at this cast with
      // ClassCastException.
      return new FragmentCaseFilterDialogBinding((NestedScrollView) rootView, btnApply, btnClear,
          cbMyCase, cbTeamCase, clCancel, clEndDatePicker, clStartDatePicker, guideline, ivCancel,
          ivEndDatePicker, ivStartDatePicker, spnStatus, tvCancel, tvEndDatePicker, tvSelectEndDate,
          tvSelectStartDate, tvSelectStatus, tvSelectType, tvStartDatePicker, viSpace);
    }
    // id still holds the value set just before the failing lookup, so the message names that view
    // in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
