/*
 * Binds the fragment_st_visit_map layout: a LinearLayout root holding a search field, a ListView,
 * an inner LinearLayout and two text labels. inflate produces the view tree and passes it to bind,
 * which resolves each child by id in declaration order. bind stops at the first absent child and
 * reports its resource name in a NullPointerException. Only when all five lookups succeed is the
 * holder created, so its public fields are never null once built.
 */
package com.zalnoria.fmtmanagers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnoria.fmtmanagers.android.R;

public final class FragmentStVisitMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtSearchStTracking;

  @NonNull
  public final LinearLayout fragTeamFt;

  @NonNull
  public final ListView listviewStFieldTracking;

  @NonNull
  public final LinearLayout mainLayoutFieldTracking;

  @NonNull
  public final TextView text3dNavigation;

  @NonNull
  public final TextView textViewRefreshST;

  private FragmentStVisitMapBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtSearchStTracking, @NonNull LinearLayout fragTeamFt,
      @NonNull ListView listviewStFieldTracking, @NonNull LinearLayout mainLayoutFieldTracking,
      @NonNull TextView text3dNavigation, @NonNull TextView textViewRefreshST) {
    this.rootView = rootView;
    this.edtSearchStTracking = edtSearchStTracking;
    this.fragTeamFt = fragTeamFt;
    this.listviewStFieldTracking = listviewStFieldTracking;
    this.mainLayoutFieldTracking = mainLayoutFieldTracking;
    this.text3dNavigation = text3dNavigation;
    this.textViewRefreshST = textViewRefreshST;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStVisitMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStVisitMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView call below; a true attachToParent with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.fragment_st_visit_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStVisitMapBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception below.
    int id;
    missingId: {
      id = R.id.edt_search_st_tracking;
      EditText edtSearchStTracking = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchStTracking == null) {
        break missingId;
      }

      // fragTeamFt is the root itself, cast rather than looked up, so it and getRoot() return the
      // same LinearLayout. id still holds edt_search_st_tracking at this point, so a failed cast
      // surfaces as ClassCastException, not as the missing-view message.
      LinearLayout fragTeamFt = (LinearLayout) rootView;

      id = R.id.listview_st_field_tracking;
      ListView listviewStFieldTracking = ViewBindings.findChildViewById(rootView, id);
      if (listviewStFieldTracking == null) {
        break missingId;
      }

      id = R.id.main_layout_field_tracking;
      LinearLayout mainLayoutFieldTracking = ViewBindings.findChildViewById(rootView, id);
      if (mainLayoutFieldTracking == null) {
        break missingId;
      }

      id = R.id.text3dNavigation;
      TextView text3dNavigation = ViewBindings.findChildViewById(rootView, id);
      if (text3dNavigation == null) {
        break missingId;
      }

      id = R.id.textViewRefreshST;
      TextView textViewRefreshST = ViewBindings.findChildViewById(rootView, id);
      if (textViewRefreshST == null) {
        break missingId;
      }

      return new FragmentStVisitMapBinding((LinearLayout) rootView, edtSearchStTracking, fragTeamFt,
          listviewStFieldTracking, mainLayoutFieldTracking, text3dNavigation, textViewRefreshST);
    }
    // Reached only through a break, when id names the first view not found. For example, if both
    // listview_st_field_tracking and text3dNavigation are absent, only the list view's name, of
    // the form package:id/listview_st_field_tracking, appears in the message, since the walk stops
    // there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
