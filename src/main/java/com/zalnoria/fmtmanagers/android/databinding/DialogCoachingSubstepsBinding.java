/*
 * Binds the dialog_coaching_substeps layout: a LinearLayout root with a comment field, a close
 * image, three radio buttons, their radio group and a save text. coachingDialog is the root
 * itself, taken by a cast and not by an id lookup, so seven children are checked by id. Views come
 * from inflate, which hands the tree to bind. bind checks each child and only then calls the
 * private constructor, so no instance holds a null view. The first child that is not found ends
 * binding with a NullPointerException that names its id.
 */
package com.zalnoria.fmtmanagers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnoria.fmtmanagers.android.R;

public final class DialogCoachingSubstepsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind fills both from the one root cast.
   */
  @NonNull
  public final LinearLayout coachingDialog;

  @NonNull
  public final EditText edtCommentsCoaching;

  @NonNull
  public final AppCompatImageView imgCloseDialogSteps;

  /**
   * The three radio buttons are separate fields; reading a choice from them or from
   * radioGroupSteps is left to the caller.
   */
  @NonNull
  public final RadioButton radioButtonFrequently;

  @NonNull
  public final RadioButton radioButtonSeldom;

  @NonNull
  public final RadioButton radioButtonSometimes;

  @NonNull
  public final RadioGroup radioGroupSteps;

  @NonNull
  public final AppCompatTextView txtSaveCoachingSubstep;

  private DialogCoachingSubstepsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout coachingDialog, @NonNull EditText edtCommentsCoaching,
      @NonNull AppCompatImageView imgCloseDialogSteps, @NonNull RadioButton radioButtonFrequently,
      @NonNull RadioButton radioButtonSeldom, @NonNull RadioButton radioButtonSometimes,
      @NonNull RadioGroup radioGroupSteps, @NonNull AppCompatTextView txtSaveCoachingSubstep) {
    this.rootView = rootView;
    this.coachingDialog = coachingDialog;
    this.edtCommentsCoaching = edtCommentsCoaching;
    this.imgCloseDialogSteps = imgCloseDialogSteps;
    this.radioButtonFrequently = radioButtonFrequently;
    this.radioButtonSeldom = radioButtonSeldom;
    this.radioButtonSometimes = radioButtonSometimes;
    this.radioGroupSteps = radioGroupSteps;
    this.txtSaveCoachingSubstep = txtSaveCoachingSubstep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCoachingSubstepsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCoachingSubstepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating, so a true value needs a non-null parent
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_coaching_substeps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCoachingSubstepsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any child is checked, and no id is checked for this view.
      LinearLayout coachingDialog = (LinearLayout) rootView;

      id = R.id.edt_comments_coaching;
      EditText edtCommentsCoaching = ViewBindings.findChildViewById(rootView, id);
      if (edtCommentsCoaching == null) {
        break missingId;
      }

      id = R.id.img_close_dialog_steps;
      AppCompatImageView imgCloseDialogSteps = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseDialogSteps == null) {
        break missingId;
      }

      id = R.id.radio_button_frequently;
      // Each button is found from the root on its own, apart from radioGroupSteps. If
      // radio_button_seldom and radio_group_steps are both missing, the message names
      // radio_button_seldom, because that lookup breaks out first.
      RadioButton radioButtonFrequently = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonFrequently == null) {
        break missingId;
      }

      id = R.id.radio_button_seldom;
      RadioButton radioButtonSeldom = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonSeldom == null) {
        break missingId;
      }

      id = R.id.radio_button_sometimes;
      RadioButton radioButtonSometimes = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonSometimes == null) {
        break missingId;
      }

      id = R.id.radio_group_steps;
      RadioGroup radioGroupSteps = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupSteps == null) {
        break missingId;
      }

      id = R.id.txt_save_coaching_substep;
      AppCompatTextView txtSaveCoachingSubstep = ViewBindings.findChildViewById(rootView, id);
      if (txtSaveCoachingSubstep == null) {
        break missingId;
      }

      // rootView and coachingDialog are passed as the same object.
      return new DialogCoachingSubstepsBinding((LinearLayout) rootView, coachingDialog,
          edtCommentsCoaching, imgCloseDialogSteps, radioButtonFrequently, radioButtonSeldom,
          radioButtonSometimes, radioGroupSteps, txtSaveCoachingSubstep);
    }
    // getResourceName throws Resources.NotFoundException instead if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
