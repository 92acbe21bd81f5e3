/*
 * Holds final references to three views of the dialog_select_sd layout: a close ImageView, a close
 * TextView and a ListView, all under a LinearLayout root. inflate builds R.layout.dialog_select_sd
 * and hands it to bind. bind looks each view up by id under the root and builds the binding only
 * when all three are found. The private constructor sets the fields once, so a binding keeps
 * pointing at the view tree it was bound to.
 */
package com.zalnoria.fmtmanagers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnoria.fmtmanagers.android.R;

public final class DialogSelectSdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeSelectSdImage;

  @NonNull
  public final TextView closeSelectSdText;

  @NonNull
  public final ListView listNearestSd;

  private DialogSelectSdBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeSelectSdImage, @NonNull TextView closeSelectSdText,
      @NonNull ListView listNearestSd) {
    this.rootView = rootView;
    this.closeSelectSdImage = closeSelectSdImage;
    this.closeSelectSdText = closeSelectSdText;
    this.listNearestSd = listNearestSd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static DialogSelectSdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectSdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach set to false, so the root gets layout params
    // that match parent. The actual attach happens below, and only when it is requested.
    View root = inflater.inflate(R.layout.dialog_select_sd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectSdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.close_select_sd_image;
      ImageView closeSelectSdImage = ViewBindings.findChildViewById(rootView, id);
      if (closeSelectSdImage == null) {
        break missingId;
      }

      id = R.id.close_select_sd_text;
      TextView closeSelectSdText = ViewBindings.findChildViewById(rootView, id);
      if (closeSelectSdText == null) {
        break missingId;
      }

      id = R.id.list_nearest_sd;
      ListView listNearestSd = ViewBindings.findChildViewById(rootView, id);
      if (listNearestSd == null) {
        break missingId;
      }

      return new DialogSelectSdBinding((LinearLayout) rootView, closeSelectSdImage,
          closeSelectSdText, listNearestSd);
    }
    // Reached only through a break, with id holding the lookup that failed. For example, a missing
    // list_nearest_sd gives a message ending in id/list_nearest_sd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
