/*
 * Binds the fragment_outlet_list layout, an outlet list with a search field, a map container and
 * an add button, to typed fields. inflate builds the tree and passes its root to bind. bind looks
 * up ten required children in field order and fails on the first absent one. fragOutletList is the
 * root LinearLayout itself, so bind fills eleven public fields from ten lookups, and every field
 * is non-null once an instance exists.
 */
package com.zalnoria.fmtmanagers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalnoria.fmtmanagers.android.R;

public final class FragmentOutletListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton btnAddNewCustomer;

  @NonNull
  public final EditText edtSearchOutlet;

  @NonNull
  public final AppCompatImageView filterByTrade;

  @NonNull
  public final LinearLayout fragOutletList;

  @NonNull
  public final FrameLayout fragmentOutletListFlMapContainer;

  @NonNull
  public final ListView listviewOutlet;

  @NonNull
  public final RelativeLayout outletMapLayout;

  @NonNull
  public final LinearLayout search;

  @NonNull
  public final Button searchAreaButton;

  @NonNull
  public final TextView tvNotFound;

  @NonNull
  public final View view;

  /**
   * Only bind calls this, and only after every lookup has succeeded.
   */
  private FragmentOutletListBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton btnAddNewCustomer, @NonNull EditText edtSearchOutlet,
      @NonNull AppCompatImageView filterByTrade, @NonNull LinearLayout fragOutletList,
      @NonNull FrameLayout fragmentOutletListFlMapContainer, @NonNull ListView listviewOutlet,
      @NonNull RelativeLayout outletMapLayout, @NonNull LinearLayout search,
      @NonNull Button searchAreaButton, @NonNull TextView tvNotFound, @NonNull View view) {
    this.rootView = rootView;
    this.btnAddNewCustomer = btnAddNewCustomer;
    this.edtSearchOutlet = edtSearchOutlet;
    this.filterByTrade = filterByTrade;
    this.fragOutletList = fragOutletList;
    this.fragmentOutletListFlMapContainer = fragmentOutletListFlMapContainer;
    this.listviewOutlet = listviewOutlet;
    this.outletMapLayout = outletMapLayout;
    this.search = search;
    this.searchAreaButton = searchAreaButton;
    this.tvNotFound = tvNotFound;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOutletListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout params from, so layout_
    // attributes on the root are not applied until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOutletListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the root is added explicitly below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_outlet_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOutletListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before the search, so a break leaves id on the view that was absent;
    // e.g. if filterByTrade is missing, the two earlier views were found and the message names
    // filterByTrade.
    missingId: {
      id = R.id.btn_add_new_customer;
      // The declared type fixes the generic return, so a view of a different class under this id
      // throws ClassCastException on this line.
      FloatingActionButton btnAddNewCustomer = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNewCustomer == null) {
        break missingId;
      }

      id = R.id.edt_search_outlet;
      EditText edtSearchOutlet = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchOutlet == null) {
        break missingId;
      }

      id = R.id.filterByTrade;
      AppCompatImageView filterByTrade = ViewBindings.findChildViewById(rootView, id);
      if (filterByTrade == null) {
        break missingId;
      }

      // Not a lookup: the root cast throws ClassCastException if the layout's root is not a
      // LinearLayout.
      LinearLayout fragOutletList = (LinearLayout) rootView;

      id = R.id.fragmentOutletList_flMapContainer;
      FrameLayout fragmentOutletListFlMapContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOutletListFlMapContainer == null) {
        break missingId;
      }

      id = R.id.listview_outlet;
      ListView listviewOutlet = ViewBindings.findChildViewById(rootView, id);
      if (listviewOutlet == null) {
        break missingId;
      }

      id = R.id.outlet_map_layout;
      RelativeLayout outletMapLayout = ViewBindings.findChildViewById(rootView, id);
      if (outletMapLayout == null) {
        break missingId;
      }

      id = R.id.search;
      LinearLayout search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_area_button;
      Button searchAreaButton = ViewBindings.findChildViewById(rootView, id);
      if (searchAreaButton == null) {
        break missingId;
      }

      id = R.id.tvNotFound;
      TextView tvNotFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNotFound == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Arguments are positional; fragOutletList and search are both LinearLayout, so swapping
      // them would compile yet bind the wrong views.
      return new FragmentOutletListBinding((LinearLayout) rootView, btnAddNewCustomer,
          edtSearchOutlet, filterByTrade, fragOutletList, fragmentOutletListFlMapContainer,
          listviewOutlet, outletMapLayout, search, searchAreaButton, tvNotFound, view);
    }
    // Only reached through a break; the resource name identifies which required view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
