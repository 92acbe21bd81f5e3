/*
 * Binds the dialog_visit_list layout: a close image, a close label, a LinearLayout of titles, a
 * name TextView and a ListView. They sit under a LinearLayout root that is also exposed as
 * visitListDialog. Both inflate overloads create the tree and route it through bind. As a result,
 * a binding exists only when every field has found its view; otherwise construction throws.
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

public final class DialogVisitListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCloseDialog;

  @NonNull
  public final LinearLayout layoutChildTitles;

  @NonNull
  public final ListView listViewLastVisit;

  @NonNull
  public final TextView textCloseDialog;

  @NonNull
  public final TextView textName;

  /**
   * Refers to the root itself, which is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout visitListDialog;

  private DialogVisitListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCloseDialog, @NonNull LinearLayout layoutChildTitles,
      @NonNull ListView listViewLastVisit, @NonNull TextView textCloseDialog,
      @NonNull TextView textName, @NonNull LinearLayout visitListDialog) {
    this.rootView = rootView;
    this.imgCloseDialog = imgCloseDialog;
    this.layoutChildTitles = layoutChildTitles;
    this.listViewLastVisit = listViewLastVisit;
    this.textCloseDialog = textCloseDialog;
    this.textName = textName;
    this.visitListDialog = visitListDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static DialogVisitListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVisitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params. Attach stays false here, so the
    // addView below runs at most once.
    View root = inflater.inflate(R.layout.dialog_visit_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVisitListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // The five lookups run in a fixed order. If both imgCloseDialog and textName were absent, only
    // img_close_dialog would be reported, because the first failure breaks out.
    missingId: {
      id = R.id.img_close_dialog;
      ImageView imgCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseDialog == null) {
        break missingId;
      }

      id = R.id.layout_child_titles;
      LinearLayout layoutChildTitles = ViewBindings.findChildViewById(rootView, id);
      if (layoutChildTitles == null) {
        break missingId;
      }

      id = R.id.listView_last_visit;
      ListView listViewLastVisit = ViewBindings.findChildViewById(rootView, id);
      if (listViewLastVisit == null) {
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

      // This field needs no lookup because it reuses the root, so it can never be reported
      // missing.
      LinearLayout visitListDialog = (LinearLayout) rootView;

      return new DialogVisitListBinding((LinearLayout) rootView, imgCloseDialog, layoutChildTitles,
          listViewLastVisit, textCloseDialog, textName, visitListDialog);
    }
    // Runs only after a break, with id set to the lookup that failed. For example, a missing
    // text_close_dialog gives a message ending in id/text_close_dialog.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
