/*
 * Binds the views of the item_parent_team_cases layout to typed fields so callers reach them
 * without repeated id lookups. Both inflate methods finish in bind, which can also take a root
 * inflated elsewhere. bind looks up three child views by id, casts the root to LinearLayout and
 * stores all four in final fields. At the first absent child it stops and throws, naming that id.
 */
package com.zalnoria.fmtmanagers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnoria.fmtmanagers.android.R;

public final class ItemParentTeamCasesBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot; the three public fields hold views that
   * bind found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageVisitlistArrow;

  @NonNull
  public final LinearLayout layoutChildTitleArea;

  @NonNull
  public final TextView teamCasesSellerName;

  private ItemParentTeamCasesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageVisitlistArrow, @NonNull LinearLayout layoutChildTitleArea,
      @NonNull TextView teamCasesSellerName) {
    this.rootView = rootView;
    this.imageVisitlistArrow = imageVisitlistArrow;
    this.layoutChildTitleArea = layoutChildTitleArea;
    this.teamCasesSellerName = teamCasesSellerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParentTeamCasesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParentTeamCasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater give the root layout params from it, while attaching
    // happens separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_parent_team_cases, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParentTeamCasesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every break lands after this block on the throw; a complete pass leaves only through the
    // return inside it.
    missingId: {
      id = R.id.image_visitlist_arrow;
      ImageView imageVisitlistArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageVisitlistArrow == null) {
        break missingId;
      }

      id = R.id.layout_child_title_area;
      LinearLayout layoutChildTitleArea = ViewBindings.findChildViewById(rootView, id);
      if (layoutChildTitleArea == null) {
        break missingId;
      }

      id = R.id.team_cases_seller_name;
      TextView teamCasesSellerName = ViewBindings.findChildViewById(rootView, id);
      if (teamCasesSellerName == null) {
        break missingId;
      }

      return new ItemParentTeamCasesBinding((LinearLayout) rootView, imageVisitlistArrow,
          layoutChildTitleArea, teamCasesSellerName);
    }
    // id still holds the lookup that failed, so if the second one breaks the message names
    // layout_child_title_area, in the package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
