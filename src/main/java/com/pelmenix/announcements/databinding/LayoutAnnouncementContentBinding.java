/*
 * Binds the shared announcement content section: a title, a web view, a media player with its
 * placeholder, play and full-screen icons, a download button and a card.
 * AnnouncementsMainDialogBinding and FragmentAnnouncementDetailBinding both call bind on this
 * layout's included root when they resolve their own views. bind checks eight children in a fixed
 * order and exposes the ConstraintLayout root twice, through getRoot() and through the public
 * rootView field.
 */
package com.pelmenix.announcements.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmenix.announcements.NestedWebView;
import com.pelmenix.announcements.R;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.button.MaterialButton;

public final class LayoutAnnouncementContentBinding implements ViewBinding {
  /**
   * Returned by getRoot; the very same object is also stored in the public rootView field.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final MaterialButton btnDownload;

  @NonNull
  public final CardView cvContent;

  @NonNull
  public final AppCompatImageView ivFullScreen;

  @NonNull
  public final AppCompatImageView ivPlay;

  /**
   * Not a child view: it is the root cast to ConstraintLayout, so it is always the same instance
   * as root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final PlayerView vvPlayer;

  @NonNull
  public final AppCompatImageView vvPlayerPlaceHolder;

  @NonNull
  public final NestedWebView wvDetail;

  private LayoutAnnouncementContentBinding(@NonNull ConstraintLayout root,
      @NonNull MaterialButton btnDownload, @NonNull CardView cvContent,
      @NonNull AppCompatImageView ivFullScreen, @NonNull AppCompatImageView ivPlay,
      @NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvTitle,
      @NonNull PlayerView vvPlayer, @NonNull AppCompatImageView vvPlayerPlaceHolder,
      @NonNull NestedWebView wvDetail) {
    this.root = root;
    this.btnDownload = btnDownload;
    this.cvContent = cvContent;
    this.ivFullScreen = ivFullScreen;
    this.ivPlay = ivPlay;
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.vvPlayer = vvPlayer;
    this.vvPlayerPlaceHolder = vvPlayerPlaceHolder;
    this.wvDetail = wvDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutAnnouncementContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAnnouncementContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns this layout's own root, so bind receives the
    // ConstraintLayout rather than the parent.
    View root = inflater.inflate(R.layout.layout_announcement_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAnnouncementContentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    // Example: if only vvPlayer is missing, the first four lookups, the root cast and tvTitle all
    // succeed, and id is R.id.vvPlayer at the break. The placeholder and the web view are then
    // never searched.
    missingId: {
      id = R.id.btnDownload;
      MaterialButton btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      // The layout id is cv_content while the field is cvContent, so renaming the id in the layout
      // means changing this reference too.
      id = R.id.cv_content;
      CardView cvContent = ViewBindings.findChildViewById(rootView, id);
      if (cvContent == null) {
        break missingId;
      }

      id = R.id.ivFullScreen;
      AppCompatImageView ivFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivFullScreen == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      // The cast runs before the tvTitle lookup. A root that is not a ConstraintLayout therefore
      // throws ClassCastException here, after the first four children were found but before any
      // later one is checked.
      ConstraintLayout rootView0 = (ConstraintLayout) rootView;

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vvPlayer;
      PlayerView vvPlayer = ViewBindings.findChildViewById(rootView, id);
      if (vvPlayer == null) {
        break missingId;
      }

      id = R.id.vvPlayerPlaceHolder;
      AppCompatImageView vvPlayerPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (vvPlayerPlaceHolder == null) {
        break missingId;
      }

      id = R.id.wvDetail;
      NestedWebView wvDetail = ViewBindings.findChildViewById(rootView, id);
      if (wvDetail == null) {
        break missingId;
      }

      // root and rootView0 are the same instance; the cast is repeated for the root argument.
      return new LayoutAnnouncementContentBinding((ConstraintLayout) rootView, btnDownload, cvContent,
          ivFullScreen, ivPlay, rootView0, tvTitle, vvPlayer, vvPlayerPlaceHolder, wvDetail);
    }
    // Reached only through a break. The name comes from Resources in package:type/entry form, so
    // it ends in id/wvDetail when the web view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
