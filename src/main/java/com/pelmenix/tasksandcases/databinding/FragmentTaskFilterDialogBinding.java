/*
 * Binds the inflated fragment_task_filter_dialog layout to typed fields, so callers reach its 20
 * child views without their own lookups. Either inflate overload builds the view tree and hands it
 * to bind. bind looks up each child by resource id in a fixed order, stops at the first one that
 * is absent and throws with that id's name. Only when every lookup succeeds is the constructor
 * called, so a returned binding holds one root NestedScrollView and final references tied to that
 * single tree.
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

public final class FragmentTaskFilterDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(). bind casts the passed view to
   * NestedScrollView, so a layout with any other root class fails there with ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton btnApply;

  @NonNull
  public final AppCompatButton btnClear;

  @NonNull
  public final CheckBox cbTask;

  @NonNull
  public final CheckBox cbTeamTask;

  @NonNull
  public final ConstraintLayout clCancel;

  @NonNull
  public final ConstraintLayout clEndDatePicker;

  @NonNull
  public final ConstraintLayout clStartDatePicker;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivCancel;

  @NonNull
  public final AppCompatImageView ivEndDatePicker;

  @NonNull
  public final AppCompatImageView ivStartDatePicker;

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
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viSpace;

  /**
   * Private, so instances come only from bind, which has already found every argument; the
   * constructor just stores the references and checks nothing.
   */
  private FragmentTaskFilterDialogBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton btnApply, @NonNull AppCompatButton btnClear,
      @NonNull CheckBox cbTask, @NonNull CheckBox cbTeamTask,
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
    this.cbTask = cbTask;
    this.cbTeamTask = cbTeamTask;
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

  /**
   * Narrows ViewBinding's View return type to NestedScrollView, so callers can use scroll methods
   * without casting.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout params from a parent; that
   * matters if it is later added to a container by hand.
   */
  @NonNull
  public static FragmentTaskFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because addView is called on it directly
   * otherwise.
   */
  @NonNull
  public static FragmentTaskFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent but leaves adding it to the next step. The returned view is therefore the layout's
    // own root, never parent.
    View root = inflater.inflate(R.layout.fragment_task_filter_dialog, parent, false);
    // When attachToParent is true the root is appended as the last child of parent; when it is
    // false, the caller must add it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree holding these ids, not only one from inflate. The root must be a
   * NestedScrollView and all 20 ids must be found beneath it, or an exception is thrown and no
   * binding is returned.
   */
  @NonNull
  public static FragmentTaskFilterDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out to the throw below with id still holding the missing view's
    // id, and full success returns from inside the block, so the code after the block runs only on
    // failure. For example, if cb_task is absent, btn_apply and btn_clear pass, id is left at
    // R.id.cb_task and the message names that resource.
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

      id = R.id.cb_task;
      CheckBox cbTask = ViewBindings.findChildViewById(rootView, id);
      if (cbTask == null) {
        break missingId;
      }

      id = R.id.cb_team_task;
      CheckBox cbTeamTask = ViewBindings.findChildViewById(rootView, id);
      if (cbTeamTask == null) {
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

      // Every id is required, this one included; deleting any of them from the layout makes bind
      // throw rather than leave a field null.
      id = R.id.guideline;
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
      View viSpace = ViewBindings.findChildViewById(rootView, id);
      if (viSpace == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a missing child is reported before a
      // wrong root type would be.
      return new FragmentTaskFilterDialogBinding((NestedScrollView) rootView, btnApply, btnClear,
          cbTask, cbTeamTask, clCancel, clEndDatePicker, clStartDatePicker, guideline, ivCancel,
          ivEndDatePicker, ivStartDatePicker, spnStatus, tvCancel, tvEndDatePicker, tvSelectEndDate,
          tvSelectStartDate, tvSelectStatus, tvSelectType, tvStartDatePicker, viSpace);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message reads
    // like com.pelmenix.tasksandcases:id/btn_apply rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException, so code that wants to catch a missing view must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
