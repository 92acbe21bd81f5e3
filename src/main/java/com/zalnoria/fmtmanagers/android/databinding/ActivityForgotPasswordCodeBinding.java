/*
 * Gives typed, non-null references to the seven views of the forgot-password code screen, held in
 * final fields that the private constructor sets once. Both inflate overloads inflate the layout
 * and pass its root to bind, which can also be called directly with a root inflated elsewhere.
 * bind looks up each view by ID in a fixed order and throws on the first one not found, so a
 * binding object exists only when every view is present.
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
 * Interface de liaison vers des vues pour la mise en page `activity_forgot_password_code.xml`.
 *
 * Cette classe centralise les références vers les vues importantes de la mise en page associée et
 * facilite l'accès à celles-ci depuis le code Java.
 */
public final class ActivityForgotPasswordCodeBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonRequestCode;

  @NonNull
  public final Button buttonSubmitCode;

  @NonNull
  public final ImageButton forgotPasswordToolBarBack;

  @NonNull
  public final TextView forgotPasswordToolBarTitle;

  @NonNull
  public final TextView infoTextCode;

  @NonNull
  public final TextView infoTextUsernameCode;

  @NonNull
  public final EditText inputCode;

  private ActivityForgotPasswordCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonRequestCode, @NonNull Button buttonSubmitCode,
      @NonNull ImageButton forgotPasswordToolBarBack,
      @NonNull TextView forgotPasswordToolBarTitle, @NonNull TextView infoTextCode,
      @NonNull TextView infoTextUsernameCode, @NonNull EditText inputCode) {
    this.rootView = rootView;
    this.buttonRequestCode = buttonRequestCode;
    this.buttonSubmitCode = buttonSubmitCode;
    this.forgotPasswordToolBarBack = forgotPasswordToolBarBack;
    this.forgotPasswordToolBarTitle = forgotPasswordToolBarTitle;
    this.infoTextCode = infoTextCode;
    this.infoTextUsernameCode = infoTextUsernameCode;
    this.inputCode = inputCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root rather than parent, so bind
    // always receives the view it casts. parent is used here only for layout parameters. If
    // attachToParent is true, parent then receives the root through addView, which requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.activity_forgot_password_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordCodeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id keeps the ID of the last attempted lookup. For example,
    // if buttonRequestCode and buttonSubmitCode exist but forgotPasswordToolBarBack does not, id
    // equals R.id.forgotPasswordToolBarBack at the break, and the remaining four lookups never
    // run.
    missingId: {
      id = R.id.buttonRequestCode;
      Button buttonRequestCode = ViewBindings.findChildViewById(rootView, id);
      if (buttonRequestCode == null) {
        break missingId;
      }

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

      id = R.id.infoTextCode;
      TextView infoTextCode = ViewBindings.findChildViewById(rootView, id);
      if (infoTextCode == null) {
        break missingId;
      }

      id = R.id.infoTextUsernameCode;
      TextView infoTextUsernameCode = ViewBindings.findChildViewById(rootView, id);
      if (infoTextUsernameCode == null) {
        break missingId;
      }

      id = R.id.inputCode;
      EditText inputCode = ViewBindings.findChildViewById(rootView, id);
      if (inputCode == null) {
        break missingId;
      }

      // Even after every child is found, the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new ActivityForgotPasswordCodeBinding((ConstraintLayout) rootView, buttonRequestCode,
          buttonSubmitCode, forgotPasswordToolBarBack, forgotPasswordToolBarTitle, infoTextCode,
          infoTextUsernameCode, inputCode);
    }
    // Only a break reaches here. The resource name, in package:type/entry form, lets the thrown
    // message identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
