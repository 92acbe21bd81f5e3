/*
 * Binds the fragment_penetration_area layout. inflate creates the tree and passes its root to
 * bind, which requires the single list child and returns a holder. fragPenetration is the root
 * LinearLayout itself.
 */
package com.zalnoria.fmtmanagers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnoria.fmtmanagers.android.R;

public final class FragmentPenetrationAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fragPenetration;

  @NonNull
  public final ListView listviewPenetration;

  private FragmentPenetrationAreaBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragPenetration, @NonNull ListView listviewPenetration) {
    this.rootView = rootView;
    this.fragPenetration = fragPenetration;
    this.listviewPenetration = listviewPenetration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPenetrationAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPenetrationAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only gives the root layout params; attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_penetration_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPenetrationAreaBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a non-LinearLayout root throws ClassCastException
    // even when the list exists.
    LinearLayout fragPenetration = (LinearLayout) rootView;

    // With only one required child, a plain if replaces the labeled-block pattern used for several
    // lookups.
    int id = R.id.listview_penetration;
    ListView listviewPenetration = ViewBindings.findChildViewById(rootView, id);
    if (listviewPenetration == null) {
      // The resource name makes the message name the missing list view.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentPenetrationAreaBinding((LinearLayout) rootView, fragPenetration,
        listviewPenetration);
  }
}
