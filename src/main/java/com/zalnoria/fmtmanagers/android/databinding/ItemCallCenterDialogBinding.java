/*
 * Binds the item_call_center_dialog layout, a LinearLayout root with a single callcenter_name
 * TextView, checking that child in bind and keeping final references to both views.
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

public final class ItemCallCenterDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView callcenterName;

  private ItemCallCenterDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView callcenterName) {
    this.rootView = rootView;
    this.callcenterName = callcenterName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallCenterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallCenterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_call_center_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does all the checking, so a tree from either inflate path gets the same validation.
    return bind(root);
  }

  @NonNull
  public static ItemCallCenterDialogBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the error below.
    int id;
    // If callcenter_name is absent, the break leaves id at R.id.callcenter_name and the thrown
    // message names that resource.
    missingId: {
      id = R.id.callcenter_name;
      TextView callcenterName = ViewBindings.findChildViewById(rootView, id);
      if (callcenterName == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of another type throws ClassCastException rather
      // than the absent-view error.
      return new ItemCallCenterDialogBinding((LinearLayout) rootView, callcenterName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
