/*
 * Binds the six views of the set-new-password screen in the forgot-password flow to public final
 * fields, with the ConstraintLayout root kept private behind getRoot. Instances come only from
 * bind, which the inflate overloads call after inflating the layout. bind checks each required
 * view in turn and throws on the first one that is absent, so every field of a returned binding is
 * non-null.
 */
package com.zalnoria.fmtmanagers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnoria.fmtmanagers.android.R;

/**
 * Interface de liaison vers des vues pour la mise en page
 * `activity_forgot_password_set_password.xml`.
 *
 * Cette classe centralise les références vers les vues importantes de la mise en page associée et
 * facilite l'accès à celles-ci depuis le code Java.
 */
public final class ActivityForgotPasswordSetPasswordBinding implements ViewBinding {
  /**
   * The same object as the view passed to bind; no public field exposes it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonSubmitCode;

  @NonNull
  public final ImageButton forgotPasswordToolBarBack;

  @NonNull
  public final TextView forgotPasswordToolBarTitle;

  @NonNull
  public final TextView infoTextUsernameSet;

  @NonNull
  public final EditText inputPassword;

  @NonNull
  public final EditText inputPasswordConfirm;

  private ActivityForgotPasswordSetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonSubmitCode, @NonNull ImageButton forgotPasswordToolBarBack,
      @NonNull TextView forgotPasswordToolBarTitle, @NonNull TextView infoTextUsernameSet,
      @NonNull EditText inputPassword, @NonNull EditText inputPasswordConfirm) {
    this.rootView = rootView;
    this.buttonSubmitCode = buttonSubmitCode;
    this.forgotPasswordToolBarBack = forgotPasswordToolBarBack;
    this.forgotPasswordToolBarTitle = forgotPasswordToolBarTitle;
    this.infoTextUsernameSet = infoTextUsernameSet;
    this.inputPassword = inputPassword;
    this.inputPasswordConfirm = inputPasswordConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordSetPasswordBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form with no parent. The returned root is unattached and has no layout
    // parameters taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordSetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning parent, so bind gets the layout root. Attaching is
    // done by hand afterwards, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_forgot_password_set_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordSetPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out of this labelled block with id still holding the ID just tried,
    // which the code after the block uses to name the missing view.
    missingId: {
      id = R.id.buttonSubmitCode;
      Button buttonSubmitCode = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmitCode == null) {
        break missingId;
      }

      id = R.id.forgotPasswordToolBarBack;
      ImageButton forgotPasswordToolBarBack = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordToolBarBack == null) {
        break missingId;
      }

      id = R.id.forgotPasswordToolBarTitle;
      TextView forgotPasswordToolBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordToolBarTitle == null) {
        break missingId;
      }

      id = R.id.infoTextUsernameSet;
      TextView infoTextUsernameSet = ViewBindings.findChildViewById(rootView, id);
      if (infoTextUsernameSet == null) {
        break missingId;
      }

      id = R.id.inputPassword;
      EditText inputPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputPassword == null) {
        break missingId;
      }

      id = R.id.inputPasswordConfirm;
      EditText inputPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (inputPasswordConfirm == null) {
        break missingId;
      }

      // Built only after all six lookups succeed. The cast of rootView requires the layout root to
      // be a ConstraintLayout.
      return new ActivityForgotPasswordSetPasswordBinding((ConstraintLayout) rootView,
          buttonSubmitCode, forgotPasswordToolBarBack, forgotPasswordToolBarTitle,
          infoTextUsernameSet, inputPassword, inputPasswordConfirm);
    }
    // The thrown NullPointerException carries the resource name of the first missing view. For
    // example, if inputPassword is absent, the message ends with id/inputPassword.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
