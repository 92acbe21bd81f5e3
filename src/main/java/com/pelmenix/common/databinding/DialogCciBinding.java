/*
 * Wraps the inflated card layout that holds a title, a description, two buttons and a spacer view,
 * and exposes each one as a final field. Both inflate overloads lead into bind, which finds every
 * child by ID and builds the instance only when all five are present. If any is absent it throws,
 * naming that view. The fields are children of the same root that getRoot returns, so that root is
 * the view to display.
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

public final class DialogCciBinding implements ViewBinding {
  private final CardView rootView;

  public final AppCompatButton btnNegative;

  public final AppCompatButton btnPositive;

  public final AppCompatTextView tvDescription;

  public final AppCompatTextView tvTitle;

  public final View viSpace;

  private DialogCciBinding(CardView rootView, AppCompatButton btnNegative,
      AppCompatButton btnPositive, AppCompatTextView tvDescription, AppCompatTextView tvTitle,
      View viSpace) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.viSpace = viSpace;
  }

  @Override
  public CardView getRoot() {
    return this.rootView;
  }

  public static DialogCciBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false, so a non-null parent only supplies layout
   * params. Attaching happens separately through addView, so parent must be non-null when
   * attachToParent is true.
   */
  public static DialogCciBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View view = inflater.inflate(R.layout.dialog_cci, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static DialogCciBinding bind(View rootView) {
    // Holds the ID currently being looked up, so after a break it still names the view that was
    // not found. For example, if both buttons are present but tv_description is not, the break
    // leaves id at R.id.tv_description and the message reports that resource's name.
    int id;
    missingId: {
      id = R.id.btn_negative;
      AppCompatButton btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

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

      id = R.id.vi_space;
      View viSpace = ViewBindings.findChildViewById(rootView, id);
      if (viSpace == null) {
        break missingId;
      }

      // The root must itself be a CardView, or this cast throws ClassCastException.
      return new DialogCciBinding((CardView) rootView, btnNegative, btnPositive, tvDescription, tvTitle, viSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
