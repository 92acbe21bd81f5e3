/*
 * Binds the dialog_comments_tasks layout, a LinearLayout root holding a save button, a character
 * counter, a date text, a comment field, close controls, a layoutTask container, two Spinners and
 * two FixedHeightSpinners with their label containers, and a name text. inflate produces the tree
 * and passes it to bind. bind looks up fourteen children by id in a fixed order and takes
 * commentTaskDialog from the root itself. Only after every lookup succeeds does it run the private
 * constructor, so each of the fifteen public fields is non-null. The first missing child raises a
 * NullPointerException that names its resource.
 */
package com.zalnoria.fmtmanagers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnoria.fmtmanagers.android.R;
import com.zalnoria.fmtmanagers.widgets.FixedHeightSpinner;

public final class DialogCommentsTasksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final TextView characterCounter;

  @NonNull
  public final TextView commentDialogDate;

  /**
   * Same object as rootView; bind casts the root for it instead of searching by id.
   */
  @NonNull
  public final LinearLayout commentTaskDialog;

  @NonNull
  public final EditText edtComments;

  @NonNull
  public final ImageView imgCloseDialog;

  @NonNull
  public final LinearLayout layoutTask;

  @NonNull
  public final Spinner spnPickPriority;

  @NonNull
  public final Spinner spnPickStatus;

  /**
   * Declared as FixedHeightSpinner, so a view with this id that is a plain Spinner fails the
   * lookup's cast with ClassCastException.
   */
  @NonNull
  public final FixedHeightSpinner spnPickTaskGroup;

  @NonNull
  public final FixedHeightSpinner spnPickTaskType;

  @NonNull
  public final LinearLayout taskgroupLabel;

  @NonNull
  public final LinearLayout tasktypeLabel;

  @NonNull
  public final TextView textCloseDialog;

  @NonNull
  public final TextView textName;

  /**
   * The arguments are positional and many share a type (several TextViews, LinearLayouts and
   * Spinners), so a swapped pair would still compile. The call in bind must keep the same order as
   * the fields.
   */
  private DialogCommentsTasksBinding(@NonNull LinearLayout rootView, @NonNull Button buttonSave,
      @NonNull TextView characterCounter, @NonNull TextView commentDialogDate,
      @NonNull LinearLayout commentTaskDialog, @NonNull EditText edtComments,
      @NonNull ImageView imgCloseDialog, @NonNull LinearLayout layoutTask,
      @NonNull Spinner spnPickPriority, @NonNull Spinner spnPickStatus,
      @NonNull FixedHeightSpinner spnPickTaskGroup, @NonNull FixedHeightSpinner spnPickTaskType,
      @NonNull LinearLayout taskgroupLabel, @NonNull LinearLayout tasktypeLabel,
      @NonNull TextView textCloseDialog, @NonNull TextView textName) {
    this.rootView = rootView;
    this.buttonSave = buttonSave;
    this.characterCounter = characterCounter;
    this.commentDialogDate = commentDialogDate;
    this.commentTaskDialog = commentTaskDialog;
    this.edtComments = edtComments;
    this.imgCloseDialog = imgCloseDialog;
    this.layoutTask = layoutTask;
    this.spnPickPriority = spnPickPriority;
    this.spnPickStatus = spnPickStatus;
    this.spnPickTaskGroup = spnPickTaskGroup;
    this.spnPickTaskType = spnPickTaskType;
    this.taskgroupLabel = taskgroupLabel;
    this.tasktypeLabel = tasktypeLabel;
    this.textCloseDialog = textCloseDialog;
    this.textName = textName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentsTasksBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentsTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps the root that bind sees the same whether
    // or not it is attached. A true attachToParent with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_comments_tasks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentsTasksBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Each break leaves id at the lookup that failed. For example, if spn_pick_status and
    // text_name are both absent, the message names spn_pick_status, because the later lookup never
    // runs.
    missingId: {
      id = R.id.button_save;
      Button buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.characterCounter;
      TextView characterCounter = ViewBindings.findChildViewById(rootView, id);
      if (characterCounter == null) {
        break missingId;
      }

      id = R.id.commentDialogDate;
      TextView commentDialogDate = ViewBindings.findChildViewById(rootView, id);
      if (commentDialogDate == null) {
        break missingId;
      }

      // The root cast sits between lookups: a missing button_save, characterCounter or
      // commentDialogDate is reported before a root that is not a LinearLayout raises
      // ClassCastException here.
      LinearLayout commentTaskDialog = (LinearLayout) rootView;

      id = R.id.edt_comments;
      EditText edtComments = ViewBindings.findChildViewById(rootView, id);
      if (edtComments == null) {
        break missingId;
      }

      id = R.id.img_close_dialog;
      ImageView imgCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseDialog == null) {
        break missingId;
      }

      id = R.id.layout_task;
      // layoutTask, taskgroupLabel and tasktypeLabel are LinearLayouts found below the root, so
      // they are distinct from commentTaskDialog.
      LinearLayout layoutTask = ViewBindings.findChildViewById(rootView, id);
      if (layoutTask == null) {
        break missingId;
      }

      id = R.id.spn_pick_priority;
      Spinner spnPickPriority = ViewBindings.findChildViewById(rootView, id);
      if (spnPickPriority == null) {
        break missingId;
      }

      id = R.id.spn_pick_status;
      Spinner spnPickStatus = ViewBindings.findChildViewById(rootView, id);
      if (spnPickStatus == null) {
        break missingId;
      }

      id = R.id.spn_pick_task_group;
      FixedHeightSpinner spnPickTaskGroup = ViewBindings.findChildViewById(rootView, id);
      if (spnPickTaskGroup == null) {
        break missingId;
      }

      id = R.id.spn_pick_task_type;
      FixedHeightSpinner spnPickTaskType = ViewBindings.findChildViewById(rootView, id);
      if (spnPickTaskType == null) {
        break missingId;
      }

      id = R.id.taskgroup_label;
      LinearLayout taskgroupLabel = ViewBindings.findChildViewById(rootView, id);
      if (taskgroupLabel == null) {
        break missingId;
      }

      id = R.id.tasktype_label;
      LinearLayout tasktypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tasktypeLabel == null) {
        break missingId;
      }

      id = R.id.text_close_dialog;
      TextView textCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (textCloseDialog == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // The root is cast a second time here and passed both as rootView and as commentTaskDialog.
      return new DialogCommentsTasksBinding((LinearLayout) rootView, buttonSave, characterCounter,
          commentDialogDate, commentTaskDialog, edtComments, imgCloseDialog, layoutTask,
          spnPickPriority, spnPickStatus, spnPickTaskGroup, spnPickTaskType, taskgroupLabel,
          tasktypeLabel, textCloseDialog, textName);
    }
    // getResourceName gives a "package:id/name" string, or throws Resources.NotFoundException if
    // id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
