/*
 * Binds the dialog_new_customer_visit_note layout to four typed fields: a close image, a close
 * label, an EditText for the note and a post label. inflate builds the tree and hands its root to
 * bind. bind finds each view by id in order and either returns the binding or throws, naming the
 * first id it could not find.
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

public final class DialogNewCustomerVisitNoteBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; bind sets it by casting the view it received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeNoteImageNewcust;

  @NonNull
  public final TextView closeOutletNoteNewcust;

  @NonNull
  public final EditText edtAddNoteNewcust;

  @NonNull
  public final TextView postOutletNoteNewcust;

  /**
   * Private, so instances come only from bind, after each view has been found.
   */
  private DialogNewCustomerVisitNoteBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeNoteImageNewcust, @NonNull TextView closeOutletNoteNewcust,
      @NonNull EditText edtAddNoteNewcust, @NonNull TextView postOutletNoteNewcust) {
    this.rootView = rootView;
    this.closeNoteImageNewcust = closeNoteImageNewcust;
    this.closeOutletNoteNewcust = closeOutletNoteNewcust;
    this.edtAddNoteNewcust = edtAddNoteNewcust;
    this.postOutletNoteNewcust = postOutletNoteNewcust;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewCustomerVisitNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewCustomerVisitNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; a true attachToParent is handled by addView below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_new_customer_visit_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewCustomerVisitNoteBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error path on the first missing view.
    int id;
    // Setting id before each lookup means that after a break it names the view that failed, which
    // the message then reports.
    missingId: {
      id = R.id.close_note_image_newcust;
      ImageView closeNoteImageNewcust = ViewBindings.findChildViewById(rootView, id);
      if (closeNoteImageNewcust == null) {
        break missingId;
      }

      id = R.id.close_outlet_note_newcust;
      TextView closeOutletNoteNewcust = ViewBindings.findChildViewById(rootView, id);
      if (closeOutletNoteNewcust == null) {
        break missingId;
      }

      id = R.id.edt_add_note_newcust;
      // The result is assigned as an EditText, so the view with this id must be an EditText or a
      // subclass, or the assignment throws ClassCastException.
      EditText edtAddNoteNewcust = ViewBindings.findChildViewById(rootView, id);
      if (edtAddNoteNewcust == null) {
        break missingId;
      }

      id = R.id.post_outlet_note_newcust;
      TextView postOutletNoteNewcust = ViewBindings.findChildViewById(rootView, id);
      if (postOutletNoteNewcust == null) {
        break missingId;
      }

      // All four views were found; the root must be a LinearLayout for this cast to succeed.
      return new DialogNewCustomerVisitNoteBinding((LinearLayout) rootView, closeNoteImageNewcust,
          closeOutletNoteNewcust, edtAddNoteNewcust, postOutletNoteNewcust);
    }
    // getResourceName gives the package:type/entry form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
