/*
 * Gives typed access to the selection screen layout: a ConstraintLayout root holding a
 * CCIBezierFooterView, two buttons, three nested containers, three images, four spinners, three
 * text views and a StatusBarSizeView. Either inflate overload builds the layout and passes its
 * root to bind, which resolves all seventeen children by ID in field order. The first child not
 * found ends the search with a NullPointerException naming its ID, so a returned binding never
 * holds a null field. getRoot exposes the root for display.
 */
package com.zalnoria.fmtmanagers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmenix.feature.core.ui.StatusBarSizeView;
import com.google.android.material.button.MaterialButton;
import com.zalnoria.fmtmanagers.android.R;
import com.zalnoria.fmtmanagers.utils.CCIBezierFooterView;

@SuppressWarnings({"ResultOfMethodCallIgnored"})
public final class ActivitySelectionBinding implements ViewBinding {
  // Typed as ConstraintLayout by the cast in bind and handed out only through getRoot.
  @NonNull
  private final ConstraintLayout rootView;

  // Each of the seventeen view fields is final and set once by the constructor, so a binding keeps
  // pointing at the same views for its whole life.
  @NonNull
  public final CCIBezierFooterView backgroundFooter;

  @NonNull
  public final MaterialButton btnGo;

  @NonNull
  public final MaterialButton btnNearbyOutlets;

  // The containers are found by ID like any leaf view. Nesting does not change the lookup, which
  // searches the whole tree under the root.
  @NonNull
  public final ConstraintLayout containerAutoNearBy;

  @NonNull
  public final ConstraintLayout containerChangeCountry;

  @NonNull
  public final ConstraintLayout containerGoToTheField;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatImageView loginCciLogo;

  // bind's lookup takes its type from the receiving variable. A layout that puts a different view
  // class at a spinner ID therefore fails with ClassCastException in bind, rather than with the
  // missing-view error.
  @NonNull
  public final AppCompatSpinner spnAsm;

  @NonNull
  public final AppCompatSpinner spnCountry;

  @NonNull
  public final AppCompatSpinner spnSalesCenter;

  @NonNull
  public final AppCompatSpinner spnSd;

  @NonNull
  public final AppCompatTextView tvChangeCountry;

  @NonNull
  public final AppCompatTextView tvGoToTheField;

  @NonNull
  public final AppCompatTextView tvOr;

  @NonNull
  public final StatusBarSizeView viewStatusBar;

  // Private so bind is the only caller. The argument order must match bind's call exactly, because
  // several parameters share a type, such as the four spinners, and a swap would still compile.
  private ActivitySelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CCIBezierFooterView backgroundFooter, @NonNull MaterialButton btnGo,
      @NonNull MaterialButton btnNearbyOutlets, @NonNull ConstraintLayout containerAutoNearBy,
      @NonNull ConstraintLayout containerChangeCountry,
      @NonNull ConstraintLayout containerGoToTheField, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivLogo, @NonNull AppCompatImageView loginCciLogo,
      @NonNull AppCompatSpinner spnAsm, @NonNull AppCompatSpinner spnCountry,
      @NonNull AppCompatSpinner spnSalesCenter, @NonNull AppCompatSpinner spnSd,
      @NonNull AppCompatTextView tvChangeCountry, @NonNull AppCompatTextView tvGoToTheField,
      @NonNull AppCompatTextView tvOr, @NonNull StatusBarSizeView viewStatusBar) {
    this.rootView = rootView;
    this.backgroundFooter = backgroundFooter;
    this.btnGo = btnGo;
    this.btnNearbyOutlets = btnNearbyOutlets;
    this.containerAutoNearBy = containerAutoNearBy;
    this.containerChangeCountry = containerChangeCountry;
    this.containerGoToTheField = containerGoToTheField;
    this.ivBack = ivBack;
    this.ivLogo = ivLogo;
    this.loginCciLogo = loginCciLogo;
    this.spnAsm = spnAsm;
    this.spnCountry = spnCountry;
    this.spnSalesCenter = spnSalesCenter;
    this.spnSd = spnSd;
    this.tvChangeCountry = tvChangeCountry;
    this.tvGoToTheField = tvGoToTheField;
    this.tvOr = tvOr;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no container, the root gets no parent layout parameters and stays detached until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed to LayoutInflater only to build fitting layout parameters. attachToRoot is
    // false, so the returned view is the layout root and is attached at most once, below.
    View root = inflater.inflate(R.layout.activity_selection, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, before any view
      // is bound.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectionBinding bind(@NonNull View rootView) {
    // id is set before every lookup so that, after a break, it names the view that was not found.
    int id;
    missingId: {
      // Lookups follow field order and stop at the first null: with spnCountry and tvOr both
      // missing, only spn_country appears in the message.
      id = R.id.background_footer;
      CCIBezierFooterView backgroundFooter = ViewBindings.findChildViewById(rootView, id);
      if (backgroundFooter == null) {
        break missingId;
      }

      id = R.id.btn_go;
      MaterialButton btnGo = ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.btn_nearby_outlets;
      MaterialButton btnNearbyOutlets = ViewBindings.findChildViewById(rootView, id);
      if (btnNearbyOutlets == null) {
        break missingId;
      }

      id = R.id.container_auto_near_by;
      ConstraintLayout containerAutoNearBy = ViewBindings.findChildViewById(rootView, id);
      if (containerAutoNearBy == null) {
        break missingId;
      }

      id = R.id.container_change_country;
      ConstraintLayout containerChangeCountry = ViewBindings.findChildViewById(rootView, id);
      if (containerChangeCountry == null) {
        break missingId;
      }

      id = R.id.container_go_to_the_field;
      ConstraintLayout containerGoToTheField = ViewBindings.findChildViewById(rootView, id);
      if (containerGoToTheField == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.login_cci_logo;
      AppCompatImageView loginCciLogo = ViewBindings.findChildViewById(rootView, id);
      if (loginCciLogo == null) {
        break missingId;
      }

      id = R.id.spn_asm;
      AppCompatSpinner spnAsm = ViewBindings.findChildViewById(rootView, id);
      if (spnAsm == null) {
        break missingId;
      }

      id = R.id.spn_country;
      AppCompatSpinner spnCountry = ViewBindings.findChildViewById(rootView, id);
      if (spnCountry == null) {
        break missingId;
      }

      id = R.id.spn_sales_center;
      AppCompatSpinner spnSalesCenter = ViewBindings.findChildViewById(rootView, id);
      if (spnSalesCenter == null) {
        break missingId;
      }

      id = R.id.spn_sd;
      AppCompatSpinner spnSd = ViewBindings.findChildViewById(rootView, id);
      if (spnSd == null) {
        break missingId;
      }

      id = R.id.tv_change_country;
      AppCompatTextView tvChangeCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeCountry == null) {
        break missingId;
      }

      id = R.id.tv_go_to_the_field;
      AppCompatTextView tvGoToTheField = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToTheField == null) {
        break missingId;
      }

      id = R.id.tv_or;
      AppCompatTextView tvOr = ViewBindings.findChildViewById(rootView, id);
      if (tvOr == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      StatusBarSizeView viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The cast still needs rootView to be
      // this layout's ConstraintLayout root.
      return new ActivitySelectionBinding((ConstraintLayout) rootView, backgroundFooter, btnGo,
          btnNearbyOutlets, containerAutoNearBy, containerChangeCountry, containerGoToTheField,
          ivBack, ivLogo, loginCciLogo, spnAsm, spnCountry, spnSalesCenter, spnSd, tvChangeCountry,
          tvGoToTheField, tvOr, viewStatusBar);
    }
    // getResourceName converts the numeric ID into its package:type/entry form for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
