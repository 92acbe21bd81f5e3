/*
 * Binds the evaulation_note_dialog layout: a LinearLayout root that holds a Material
 * TextInputLayout and an EditText. inflate builds the tree and defers to bind. bind finds both
 * views by id and throws if either one is absent.
 */
package com.zalnoria.fmtmanagers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.zalnoria.fmtmanagers.android.R;

public final class EvaulationNoteDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputLayout inputLayoutNote;

  /**
   * Found by its own id under the root, separately from inputLayoutNote. bind does not check how
   * the two views are nested.
   */
  @NonNull
  public final EditText noteInputEditText;

  private EvaulationNoteDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout inputLayoutNote, @NonNull EditText noteInputEditText) {
    this.rootView = rootView;
    this.inputLayoutNote = inputLayoutNote;
    this.noteInputEditText = noteInputEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static EvaulationNoteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaulationNoteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets parent's layout params but is not attached here. Attaching happens below when
    // requested, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.evaulation_note_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaulationNoteDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // input_layout_note is checked before note_input_editText, so when both are missing the
    // message names input_layout_note.
    missingId: {
      id = R.id.input_layout_note;
      TextInputLayout inputLayoutNote = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutNote == null) {
        break missingId;
      }

      id = R.id.note_input_editText;
      EditText noteInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (noteInputEditText == null) {
        break missingId;
      }

      return new EvaulationNoteDialogBinding((LinearLayout) rootView, inputLayoutNote,
          noteInputEditText);
    }
    // getResourceName maps id to a name such as <package>:id/note_input_editText for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
