/*
 * Binds the dialog_photo layout, a LinearLayout root holding one required ImageView, to typed
 * fields. inflate builds the tree and hands its root to bind, which returns the binding if the
 * ImageView is found and otherwise throws, naming its id.
 */
package com.zalnoria.fmtmanagers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnoria.fmtmanagers.android.R;

public final class DialogPhotoBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind sets it by casting the view it received to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageActionList;

  private DialogPhotoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageActionList) {
    this.rootView = rootView;
    this.imageActionList = imageActionList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, since addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhotoBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error path.
    int id;
    missingId: {
      id = R.id.image_action_list;
      ImageView imageActionList = ViewBindings.findChildViewById(rootView, id);
      if (imageActionList == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogPhotoBinding((LinearLayout) rootView, imageActionList);
    }
    // Only image_action_list can be missing here, so this message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
