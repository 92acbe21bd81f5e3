/*
 * Binds a three-view card: a title, a description and a single positive button. bind checks the
 * views in field order and stops at the first missing one, throwing a NullPointerException that
 * carries its resource name. Success returns the binding, whose getRoot is the CardView the views
 * were found under.
 */
package com.pelmenix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmenix.common.R;

public final class DialogCciRichBinding implements ViewBinding {
  private final CardView rootView;

  public final AppCompatButton btnPositive;

  public final AppCompatTextView tvDescription;

  public final AppCompatTextView tvTitle;

  private DialogCciRichBinding(CardView rootView, AppCompatButton btnPositive,
      AppCompatTextView tvDescription, AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnPositive = btnPositive;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  public CardView getRoot() {
    return this.rootView;
  }

  public static DialogCciRichBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation. With attachToParent true it must be
   * non-null, because addView is called on it directly.
   */
  public static DialogCciRichBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View view = inflater.inflate(R.layout.dialog_cci_rich, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static DialogCciRichBinding bind(View rootView) {
    int id;
    // Each lookup overwrites id before searching, so leaving the block by break reports the first
    // absent view. A successful lookup of all three returns from inside the block and skips the
    // throw.
    missingId: {
      id = R.id.btn_positive;
      AppCompatButton btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.tv_description;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a CardView, or it throws ClassCastException.
      return new DialogCciRichBinding((CardView) rootView, btnPositive, tvDescription, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
