/*
 * Exposes the login layout's root, logo and second image view as typed fields, built only through
 * bind once both child views are found. The inflate overloads inflate the layout and delegate to
 * bind, which throws an exception naming the first missing view. The root is stored twice:
 * privately for getRoot and publicly as loginRelativeMain.
 */
package com.zalnoria.fmtmanagers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnoria.fmtmanagers.android.R;

/**
 * Interface de liaison vers des vues pour la mise en page `activity_login.xml`.
 *
 * Cette classe centralise les références vers les vues importantes de la mise en page associée et
 * facilite l'accès à celles-ci depuis le code Java.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView loginCciLogo;

  @NonNull
  public final ConstraintLayout loginRelativeMain;

  @NonNull
  public final AppCompatImageView videoView;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView loginCciLogo, @NonNull ConstraintLayout loginRelativeMain,
      @NonNull AppCompatImageView videoView) {
    this.rootView = rootView;
    this.loginCciLogo = loginCciLogo;
    this.loginRelativeMain = loginRelativeMain;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root for bind. Attachment is done
    // afterwards through addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.login_cci_logo;
      AppCompatImageView loginCciLogo = ViewBindings.findChildViewById(rootView, id);
      if (loginCciLogo == null) {
        break missingId;
      }

      // This is not a lookup: the root itself is cast, so it must be a ConstraintLayout, and this
      // step can never break out of the block.
      ConstraintLayout loginRelativeMain = (ConstraintLayout) rootView;

      id = R.id.videoView;
      AppCompatImageView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // rootView is cast again here, giving the same object as loginRelativeMain.
      return new ActivityLoginBinding((ConstraintLayout) rootView, loginCciLogo,
          loginRelativeMain, videoView);
    }
    // Only reached after a break, when id holds either R.id.login_cci_logo or R.id.videoView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
