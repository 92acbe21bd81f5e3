/*
 * Gives typed access to the views of the fragment_main_menu_content layout so callers don't look
 * them up by id. A caller gets an instance through one of the two inflate methods, which turn the
 * layout resource into a view tree and hand it to bind, or by calling bind directly on a tree that
 * already exists. bind resolves the required ids in a fixed order, wraps three included badge
 * layouts in their own binding objects, and passes the results to the private constructor. getRoot
 * then returns the top ConstraintLayout that owns the whole tree, and a missing view makes bind
 * throw instead of returning a partly filled binding.
 */
package com.zalnoria.fmtmanagers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmenix.feature.core.databinding.LayoutMenuBadgeFailedBinding;
import com.pelmenix.feature.core.databinding.LayoutMenuBadgeLoadedBinding;
import com.pelmenix.feature.core.databinding.LayoutMenuBadgeLoadingBinding;
import com.pelmenix.feature.core.ui.StatusBarSizeView;
import com.zalnoria.fmtmanagers.android.R;
import com.zalnoria.fmtmanagers.utils.CCIBezierFooterView;

/**
 * Every field is final and set once in the constructor, so an instance stays tied to one view
 * tree; showing a second copy of the layout needs another inflate or bind call.
 */
public final class FragmentMainMenuContentBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout; bind casts its argument to this type, so a root of another class fails there
   * with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the custom footer class rather than View, so that class's own methods are reachable
   * without a cast.
   */
  @NonNull
  public final CCIBezierFooterView backgroundFooter;

  /**
   * Declared as plain View, unlike the CardView buttons, as are the iv and tv fields below, so
   * callers that need a subclass's methods must cast the stored view themselves.
   */
  @NonNull
  public final View btnCciNow;

  @NonNull
  public final CardView btnCoaching;

  @NonNull
  public final CardView btnDistributor;

  @NonNull
  public final View btnDrawer;

  @NonNull
  public final CardView btnJobs;

  @NonNull
  public final CardView btnMenuOutlet;

  @NonNull
  public final View btnNotification;

  @NonNull
  public final CardView btnSalesDashboard;

  @NonNull
  public final CardView btnSalesDashboardSingle;

  @NonNull
  public final CardView btnTeam;

  @NonNull
  public final View btnWalkingMan;

  /**
   * A FrameLayout found by its own id, container_badge, separately from the three badge bindings
   * that follow.
   */
  @NonNull
  public final FrameLayout containerBadge;

  /**
   * Holds a nested binding rather than a view: bind finds the view with id containerBadgeFailed
   * and passes it to LayoutMenuBadgeFailedBinding.bind, so the badge's inner views are reached
   * through this object.
   */
  @NonNull
  public final LayoutMenuBadgeFailedBinding containerBadgeFailed;

  /**
   * Nested binding built the same way from the view with id containerBadgeLoaded.
   */
  @NonNull
  public final LayoutMenuBadgeLoadedBinding containerBadgeLoaded;

  /**
   * Nested binding built the same way from the view with id containerBadgeLoading.
   */
  @NonNull
  public final LayoutMenuBadgeLoadingBinding containerBadgeLoading;

  @NonNull
  public final ConstraintLayout containerPrimary;

  @NonNull
  public final ConstraintLayout containerSecondary;

  @NonNull
  public final ConstraintLayout containerSecondarySingle;

  @NonNull
  public final CardView cvWelcome;

  /**
   * The Guideline fields let callers move ConstraintLayout guides at runtime through Guideline
   * setters such as setGuidelinePercent.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineHorizontal;

  @NonNull
  public final Guideline guidelineSecondary;

  @NonNull
  public final View ivDistributor;

  @NonNull
  public final View ivJobs;

  @NonNull
  public final View ivLogo;

  @NonNull
  public final View ivMenuOutlet;

  @NonNull
  public final View ivSalesDashboard;

  @NonNull
  public final View ivSalesDashboardSingle;

  @NonNull
  public final View ivTeam;

  @NonNull
  public final StatusBarSizeView spacerStatus;

  @NonNull
  public final View tvDistributor;

  @NonNull
  public final View tvJobs;

  @NonNull
  public final View tvMenuOutlet;

  @NonNull
  public final View tvSalesDashboard;

  @NonNull
  public final View tvSalesDashboardSingle;

  @NonNull
  public final View tvTeam;

  @NonNull
  public final View tvWelcomeDate;

  @NonNull
  public final View tvWelcomeMessage;

  @NonNull
  public final View tvWelcomeTitle;

  /**
   * Private, so instances come only from bind after it has null-checked each looked-up view; the
   * parameters are positional, so adding a view means changing this signature, the field list and
   * the call in bind together and in the same order.
   */
  private FragmentMainMenuContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CCIBezierFooterView backgroundFooter, @NonNull View btnCciNow,
      @NonNull CardView btnCoaching, @NonNull CardView btnDistributor, @NonNull View btnDrawer,
      @NonNull CardView btnJobs, @NonNull CardView btnMenuOutlet, @NonNull View btnNotification,
      @NonNull CardView btnSalesDashboard, @NonNull CardView btnSalesDashboardSingle,
      @NonNull CardView btnTeam, @NonNull View btnWalkingMan,
      @NonNull FrameLayout containerBadge,
      @NonNull LayoutMenuBadgeFailedBinding containerBadgeFailed,
      @NonNull LayoutMenuBadgeLoadedBinding containerBadgeLoaded,
      @NonNull LayoutMenuBadgeLoadingBinding containerBadgeLoading,
      @NonNull ConstraintLayout containerPrimary, @NonNull ConstraintLayout containerSecondary,
      @NonNull ConstraintLayout containerSecondarySingle, @NonNull CardView cvWelcome,
      @NonNull Guideline guideline, @NonNull Guideline guidelineHorizontal,
      @NonNull Guideline guidelineSecondary, @NonNull View ivDistributor, @NonNull View ivJobs,
      @NonNull View ivLogo, @NonNull View ivMenuOutlet, @NonNull View ivSalesDashboard,
      @NonNull View ivSalesDashboardSingle, @NonNull View ivTeam,
      @NonNull StatusBarSizeView spacerStatus, @NonNull View tvDistributor, @NonNull View tvJobs,
      @NonNull View tvMenuOutlet, @NonNull View tvSalesDashboard,
      @NonNull View tvSalesDashboardSingle, @NonNull View tvTeam, @NonNull View tvWelcomeDate,
      @NonNull View tvWelcomeMessage, @NonNull View tvWelcomeTitle) {
    this.rootView = rootView;
    this.backgroundFooter = backgroundFooter;
    this.btnCciNow = btnCciNow;
    this.btnCoaching = btnCoaching;
    this.btnDistributor = btnDistributor;
    this.btnDrawer = btnDrawer;
    this.btnJobs = btnJobs;
    this.btnMenuOutlet = btnMenuOutlet;
    this.btnNotification = btnNotification;
    this.btnSalesDashboard = btnSalesDashboard;
    this.btnSalesDashboardSingle = btnSalesDashboardSingle;
    this.btnTeam = btnTeam;
    this.btnWalkingMan = btnWalkingMan;
    this.containerBadge = containerBadge;
    this.containerBadgeFailed = containerBadgeFailed;
    this.containerBadgeLoaded = containerBadgeLoaded;
    this.containerBadgeLoading = containerBadgeLoading;
    this.containerPrimary = containerPrimary;
    this.containerSecondary = containerSecondary;
    this.containerSecondarySingle = containerSecondarySingle;
    this.cvWelcome = cvWelcome;
    this.guideline = guideline;
    this.guidelineHorizontal = guidelineHorizontal;
    this.guidelineSecondary = guidelineSecondary;
    this.ivDistributor = ivDistributor;
    this.ivJobs = ivJobs;
    this.ivLogo = ivLogo;
    this.ivMenuOutlet = ivMenuOutlet;
    this.ivSalesDashboard = ivSalesDashboard;
    this.ivSalesDashboardSingle = ivSalesDashboardSingle;
    this.ivTeam = ivTeam;
    this.spacerStatus = spacerStatus;
    this.tvDistributor = tvDistributor;
    this.tvJobs = tvJobs;
    this.tvMenuOutlet = tvMenuOutlet;
    this.tvSalesDashboard = tvSalesDashboard;
    this.tvSalesDashboardSingle = tvSalesDashboardSingle;
    this.tvTeam = tvTeam;
    this.tvWelcomeDate = tvWelcomeDate;
    this.tvWelcomeMessage = tvWelcomeMessage;
    this.tvWelcomeTitle = tvWelcomeTitle;
  }

  /**
   * Returns the view that was passed to bind; when the instance came from inflate with
   * attachToParent true, this view is already a child of that parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no parent to build layout params from and the root's
   * layout_ attributes in the XML are not turned into params before the caller adds the view to a
   * container.
   */
  @NonNull
  public static FragmentMainMenuContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Gives parent to the inflater only so the root gets layout params suited to that parent, and
   * passes false so the inflater does not attach it; attaching, if asked for, is left to the
   * addView below.
   */
  @NonNull
  public static FragmentMainMenuContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main_menu_content, parent, false);
    // With attachToParent true and a null parent, parent.addView throws NullPointerException, so
    // the flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind only searches under root, so its result is the same whether or not root was just added
    // to parent.
    return bind(root);
  }

  /**
   * Usable on a tree inflated elsewhere as long as its top view is a ConstraintLayout and it holds
   * every id checked below; since the lookups run in a fixed order, when several ids are missing
   * only the first in that order is reported.
   */
  @NonNull
  public static FragmentMainMenuContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is assigned before each search rather than after, which is what lets the code after this
    // block name the view; swapping the two steps in any lookup would report the id of the view
    // checked before it.
    missingId: {
      id = R.id.background_footer;
      // findChildViewById returns null when nothing under rootView has the id; its generic result
      // is cast to the local variable's type, so a view of another class with this id fails with
      // ClassCastException here instead of giving null.
      CCIBezierFooterView backgroundFooter = ViewBindings.findChildViewById(rootView, id);
      if (backgroundFooter == null) {
        break missingId;
      }

      id = R.id.btn_cci_now;
      View btnCciNow = ViewBindings.findChildViewById(rootView, id);
      if (btnCciNow == null) {
        break missingId;
      }

      id = R.id.btn_coaching;
      CardView btnCoaching = ViewBindings.findChildViewById(rootView, id);
      if (btnCoaching == null) {
        break missingId;
      }

      id = R.id.btn_distributor;
      CardView btnDistributor = ViewBindings.findChildViewById(rootView, id);
      if (btnDistributor == null) {
        break missingId;
      }

      id = R.id.btn_drawer;
      View btnDrawer = ViewBindings.findChildViewById(rootView, id);
      if (btnDrawer == null) {
        break missingId;
      }

      id = R.id.btn_jobs;
      CardView btnJobs = ViewBindings.findChildViewById(rootView, id);
      if (btnJobs == null) {
        break missingId;
      }

      id = R.id.btn_menu_outlet;
      CardView btnMenuOutlet = ViewBindings.findChildViewById(rootView, id);
      if (btnMenuOutlet == null) {
        break missingId;
      }

      id = R.id.btn_notification;
      View btnNotification = ViewBindings.findChildViewById(rootView, id);
      if (btnNotification == null) {
        break missingId;
      }

      id = R.id.btn_sales_dashboard;
      CardView btnSalesDashboard = ViewBindings.findChildViewById(rootView, id);
      if (btnSalesDashboard == null) {
        break missingId;
      }

      id = R.id.btn_sales_dashboard_single;
      CardView btnSalesDashboardSingle = ViewBindings.findChildViewById(rootView, id);
      if (btnSalesDashboardSingle == null) {
        break missingId;
      }

      id = R.id.btn_team;
      CardView btnTeam = ViewBindings.findChildViewById(rootView, id);
      if (btnTeam == null) {
        break missingId;
      }

      id = R.id.btn_walking_man;
      View btnWalkingMan = ViewBindings.findChildViewById(rootView, id);
      if (btnWalkingMan == null) {
        break missingId;
      }

      id = R.id.container_badge;
      FrameLayout containerBadge = ViewBindings.findChildViewById(rootView, id);
      if (containerBadge == null) {
        break missingId;
      }

      id = R.id.containerBadgeFailed;
      // The included badge root is found as a plain View and null-checked before it is wrapped, so
      // a missing include is reported with the same message as any other missing view.
      View containerBadgeFailed = ViewBindings.findChildViewById(rootView, id);
      if (containerBadgeFailed == null) {
        break missingId;
      }
      // The nested binding is created here, before the remaining lookups, so it already exists
      // even if a later id is missing and the outer binding is never built.
      LayoutMenuBadgeFailedBinding binding_containerBadgeFailed = LayoutMenuBadgeFailedBinding.bind(containerBadgeFailed);

      id = R.id.containerBadgeLoaded;
      View containerBadgeLoaded = ViewBindings.findChildViewById(rootView, id);
      if (containerBadgeLoaded == null) {
        break missingId;
      }
      LayoutMenuBadgeLoadedBinding binding_containerBadgeLoaded = LayoutMenuBadgeLoadedBinding.bind(containerBadgeLoaded);

      id = R.id.containerBadgeLoading;
      View containerBadgeLoading = ViewBindings.findChildViewById(rootView, id);
      if (containerBadgeLoading == null) {
        break missingId;
      }
      LayoutMenuBadgeLoadingBinding binding_containerBadgeLoading = LayoutMenuBadgeLoadingBinding.bind(containerBadgeLoading);

      id = R.id.container_primary;
      ConstraintLayout containerPrimary = ViewBindings.findChildViewById(rootView, id);
      if (containerPrimary == null) {
        break missingId;
      }

      id = R.id.container_secondary;
      ConstraintLayout containerSecondary = ViewBindings.findChildViewById(rootView, id);
      if (containerSecondary == null) {
        break missingId;
      }

      id = R.id.container_secondary_single;
      ConstraintLayout containerSecondarySingle = ViewBindings.findChildViewById(rootView, id);
      if (containerSecondarySingle == null) {
        break missingId;
      }

      id = R.id.cv_welcome;
      CardView cvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (cvWelcome == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal;
      Guideline guidelineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal == null) {
        break missingId;
      }

      id = R.id.guideline_secondary;
      Guideline guidelineSecondary = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSecondary == null) {
        break missingId;
      }

      id = R.id.iv_distributor;
      View ivDistributor = ViewBindings.findChildViewById(rootView, id);
      if (ivDistributor == null) {
        break missingId;
      }

      id = R.id.iv_jobs;
      View ivJobs = ViewBindings.findChildViewById(rootView, id);
      if (ivJobs == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      View ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_menu_outlet;
      View ivMenuOutlet = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuOutlet == null) {
        break missingId;
      }

      id = R.id.iv_sales_dashboard;
      View ivSalesDashboard = ViewBindings.findChildViewById(rootView, id);
      if (ivSalesDashboard == null) {
        break missingId;
      }

      id = R.id.iv_sales_dashboard_single;
      View ivSalesDashboardSingle = ViewBindings.findChildViewById(rootView, id);
      if (ivSalesDashboardSingle == null) {
        break missingId;
      }

      id = R.id.iv_team;
      View ivTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivTeam == null) {
        break missingId;
      }

      id = R.id.spacer_status;
      StatusBarSizeView spacerStatus = ViewBindings.findChildViewById(rootView, id);
      if (spacerStatus == null) {
        break missingId;
      }

      id = R.id.tv_distributor;
      View tvDistributor = ViewBindings.findChildViewById(rootView, id);
      if (tvDistributor == null) {
        break missingId;
      }

      id = R.id.tv_jobs;
      View tvJobs = ViewBindings.findChildViewById(rootView, id);
      if (tvJobs == null) {
        break missingId;
      }

      id = R.id.tv_menu_outlet;
      View tvMenuOutlet = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuOutlet == null) {
        break missingId;
      }

      id = R.id.tv_sales_dashboard;
      View tvSalesDashboard = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesDashboard == null) {
        break missingId;
      }

      id = R.id.tv_sales_dashboard_single;
      View tvSalesDashboardSingle = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesDashboardSingle == null) {
        break missingId;
      }

      id = R.id.tv_team;
      View tvTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam == null) {
        break missingId;
      }

      id = R.id.tv_welcome_date;
      View tvWelcomeDate = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeDate == null) {
        break missingId;
      }

      id = R.id.tv_welcome_message;
      View tvWelcomeMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeMessage == null) {
        break missingId;
      }

      id = R.id.tv_welcome_title;
      View tvWelcomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeTitle == null) {
        break missingId;
      }

      // Reached only when no check broke out of the block; the constructor receives the three
      // nested bindings, not the raw included views, and the cast requires the bound root to be a
      // ConstraintLayout.
      return new FragmentMainMenuContentBinding((ConstraintLayout) rootView, backgroundFooter,
          btnCciNow, btnCoaching, btnDistributor, btnDrawer, btnJobs, btnMenuOutlet, btnNotification,
          btnSalesDashboard, btnSalesDashboardSingle, btnTeam, btnWalkingMan, containerBadge,
          binding_containerBadgeFailed, binding_containerBadgeLoaded,
          binding_containerBadgeLoading, containerPrimary, containerSecondary,
          containerSecondarySingle, cvWelcome, guideline, guidelineHorizontal, guidelineSecondary,
          ivDistributor, ivJobs, ivLogo, ivMenuOutlet, ivSalesDashboard, ivSalesDashboardSingle,
          ivTeam, spacerStatus, tvDistributor, tvJobs, tvMenuOutlet, tvSalesDashboard,
          tvSalesDashboardSingle, tvTeam, tvWelcomeDate, tvWelcomeMessage, tvWelcomeTitle);
    }
    // getResourceName gives the full package:type/entry form, so if btn_drawer were the first
    // missing view the message would end with :id/btn_drawer after the app's package name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the NonNull contract of bind and both inflate methods, which never return
    // null; a caller that may hand in an incomplete layout has to catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
