/*
 * Binds the item_nearest_sd layout to two TextViews under a LinearLayout root. inflate builds the
 * tree and passes it to bind. bind looks up both views by ID and throws, naming the first missing
 * one, if either cannot be found.
 */
package com.zalnoria.fmtmanagers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnoria.fmtmanagers.android.R;

public final class ItemNearestSdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textSdDistance;

  @NonNull
  public final TextView textSdName;

  private ItemNearestSdBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textSdDistance, @NonNull TextView textSdName) {
    this.rootView = rootView;
    this.textSdDistance = textSdDistance;
    this.textSdName = textSdName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNearestSdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNearestSdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters. Attaching is done below so that it
    // happens once.
    View root = inflater.inflate(R.layout.item_nearest_sd, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNearestSdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that the error path can report exactly which view was
      // missing.
      id = R.id.text_sd_distance;
      TextView textSdDistance = ViewBindings.findChildViewById(rootView, id);
      if (textSdDistance == null) {
        break missingId;
      }

      id = R.id.text_sd_name;
      TextView textSdName = ViewBindings.findChildViewById(rootView, id);
      if (textSdName == null) {
        break missingId;
      }

      return new ItemNearestSdBinding((LinearLayout) rootView, textSdDistance, textSdName);
    }
    // If text_sd_distance is absent, text_sd_name is never searched, and the message names only
    // text_sd_distance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
