/*
 * Gives typed access to the layout_autocompletetextview layout: a FrameLayout root with one
 * TextView inside it. inflate creates the tree and calls bind. bind either returns a binding
 * holding that TextView or throws a NullPointerException naming its ID.
 */
package com.zalnoria.fmtmanagers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnoria.fmtmanagers.android.R;

public final class LayoutAutocompletetextviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvAutoCompletePopup;

  private LayoutAutocompletetextviewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvAutoCompletePopup) {
    this.rootView = rootView;
    this.tvAutoCompletePopup = tvAutoCompletePopup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAutocompletetextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAutocompletetextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the root itself, so bind gets the FrameLayout and not
    // the parent.
    View root = inflater.inflate(R.layout.layout_autocompletetextview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAutocompletetextviewBinding bind(@NonNull View rootView) {
    // Reports the ID of the child view if it is missing.
    int id;
    // With one lookup there is only one possible ID to report. The search covers the root's
    // descendants but not the root itself.
    missingId: {
      id = R.id.tvAutoCompletePopup;
      TextView tvAutoCompletePopup = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoCompletePopup == null) {
        break missingId;
      }

      return new LayoutAutocompletetextviewBinding((FrameLayout) rootView, tvAutoCompletePopup);
    }
    // Converts the ID to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
