/*
 * Binds the root LinearLayout of the call_center_bottom_sheet layout and its two TextViews by id.
 * A binding comes either from inflate, which ends in bind, or from calling bind on an existing
 * tree. bind throws a NullPointerException naming the missing id if either TextView is absent.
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

public final class CallCenterBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView callCenterMail;

  @NonNull
  public final TextView callCenterPhone;

  private CallCenterBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView callCenterMail, @NonNull TextView callCenterPhone) {
    this.rootView = rootView;
    this.callCenterMail = callCenterMail;
    this.callCenterPhone = callCenterPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallCenterBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, parent may be null; with true, it must be non-null or the addView
   * call throws.
   */
  @NonNull
  public static CallCenterBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.call_center_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallCenterBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run mail first, then phone: if call_center_mail is found but call_center_phone is
    // not, id still holds R.id.call_center_phone at the break, and the exception message names
    // that id.
    missingId: {
      id = R.id.call_center_mail;
      TextView callCenterMail = ViewBindings.findChildViewById(rootView, id);
      if (callCenterMail == null) {
        break missingId;
      }

      id = R.id.call_center_phone;
      TextView callCenterPhone = ViewBindings.findChildViewById(rootView, id);
      if (callCenterPhone == null) {
        break missingId;
      }

      return new CallCenterBottomSheetBinding((LinearLayout) rootView, callCenterMail,
          callCenterPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
