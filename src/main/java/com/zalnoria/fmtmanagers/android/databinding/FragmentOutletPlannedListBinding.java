/*
 * Binds the fragment_outlet_planned_list layout to typed fields. inflate builds the tree and hands
 * its root to bind, which looks up a delete button, a search field and a list by id.
 * fragOutPlanList is the root LinearLayout itself, the same object getRoot returns.
 */
package com.zalnoria.fmtmanagers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnoria.fmtmanagers.android.R;

public final class FragmentOutletPlannedListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button deleteOutlet;

  @NonNull
  public final EditText edtSearchOutletPlanned;

  @NonNull
  public final LinearLayout fragOutPlanList;

  @NonNull
  public final ListView listviewOutlet;

  private FragmentOutletPlannedListBinding(@NonNull LinearLayout rootView,
      @NonNull Button deleteOutlet, @NonNull EditText edtSearchOutletPlanned,
      @NonNull LinearLayout fragOutPlanList, @NonNull ListView listviewOutlet) {
    this.rootView = rootView;
    this.deleteOutlet = deleteOutlet;
    this.edtSearchOutletPlanned = edtSearchOutletPlanned;
    this.fragOutPlanList = fragOutPlanList;
    this.listviewOutlet = listviewOutlet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOutletPlannedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOutletPlannedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take layout params from it without attaching; a true
    // attachToParent requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_outlet_planned_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOutletPlannedListBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search so a break leaves it on the missing view; if delete_outlet
    // is absent, the two later ids are never checked.
    missingId: {
      id = R.id.delete_outlet;
      // The declared Button type fixes the generic result, so another view class under
      // delete_outlet throws ClassCastException here.
      Button deleteOutlet = ViewBindings.findChildViewById(rootView, id);
      if (deleteOutlet == null) {
        break missingId;
      }

      id = R.id.edt_search_outlet_planned;
      EditText edtSearchOutletPlanned = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchOutletPlanned == null) {
        break missingId;
      }

      // The root itself; a layout whose root is not a LinearLayout throws ClassCastException here.
      LinearLayout fragOutPlanList = (LinearLayout) rootView;

      id = R.id.listview_outlet;
      ListView listviewOutlet = ViewBindings.findChildViewById(rootView, id);
      if (listviewOutlet == null) {
        break missingId;
      }

      return new FragmentOutletPlannedListBinding((LinearLayout) rootView, deleteOutlet,
          edtSearchOutletPlanned, fragOutPlanList, listviewOutlet);
    }
    // Reached only via break; the resource name identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
