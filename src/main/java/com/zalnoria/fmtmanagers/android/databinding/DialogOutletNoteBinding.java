/*
 * Binds the dialog_outlet_note layout to typed fields for a close image, a note EditText and three
 * AppCompatTextView labels. inflate builds the tree and passes its root to bind, which checks each
 * id in a fixed order. bind returns the binding only when all five views are found; otherwise it
 * throws, naming the first one missing.
 */
package com.zalnoria.fmtmanagers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnoria.fmtmanagers.android.R;

public final class DialogOutletNoteBinding implements ViewBinding {
  /**
   * Private; callers reach the top LinearLayout through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeNoteImage;

  @NonNull
  public final AppCompatTextView closeOutletNote;

  @NonNull
  public final EditText edtAddNote;

  @NonNull
  public final AppCompatTextView noteTitle;

  @NonNull
  public final AppCompatTextView postOutletNote;

  private DialogOutletNoteBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeNoteImage, @NonNull AppCompatTextView closeOutletNote,
      @NonNull EditText edtAddNote, @NonNull AppCompatTextView noteTitle,
      @NonNull AppCompatTextView postOutletNote) {
    this.rootView = rootView;
    this.closeNoteImage = closeNoteImage;
    this.closeOutletNote = closeOutletNote;
    this.edtAddNote = edtAddNote;
    this.noteTitle = noteTitle;
    this.postOutletNote = postOutletNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOutletNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOutletNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, addView below attaches the root,
    // and parent must not be null.
    View root = inflater.inflate(R.layout.dialog_outlet_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOutletNoteBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error path on the first missing view.
    int id;
    // A failed lookup breaks here with id still holding the failing id, so the message names the
    // right view.
    missingId: {
      id = R.id.close_note_image;
      ImageView closeNoteImage = ViewBindings.findChildViewById(rootView, id);
      if (closeNoteImage == null) {
        break missingId;
      }

      id = R.id.close_outlet_note;
      // findChildViewById is generic, so this assignment casts the found view to
      // AppCompatTextView; a view of another class under this id throws ClassCastException here.
      AppCompatTextView closeOutletNote = ViewBindings.findChildViewById(rootView, id);
      if (closeOutletNote == null) {
        break missingId;
      }

      id = R.id.edt_add_note;
      EditText edtAddNote = ViewBindings.findChildViewById(rootView, id);
      if (edtAddNote == null) {
        break missingId;
      }

      id = R.id.note_title;
      AppCompatTextView noteTitle = ViewBindings.findChildViewById(rootView, id);
      if (noteTitle == null) {
        break missingId;
      }

      id = R.id.post_outlet_note;
      AppCompatTextView postOutletNote = ViewBindings.findChildViewById(rootView, id);
      if (postOutletNote == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast requires the root to be a
      // LinearLayout.
      return new DialogOutletNoteBinding((LinearLayout) rootView, closeNoteImage, closeOutletNote,
          edtAddNote, noteTitle, postOutletNote);
    }
    // For example, if note_title is absent, the message ends with the resource name of
    // R.id.note_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
