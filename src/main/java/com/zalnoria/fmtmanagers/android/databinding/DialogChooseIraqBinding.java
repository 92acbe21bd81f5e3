/*
 * Holds typed references to the four child views of the dialog_choose_iraq layout, whose root is a
 * LinearLayout. Callers either inflate, which builds the view tree and passes it to bind, or call
 * bind on a tree they already hold. bind finds every child by id before it runs the private
 * constructor, so an instance never exists with a missing view. The first child that cannot be
 * found ends binding with a NullPointerException that names its resource.
 */
package com.zalnoria.fmtmanagers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnoria.fmtmanagers.android.R;

public final class DialogChooseIraqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView closeIqPopup;

  @NonNull
  public final ImageView closeIraq;

  @NonNull
  public final TextView txtNorthIq;

  @NonNull
  public final TextView txtSouthIq;

  private DialogChooseIraqBinding(@NonNull LinearLayout rootView, @NonNull TextView closeIqPopup,
      @NonNull ImageView closeIraq, @NonNull TextView txtNorthIq, @NonNull TextView txtSouthIq) {
    this.rootView = rootView;
    this.closeIqPopup = closeIqPopup;
    this.closeIraq = closeIraq;
    this.txtNorthIq = txtNorthIq;
    this.txtSouthIq = txtSouthIq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseIraqBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseIraqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with a constant false lets the parent supply layout params without attaching
    // the view. Attaching happens below, so bind receives the same root either way. When
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_choose_iraq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseIraqBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Breaking out leaves id set to the lookup that failed. For example, if close_iq_popup is
    // found but close_iraq is not, id is R.id.close_iraq and the message names that view.
    missingId: {
      id = R.id.close_iq_popup;
      TextView closeIqPopup = ViewBindings.findChildViewById(rootView, id);
      if (closeIqPopup == null) {
        break missingId;
      }

      id = R.id.close_iraq;
      ImageView closeIraq = ViewBindings.findChildViewById(rootView, id);
      if (closeIraq == null) {
        break missingId;
      }

      id = R.id.txt_north_iq;
      TextView txtNorthIq = ViewBindings.findChildViewById(rootView, id);
      if (txtNorthIq == null) {
        break missingId;
      }

      id = R.id.txt_south_iq;
      TextView txtSouthIq = ViewBindings.findChildViewById(rootView, id);
      if (txtSouthIq == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, and it runs only
      // after all four children were found.
      return new DialogChooseIraqBinding((LinearLayout) rootView, closeIqPopup, closeIraq,
          txtNorthIq, txtSouthIq);
    }
    // getResourceName gives the full "package:type/entry" name, and throws
    // Resources.NotFoundException for an id it does not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
