/*
 * Binds the item_profit_story_detail layout, whose CardView root holds an editable price field,
 * four text views, three guidelines and two divider views. inflate builds the tree and calls bind.
 * bind resolves each child by id in field order and returns an instance only when all ten lookups
 * succeed. The root is also exposed a second time as mainLayoutDialog, without any lookup.
 */
package com.zalnoria.fmtmanagers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnoria.fmtmanagers.android.R;

public final class ItemProfitStoryDetailBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatEditText etPrice;

  /**
   * Guidelines are looked up and required like every other field, so removing one from the layout
   * makes bind throw.
   */
  @NonNull
  public final Guideline guidelineOne;

  @NonNull
  public final Guideline guidelineThree;

  @NonNull
  public final Guideline guidelineTwo;

  /**
   * Same object as rootView: bind assigns it from the root cast, so it never fails a lookup, and
   * getRoot and this field are interchangeable.
   */
  @NonNull
  public final CardView mainLayoutDialog;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvPc;

  @NonNull
  public final AppCompatTextView tvSku;

  @NonNull
  public final AppCompatTextView tvUnit;

  /**
   * Typed as plain View, so any view class with this id satisfies the cast in bind; only its
   * absence makes binding fail.
   */
  @NonNull
  public final View vLeftDivider;

  @NonNull
  public final View vRightDivider;

  private ItemProfitStoryDetailBinding(@NonNull CardView rootView,
      @NonNull AppCompatEditText etPrice, @NonNull Guideline guidelineOne,
      @NonNull Guideline guidelineThree, @NonNull Guideline guidelineTwo,
      @NonNull CardView mainLayoutDialog, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvPc, @NonNull AppCompatTextView tvSku,
      @NonNull AppCompatTextView tvUnit, @NonNull View vLeftDivider, @NonNull View vRightDivider) {
    this.rootView = rootView;
    this.etPrice = etPrice;
    this.guidelineOne = guidelineOne;
    this.guidelineThree = guidelineThree;
    this.guidelineTwo = guidelineTwo;
    this.mainLayoutDialog = mainLayoutDialog;
    this.tvDate = tvDate;
    this.tvPc = tvPc;
    this.tvSku = tvSku;
    this.tvUnit = tvUnit;
    this.vLeftDivider = vLeftDivider;
    this.vRightDivider = vRightDivider;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfitStoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfitStoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the CardView root itself, which bind casts; the
    // addView below attaches it when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_profit_story_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfitStoryDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.etPrice;
      AppCompatEditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.guidelineOne;
      Guideline guidelineOne = ViewBindings.findChildViewById(rootView, id);
      if (guidelineOne == null) {
        break missingId;
      }

      id = R.id.guidelineThree;
      Guideline guidelineThree = ViewBindings.findChildViewById(rootView, id);
      if (guidelineThree == null) {
        break missingId;
      }

      id = R.id.guidelineTwo;
      Guideline guidelineTwo = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTwo == null) {
        break missingId;
      }

      // The root itself serves as mainLayoutDialog, so no lookup runs and id is left at the
      // guidelineTwo value. A failure at tvDate still reports tvDate because id is reset first.
      CardView mainLayoutDialog = (CardView) rootView;

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvPc;
      AppCompatTextView tvPc = ViewBindings.findChildViewById(rootView, id);
      if (tvPc == null) {
        break missingId;
      }

      id = R.id.tvSku;
      AppCompatTextView tvSku = ViewBindings.findChildViewById(rootView, id);
      if (tvSku == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      AppCompatTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.vLeftDivider;
      View vLeftDivider = ViewBindings.findChildViewById(rootView, id);
      if (vLeftDivider == null) {
        break missingId;
      }

      id = R.id.vRightDivider;
      View vRightDivider = ViewBindings.findChildViewById(rootView, id);
      if (vRightDivider == null) {
        break missingId;
      }

      // A non-CardView root would already have thrown at the earlier cast, so this cast cannot
      // fail here.
      return new ItemProfitStoryDetailBinding((CardView) rootView, etPrice, guidelineOne,
          guidelineThree, guidelineTwo, mainLayoutDialog, tvDate, tvPc, tvSku, tvUnit, vLeftDivider,
          vRightDivider);
    }
    // id names the lookup that broke out. For example, if only vRightDivider is missing, the nine
    // earlier lookups succeed and the message names vRightDivider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
