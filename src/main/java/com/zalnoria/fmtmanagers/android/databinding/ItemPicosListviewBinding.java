/*
 * Wraps the item_picos_listview layout, whose RelativeLayout root holds an ImageView and a
 * WebView, in a typed binding. inflate creates the tree and hands the root to bind. bind looks
 * both children up by id and fails with an exception naming whichever id it could not find first.
 */
package com.zalnoria.fmtmanagers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnoria.fmtmanagers.android.R;

public final class ItemPicosListviewBinding implements ViewBinding {
  /**
   * Same object getRoot returns; the cast in bind requires the inflated root to be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageZoomWebView;

  @NonNull
  public final WebView picosImage;

  private ItemPicosListviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageZoomWebView, @NonNull WebView picosImage) {
    this.rootView = rootView;
    this.imageZoomWebView = imageZoomWebView;
    this.picosImage = picosImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPicosListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPicosListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added to parent below instead,
    // which needs parent to be non-null when the flag is set.
    View root = inflater.inflate(R.layout.item_picos_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPicosListviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.image_zoom_web_view;
      ImageView imageZoomWebView = ViewBindings.findChildViewById(rootView, id);
      if (imageZoomWebView == null) {
        break missingId;
      }

      id = R.id.picos_image;
      WebView picosImage = ViewBindings.findChildViewById(rootView, id);
      if (picosImage == null) {
        break missingId;
      }

      return new ItemPicosListviewBinding((RelativeLayout) rootView, imageZoomWebView, picosImage);
    }
    // Reached only through a break, with id naming the lookup that returned null, for example
    // picos_image when the image view was found but the web view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
