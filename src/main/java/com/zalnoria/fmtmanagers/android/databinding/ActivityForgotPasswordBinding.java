/*
 * Holds typed references to the views of the forgot-password layout, so callers need not look them
 * up by ID. Both inflate overloads inflate the layout and end in bind, which is also the entry
 * point for a root inflated elsewhere. bind finds each required child, throws on the first one
 * that is missing, and passes the references to the private constructor. The root RelativeLayout
 * is stored twice: privately for getRoot and publicly as mainmenuScreen.
 */
package com.zalnoria.fmtmanagers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnoria.fmtmanagers.android.R;

/**
 * Interface de liaison vers des vues pour la mise en page `activity_forgot_password.xml`.
 *
 * Cette classe centralise les références vers les vues importantes de la mise en page associée et
 * facilite l'accès à celles-ci depuis le code Java.
 */
public final class ActivityForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final ImageButton forgotPasswordToolBarBack;

  @NonNull
  public final TextView forgotPasswordToolBarTitle;

  @NonNull
  public final EditText inputUsername;

  @NonNull
  public final RelativeLayout mainmenuScreen;

  private ActivityForgotPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonNext, @NonNull ImageButton forgotPasswordToolBarBack,
      @NonNull TextView forgotPasswordToolBarTitle, @NonNull EditText inputUsername,
      @NonNull RelativeLayout mainmenuScreen) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.forgotPasswordToolBarBack = forgotPasswordToolBarBack;
    this.forgotPasswordToolBarTitle = forgotPasswordToolBarTitle;
    this.inputUsername = inputUsername;
    this.mainmenuScreen = mainmenuScreen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than parent, which is
    // the view bind needs, while parent still supplies the layout parameters. When attachToParent
    // is true the root is added afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so when a null result breaks out of this labelled
    // block, id still names the view that was missing.
    missingId: {
      id = R.id.buttonNext;
      Button buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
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

      id = R.id.inputUsername;
      EditText inputUsername = ViewBindings.findChildViewById(rootView, id);
      if (inputUsername == null) {
        break missingId;
      }

      // This field is filled by casting the root itself, not by a lookup, so bind throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout mainmenuScreen = (RelativeLayout) rootView;

      return new ActivityForgotPasswordBinding((RelativeLayout) rootView, buttonNext,
          forgotPasswordToolBarBack, forgotPasswordToolBarTitle, inputUsername, mainmenuScreen);
    }
    // Reached only through a break, and turns the missing ID into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
