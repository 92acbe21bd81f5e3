/*
 * Binds the fragment_team_visit_info layout, whose RelativeLayout root holds a visit list
 * container, an ExpandableListView, three LinearLayout bars and two area TextViews. Either inflate
 * overload funnels into bind, which looks up each child by id in a fixed order and fails fast on
 * the first absent one. The root appears twice, as rootView for getRoot and as the public
 * fragTeamVisitInfo, both the same object.
 */
package com.zalnoria.fmtmanagers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnoria.fmtmanagers.android.R;

public final class FragmentTeamVisitInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout dialogVisitList;

  @NonNull
  public final ExpandableListView expandableListViewVisit;

  @NonNull
  public final RelativeLayout fragTeamVisitInfo;

  @NonNull
  public final LinearLayout layoutPresellerBar;

  @NonNull
  public final LinearLayout layoutSdBar;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final TextView txtPresellerArea;

  @NonNull
  public final TextView txtSdArea;

  /**
   * Private, so each instance comes through bind, which has already checked every child argument
   * for null.
   */
  private FragmentTeamVisitInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dialogVisitList,
      @NonNull ExpandableListView expandableListViewVisit,
      @NonNull RelativeLayout fragTeamVisitInfo, @NonNull LinearLayout layoutPresellerBar,
      @NonNull LinearLayout layoutSdBar, @NonNull LinearLayout layoutTop,
      @NonNull TextView txtPresellerArea, @NonNull TextView txtSdArea) {
    this.rootView = rootView;
    this.dialogVisitList = dialogVisitList;
    this.expandableListViewVisit = expandableListViewVisit;
    this.fragTeamVisitInfo = fragTeamVisitInfo;
    this.layoutPresellerBar = layoutPresellerBar;
    this.layoutSdBar = layoutSdBar;
    this.layoutTop = layoutTop;
    this.txtPresellerArea = txtPresellerArea;
    this.txtSdArea = txtSdArea;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamVisitInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamVisitInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attachToParent is true, because inflating straight
    // into parent would return parent rather than this layout's root, and bind expects that root
    // as a RelativeLayout.
    View root = inflater.inflate(R.layout.fragment_team_visit_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamVisitInfoBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the error below.
    int id;
    // The lookup order decides which id is reported. If both dialog_visit_list and txt_sd_area are
    // absent, id still holds dialog_visit_list when the break happens, so only that one is named.
    missingId: {
      id = R.id.dialog_visit_list;
      RelativeLayout dialogVisitList = ViewBindings.findChildViewById(rootView, id);
      if (dialogVisitList == null) {
        break missingId;
      }

      id = R.id.expandableListViewVisit;
      ExpandableListView expandableListViewVisit = ViewBindings.findChildViewById(rootView, id);
      if (expandableListViewVisit == null) {
        break missingId;
      }

      // No lookup is needed because the root itself is this view. The cast throws
      // ClassCastException if the layout root is not a RelativeLayout, before any later child is
      // checked.
      RelativeLayout fragTeamVisitInfo = (RelativeLayout) rootView;

      id = R.id.layout_preseller_bar;
      LinearLayout layoutPresellerBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutPresellerBar == null) {
        break missingId;
      }

      id = R.id.layout_sd_bar;
      LinearLayout layoutSdBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutSdBar == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.txt_preseller_area;
      TextView txtPresellerArea = ViewBindings.findChildViewById(rootView, id);
      if (txtPresellerArea == null) {
        break missingId;
      }

      id = R.id.txt_sd_area;
      TextView txtSdArea = ViewBindings.findChildViewById(rootView, id);
      if (txtSdArea == null) {
        break missingId;
      }

      return new FragmentTeamVisitInfoBinding((RelativeLayout) rootView, dialogVisitList,
          expandableListViewVisit, fragTeamVisitInfo, layoutPresellerBar, layoutSdBar, layoutTop,
          txtPresellerArea, txtSdArea);
    }
    // getResourceName turns the failing id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
