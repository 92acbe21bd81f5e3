/*
 * Binds the fragment_assigned_to_me_tasks layout: a filter image button, a recycler view of tasks
 * and an included sort header that is wrapped in its own LayoutHeaderAssignedToMeTasksBinding.
 * inflate creates the root, optionally attaches it, then calls bind, which resolves the three
 * children in order and throws NullPointerException naming the first missing id. A returned
 * binding therefore has all three fields set, with the header reached through its nested binding
 * rather than as a raw view.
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

public final class FragmentAssignedToMeTasksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton fabFilter;

  /**
   * Holds the header's binding object, not the included view, so callers go through layoutSort's
   * own fields for the header's controls.
   */
  @NonNull
  public final LayoutHeaderAssignedToMeTasksBinding layoutSort;

  @NonNull
  public final RecyclerView rvAssignedToMeTasks;

  private FragmentAssignedToMeTasksBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton fabFilter,
      @NonNull LayoutHeaderAssignedToMeTasksBinding layoutSort,
      @NonNull RecyclerView rvAssignedToMeTasks) {
    this.rootView = rootView;
    this.fabFilter = fabFilter;
    this.layoutSort = layoutSort;
    this.rvAssignedToMeTasks = rvAssignedToMeTasks;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssignedToMeTasksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssignedToMeTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when attachToParent is true; the root is added afterwards, so
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_assigned_to_me_tasks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssignedToMeTasksBinding bind(@NonNull View rootView) {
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
      // The included view is handed to the header binding's bind only after the null check above;
      // any check of the views inside it belongs to that bind, not to this labeled block.
      LayoutHeaderAssignedToMeTasksBinding layoutSortBinding = LayoutHeaderAssignedToMeTasksBinding.bind(layoutSort);

      id = R.id.rvAssignedToMeTasks;
      RecyclerView rvAssignedToMeTasks = ViewBindings.findChildViewById(rootView, id);
      if (rvAssignedToMeTasks == null) {
        break missingId;
      }

      return new FragmentAssignedToMeTasksBinding((ConstraintLayout) rootView, fabFilter,
          layoutSortBinding, rvAssignedToMeTasks);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
