/*
 * Binds the dialog_cancel_visit layout, whose root LinearLayout is exposed twice, as rootView and
 * as dialogCancelVisit, to one EditText, one ImageView and two TextViews found by id. The two
 * inflate methods end in bind, which can also be given an existing tree. bind returns the binding
 * only when all four children exist and otherwise throws a NullPointerException naming the first
 * missing id.
 */
package com.zalnoria.fmtmanagers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnoria.fmtmanagers.android.R;

public final class DialogCancelVisitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind assigns the cast root to it rather than looking it up by id.
   */
  @NonNull
  public final LinearLayout dialogCancelVisit;

  @NonNull
  public final EditText edtCancelVisit;

  @NonNull
  public final ImageView imgCloseCancelVisit;

  @NonNull
  public final TextView sendCancelVisit;

  @NonNull
  public final TextView textCloseCancelVisit;

  private DialogCancelVisitBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogCancelVisit, @NonNull EditText edtCancelVisit,
      @NonNull ImageView imgCloseCancelVisit, @NonNull TextView sendCancelVisit,
      @NonNull TextView textCloseCancelVisit) {
    this.rootView = rootView;
    this.dialogCancelVisit = dialogCancelVisit;
    this.edtCancelVisit = edtCancelVisit;
    this.imgCloseCancelVisit = imgCloseCancelVisit;
    this.sendCancelVisit = sendCancelVisit;
    this.textCloseCancelVisit = textCloseCancelVisit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelVisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only shapes the root's layout parameters during inflation; addView attaches it
   * afterwards when attachToParent is true, which requires parent to be non-null.
   */
  @NonNull
  public static DialogCancelVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_cancel_visit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelVisitBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException before any id is checked.
    LinearLayout dialogCancelVisit = (LinearLayout) rootView;
    int id;
    missingId: {
      // Checked in the order edt_cancel_visit, img_close_cancel_visit, send_cancel_visit,
      // text_close_cancel_visit: if img_close_cancel_visit were absent, the break leaves id at
      // that value and the later two views are never searched.
      id = R.id.edt_cancel_visit;
      EditText edtCancelVisit = ViewBindings.findChildViewById(rootView, id);
      if (edtCancelVisit == null) {
        break missingId;
      }

      id = R.id.img_close_cancel_visit;
      ImageView imgCloseCancelVisit = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseCancelVisit == null) {
        break missingId;
      }

      id = R.id.send_cancel_visit;
      TextView sendCancelVisit = ViewBindings.findChildViewById(rootView, id);
      if (sendCancelVisit == null) {
        break missingId;
      }

      id = R.id.text_close_cancel_visit;
      TextView textCloseCancelVisit = ViewBindings.findChildViewById(rootView, id);
      if (textCloseCancelVisit == null) {
        break missingId;
      }

      return new DialogCancelVisitBinding((LinearLayout) rootView, dialogCancelVisit, edtCancelVisit,
          imgCloseCancelVisit, sendCancelVisit, textCloseCancelVisit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
