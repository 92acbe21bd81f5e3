/*
 * Binds the root LinearLayout of the dialog_alert layout to twelve child views found by id: three
 * Buttons, three LinearLayouts, two RelativeLayouts, two TextViews and two plain Views.
 * Construction goes through bind, reached either from the inflate methods or directly with an
 * existing tree. bind checks the twelve ids one by one in field order and builds the binding only
 * if all are found, so every public field is non-null for the life of the object. A missing id
 * stops the checks at that point and turns into a NullPointerException naming it.
 */
package com.zalnoria.fmtmanagers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnoria.fmtmanagers.android.R;

public final class DialogAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNatural;

  @NonNull
  public final Button btnNegative;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout llContentCenter;

  @NonNull
  public final RelativeLayout llContentTop;

  @NonNull
  public final LinearLayout llNaturalArea;

  @NonNull
  public final LinearLayout llYesnoArea;

  @NonNull
  public final TextView tvAlertText;

  @NonNull
  public final TextView tvAlertTitle;

  @NonNull
  public final View vBorder;

  @NonNull
  public final View vBorderBottom;

  /**
   * Private: only bind calls it, passing the root and the twelve children in field order.
   */
  private DialogAlertBinding(@NonNull LinearLayout rootView, @NonNull Button btnNatural,
      @NonNull Button btnNegative, @NonNull Button btnPositive, @NonNull LinearLayout llContent,
      @NonNull RelativeLayout llContentCenter, @NonNull RelativeLayout llContentTop,
      @NonNull LinearLayout llNaturalArea, @NonNull LinearLayout llYesnoArea,
      @NonNull TextView tvAlertText, @NonNull TextView tvAlertTitle, @NonNull View vBorder,
      @NonNull View vBorderBottom) {
    this.rootView = rootView;
    this.btnNatural = btnNatural;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.llContent = llContent;
    this.llContentCenter = llContentCenter;
    this.llContentTop = llContentTop;
    this.llNaturalArea = llNaturalArea;
    this.llYesnoArea = llYesnoArea;
    this.tvAlertText = tvAlertText;
    this.tvAlertTitle = tvAlertTitle;
    this.vBorder = vBorder;
    this.vBorderBottom = vBorderBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout parameters to the inflater while attachToRoot stays false; the view is
   * attached by addView only when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertBinding bind(@NonNull View rootView) {
    int id;
    // The order of the checks decides which id is reported: if both tv_alert_text and vBorder were
    // missing, the block breaks at tv_alert_text, checked earlier, and vBorder is never looked up.
    missingId: {
      id = R.id.btnNatural;
      // If the view with this id exists but is not a Button, the assignment from the generic
      // result of findChildViewById fails with ClassCastException rather than taking the
      // missing-id path.
      Button btnNatural = ViewBindings.findChildViewById(rootView, id);
      if (btnNatural == null) {
        break missingId;
      }

      id = R.id.btnNegative;
      Button btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      Button btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_content_center;
      RelativeLayout llContentCenter = ViewBindings.findChildViewById(rootView, id);
      if (llContentCenter == null) {
        break missingId;
      }

      id = R.id.ll_content_top;
      RelativeLayout llContentTop = ViewBindings.findChildViewById(rootView, id);
      if (llContentTop == null) {
        break missingId;
      }

      id = R.id.ll_natural_area;
      LinearLayout llNaturalArea = ViewBindings.findChildViewById(rootView, id);
      if (llNaturalArea == null) {
        break missingId;
      }

      id = R.id.ll_yesno_area;
      LinearLayout llYesnoArea = ViewBindings.findChildViewById(rootView, id);
      if (llYesnoArea == null) {
        break missingId;
      }

      id = R.id.tv_alert_text;
      TextView tvAlertText = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertText == null) {
        break missingId;
      }

      id = R.id.tv_alert_title;
      TextView tvAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertTitle == null) {
        break missingId;
      }

      id = R.id.vBorder;
      // Declared as View, so a view of any class with this id is accepted here.
      View vBorder = ViewBindings.findChildViewById(rootView, id);
      if (vBorder == null) {
        break missingId;
      }

      id = R.id.vBorderBottom;
      View vBorderBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBorderBottom == null) {
        break missingId;
      }

      return new DialogAlertBinding((LinearLayout) rootView, btnNatural, btnNegative, btnPositive,
          llContent, llContentCenter, llContentTop, llNaturalArea, llYesnoArea, tvAlertText,
          tvAlertTitle, vBorder, vBorderBottom);
    }
    // Reached only through a break; id holds the resource id that was not found, and
    // getResourceName turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
