/*
 * Binds the fragment_team_live_view layout, a RelativeLayout screen with a search field, a switch
 * inside its own row, a ListView, a role label and an included top section. inflate creates the
 * tree and delegates to bind, which resolves each child by id in declaration order. bind wraps the
 * included section in a TeamLiveViewTopBinding and constructs the holder only after all lookups
 * succeed. The first missing id stops the walk and is reported through a NullPointerException
 * carrying its resource name.
 */
package com.zalnoria.fmtmanagers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnoria.fmtmanagers.android.R;

public final class FragmentTeamLiveViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText searchLiveViewData;

  @NonNull
  public final LinearLayout switchDistArea;

  @NonNull
  public final Switch switchOutletOrDist;

  @NonNull
  public final ListView teamLiveViewListView;

  @NonNull
  public final RelativeLayout teamLiveViewRootLayout;

  @NonNull
  public final TeamLiveViewTopBinding teamLiveViewTopLayout;

  @NonNull
  public final TextView textSelectedRoleName;

  private FragmentTeamLiveViewBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText searchLiveViewData, @NonNull LinearLayout switchDistArea,
      @NonNull Switch switchOutletOrDist, @NonNull ListView teamLiveViewListView,
      @NonNull RelativeLayout teamLiveViewRootLayout,
      @NonNull TeamLiveViewTopBinding teamLiveViewTopLayout,
      @NonNull TextView textSelectedRoleName) {
    this.rootView = rootView;
    this.searchLiveViewData = searchLiveViewData;
    this.switchDistArea = switchDistArea;
    this.switchOutletOrDist = switchOutletOrDist;
    this.teamLiveViewListView = teamLiveViewListView;
    this.teamLiveViewRootLayout = teamLiveViewRootLayout;
    this.teamLiveViewTopLayout = teamLiveViewTopLayout;
    this.textSelectedRoleName = textSelectedRoleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamLiveViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamLiveViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; the addView below does, and requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_team_live_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamLiveViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception below.
    int id;
    missingId: {
      id = R.id.search_live_view_data;
      EditText searchLiveViewData = ViewBindings.findChildViewById(rootView, id);
      if (searchLiveViewData == null) {
        break missingId;
      }

      id = R.id.switch_dist_area;
      LinearLayout switchDistArea = ViewBindings.findChildViewById(rootView, id);
      if (switchDistArea == null) {
        break missingId;
      }

      id = R.id.switchOutletOrDist;
      // The field type is the platform Switch widget, so the view at this id must be a Switch or a
      // subclass. The generic lookup result is cast on assignment, so a mismatch surfaces as
      // ClassCastException.
      Switch switchOutletOrDist = ViewBindings.findChildViewById(rootView, id);
      if (switchOutletOrDist == null) {
        break missingId;
      }

      id = R.id.team_live_view_listView;
      ListView teamLiveViewListView = ViewBindings.findChildViewById(rootView, id);
      if (teamLiveViewListView == null) {
        break missingId;
      }

      // teamLiveViewRootLayout is the root itself, cast rather than looked up, so it and getRoot()
      // return the same RelativeLayout. id is not changed here, so a wrong root type throws
      // ClassCastException.
      RelativeLayout teamLiveViewRootLayout = (RelativeLayout) rootView;

      id = R.id.team_live_view_top_layout;
      View teamLiveViewTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (teamLiveViewTopLayout == null) {
        break missingId;
      }
      // The found view is passed to the nested binding's bind, which checks the included layout's
      // own children. Whatever it throws propagates unchanged, before text_selected_role_name is
      // even checked.
      TeamLiveViewTopBinding binding_teamLiveViewTopLayout = TeamLiveViewTopBinding.bind(teamLiveViewTopLayout);

      id = R.id.text_selected_role_name;
      TextView textSelectedRoleName = ViewBindings.findChildViewById(rootView, id);
      if (textSelectedRoleName == null) {
        break missingId;
      }

      return new FragmentTeamLiveViewBinding((RelativeLayout) rootView, searchLiveViewData,
          switchDistArea, switchOutletOrDist, teamLiveViewListView, teamLiveViewRootLayout,
          binding_teamLiveViewTopLayout, textSelectedRoleName);
    }
    // For example, if switch_dist_area is absent, the walk breaks there with id set to it, and the
    // message ends with its full resource name; later ids are not examined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
