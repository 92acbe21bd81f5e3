/*
 * Inflates or wraps the created-by-me tasks fragment layout and exposes its filter button, sort
 * header and task list as typed final fields. Both inflate overloads lead into bind. bind resolves
 * each child by id and builds the object only when all three are found. If one is missing, it
 * throws a NullPointerException that names it. The sort header is an included layout, so its root
 * view goes to LayoutHeaderCreatedByMeTasksBinding.bind and is kept as that nested binding instead
 * of a raw view.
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

public final class FragmentCreatedByMeTasksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton fabFilter;

  @NonNull
  public final LayoutHeaderCreatedByMeTasksBinding layoutSort;

  @NonNull
  public final RecyclerView rvCreatedByMeTasks;

  private FragmentCreatedByMeTasksBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton fabFilter, @NonNull LayoutHeaderCreatedByMeTasksBinding layoutSort,
      @NonNull RecyclerView rvCreatedByMeTasks) {
    this.rootView = rootView;
    this.fabFilter = fabFilter;
    this.layoutSort = layoutSort;
    this.rvCreatedByMeTasks = rvCreatedByMeTasks;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreatedByMeTasksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreatedByMeTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root can take layout params from it, while false keeps the
    // returned view the layout's own root. Attaching happens separately below, so when
    // attachToParent is true the parent must not be null.
    View root = inflater.inflate(R.layout.fragment_created_by_me_tasks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreatedByMeTasksBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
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
      LayoutHeaderCreatedByMeTasksBinding binding_layoutSort = LayoutHeaderCreatedByMeTasksBinding.bind(layoutSort);

      id = R.id.rvCreatedByMeTasks;
      RecyclerView rvCreatedByMeTasks = ViewBindings.findChildViewById(rootView, id);
      if (rvCreatedByMeTasks == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast requires the layout's root to be a
      // ConstraintLayout, and any other root fails here with ClassCastException rather than the
      // missing-view error.
      return new FragmentCreatedByMeTasksBinding((ConstraintLayout) rootView, fabFilter,
          binding_layoutSort, rvCreatedByMeTasks);
    }
    // Reached only through a break, so id is the first absent view in lookup order.
    // getResourceName turns that number back into package:type/entry form, such as
    // com.pelmenix.tasksandcases:id/rvCreatedByMeTasks, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
