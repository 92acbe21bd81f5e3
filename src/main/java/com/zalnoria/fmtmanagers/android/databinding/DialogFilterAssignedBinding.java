/*
 * Binds the dialog_filter_assigned layout to typed fields, so callers reach its eleven child views
 * without calling findViewById themselves. Either inflate variant builds the view tree and hands
 * its root to bind. bind looks up each required child by id and either returns a filled binding or
 * throws, naming the first id it could not find. Only bind creates instances, so every public
 * field is non-null and fixed for the life of the binding, and getRoot returns the LinearLayout
 * that holds the whole tree.
 */
package com.zalnoria.fmtmanagers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnoria.fmtmanagers.android.R;

public final class DialogFilterAssignedBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind fills it by casting the view it was given to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView closeText;

  @NonNull
  public final LinearLayout selectFinishDate;

  @NonNull
  public final LinearLayout selectStartDate;

  @NonNull
  public final ImageView selectTypeFirst;

  @NonNull
  public final ImageView selectTypeSecond;

  @NonNull
  public final TextView selectedFirstDate;

  @NonNull
  public final TextView selectedSecondDate;

  @NonNull
  public final Spinner spnFilterStatus;

  @NonNull
  public final TextView txtJobsFilter;

  @NonNull
  public final TextView txtJobsReset;

  /**
   * Private so that bind is the only way in, and bind has already checked that each argument was
   * found.
   */
  private DialogFilterAssignedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeImage, @NonNull TextView closeText,
      @NonNull LinearLayout selectFinishDate, @NonNull LinearLayout selectStartDate,
      @NonNull ImageView selectTypeFirst, @NonNull ImageView selectTypeSecond,
      @NonNull TextView selectedFirstDate, @NonNull TextView selectedSecondDate,
      @NonNull Spinner spnFilterStatus, @NonNull TextView txtJobsFilter,
      @NonNull TextView txtJobsReset) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.closeText = closeText;
    this.selectFinishDate = selectFinishDate;
    this.selectStartDate = selectStartDate;
    this.selectTypeFirst = selectTypeFirst;
    this.selectTypeSecond = selectTypeSecond;
    this.selectedFirstDate = selectedFirstDate;
    this.selectedSecondDate = selectedSecondDate;
    this.spnFilterStatus = spnFilterStatus;
    this.txtJobsFilter = txtJobsFilter;
    this.txtJobsReset = txtJobsReset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFilterAssignedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilterAssignedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true: the parent still
    // supplies layout params, and the addView call below does the attaching. A true attachToParent
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_filter_assigned, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFilterAssignedBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error path on the first missing view.
    int id;
    // The labeled block lets a failed lookup skip past the return straight to the throw, with id
    // still holding the id that failed. Lookups run in a fixed order, so if both close_text and
    // spn_filter_status are missing, the message names close_text.
    missingId: {
      id = R.id.close_image;
      // findChildViewById searches the views below rootView; a null result means no view with this
      // id was found there.
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.close_text;
      TextView closeText = ViewBindings.findChildViewById(rootView, id);
      if (closeText == null) {
        break missingId;
      }

      id = R.id.select_finish_date;
      LinearLayout selectFinishDate = ViewBindings.findChildViewById(rootView, id);
      if (selectFinishDate == null) {
        break missingId;
      }

      id = R.id.select_start_date;
      LinearLayout selectStartDate = ViewBindings.findChildViewById(rootView, id);
      if (selectStartDate == null) {
        break missingId;
      }

      id = R.id.select_type_first;
      ImageView selectTypeFirst = ViewBindings.findChildViewById(rootView, id);
      if (selectTypeFirst == null) {
        break missingId;
      }

      id = R.id.select_type_second;
      ImageView selectTypeSecond = ViewBindings.findChildViewById(rootView, id);
      if (selectTypeSecond == null) {
        break missingId;
      }

      id = R.id.selected_first_date;
      TextView selectedFirstDate = ViewBindings.findChildViewById(rootView, id);
      if (selectedFirstDate == null) {
        break missingId;
      }

      id = R.id.selected_second_date;
      TextView selectedSecondDate = ViewBindings.findChildViewById(rootView, id);
      if (selectedSecondDate == null) {
        break missingId;
      }

      id = R.id.spn_filter_status;
      Spinner spnFilterStatus = ViewBindings.findChildViewById(rootView, id);
      if (spnFilterStatus == null) {
        break missingId;
      }

      id = R.id.txt_jobs_filter;
      TextView txtJobsFilter = ViewBindings.findChildViewById(rootView, id);
      if (txtJobsFilter == null) {
        break missingId;
      }

      id = R.id.txt_jobs_reset;
      TextView txtJobsReset = ViewBindings.findChildViewById(rootView, id);
      if (txtJobsReset == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast throws ClassCastException if the
      // root passed in is not a LinearLayout.
      return new DialogFilterAssignedBinding((LinearLayout) rootView, closeImage, closeText,
          selectFinishDate, selectStartDate, selectTypeFirst, selectTypeSecond, selectedFirstDate,
          selectedSecondDate, spnFilterStatus, txtJobsFilter, txtJobsReset);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
