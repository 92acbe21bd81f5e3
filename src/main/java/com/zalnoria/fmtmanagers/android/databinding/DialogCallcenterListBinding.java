/*
 * Binds the root LinearLayout of the dialog_callcenter_list layout to its single ListView, found
 * by id in bind. Both inflate methods end in bind, which either returns the binding or throws a
 * NullPointerException naming callcenter_list when that view is absent.
 */
package com.zalnoria.fmtmanagers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnoria.fmtmanagers.android.R;

public final class DialogCallcenterListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView callcenterList;

  private DialogCallcenterListBinding(@NonNull LinearLayout rootView,
      @NonNull ListView callcenterList) {
    this.rootView = rootView;
    this.callcenterList = callcenterList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCallcenterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is false, parent may be null and the returned root stays unattached; when
   * true, parent must be non-null.
   */
  @NonNull
  public static DialogCallcenterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_callcenter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCallcenterListBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the labeled block has one exit: a break here always means callcenter_list
    // was not found.
    missingId: {
      id = R.id.callcenter_list;
      ListView callcenterList = ViewBindings.findChildViewById(rootView, id);
      if (callcenterList == null) {
        break missingId;
      }

      return new DialogCallcenterListBinding((LinearLayout) rootView, callcenterList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
