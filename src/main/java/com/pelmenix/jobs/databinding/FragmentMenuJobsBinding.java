/*
 * Binds the jobs menu layout, whose root is a NestedScrollView holding a logo image and a menu
 * list. inflate builds the tree and passes it to bind. bind finds both children by id and throws
 * with the missing id's resource name if either is absent.
 */
package com.pelmenix.jobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmenix.jobs.R;

public final class FragmentMenuJobsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final RecyclerView rvMenu;

  private FragmentMenuJobsBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView ivLogo, @NonNull RecyclerView rvMenu) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.rvMenu = rvMenu;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuJobsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so getRoot() must be attached by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuJobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the returned view this layout's NestedScrollView root
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_menu_jobs, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if asked to attach with a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuJobsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.rv_menu;
      RecyclerView rvMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvMenu == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed and throws ClassCastException if the
      // root is not a NestedScrollView.
      return new FragmentMenuJobsBinding((NestedScrollView) rootView, ivLogo, rvMenu);
    }
    // id is the one whose lookup failed; for example, a missing rv_menu gives a message ending in
    // "id/rv_menu".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
