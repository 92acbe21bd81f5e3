/*
 * Binds the fragment_outlet_general_info layout to typed fields: the inflate overloads create the
 * tree and hand its root to bind, which resolves four required children and returns the holder, or
 * throws naming the first absent id. fragOutGenInfo is not a child but the root RelativeLayout,
 * the same object getRoot returns.
 */
package com.zalnoria.fmtmanagers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmenix.feature.core.ui.autocompletetextview.CCIAutoCompleteTextView2;
import com.zalnoria.fmtmanagers.android.R;

public final class FragmentOutletGeneralInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CCIAutoCompleteTextView2 actvOutlet;

  @NonNull
  public final RelativeLayout fragOutGenInfo;

  @NonNull
  public final ExpandableListView generalInfoListview;

  @NonNull
  public final LinearLayout layoutGeneralInfoMain;

  @NonNull
  public final View viewFocussable;

  private FragmentOutletGeneralInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull CCIAutoCompleteTextView2 actvOutlet, @NonNull RelativeLayout fragOutGenInfo,
      @NonNull ExpandableListView generalInfoListview,
      @NonNull LinearLayout layoutGeneralInfoMain, @NonNull View viewFocussable) {
    this.rootView = rootView;
    this.actvOutlet = actvOutlet;
    this.fragOutGenInfo = fragOutGenInfo;
    this.generalInfoListview = generalInfoListview;
    this.layoutGeneralInfoMain = layoutGeneralInfoMain;
    this.viewFocussable = viewFocussable;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOutletGeneralInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOutletGeneralInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still lets the root take layout params from
    // parent; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_outlet_general_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOutletGeneralInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so a break leaves it on the missing view; lookups run in field
    // order, so if both actv_outlet and view_focussable are absent, only actv_outlet is reported.
    missingId: {
      id = R.id.actv_outlet;
      // The variable type decides the generic result; a view of another class under actv_outlet
      // throws ClassCastException here.
      CCIAutoCompleteTextView2 actvOutlet = ViewBindings.findChildViewById(rootView, id);
      if (actvOutlet == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout, or this cast throws before the remaining ids are
      // checked.
      RelativeLayout fragOutGenInfo = (RelativeLayout) rootView;

      id = R.id.general_info_listview;
      ExpandableListView generalInfoListview = ViewBindings.findChildViewById(rootView, id);
      if (generalInfoListview == null) {
        break missingId;
      }

      id = R.id.layout_general_info_main;
      LinearLayout layoutGeneralInfoMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutGeneralInfoMain == null) {
        break missingId;
      }

      id = R.id.view_focussable;
      // Typed only as View, so any view class carrying this id is accepted.
      View viewFocussable = ViewBindings.findChildViewById(rootView, id);
      if (viewFocussable == null) {
        break missingId;
      }

      return new FragmentOutletGeneralInfoBinding((RelativeLayout) rootView, actvOutlet,
          fragOutGenInfo, generalInfoListview, layoutGeneralInfoMain, viewFocussable);
    }
    // Only reached via break; getResourceName turns the numeric id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
