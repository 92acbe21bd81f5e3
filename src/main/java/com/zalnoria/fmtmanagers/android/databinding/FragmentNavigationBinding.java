/*
 * Binds the fragment_navigation layout, a ConstraintLayout holding a Google Maps MapView and an
 * AppCompatTextView, and gives typed access to both. inflate turns the resource into a view tree,
 * and bind checks mapView and then text3dNavigation, throwing a NullPointerException that names
 * the first id missing.
 */
package com.zalnoria.fmtmanagers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.zalnoria.fmtmanagers.android.R;

public final class FragmentNavigationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding only exposes the MapView; the Maps SDK expects the host to forward lifecycle calls
   * such as onCreate, onResume and onDestroy to it, and nothing here does that.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final AppCompatTextView text3dNavigation;

  private FragmentNavigationBinding(@NonNull ConstraintLayout rootView, @NonNull MapView mapView,
      @NonNull AppCompatTextView text3dNavigation) {
    this.rootView = rootView;
    this.mapView = mapView;
    this.text3dNavigation = text3dNavigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; with attachToParent true the root is added by
    // addView, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.fragment_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNavigationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.text3dNavigation;
      AppCompatTextView text3dNavigation = ViewBindings.findChildViewById(rootView, id);
      if (text3dNavigation == null) {
        break missingId;
      }

      // Created only when both lookups succeeded; the root must be a ConstraintLayout for the cast
      // to pass.
      return new FragmentNavigationBinding((ConstraintLayout) rootView, mapView,
          text3dNavigation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
