/*
 * Binds the fragment_team_field_tracking layout: a LinearLayout root containing a search field, a
 * ListView and two text labels. inflate creates the tree and passes it to bind, which resolves the
 * four children by id in a fixed order. The holder is constructed only after all lookups succeed;
 * the first absent id ends the walk with a NullPointerException naming it.
 */
package com.zalnoria.fmtmanagers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnoria.fmtmanagers.android.R;

public final class FragmentTeamFieldTrackingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtSearchTracking;

  @NonNull
  public final ListView listviewFieldTracking;

  @NonNull
  public final TextView text3dNavigation;

  @NonNull
  public final TextView textViewRefresh;

  private FragmentTeamFieldTrackingBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtSearchTracking, @NonNull ListView listviewFieldTracking,
      @NonNull TextView text3dNavigation, @NonNull TextView textViewRefresh) {
    this.rootView = rootView;
    this.edtSearchTracking = edtSearchTracking;
    this.listviewFieldTracking = listviewFieldTracking;
    this.text3dNavigation = text3dNavigation;
    this.textViewRefresh = textViewRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamFieldTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamFieldTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_team_field_tracking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamFieldTrackingBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception below.
    int id;
    // Every break from this block jumps straight to the exception code after it, with id still set
    // to the view that was just not found; the normal exit is the return at the block's end.
    missingId: {
      id = R.id.edt_search_tracking;
      EditText edtSearchTracking = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchTracking == null) {
        break missingId;
      }

      id = R.id.listview_field_tracking;
      ListView listviewFieldTracking = ViewBindings.findChildViewById(rootView, id);
      if (listviewFieldTracking == null) {
        break missingId;
      }

      // text3dNavigation shares its id with the same-named field in the visit-map binding, but
      // each lookup searches only below its own root.
      id = R.id.text3dNavigation;
      TextView text3dNavigation = ViewBindings.findChildViewById(rootView, id);
      if (text3dNavigation == null) {
        break missingId;
      }

      id = R.id.textViewRefresh;
      TextView textViewRefresh = ViewBindings.findChildViewById(rootView, id);
      if (textViewRefresh == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type fails with ClassCastException rather
      // than the missing-view message.
      return new FragmentTeamFieldTrackingBinding((LinearLayout) rootView, edtSearchTracking,
          listviewFieldTracking, text3dNavigation, textViewRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
