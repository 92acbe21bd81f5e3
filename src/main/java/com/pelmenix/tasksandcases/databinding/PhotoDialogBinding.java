/*
 * Binds the photo dialog layout, a RelativeLayout root with a cancel image view and a WebView.
 * inflate hands the new root to bind. bind checks both ids and throws a NullPointerException
 * naming the first absent one, so a returned binding holds both views.
 */
package com.pelmenix.tasksandcases.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmenix.tasksandcases.R;

public final class PhotoDialogBinding implements ViewBinding {
  /**
   * Same object as container; bind passes the cast root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final AppCompatImageView ivCancel;

  @NonNull
  public final WebView webviewPhoto;

  private PhotoDialogBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
      @NonNull AppCompatImageView ivCancel, @NonNull WebView webviewPhoto) {
    this.rootView = rootView;
    this.container = container;
    this.ivCancel = ivCancel;
    this.webviewPhoto = webviewPhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the layout root, and a given parent only supplies layout
    // params. Attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.photo_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root is the container itself, not a searched child. A root that is not a
      // RelativeLayout throws ClassCastException before any id check.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.iv_cancel;
      AppCompatImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.webview_photo;
      WebView webviewPhoto = ViewBindings.findChildViewById(rootView, id);
      if (webviewPhoto == null) {
        break missingId;
      }

      return new PhotoDialogBinding((RelativeLayout) rootView, container, ivCancel, webviewPhoto);
    }
    // id is the failed lookup: iv_cancel if both views are absent, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
