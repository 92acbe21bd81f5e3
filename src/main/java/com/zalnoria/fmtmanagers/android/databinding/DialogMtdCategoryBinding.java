/*
 * Binds the dialog_mtd_category layout, whose root LinearLayout doubles as dialogMain. It gives
 * typed fields for a close image and label, a category ListView and a date label. inflate builds
 * the tree and passes its root to bind. bind resolves the four children by id in a fixed order and
 * throws on the first one missing.
 */
package com.zalnoria.fmtmanagers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnoria.fmtmanagers.android.R;

public final class DialogMtdCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root itself: bind assigns it from the cast rootView, not from a child lookup.
   */
  @NonNull
  public final LinearLayout dialogMain;

  @NonNull
  public final ImageView imgCloseMtdDialog;

  @NonNull
  public final ListView listviewMtdCategory;

  @NonNull
  public final TextView textCloseDialog;

  @NonNull
  public final TextView textMtdDate;

  private DialogMtdCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogMain, @NonNull ImageView imgCloseMtdDialog,
      @NonNull ListView listviewMtdCategory, @NonNull TextView textCloseDialog,
      @NonNull TextView textMtdDate) {
    this.rootView = rootView;
    this.dialogMain = dialogMain;
    this.imgCloseMtdDialog = imgCloseMtdDialog;
    this.listviewMtdCategory = listviewMtdCategory;
    this.textCloseDialog = textCloseDialog;
    this.textMtdDate = textMtdDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMtdCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMtdCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach; if attachToParent is true, addView below does it, and that
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_mtd_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMtdCategoryBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error path on the first missing view.
    int id;
    missingId: {
      // Casting the root first means a root that is not a LinearLayout throws ClassCastException
      // before any child lookup runs.
      LinearLayout dialogMain = (LinearLayout) rootView;

      id = R.id.img_close_mtd_dialog;
      ImageView imgCloseMtdDialog = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseMtdDialog == null) {
        break missingId;
      }

      // findChildViewById searches below rootView and returns null when no view has this id.
      id = R.id.listview_mtd_category;
      ListView listviewMtdCategory = ViewBindings.findChildViewById(rootView, id);
      if (listviewMtdCategory == null) {
        break missingId;
      }

      id = R.id.text_close_dialog;
      TextView textCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (textCloseDialog == null) {
        break missingId;
      }

      id = R.id.text_mtd_date;
      TextView textMtdDate = ViewBindings.findChildViewById(rootView, id);
      if (textMtdDate == null) {
        break missingId;
      }

      return new DialogMtdCategoryBinding((LinearLayout) rootView, dialogMain, imgCloseMtdDialog,
          listviewMtdCategory, textCloseDialog, textMtdDate);
    }
    // If, say, text_mtd_date is the only absent view, id still holds R.id.text_mtd_date, and its
    // full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
