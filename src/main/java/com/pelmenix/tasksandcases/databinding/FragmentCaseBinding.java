/*
 * Binds the fragment_case layout, which has the same shape as the assigned-tasks screen: a filter
 * button, a cases recycler view and a sort header wrapped in LayoutHeaderCasesBinding. inflate
 * feeds bind, which checks fabFilter, layoutSort and rvCases in that order and throws
 * NullPointerException naming the first one absent. A successful result has all three fields set.
 */
package com.pelmenix.tasksandcases.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmenix.tasksandcases.R;

public final class FragmentCaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton fabFilter;

  /**
   * Typed as the header's binding rather than a View, so sort controls inside the header are
   * reached as layoutSort's fields.
   */
  @NonNull
  public final LayoutHeaderCasesBinding layoutSort;

  @NonNull
  public final RecyclerView rvCases;

  private FragmentCaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton fabFilter, @NonNull LayoutHeaderCasesBinding layoutSort,
      @NonNull RecyclerView rvCases) {
    this.rootView = rootView;
    this.fabFilter = fabFilter;
    this.layoutSort = layoutSort;
    this.rvCases = rvCases;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_case, parent, false);
    // When true, parent must be non-null; the view was inflated unattached and is added here by
    // hand.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fabFilter;
      AppCompatImageButton fabFilter = ViewBindings.findChildViewById(rootView, id);
      if (fabFilter == null) {
        break missingId;
      }

      id = R.id.layoutSort;
      View layoutSort = ViewBindings.findChildViewById(rootView, id);
      if (layoutSort == null) {
        break missingId;
      }
      // The nested binding is built between lookups, so a missing rvCases is only detected after
      // the header has already been bound.
      LayoutHeaderCasesBinding layoutSortBinding = LayoutHeaderCasesBinding.bind(layoutSort);

      id = R.id.rvCases;
      RecyclerView rvCases = ViewBindings.findChildViewById(rootView, id);
      if (rvCases == null) {
        break missingId;
      }

      return new FragmentCaseBinding((ConstraintLayout) rootView, fabFilter, layoutSortBinding,
          rvCases);
    }
    // id is the last value assigned above, the one whose lookup returned null, and getResourceName
    // gives it as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
