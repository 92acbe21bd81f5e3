/*
 * Wraps the nested_fragment_picos layout in a holder for its root LinearLayout and its one
 * ListView. inflate builds the view tree from the layout resource and passes the root to bind.
 * bind finds listview_picos under that root and returns a holder only when the list is present.
 * Callers then use listviewPicos directly instead of searching by id.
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

public final class NestedFragmentPicosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listviewPicos;

  private NestedFragmentPicosBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listviewPicos) {
    this.rootView = rootView;
    this.listviewPicos = listviewPicos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NestedFragmentPicosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NestedFragmentPicosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root from the parent's
    // layout params without adding it. Attaching is left to the next step, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.nested_fragment_picos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NestedFragmentPicosBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.listview_picos;
      ListView listviewPicos = ViewBindings.findChildViewById(rootView, id);
      if (listviewPicos == null) {
        break missingId;
      }

      return new NestedFragmentPicosBinding((LinearLayout) rootView, listviewPicos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
