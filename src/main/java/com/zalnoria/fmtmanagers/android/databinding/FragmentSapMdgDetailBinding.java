/*
 * Holds the views of the fragment_sap_mdg_detail layout, a ConstraintLayout screen with a button
 * row, a reject-reason field, a list, a scroll view, a toolbar and an included detail block.
 * inflate builds the layout and hands it to bind. bind looks up each child by id in a fixed order,
 * wraps the included block in its own ItemSapMdgDetailInfoBinding, and constructs the holder only
 * after every lookup succeeds. The first id found missing stops the walk and is named in the
 * thrown NullPointerException.
 */
package com.zalnoria.fmtmanagers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmenix.feature.core.ui.toolbar.AppToolbar;
import com.zalnoria.fmtmanagers.android.R;

public final class FragmentSapMdgDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonArea;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ItemSapMdgDetailInfoBinding detail;

  @NonNull
  public final AppCompatEditText rejectReason;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppToolbar toolbar;

  private FragmentSapMdgDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonArea, @NonNull ConstraintLayout content,
      @NonNull ItemSapMdgDetailInfoBinding detail, @NonNull AppCompatEditText rejectReason,
      @NonNull RecyclerView rvData, @NonNull NestedScrollView scrollView,
      @NonNull AppToolbar toolbar) {
    this.rootView = rootView;
    this.buttonArea = buttonArea;
    this.content = content;
    this.detail = detail;
    this.rejectReason = rejectReason;
    this.rvData = rvData;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSapMdgDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSapMdgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, and the explicit addView below
    // does it instead. That call requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sap_mdg_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSapMdgDetailBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception below.
    int id;
    missingId: {
      id = R.id.button_area;
      LinearLayout buttonArea = ViewBindings.findChildViewById(rootView, id);
      if (buttonArea == null) {
        break missingId;
      }

      // content is the root view itself, cast rather than searched for, so content and getRoot()
      // return the same object. This step leaves id unchanged, so a root of another type fails
      // with ClassCastException instead of the missing-view message.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.detail;
      View detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }
      // The found view is handed to the nested binding's own bind, so the included layout's
      // children are checked by that class; anything it throws passes through this method
      // uncaught.
      ItemSapMdgDetailInfoBinding binding_detail = ItemSapMdgDetailInfoBinding.bind(detail);

      id = R.id.reject_reason;
      AppCompatEditText rejectReason = ViewBindings.findChildViewById(rootView, id);
      if (rejectReason == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentSapMdgDetailBinding((ConstraintLayout) rootView, buttonArea, content,
          binding_detail, rejectReason, rvData, scrollView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
