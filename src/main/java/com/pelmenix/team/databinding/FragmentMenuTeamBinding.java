package com.pelmenix.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmenix.team.R;

/**
 * Binding for fragment_menu_team: a LinearLayout root holding the team menu list (rvMenuTeam).
 */
public final class FragmentMenuTeamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMenuTeam;

  private FragmentMenuTeamBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvMenuTeam) {
    this.rootView = rootView;
    this.rvMenuTeam = rvMenuTeam;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_menu_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuTeamBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_menu_team;
      RecyclerView rvMenuTeam = ViewBindings.findChildViewById(rootView, id);
      if (rvMenuTeam == null) {
        break missingId;
      }

      return new FragmentMenuTeamBinding((LinearLayout) rootView, rvMenuTeam);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
