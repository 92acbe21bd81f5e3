/*
 * Binds the picos_zoomable_web_view layout, a RelativeLayout root holding a TextView for
 * close_picos_zoom and a WebView for picos_image. inflate creates the tree and passes its root to
 * bind. bind resolves close_picos_zoom and then picos_image by id. Construction happens only after
 * both are found, so the fields are never null.
 */
package com.zalnoria.fmtmanagers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnoria.fmtmanagers.android.R;

public final class PicosZoomableWebViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView closePicosZoom;

  @NonNull
  public final WebView picosImage;

  private PicosZoomableWebViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView closePicosZoom, @NonNull WebView picosImage) {
    this.rootView = rootView;
    this.closePicosZoom = closePicosZoom;
    this.picosImage = picosImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PicosZoomableWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PicosZoomableWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is added to it afterwards when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.picos_zoomable_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PicosZoomableWebViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.close_picos_zoom;
      TextView closePicosZoom = ViewBindings.findChildViewById(rootView, id);
      if (closePicosZoom == null) {
        break missingId;
      }

      id = R.id.picos_image;
      // Assigning the generic result to WebView casts it, so a view of another type under
      // picos_image raises ClassCastException rather than being reported as missing.
      WebView picosImage = ViewBindings.findChildViewById(rootView, id);
      if (picosImage == null) {
        break missingId;
      }

      return new PicosZoomableWebViewBinding((RelativeLayout) rootView, closePicosZoom, picosImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
