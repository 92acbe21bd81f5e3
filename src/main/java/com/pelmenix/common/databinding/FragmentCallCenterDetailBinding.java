/*
 * Binds a detail screen whose root is a ConstraintLayout holding a name label, call and send-mail
 * buttons, and a cancel control. inflate creates the layout detached, optionally adds it to the
 * parent, and then bind looks up all four children and fails fast if any is absent. btnCancel is a
 * LinearLayout rather than a Button, so only View-level APIs such as click listeners apply to it.
 */
package com.pelmenix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmenix.common.R;

public final class FragmentCallCenterDetailBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button btnCall;

  public final LinearLayout btnCancel;

  public final Button btnSendMail;

  public final AppCompatTextView tvFullName;

  private FragmentCallCenterDetailBinding(ConstraintLayout rootView, Button btnCall,
      LinearLayout btnCancel, Button btnSendMail, AppCompatTextView tvFullName) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnCancel = btnCancel;
    this.btnSendMail = btnSendMail;
    this.tvFullName = tvFullName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  public static FragmentCallCenterDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent supplies layout params without attaching. parent must be non-null when
   * attachToParent is true, since addView is called on it.
   */
  public static FragmentCallCenterDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View view = inflater.inflate(R.layout.fragment_call_center_detail, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static FragmentCallCenterDetailBinding bind(View rootView) {
    // Lookups run in the order call, cancel, send mail, full name, and id keeps the last ID tried
    // so the exception below names the first missing view. For example, a layout lacking
    // btn_send_mail reports that ID, and tv_full_name is never checked.
    int id;
    missingId: {
      id = R.id.btn_call;
      Button btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      LinearLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_send_mail;
      Button btnSendMail = ViewBindings.findChildViewById(rootView, id);
      if (btnSendMail == null) {
        break missingId;
      }

      id = R.id.tv_full_name;
      AppCompatTextView tvFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvFullName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws.
      return new FragmentCallCenterDetailBinding((ConstraintLayout) rootView, btnCall, btnCancel, btnSendMail, tvFullName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
