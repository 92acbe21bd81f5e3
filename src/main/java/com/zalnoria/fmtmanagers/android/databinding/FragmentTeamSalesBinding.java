/*
 * Holds typed references to the fragment_team_sales layout's views, its LinearLayout root and an
 * ExpandableListView, so callers reach them without repeated id lookups. Both inflate overloads
 * end in bind, which checks that the list is present and wraps the tree. bind can also wrap a root
 * that was inflated elsewhere.
 */
package com.zalnoria.fmtmanagers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnoria.fmtmanagers.android.R;

public final class FragmentTeamSalesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableListView expandableListViewSales;

  /**
   * Same object as rootView: bind fills it by casting the root, so it needs no lookup and can
   * never be the view reported as absent.
   */
  @NonNull
  public final LinearLayout fragTeamSales;

  private FragmentTeamSalesBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableListView expandableListViewSales, @NonNull LinearLayout fragTeamSales) {
    this.rootView = rootView;
    this.expandableListViewSales = expandableListViewSales;
    this.fragTeamSales = fragTeamSales;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamSalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false so the call returns this layout's root rather than parent.
    // parent still supplies layout params, and attaching, which needs a non-null parent, is done
    // by hand below.
    View root = inflater.inflate(R.layout.fragment_team_sales, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamSalesBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.expandableListViewSales;
      ExpandableListView expandableListViewSales = ViewBindings.findChildViewById(rootView, id);
      if (expandableListViewSales == null) {
        break missingId;
      }

      LinearLayout fragTeamSales = (LinearLayout) rootView;

      return new FragmentTeamSalesBinding((LinearLayout) rootView, expandableListViewSales,
          fragTeamSales);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
