/*
 * Collects direct references to thirty-six views of the parent_general_outlet_info layout, whose
 * root is a LinearLayout. inflate builds the tree from the layout resource and passes its root to
 * bind. bind resolves thirty-five children by id one after another, takes parentContainerView from
 * the root itself, and only then calls the private constructor. Any missing child aborts bind with
 * an exception, so every public field of a returned instance is non-null. The fields are final, so
 * they keep pointing at the same views for the binding's lifetime.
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
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnoria.fmtmanagers.android.R;

/**
 * Each instance is tied to one inflated tree; binding a second tree needs a new instance from bind
 * or inflate.
 */
public final class ParentGeneralOutletInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object as parentContainerView, so
   * either reference reaches the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final LinearLayout complianceContainerView;

  @NonNull
  public final TextView complianceStatus;

  /**
   * The four complianceStatusContainer fields are each resolved separately by bind, so the layout
   * must contain all four at once, not just one of them.
   */
  @NonNull
  public final LinearLayout complianceStatusContainerAcceptableView;

  @NonNull
  public final LinearLayout complianceStatusContainerCompatibleView;

  @NonNull
  public final LinearLayout complianceStatusContainerHighView;

  @NonNull
  public final LinearLayout complianceStatusContainerLowView;

  @NonNull
  public final ImageView complianceStatusImage;

  @NonNull
  public final TextView complianceStatusText;

  /**
   * Declared as ConstraintLayout, so the view under complianceStatusView must be a
   * ConstraintLayout or a subclass for bind to succeed.
   */
  @NonNull
  public final ConstraintLayout complianceStatusView;

  @NonNull
  public final TextView details;

  @NonNull
  public final LinearLayout detailsView;

  @NonNull
  public final TextView doorNumberText;

  @NonNull
  public final LinearLayout equipmentInfoView;

  @NonNull
  public final TextView generalOutletInfoTitle;

  /**
   * layoutCciNext and titleViewCciNext are both ConstraintLayouts found by separate ids; bind does
   * not require one to contain the other.
   */
  @NonNull
  public final ConstraintLayout layoutCciNext;

  @NonNull
  public final ConstraintLayout layoutSpendablePoints;

  @NonNull
  public final LinearLayout llRedKpiHeader;

  /**
   * Typed as AppCompatImageButton, so the view under log_in_button must be an AppCompatImageButton
   * instance; anything else fails the implicit cast in bind.
   */
  @NonNull
  public final AppCompatImageButton logInButton;

  @NonNull
  public final AppCompatTextView logInDateText;

  @NonNull
  public final TextView numberOfUnverifiedEquipmentText;

  @NonNull
  public final TextView numberOfVerifiedEquipmentText;

  @NonNull
  public final AppCompatImageButton onlineOrderButton;

  @NonNull
  public final AppCompatTextView onlineOrderDateText;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it and getRoot() return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout parentContainerView;

  @NonNull
  public final AppCompatImageButton registerButton;

  @NonNull
  public final AppCompatTextView registerDateText;

  @NonNull
  public final TextView salesAmountRequiredToBeEfficientText;

  @NonNull
  public final AppCompatTextView spendablePointsAmount;

  @NonNull
  public final AppCompatTextView spendablePointsText;

  @NonNull
  public final ConstraintLayout titleViewCciNext;

  @NonNull
  public final AppCompatTextView tvRedKpiHeaderKpi;

  @NonNull
  public final AppCompatTextView tvRedKpiHeaderScore;

  @NonNull
  public final AppCompatTextView tvRedKpiHeaderSuccessRate;

  @NonNull
  public final AppCompatTextView tvRedKpiLastVisit;

  @NonNull
  public final TextView unitsOfInefficientEquipmentText;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it stores the
   * arguments without checking them.
   */
  private ParentGeneralOutletInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowImage, @NonNull LinearLayout complianceContainerView,
      @NonNull TextView complianceStatus, @NonNull LinearLayout complianceStatusContainerAcceptableView,
      @NonNull LinearLayout complianceStatusContainerCompatibleView,
      @NonNull LinearLayout complianceStatusContainerHighView,
      @NonNull LinearLayout complianceStatusContainerLowView,
      @NonNull ImageView complianceStatusImage, @NonNull TextView complianceStatusText,
      @NonNull ConstraintLayout complianceStatusView, @NonNull TextView details,
      @NonNull LinearLayout detailsView, @NonNull TextView doorNumberText,
      @NonNull LinearLayout equipmentInfoView, @NonNull TextView generalOutletInfoTitle,
      @NonNull ConstraintLayout layoutCciNext,
      @NonNull ConstraintLayout layoutSpendablePoints, @NonNull LinearLayout llRedKpiHeader,
      @NonNull AppCompatImageButton logInButton, @NonNull AppCompatTextView logInDateText,
      @NonNull TextView numberOfUnverifiedEquipmentText,
      @NonNull TextView numberOfVerifiedEquipmentText,
      @NonNull AppCompatImageButton onlineOrderButton,
      @NonNull AppCompatTextView onlineOrderDateText, @NonNull LinearLayout parentContainerView,
      @NonNull AppCompatImageButton registerButton, @NonNull AppCompatTextView registerDateText,
      @NonNull TextView salesAmountRequiredToBeEfficientText,
      @NonNull AppCompatTextView spendablePointsAmount,
      @NonNull AppCompatTextView spendablePointsText,
      @NonNull ConstraintLayout titleViewCciNext, @NonNull AppCompatTextView tvRedKpiHeaderKpi,
      @NonNull AppCompatTextView tvRedKpiHeaderScore,
      @NonNull AppCompatTextView tvRedKpiHeaderSuccessRate,
      @NonNull AppCompatTextView tvRedKpiLastVisit,
      @NonNull TextView unitsOfInefficientEquipmentText) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.complianceContainerView = complianceContainerView;
    this.complianceStatus = complianceStatus;
    this.complianceStatusContainerAcceptableView = complianceStatusContainerAcceptableView;
    this.complianceStatusContainerCompatibleView = complianceStatusContainerCompatibleView;
    this.complianceStatusContainerHighView = complianceStatusContainerHighView;
    this.complianceStatusContainerLowView = complianceStatusContainerLowView;
    this.complianceStatusImage = complianceStatusImage;
    this.complianceStatusText = complianceStatusText;
    this.complianceStatusView = complianceStatusView;
    this.details = details;
    this.detailsView = detailsView;
    this.doorNumberText = doorNumberText;
    this.equipmentInfoView = equipmentInfoView;
    this.generalOutletInfoTitle = generalOutletInfoTitle;
    this.layoutCciNext = layoutCciNext;
    this.layoutSpendablePoints = layoutSpendablePoints;
    this.llRedKpiHeader = llRedKpiHeader;
    this.logInButton = logInButton;
    this.logInDateText = logInDateText;
    this.numberOfUnverifiedEquipmentText = numberOfUnverifiedEquipmentText;
    this.numberOfVerifiedEquipmentText = numberOfVerifiedEquipmentText;
    this.onlineOrderButton = onlineOrderButton;
    this.onlineOrderDateText = onlineOrderDateText;
    this.parentContainerView = parentContainerView;
    this.registerButton = registerButton;
    this.registerDateText = registerDateText;
    this.salesAmountRequiredToBeEfficientText = salesAmountRequiredToBeEfficientText;
    this.spendablePointsAmount = spendablePointsAmount;
    this.spendablePointsText = spendablePointsText;
    this.titleViewCciNext = titleViewCciNext;
    this.tvRedKpiHeaderKpi = tvRedKpiHeaderKpi;
    this.tvRedKpiHeaderScore = tvRedKpiHeaderScore;
    this.tvRedKpiHeaderSuccessRate = tvRedKpiHeaderSuccessRate;
    this.tvRedKpiLastVisit = tvRedKpiLastVisit;
    this.unitsOfInefficientEquipmentText = unitsOfInefficientEquipmentText;
  }

  /**
   * Satisfies ViewBinding by returning the root the lookups started from; every other field refers
   * to a view inside its subtree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching; the root's layout_ attributes then
   * have no container to be resolved against.
   */
  @NonNull
  public static ParentGeneralOutletInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentGeneralOutletInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params. attachToRoot stays false, so the
    // root is added at most once, by the explicit addView below. That happens only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.parent_general_outlet_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose root is a LinearLayout and whose subtree holds all thirty-five ids; the
   * view need not come from inflate.
   */
  @NonNull
  public static ParentGeneralOutletInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The labelled block lets every failed lookup jump to one shared error path, with id still
    // holding the id that failed. Reaching the return inside the block means all lookups
    // succeeded.
    missingId: {
      id = R.id.arrowImage;
      // findChildViewById searches only the descendants of rootView, never the root itself. It
      // returns null when rootView is not a ViewGroup, in which case this first lookup fails and
      // the message names arrowImage.
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.complianceContainerView;
      // Assigning the generic result to a LinearLayout inserts a cast, so a view of another type
      // at this id throws ClassCastException here instead of being reported as missing.
      LinearLayout complianceContainerView = ViewBindings.findChildViewById(rootView, id);
      if (complianceContainerView == null) {
        break missingId;
      }

      // Lookup order decides which id the error names. If complianceStatus and details are both
      // absent, the block breaks here first, and the message ends with the resource name of
      // complianceStatus in the form package:id/complianceStatus.
      id = R.id.complianceStatus;
      TextView complianceStatus = ViewBindings.findChildViewById(rootView, id);
      if (complianceStatus == null) {
        break missingId;
      }

      id = R.id.complianceStatusContainerAcceptableView;
      LinearLayout complianceStatusContainerAcceptableView = ViewBindings.findChildViewById(rootView, id);
      if (complianceStatusContainerAcceptableView == null) {
        break missingId;
      }

      id = R.id.complianceStatusContainerCompatibleView;
      LinearLayout complianceStatusContainerCompatibleView = ViewBindings.findChildViewById(rootView, id);
      if (complianceStatusContainerCompatibleView == null) {
        break missingId;
      }

      id = R.id.complianceStatusContainerHighView;
      LinearLayout complianceStatusContainerHighView = ViewBindings.findChildViewById(rootView, id);
      if (complianceStatusContainerHighView == null) {
        break missingId;
      }

      id = R.id.complianceStatusContainerLowView;
      LinearLayout complianceStatusContainerLowView = ViewBindings.findChildViewById(rootView, id);
      if (complianceStatusContainerLowView == null) {
        break missingId;
      }

      id = R.id.complianceStatusImage;
      ImageView complianceStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (complianceStatusImage == null) {
        break missingId;
      }

      id = R.id.complianceStatusText;
      TextView complianceStatusText = ViewBindings.findChildViewById(rootView, id);
      if (complianceStatusText == null) {
        break missingId;
      }

      id = R.id.complianceStatusView;
      ConstraintLayout complianceStatusView = ViewBindings.findChildViewById(rootView, id);
      if (complianceStatusView == null) {
        break missingId;
      }

      id = R.id.details;
      TextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.detailsView;
      LinearLayout detailsView = ViewBindings.findChildViewById(rootView, id);
      if (detailsView == null) {
        break missingId;
      }

      id = R.id.doorNumberText;
      TextView doorNumberText = ViewBindings.findChildViewById(rootView, id);
      if (doorNumberText == null) {
        break missingId;
      }

      id = R.id.equipmentInfoView;
      LinearLayout equipmentInfoView = ViewBindings.findChildViewById(rootView, id);
      if (equipmentInfoView == null) {
        break missingId;
      }

      id = R.id.generalOutletInfoTitle;
      TextView generalOutletInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (generalOutletInfoTitle == null) {
        break missingId;
      }

      // The resource id uses underscores while the field is camel case, so layout_cci_next becomes
      // layoutCciNext. Renaming the id in the layout changes the R.id constant this line needs.
      id = R.id.layout_cci_next;
      ConstraintLayout layoutCciNext = ViewBindings.findChildViewById(rootView, id);
      if (layoutCciNext == null) {
        break missingId;
      }

      id = R.id.layout_spendable_points;
      ConstraintLayout layoutSpendablePoints = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpendablePoints == null) {
        break missingId;
      }

      // The ll_red_kpi and tv_red_kpi views are all required; removing any of them from the layout
      // makes bind throw even if no code reads that field.
      id = R.id.ll_red_kpi_header;
      LinearLayout llRedKpiHeader = ViewBindings.findChildViewById(rootView, id);
      if (llRedKpiHeader == null) {
        break missingId;
      }

      id = R.id.log_in_button;
      AppCompatImageButton logInButton = ViewBindings.findChildViewById(rootView, id);
      if (logInButton == null) {
        break missingId;
      }

      id = R.id.log_in_date_text;
      AppCompatTextView logInDateText = ViewBindings.findChildViewById(rootView, id);
      if (logInDateText == null) {
        break missingId;
      }

      id = R.id.numberOfUnverifiedEquipmentText;
      TextView numberOfUnverifiedEquipmentText = ViewBindings.findChildViewById(rootView, id);
      if (numberOfUnverifiedEquipmentText == null) {
        break missingId;
      }

      id = R.id.numberOfVerifiedEquipmentText;
      TextView numberOfVerifiedEquipmentText = ViewBindings.findChildViewById(rootView, id);
      if (numberOfVerifiedEquipmentText == null) {
        break missingId;
      }

      id = R.id.online_order_button;
      AppCompatImageButton onlineOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (onlineOrderButton == null) {
        break missingId;
      }

      id = R.id.online_order_date_text;
      AppCompatTextView onlineOrderDateText = ViewBindings.findChildViewById(rootView, id);
      if (onlineOrderDateText == null) {
        break missingId;
      }

      // The root is used as parentContainerView directly because the child search would never
      // return rootView itself. If the root is not a LinearLayout, the ClassCastException is
      // raised here, before the remaining lookups run.
      LinearLayout parentContainerView = (LinearLayout) rootView;

      id = R.id.register_button;
      AppCompatImageButton registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.register_date_text;
      AppCompatTextView registerDateText = ViewBindings.findChildViewById(rootView, id);
      if (registerDateText == null) {
        break missingId;
      }

      id = R.id.salesAmountRequiredToBeEfficientText;
      TextView salesAmountRequiredToBeEfficientText = ViewBindings.findChildViewById(rootView, id);
      if (salesAmountRequiredToBeEfficientText == null) {
        break missingId;
      }

      id = R.id.spendable_points_amount;
      AppCompatTextView spendablePointsAmount = ViewBindings.findChildViewById(rootView, id);
      if (spendablePointsAmount == null) {
        break missingId;
      }

      id = R.id.spendable_points_text;
      AppCompatTextView spendablePointsText = ViewBindings.findChildViewById(rootView, id);
      if (spendablePointsText == null) {
        break missingId;
      }

      id = R.id.title_view_cci_next;
      ConstraintLayout titleViewCciNext = ViewBindings.findChildViewById(rootView, id);
      if (titleViewCciNext == null) {
        break missingId;
      }

      id = R.id.tv_red_kpi_header_kpi;
      AppCompatTextView tvRedKpiHeaderKpi = ViewBindings.findChildViewById(rootView, id);
      if (tvRedKpiHeaderKpi == null) {
        break missingId;
      }

      id = R.id.tv_red_kpi_header_score;
      AppCompatTextView tvRedKpiHeaderScore = ViewBindings.findChildViewById(rootView, id);
      if (tvRedKpiHeaderScore == null) {
        break missingId;
      }

      id = R.id.tv_red_kpi_header_success_rate;
      AppCompatTextView tvRedKpiHeaderSuccessRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRedKpiHeaderSuccessRate == null) {
        break missingId;
      }

      id = R.id.tv_red_kpi_last_visit;
      AppCompatTextView tvRedKpiLastVisit = ViewBindings.findChildViewById(rootView, id);
      if (tvRedKpiLastVisit == null) {
        break missingId;
      }

      // This is the last lookup, so a layout lacking only unitsOfInefficientEquipmentText passes
      // thirty-four successful searches before failing here.
      id = R.id.unitsOfInefficientEquipmentText;
      TextView unitsOfInefficientEquipmentText = ViewBindings.findChildViewById(rootView, id);
      if (unitsOfInefficientEquipmentText == null) {
        break missingId;
      }

      // Every argument has passed its null check at this point, which is what makes the @NonNull
      // fields hold. The argument order must match the constructor's parameter list, since many
      // neighbouring parameters share a type and a swap would still compile.
      return new ParentGeneralOutletInfoBinding((LinearLayout) rootView, arrowImage,
          complianceContainerView, complianceStatus, complianceStatusContainerAcceptableView,
          complianceStatusContainerCompatibleView, complianceStatusContainerHighView,
          complianceStatusContainerLowView, complianceStatusImage, complianceStatusText,
          complianceStatusView, details, detailsView, doorNumberText, equipmentInfoView,
          generalOutletInfoTitle, layoutCciNext, layoutSpendablePoints, llRedKpiHeader, logInButton,
          logInDateText, numberOfUnverifiedEquipmentText, numberOfVerifiedEquipmentText,
          onlineOrderButton, onlineOrderDateText, parentContainerView, registerButton,
          registerDateText, salesAmountRequiredToBeEfficientText, spendablePointsAmount,
          spendablePointsText, titleViewCciNext, tvRedKpiHeaderKpi, tvRedKpiHeaderScore,
          tvRedKpiHeaderSuccessRate, tvRedKpiLastVisit, unitsOfInefficientEquipmentText);
    }
    // id still holds the constant of the lookup that broke out, so getResourceName turns it into a
    // readable package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers receive either a fully populated binding or
    // an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
