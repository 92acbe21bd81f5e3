/*
 * Binds a picker layout made of a RecyclerView list, a cancel control and an optional frame. bind
 * requires btn_cancel and rv_call_centers and throws, naming whichever is missing first. fl_cancel
 * may be null, so callers must null-check flCancel before use. The root is kept as a plain View
 * with no cast, so any root type is accepted.
 */
package com.pelmenix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmenix.common.R;

public final class FragmentDialogCallCenterSelectionBinding implements ViewBinding {
  private final View rootView;

  public final LinearLayout btnCancel;

  /**
   * Null when the inflated layout has no fl_cancel.
   */
  public final FrameLayout flCancel;

  public final RecyclerView rvCallCenters;

  private FragmentDialogCallCenterSelectionBinding(View rootView, LinearLayout btnCancel,
      FrameLayout flCancel, RecyclerView rvCallCenters) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.flCancel = flCancel;
    this.rvCallCenters = rvCallCenters;
  }

  @Override
  public View getRoot() {
    return this.rootView;
  }

  public static FragmentDialogCallCenterSelectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the view to parent only on request, in which case parent must be
   * non-null.
   */
  public static FragmentDialogCallCenterSelectionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.fragment_dialog_call_center_selection, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static FragmentDialogCallCenterSelectionBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btn_cancel;
      LinearLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // Optional view: present only in some layout variants
      FrameLayout flCancel = ViewBindings.findChildViewById(rootView, R.id.fl_cancel);

      // id is set again here, after the optional lookup, so a failure at this point reports
      // rv_call_centers. At the optional lookup, id still holds btn_cancel, and that lookup never
      // leads to the throw.
      id = R.id.rv_call_centers;
      RecyclerView rvCallCenters = ViewBindings.findChildViewById(rootView, id);
      if (rvCallCenters == null) {
        break missingId;
      }

      return new FragmentDialogCallCenterSelectionBinding(rootView, btnCancel, flCancel, rvCallCenters);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
