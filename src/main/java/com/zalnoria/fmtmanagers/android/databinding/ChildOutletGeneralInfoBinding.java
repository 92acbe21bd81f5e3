/*
 * Holds typed references to the views of the child_outlet_general_info layout, so callers reach
 * each one through a field instead of repeated id lookups. An instance comes from one of the two
 * inflate methods or from bind. inflate builds the view tree from the layout resource and hands
 * its root to bind, which finds each required child by id and passes them all, in a fixed order,
 * to the private constructor. Every field is final and set once, so a binding stays tied to the
 * single view tree it was built from. If any required child is absent, bind throws rather than
 * return a partly filled binding.
 */
package com.zalnoria.fmtmanagers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnoria.fmtmanagers.android.R;

/**
 * Implements ViewBinding with no setters and no mutable state, so everything a binding exposes is
 * fixed when bind calls the constructor.
 */
public final class ChildOutletGeneralInfoBinding implements ViewBinding {
  /**
   * Private and read only by getRoot. bind casts the view it was given to LinearLayout before
   * storing it here, so a layout whose top element is some other class fails inside bind, not
   * later.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and non-null once bind returns. Callers read these fields directly
   * and cannot replace the views behind them.
   */
  @NonNull
  public final TextView allPriceSumText;

  @NonNull
  public final TextView barcodeText;

  @NonNull
  public final ImageView bgEfficientView;

  @NonNull
  public final TextView brandText;

  /**
   * Not found by id: bind stores the root view itself here, so this field and getRoot return the
   * same object.
   */
  @NonNull
  public final LinearLayout childOutGeneralInfoScreen;

  @NonNull
  public final TextView childRedScoreTotal;

  @NonNull
  public final TextView coolerCount;

  /**
   * Typed as plain View, so only base View methods are available on it without a further cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout efficientView;

  @NonNull
  public final TextView efficientViewText;

  @NonNull
  public final LinearLayout equipmentInfo;

  @NonNull
  public final Guideline guidelineFour;

  @NonNull
  public final Guideline guidelineFour2;

  @NonNull
  public final Guideline guidelineOne;

  @NonNull
  public final Guideline guidelineOne2;

  @NonNull
  public final Guideline guidelineThree;

  @NonNull
  public final Guideline guidelineThree2;

  @NonNull
  public final Guideline guidelineTwo;

  @NonNull
  public final Guideline guidelineTwo2;

  @NonNull
  public final TextView inefficientCoolerCount;

  @NonNull
  public final LinearLayout layoutCoolerInfo;

  @NonNull
  public final ConstraintLayout layoutMainRedBox;

  @NonNull
  public final ConstraintLayout layoutRedBoxHeader;

  @NonNull
  public final ConstraintLayout layoutRedBoxTransactions;

  @NonNull
  public final LinearLayout layoutRedInfo;

  @NonNull
  public final LinearLayout layoutRedInfoContent;

  @NonNull
  public final LinearLayout layoutVisitInfo;

  @NonNull
  public final LinearLayout llRedKpiRow;

  @NonNull
  public final TextView missingUc;

  @NonNull
  public final TextView redInfoException;

  @NonNull
  public final TextView redInfoPeriod;

  @NonNull
  public final TextView redInfoValue;

  @NonNull
  public final TextView subTypeText;

  @NonNull
  public final AppCompatTextView textHeaderCampaign;

  @NonNull
  public final AppCompatTextView textHeaderDate;

  @NonNull
  public final AppCompatTextView textHeaderPoint;

  @NonNull
  public final AppCompatTextView textHeaderTransactionType;

  @NonNull
  public final AppCompatTextView textHeaderType;

  @NonNull
  public final AppCompatTextView textTransactionCampaign;

  @NonNull
  public final AppCompatTextView textTransactionDate;

  @NonNull
  public final AppCompatTextView textTransactionPoint;

  @NonNull
  public final AppCompatTextView textTransactionTransactionType;

  @NonNull
  public final AppCompatTextView textTransactionType;

  /**
   * Typed as LinearLayout, so it has no setText of its own; bind accepts only a LinearLayout for
   * this id.
   */
  @NonNull
  public final LinearLayout totalAmountLabel;

  @NonNull
  public final AppCompatTextView tvRedKpiScore;

  @NonNull
  public final AppCompatTextView tvRedKpiSuccessRate;

  @NonNull
  public final AppCompatTextView tvRedKpiText;

  @NonNull
  public final TextView ucSellEleven;

  @NonNull
  public final TextView ucSellTwelve;

  @NonNull
  public final TextView ucTargetTotal;

  @NonNull
  public final TextView validVerificationDateText;

  @NonNull
  public final ImageView verificationImage;

  @NonNull
  public final TextView verificationPeriodText;

  @NonNull
  public final TextView visitInfoDate;

  @NonNull
  public final TextView visitInfoOrder;

  @NonNull
  public final TextView visitInfoRoute;

  @NonNull
  public final TextView visitInfoSecond;

  @NonNull
  public final TextView visitInfoSellerName;

  @NonNull
  public final TextView visitInfoStockStatus;

  @NonNull
  public final TextView visitInfoTime;

  @NonNull
  public final TextView visitInfoTotalAmount;

  @NonNull
  public final TextView visitInfoTotalAmountValue;

  /**
   * Private, so bind is the one way to create a binding. It takes 63 views: the root, then one
   * argument per public field in declaration order. It stores each view without checking it and
   * relies on bind having already rejected nulls.
   */
  private ChildOutletGeneralInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView allPriceSumText, @NonNull TextView barcodeText,
      @NonNull ImageView bgEfficientView, @NonNull TextView brandText,
      @NonNull LinearLayout childOutGeneralInfoScreen, @NonNull TextView childRedScoreTotal,
      @NonNull TextView coolerCount, @NonNull View divider, @NonNull FrameLayout efficientView,
      @NonNull TextView efficientViewText, @NonNull LinearLayout equipmentInfo,
      @NonNull Guideline guidelineFour, @NonNull Guideline guidelineFour2,
      @NonNull Guideline guidelineOne, @NonNull Guideline guidelineOne2,
      @NonNull Guideline guidelineThree, @NonNull Guideline guidelineThree2,
      @NonNull Guideline guidelineTwo, @NonNull Guideline guidelineTwo2,
      @NonNull TextView inefficientCoolerCount, @NonNull LinearLayout layoutCoolerInfo,
      @NonNull ConstraintLayout layoutMainRedBox, @NonNull ConstraintLayout layoutRedBoxHeader,
      @NonNull ConstraintLayout layoutRedBoxTransactions, @NonNull LinearLayout layoutRedInfo,
      @NonNull LinearLayout layoutRedInfoContent, @NonNull LinearLayout layoutVisitInfo,
      @NonNull LinearLayout llRedKpiRow, @NonNull TextView missingUc,
      @NonNull TextView redInfoException, @NonNull TextView redInfoPeriod,
      @NonNull TextView redInfoValue, @NonNull TextView subTypeText,
      @NonNull AppCompatTextView textHeaderCampaign, @NonNull AppCompatTextView textHeaderDate,
      @NonNull AppCompatTextView textHeaderPoint,
      @NonNull AppCompatTextView textHeaderTransactionType,
      @NonNull AppCompatTextView textHeaderType, @NonNull AppCompatTextView textTransactionCampaign,
      @NonNull AppCompatTextView textTransactionDate, @NonNull AppCompatTextView textTransactionPoint,
      @NonNull AppCompatTextView textTransactionTransactionType,
      @NonNull AppCompatTextView textTransactionType, @NonNull LinearLayout totalAmountLabel,
      @NonNull AppCompatTextView tvRedKpiScore, @NonNull AppCompatTextView tvRedKpiSuccessRate,
      @NonNull AppCompatTextView tvRedKpiText, @NonNull TextView ucSellEleven,
      @NonNull TextView ucSellTwelve, @NonNull TextView ucTargetTotal,
      @NonNull TextView validVerificationDateText, @NonNull ImageView verificationImage,
      @NonNull TextView verificationPeriodText, @NonNull TextView visitInfoDate,
      @NonNull TextView visitInfoOrder, @NonNull TextView visitInfoRoute,
      @NonNull TextView visitInfoSecond, @NonNull TextView visitInfoSellerName,
      @NonNull TextView visitInfoStockStatus, @NonNull TextView visitInfoTime,
      @NonNull TextView visitInfoTotalAmount, @NonNull TextView visitInfoTotalAmountValue) {
    // The assignments mirror the parameter list one to one. Adding a field takes four matching
    // edits: a parameter, an assignment here, a lookup in bind, and an argument in bind's final
    // constructor call.
    this.rootView = rootView;
    this.allPriceSumText = allPriceSumText;
    this.barcodeText = barcodeText;
    this.bgEfficientView = bgEfficientView;
    this.brandText = brandText;
    // Receives the same object as rootView, because bind passes the root view in both positions.
    this.childOutGeneralInfoScreen = childOutGeneralInfoScreen;
    this.childRedScoreTotal = childRedScoreTotal;
    this.coolerCount = coolerCount;
    this.divider = divider;
    this.efficientView = efficientView;
    this.efficientViewText = efficientViewText;
    this.equipmentInfo = equipmentInfo;
    this.guidelineFour = guidelineFour;
    this.guidelineFour2 = guidelineFour2;
    this.guidelineOne = guidelineOne;
    this.guidelineOne2 = guidelineOne2;
    this.guidelineThree = guidelineThree;
    this.guidelineThree2 = guidelineThree2;
    this.guidelineTwo = guidelineTwo;
    this.guidelineTwo2 = guidelineTwo2;
    this.inefficientCoolerCount = inefficientCoolerCount;
    this.layoutCoolerInfo = layoutCoolerInfo;
    this.layoutMainRedBox = layoutMainRedBox;
    this.layoutRedBoxHeader = layoutRedBoxHeader;
    this.layoutRedBoxTransactions = layoutRedBoxTransactions;
    this.layoutRedInfo = layoutRedInfo;
    this.layoutRedInfoContent = layoutRedInfoContent;
    this.layoutVisitInfo = layoutVisitInfo;
    this.llRedKpiRow = llRedKpiRow;
    this.missingUc = missingUc;
    this.redInfoException = redInfoException;
    this.redInfoPeriod = redInfoPeriod;
    this.redInfoValue = redInfoValue;
    this.subTypeText = subTypeText;
    this.textHeaderCampaign = textHeaderCampaign;
    this.textHeaderDate = textHeaderDate;
    this.textHeaderPoint = textHeaderPoint;
    this.textHeaderTransactionType = textHeaderTransactionType;
    this.textHeaderType = textHeaderType;
    this.textTransactionCampaign = textTransactionCampaign;
    this.textTransactionDate = textTransactionDate;
    this.textTransactionPoint = textTransactionPoint;
    this.textTransactionTransactionType = textTransactionTransactionType;
    this.textTransactionType = textTransactionType;
    this.totalAmountLabel = totalAmountLabel;
    this.tvRedKpiScore = tvRedKpiScore;
    this.tvRedKpiSuccessRate = tvRedKpiSuccessRate;
    this.tvRedKpiText = tvRedKpiText;
    this.ucSellEleven = ucSellEleven;
    this.ucSellTwelve = ucSellTwelve;
    this.ucTargetTotal = ucTargetTotal;
    this.validVerificationDateText = validVerificationDateText;
    this.verificationImage = verificationImage;
    this.verificationPeriodText = verificationPeriodText;
    this.visitInfoDate = visitInfoDate;
    this.visitInfoOrder = visitInfoOrder;
    this.visitInfoRoute = visitInfoRoute;
    this.visitInfoSecond = visitInfoSecond;
    this.visitInfoSellerName = visitInfoSellerName;
    this.visitInfoStockStatus = visitInfoStockStatus;
    this.visitInfoTime = visitInfoTime;
    this.visitInfoTotalAmount = visitInfoTotalAmount;
    this.visitInfoTotalAmountValue = visitInfoTotalAmountValue;
  }

  /**
   * Returns the narrower LinearLayout type instead of View, which a covariant override of
   * ViewBinding.getRoot allows. Callers can therefore use LinearLayout methods on the root without
   * casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater cannot resolve the root's layout parameters against
   * a container. The caller must add the returned root to a hierarchy itself.
   */
  @NonNull
  public static ChildOutletGeneralInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing false for attachToParent means the null parent is never dereferenced on this path.
    return inflate(inflater, null, false);
  }

  /**
   * Both public inflate methods end in bind, so they succeed or throw under the same rule as bind.
   */
  @NonNull
  public static ChildOutletGeneralInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. Passing parent still
    // lets the inflater build layout parameters suited to it, and because nothing is attached yet,
    // the inflater returns the inflated LinearLayout rather than parent. Attachment is done by the
    // explicit addView below.
    View root = inflater.inflate(R.layout.child_outlet_general_info, parent, false);
    // When attachToParent is true, parent is dereferenced, so a caller passing true must also pass
    // a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment. If a child is missing, the inflated view has already been
    // added to parent by the time bind throws.
    return bind(root);
  }

  /**
   * Works on a view tree inflated anywhere, as well as on one from inflate. It only reads ids and
   * never inflates anything itself.
   */
  @NonNull
  public static ChildOutletGeneralInfoBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing breaks out with its id.
    int id;
    // id is declared before the label so it stays in scope after a break. At that point its value
    // is the id assigned just before the lookup that failed.
    missingId: {
      // The order of lookups decides which id is reported when several views are missing. For
      // example, if both barcodeText and brandText are absent, the break after barcodeText fires
      // first, and only barcodeText's name reaches the exception.
      id = R.id.allPriceSumText;
      // findChildViewById is generic in its return type, so the assignment to TextView carries an
      // implicit cast. A view with this id of an unrelated class throws ClassCastException here,
      // not the missing-view exception.
      TextView allPriceSumText = ViewBindings.findChildViewById(rootView, id);
      if (allPriceSumText == null) {
        break missingId;
      }

      id = R.id.barcodeText;
      TextView barcodeText = ViewBindings.findChildViewById(rootView, id);
      if (barcodeText == null) {
        break missingId;
      }

      id = R.id.bgEfficientView;
      ImageView bgEfficientView = ViewBindings.findChildViewById(rootView, id);
      if (bgEfficientView == null) {
        break missingId;
      }

      id = R.id.brandText;
      TextView brandText = ViewBindings.findChildViewById(rootView, id);
      if (brandText == null) {
        break missingId;
      }

      // The root itself fills this field, with no lookup and no null check. The cast here is the
      // first point where a root that is not a LinearLayout fails, and it is reached only if the
      // four lookups above all found their views.
      LinearLayout childOutGeneralInfoScreen = (LinearLayout) rootView;

      id = R.id.child_red_score_total;
      TextView childRedScoreTotal = ViewBindings.findChildViewById(rootView, id);
      if (childRedScoreTotal == null) {
        break missingId;
      }

      id = R.id.cooler_count;
      TextView coolerCount = ViewBindings.findChildViewById(rootView, id);
      if (coolerCount == null) {
        break missingId;
      }

      // Looked up as a plain View, so a view of any class with this id passes.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.efficientView;
      FrameLayout efficientView = ViewBindings.findChildViewById(rootView, id);
      if (efficientView == null) {
        break missingId;
      }

      id = R.id.efficientViewText;
      TextView efficientViewText = ViewBindings.findChildViewById(rootView, id);
      if (efficientViewText == null) {
        break missingId;
      }

      id = R.id.equipment_info;
      LinearLayout equipmentInfo = ViewBindings.findChildViewById(rootView, id);
      if (equipmentInfo == null) {
        break missingId;
      }

      // Each of the eight Guideline lookups is checked like any visible view. Removing one from
      // the layout makes bind fail here, even though a Guideline draws nothing on screen.
      id = R.id.guidelineFour;
      Guideline guidelineFour = ViewBindings.findChildViewById(rootView, id);
      if (guidelineFour == null) {
        break missingId;
      }

      id = R.id.guidelineFour2;
      Guideline guidelineFour2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineFour2 == null) {
        break missingId;
      }

      id = R.id.guidelineOne;
      Guideline guidelineOne = ViewBindings.findChildViewById(rootView, id);
      if (guidelineOne == null) {
        break missingId;
      }

      id = R.id.guidelineOne2;
      Guideline guidelineOne2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineOne2 == null) {
        break missingId;
      }

      id = R.id.guidelineThree;
      Guideline guidelineThree = ViewBindings.findChildViewById(rootView, id);
      if (guidelineThree == null) {
        break missingId;
      }

      id = R.id.guidelineThree2;
      Guideline guidelineThree2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineThree2 == null) {
        break missingId;
      }

      id = R.id.guidelineTwo;
      Guideline guidelineTwo = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTwo == null) {
        break missingId;
      }

      id = R.id.guidelineTwo2;
      Guideline guidelineTwo2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTwo2 == null) {
        break missingId;
      }

      id = R.id.inefficient_cooler_count;
      TextView inefficientCoolerCount = ViewBindings.findChildViewById(rootView, id);
      if (inefficientCoolerCount == null) {
        break missingId;
      }

      id = R.id.layout_cooler_info;
      LinearLayout layoutCoolerInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutCoolerInfo == null) {
        break missingId;
      }

      // The three ConstraintLayout lookups are typed to the androidx ConstraintLayout class, so
      // the layout must use that class for these ids or the implicit cast fails.
      id = R.id.layout_main_red_box;
      ConstraintLayout layoutMainRedBox = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainRedBox == null) {
        break missingId;
      }

      id = R.id.layout_red_box_header;
      ConstraintLayout layoutRedBoxHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutRedBoxHeader == null) {
        break missingId;
      }

      id = R.id.layout_red_box_transactions;
      ConstraintLayout layoutRedBoxTransactions = ViewBindings.findChildViewById(rootView, id);
      if (layoutRedBoxTransactions == null) {
        break missingId;
      }

      id = R.id.layout_red_info;
      LinearLayout layoutRedInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutRedInfo == null) {
        break missingId;
      }

      id = R.id.layout_red_info_content;
      LinearLayout layoutRedInfoContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutRedInfoContent == null) {
        break missingId;
      }

      id = R.id.layout_visit_info;
      LinearLayout layoutVisitInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutVisitInfo == null) {
        break missingId;
      }

      id = R.id.ll_red_kpi_row;
      LinearLayout llRedKpiRow = ViewBindings.findChildViewById(rootView, id);
      if (llRedKpiRow == null) {
        break missingId;
      }

      id = R.id.missing_uc;
      TextView missingUc = ViewBindings.findChildViewById(rootView, id);
      if (missingUc == null) {
        break missingId;
      }

      id = R.id.red_info_exception;
      TextView redInfoException = ViewBindings.findChildViewById(rootView, id);
      if (redInfoException == null) {
        break missingId;
      }

      id = R.id.red_info_period;
      TextView redInfoPeriod = ViewBindings.findChildViewById(rootView, id);
      if (redInfoPeriod == null) {
        break missingId;
      }

      id = R.id.red_info_value;
      TextView redInfoValue = ViewBindings.findChildViewById(rootView, id);
      if (redInfoValue == null) {
        break missingId;
      }

      id = R.id.subTypeText;
      TextView subTypeText = ViewBindings.findChildViewById(rootView, id);
      if (subTypeText == null) {
        break missingId;
      }

      // The ten text_header_ and text_transaction_ lookups that follow all expect
      // AppCompatTextView. A view of a type that is not an AppCompatTextView would pass the null
      // check but fail the implicit cast.
      id = R.id.text_header_campaign;
      AppCompatTextView textHeaderCampaign = ViewBindings.findChildViewById(rootView, id);
      if (textHeaderCampaign == null) {
        break missingId;
      }

      id = R.id.text_header_date;
      AppCompatTextView textHeaderDate = ViewBindings.findChildViewById(rootView, id);
      if (textHeaderDate == null) {
        break missingId;
      }

      id = R.id.text_header_point;
      AppCompatTextView textHeaderPoint = ViewBindings.findChildViewById(rootView, id);
      if (textHeaderPoint == null) {
        break missingId;
      }

      id = R.id.text_header_transaction_type;
      AppCompatTextView textHeaderTransactionType = ViewBindings.findChildViewById(rootView, id);
      if (textHeaderTransactionType == null) {
        break missingId;
      }

      id = R.id.text_header_type;
      AppCompatTextView textHeaderType = ViewBindings.findChildViewById(rootView, id);
      if (textHeaderType == null) {
        break missingId;
      }

      id = R.id.text_transaction_campaign;
      AppCompatTextView textTransactionCampaign = ViewBindings.findChildViewById(rootView, id);
      if (textTransactionCampaign == null) {
        break missingId;
      }

      id = R.id.text_transaction_date;
      AppCompatTextView textTransactionDate = ViewBindings.findChildViewById(rootView, id);
      if (textTransactionDate == null) {
        break missingId;
      }

      id = R.id.text_transaction_point;
      AppCompatTextView textTransactionPoint = ViewBindings.findChildViewById(rootView, id);
      if (textTransactionPoint == null) {
        break missingId;
      }

      id = R.id.text_transaction_transaction_type;
      AppCompatTextView textTransactionTransactionType = ViewBindings.findChildViewById(rootView, id);
      if (textTransactionTransactionType == null) {
        break missingId;
      }

      id = R.id.text_transaction_type;
      AppCompatTextView textTransactionType = ViewBindings.findChildViewById(rootView, id);
      if (textTransactionType == null) {
        break missingId;
      }

      // Despite its name, this lookup expects a LinearLayout, matching the field type.
      id = R.id.totalAmountLabel;
      LinearLayout totalAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountLabel == null) {
        break missingId;
      }

      // The three tv_red_kpi lookups also expect AppCompatTextView, unlike the uc_ and visit_info_
      // lookups after them, which expect TextView.
      id = R.id.tv_red_kpi_score;
      AppCompatTextView tvRedKpiScore = ViewBindings.findChildViewById(rootView, id);
      if (tvRedKpiScore == null) {
        break missingId;
      }

      id = R.id.tv_red_kpi_success_rate;
      AppCompatTextView tvRedKpiSuccessRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRedKpiSuccessRate == null) {
        break missingId;
      }

      id = R.id.tv_red_kpi_text;
      AppCompatTextView tvRedKpiText = ViewBindings.findChildViewById(rootView, id);
      if (tvRedKpiText == null) {
        break missingId;
      }

      id = R.id.uc_sell_eleven;
      TextView ucSellEleven = ViewBindings.findChildViewById(rootView, id);
      if (ucSellEleven == null) {
        break missingId;
      }

      id = R.id.uc_sell_twelve;
      TextView ucSellTwelve = ViewBindings.findChildViewById(rootView, id);
      if (ucSellTwelve == null) {
        break missingId;
      }

      id = R.id.uc_target_total;
      TextView ucTargetTotal = ViewBindings.findChildViewById(rootView, id);
      if (ucTargetTotal == null) {
        break missingId;
      }

      id = R.id.validVerificationDateText;
      TextView validVerificationDateText = ViewBindings.findChildViewById(rootView, id);
      if (validVerificationDateText == null) {
        break missingId;
      }

      id = R.id.verificationImage;
      ImageView verificationImage = ViewBindings.findChildViewById(rootView, id);
      if (verificationImage == null) {
        break missingId;
      }

      id = R.id.verificationPeriodText;
      TextView verificationPeriodText = ViewBindings.findChildViewById(rootView, id);
      if (verificationPeriodText == null) {
        break missingId;
      }

      id = R.id.visit_info_date;
      TextView visitInfoDate = ViewBindings.findChildViewById(rootView, id);
      if (visitInfoDate == null) {
        break missingId;
      }

      id = R.id.visit_info_order;
      TextView visitInfoOrder = ViewBindings.findChildViewById(rootView, id);
      if (visitInfoOrder == null) {
        break missingId;
      }

      id = R.id.visit_info_route;
      TextView visitInfoRoute = ViewBindings.findChildViewById(rootView, id);
      if (visitInfoRoute == null) {
        break missingId;
      }

      id = R.id.visit_info_second;
      TextView visitInfoSecond = ViewBindings.findChildViewById(rootView, id);
      if (visitInfoSecond == null) {
        break missingId;
      }

      id = R.id.visit_info_seller_name;
      TextView visitInfoSellerName = ViewBindings.findChildViewById(rootView, id);
      if (visitInfoSellerName == null) {
        break missingId;
      }

      id = R.id.visit_info_stock_status;
      TextView visitInfoStockStatus = ViewBindings.findChildViewById(rootView, id);
      if (visitInfoStockStatus == null) {
        break missingId;
      }

      id = R.id.visit_info_time;
      TextView visitInfoTime = ViewBindings.findChildViewById(rootView, id);
      if (visitInfoTime == null) {
        break missingId;
      }

      id = R.id.visit_info_total_amount;
      TextView visitInfoTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (visitInfoTotalAmount == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the statement after it means all 61 id lookups returned
      // a view, and only then is a binding built.
      id = R.id.visit_info_total_amount_value;
      TextView visitInfoTotalAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (visitInfoTotalAmountValue == null) {
        break missingId;
      }

      // rootView is cast again here instead of reusing childOutGeneralInfoScreen; both refer to
      // the same object, passed as the first and sixth arguments. The argument order must match
      // the constructor's parameter order exactly. Many neighbouring parameters share a type, so
      // swapping two of them would still compile and silently wire the wrong view to a field.
      return new ChildOutletGeneralInfoBinding((LinearLayout) rootView, allPriceSumText,
          barcodeText, bgEfficientView, brandText, childOutGeneralInfoScreen, childRedScoreTotal,
          coolerCount, divider, efficientView, efficientViewText, equipmentInfo, guidelineFour,
          guidelineFour2, guidelineOne, guidelineOne2, guidelineThree, guidelineThree2,
          guidelineTwo, guidelineTwo2, inefficientCoolerCount, layoutCoolerInfo, layoutMainRedBox,
          layoutRedBoxHeader, layoutRedBoxTransactions, layoutRedInfo, layoutRedInfoContent,
          layoutVisitInfo, llRedKpiRow, missingUc, redInfoException, redInfoPeriod, redInfoValue,
          subTypeText, textHeaderCampaign, textHeaderDate, textHeaderPoint,
          textHeaderTransactionType, textHeaderType, textTransactionCampaign, textTransactionDate,
          textTransactionPoint, textTransactionTransactionType, textTransactionType,
          totalAmountLabel, tvRedKpiScore, tvRedKpiSuccessRate, tvRedKpiText, ucSellEleven,
          ucSellTwelve, ucTargetTotal, validVerificationDateText, verificationImage,
          verificationPeriodText, visitInfoDate, visitInfoOrder, visitInfoRoute, visitInfoSecond,
          visitInfoSellerName, visitInfoStockStatus, visitInfoTime, visitInfoTotalAmount,
          visitInfoTotalAmountValue);
    }
    // Only reached through a break. getResourceName turns the numeric id into its
    // "package:type/entry" form; for example, a missing barcodeText gives
    // "com.zalnoria.fmtmanagers.android:id/barcodeText". The id comes from R, so the name resolves.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a fixed prefix joined by String.concat to the resource name found above. A
    // caller seeing this exception learns which view was absent only from that message, because
    // the exception type is the same as for an ordinary null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
