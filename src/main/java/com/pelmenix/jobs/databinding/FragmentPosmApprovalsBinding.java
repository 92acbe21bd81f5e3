/*
 * Binds the POSM approvals layout, whose only required child is the RecyclerView rvPosmApprovals,
 * and refuses to build the binding if that view is missing.
 */
package com.pelmenix.jobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmenix.jobs.R;

public final class FragmentPosmApprovalsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by R.id.rvPosmApprovals; a view of another class under that id throws ClassCastException
   * during bind.
   */
  @NonNull
  public final RecyclerView rvPosmApprovals;

  private FragmentPosmApprovalsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvPosmApprovals) {
    this.rootView = rootView;
    this.rvPosmApprovals = rvPosmApprovals;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPosmApprovalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPosmApprovalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params; the inflater never attaches the view itself.
    View root = inflater.inflate(R.layout.fragment_posm_approvals, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPosmApprovalsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rvPosmApprovals;
      RecyclerView rvPosmApprovals = ViewBindings.findChildViewById(rootView, id);
      if (rvPosmApprovals == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a ConstraintLayout throws ClassCastException
      // after the list has been found.
      return new FragmentPosmApprovalsBinding((ConstraintLayout) rootView, rvPosmApprovals);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
