/*
 * Gives typed access to the country selection screen's text field and country list under a
 * ConstraintLayout root. inflate builds the hierarchy from the layout resource and passes it to
 * bind. bind looks up both children by id in a fixed order and either constructs the binding or
 * throws with the name of the missing view.
 */
package com.zalnoria.fmtmanagers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnoria.fmtmanagers.android.R;

public final class FragmentLiveViewCountrySelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etCountrySelection;

  @NonNull
  public final RecyclerView rvCountries;

  private FragmentLiveViewCountrySelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etCountrySelection, @NonNull RecyclerView rvCountries) {
    this.rootView = rootView;
    this.etCountrySelection = etCountrySelection;
    this.rvCountries = rvCountries;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveViewCountrySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. When parent is non-null, it still lets
   * the inflater derive layout params for the root before any manual addView.
   */
  @NonNull
  public static FragmentLiveViewCountrySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_live_view_country_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveViewCountrySelectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in order, edit text first and then the list. If both are absent, the message
    // names et_country_selection, because the first break wins and the list lookup never runs.
    missingId: {
      id = R.id.et_country_selection;
      AppCompatEditText etCountrySelection = ViewBindings.findChildViewById(rootView, id);
      if (etCountrySelection == null) {
        break missingId;
      }

      id = R.id.rv_countries;
      RecyclerView rvCountries = ViewBindings.findChildViewById(rootView, id);
      if (rvCountries == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a ConstraintLayout; any other root type
      // throws ClassCastException here instead of the missing-view error.
      return new FragmentLiveViewCountrySelectionBinding((ConstraintLayout) rootView,
          etCountrySelection, rvCountries);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message
    // identifies the layout id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
