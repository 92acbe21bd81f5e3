/*
 * Binds the dialog_sort_visithistyory layout, whose LinearLayout root is exposed both through
 * getRoot and as sortDialogLayout. It holds three label TextViews and three LinearLayout rows, one
 * of each for date, name and outlet number. inflate produces the view tree and bind fills the
 * fields. bind checks the ids in the order the fields are declared and stops at the first missing
 * one. The public final fields give callers direct access to each row and label.
 */
package com.zalnoria.fmtmanagers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnoria.fmtmanagers.android.R;

public final class DialogSortVisithistyoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateSort;

  @NonNull
  public final TextView nameSort;

  @NonNull
  public final TextView outletNumberSort;

  @NonNull
  public final LinearLayout sortByDate;

  @NonNull
  public final LinearLayout sortByName;

  @NonNull
  public final LinearLayout sortByOutletNo;

  /**
   * This is the same object as rootView: bind assigns the root here instead of looking it up by
   * id.
   */
  @NonNull
  public final LinearLayout sortDialogLayout;

  private DialogSortVisithistyoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dateSort, @NonNull TextView nameSort, @NonNull TextView outletNumberSort,
      @NonNull LinearLayout sortByDate, @NonNull LinearLayout sortByName,
      @NonNull LinearLayout sortByOutletNo, @NonNull LinearLayout sortDialogLayout) {
    this.rootView = rootView;
    this.dateSort = dateSort;
    this.nameSort = nameSort;
    this.outletNumberSort = outletNumberSort;
    this.sortByDate = sortByDate;
    this.sortByName = sortByName;
    this.sortByOutletNo = sortByOutletNo;
    this.sortDialogLayout = sortDialogLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static DialogSortVisithistyoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSortVisithistyoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_sort_visithistyory, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException from the addView
    // call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSortVisithistyoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // The lookups run in field order, and the first null breaks out while id still holds that
    // lookup. So only the first missing view is reported, even when several are absent.
    missingId: {
      id = R.id.dateSort;
      TextView dateSort = ViewBindings.findChildViewById(rootView, id);
      if (dateSort == null) {
        break missingId;
      }

      id = R.id.nameSort;
      TextView nameSort = ViewBindings.findChildViewById(rootView, id);
      if (nameSort == null) {
        break missingId;
      }

      id = R.id.outletNumberSort;
      TextView outletNumberSort = ViewBindings.findChildViewById(rootView, id);
      if (outletNumberSort == null) {
        break missingId;
      }

      id = R.id.sortByDate;
      LinearLayout sortByDate = ViewBindings.findChildViewById(rootView, id);
      if (sortByDate == null) {
        break missingId;
      }

      id = R.id.sortByName;
      LinearLayout sortByName = ViewBindings.findChildViewById(rootView, id);
      if (sortByName == null) {
        break missingId;
      }

      id = R.id.sortByOutletNo;
      LinearLayout sortByOutletNo = ViewBindings.findChildViewById(rootView, id);
      if (sortByOutletNo == null) {
        break missingId;
      }

      // The root serves as its own sortDialogLayout, so no lookup or null check is needed. A root
      // that is not a LinearLayout throws a ClassCastException here.
      LinearLayout sortDialogLayout = (LinearLayout) rootView;

      return new DialogSortVisithistyoryBinding((LinearLayout) rootView, dateSort, nameSort,
          outletNumberSort, sortByDate, sortByName, sortByOutletNo, sortDialogLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, a
    // missing sortByName row gives "Missing required view with ID: <package>:id/sortByName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
