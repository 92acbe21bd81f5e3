/*
 * Binds the item_case_button layout, exposing its root ConstraintLayout and the single
 * AppCompatButton inside it. Inflation goes through bind, which finds btn_case by id and either
 * returns a binding holding both references or throws with the missing id's name.
 */
package com.pelmenix.tasksandcases.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmenix.tasksandcases.R;

public final class ItemCaseButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCase;

  private ItemCaseButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCase) {
    this.rootView = rootView;
    this.btnCase = btnCase;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCaseButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCaseButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can derive layout params. Attaching is left to the
    // next step, so the return is always the item's own root.
    View root = inflater.inflate(R.layout.item_case_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCaseButtonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The single lookup still sets id before searching, so the failure path below can report
    // btn_case by name.
    missingId: {
      id = R.id.btn_case;
      AppCompatButton btnCase = ViewBindings.findChildViewById(rootView, id);
      if (btnCase == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // fails here with ClassCastException.
      return new ItemCaseButtonBinding((ConstraintLayout) rootView, btnCase);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
