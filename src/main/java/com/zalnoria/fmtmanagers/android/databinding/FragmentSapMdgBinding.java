/*
 * Wraps the views of the fragment_sap_mdg layout: a message label, a RecyclerView and an
 * AppToolbar under a FrameLayout root. Callers either inflate the layout, which then delegates to
 * bind, or call bind on a view they already have. bind resolves every child by id and builds the
 * holder only when all three are present, so the public fields are set once and are never null
 * afterwards.
 */
package com.zalnoria.fmtmanagers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmenix.feature.core.ui.toolbar.AppToolbar;
import com.zalnoria.fmtmanagers.android.R;

public final class FragmentSapMdgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView noDataMessage;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final AppToolbar toolbar;

  private FragmentSapMdgBinding(@NonNull FrameLayout rootView, @NonNull TextView noDataMessage,
      @NonNull RecyclerView rvData, @NonNull AppToolbar toolbar) {
    this.rootView = rootView;
    this.noDataMessage = noDataMessage;
    this.rvData = rvData;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSapMdgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSapMdgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout parameters, with attach set to false, and
    // attaching is done by hand below so one path serves both cases. With attachToParent true,
    // parent must not be null or addView fails.
    View root = inflater.inflate(R.layout.fragment_sap_mdg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSapMdgBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception below.
    int id;
    missingId: {
      id = R.id.no_data_message;
      TextView noDataMessage = ViewBindings.findChildViewById(rootView, id);
      if (noDataMessage == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout with another root type fails here with
      // ClassCastException.
      return new FragmentSapMdgBinding((FrameLayout) rootView, noDataMessage, rvData, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
