/*
 * Binds the root LinearLayout of the custom_info_window layout to one ImageView and one TextView
 * found by id. Both inflate methods funnel into bind, which also accepts an already inflated tree.
 * It returns a binding only when both children exist and otherwise throws a NullPointerException
 * carrying the resource name of the missing one.
 */
package com.zalnoria.fmtmanagers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnoria.fmtmanagers.android.R;

public final class CustomInfoWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView infoWindowImg;

  @NonNull
  public final TextView infoWindowTitle;

  private CustomInfoWindowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView infoWindowImg, @NonNull TextView infoWindowTitle) {
    this.rootView = rootView;
    this.infoWindowImg = infoWindowImg;
    this.infoWindowTitle = infoWindowTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only so the root gets layout parameters matching it;
   * attaching is done separately by addView, and only when attachToParent is true, which then
   * needs a non-null parent.
   */
  @NonNull
  public static CustomInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_info_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomInfoWindowBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so when both children are missing only
    // info_window_img, checked first, is reported.
    missingId: {
      id = R.id.info_window_img;
      ImageView infoWindowImg = ViewBindings.findChildViewById(rootView, id);
      if (infoWindowImg == null) {
        break missingId;
      }

      id = R.id.info_window_title;
      TextView infoWindowTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoWindowTitle == null) {
        break missingId;
      }

      return new CustomInfoWindowBinding((LinearLayout) rootView, infoWindowImg, infoWindowTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives "package:type/entry", so the message ends like
    // "com.zalnoria.fmtmanagers.android:id/info_window_title".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
