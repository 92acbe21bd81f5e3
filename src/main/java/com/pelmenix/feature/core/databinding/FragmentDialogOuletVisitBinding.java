/*
 * Binds the fragment_dialog_oulet_visit layout, whose ConstraintLayout root holds a cancel
 * control, a return-to-visit Button, a divider and three text views for outlet id, outlet name and
 * visit info. Either inflate overload hands the inflated root to bind. bind resolves all six
 * children in a fixed order and returns a binding only when every one of them exists. Callers then
 * read the public final fields directly and use getRoot for the view to place on screen.
 */
package com.pelmenix.feature.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmenix.feature.core.R;

public final class FragmentDialogOuletVisitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnCancel;

  @NonNull
  public final Button btnReturnToVisit;

  /**
   * Typed as plain View, so any widget type under id divider is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView tvOutletId;

  @NonNull
  public final AppCompatTextView tvOutletName;

  @NonNull
  public final AppCompatTextView tvVisitInfo;

  private FragmentDialogOuletVisitBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnCancel, @NonNull Button btnReturnToVisit, @NonNull View divider,
      @NonNull AppCompatTextView tvOutletId, @NonNull AppCompatTextView tvOutletName,
      @NonNull AppCompatTextView tvVisitInfo) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnReturnToVisit = btnReturnToVisit;
    this.divider = divider;
    this.tvOutletId = tvOutletId;
    this.tvOutletName = tvOutletName;
    this.tvVisitInfo = tvVisitInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogOuletVisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogOuletVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is left false so the inflater only uses parent for layout params. A true
    // attachToParent then adds the view, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dialog_oulet_visit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogOuletVisitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and the first missing id stops the block and is the only one
    // reported. For example, if tv_outlet_id and tv_visit_info are both absent, the message names
    // tv_outlet_id.
    missingId: {
      id = R.id.btn_cancel;
      LinearLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_return_to_visit;
      Button btnReturnToVisit = ViewBindings.findChildViewById(rootView, id);
      if (btnReturnToVisit == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_outlet_id;
      AppCompatTextView tvOutletId = ViewBindings.findChildViewById(rootView, id);
      if (tvOutletId == null) {
        break missingId;
      }

      id = R.id.tv_outlet_name;
      AppCompatTextView tvOutletName = ViewBindings.findChildViewById(rootView, id);
      if (tvOutletName == null) {
        break missingId;
      }

      id = R.id.tv_visit_info;
      AppCompatTextView tvVisitInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitInfo == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root must also be a ConstraintLayout for
      // the cast to pass.
      return new FragmentDialogOuletVisitBinding((ConstraintLayout) rootView, btnCancel,
          btnReturnToVisit, divider, tvOutletId, tvOutletName, tvVisitInfo);
    }
    // id holds the failed lookup's id here, because every break comes right after id is assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
