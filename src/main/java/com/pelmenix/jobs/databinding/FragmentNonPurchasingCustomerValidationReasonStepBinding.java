/*
 * Binds the views of the non-purchasing customer reason step layout to typed, final fields, so
 * calling code can reach them without its own lookups. Both inflate methods end in bind, and bind
 * can also be called on a view tree that was inflated elsewhere. bind resolves thirteen child
 * views in a fixed order and takes content from the root itself. It builds the instance through
 * the private constructor only when every lookup succeeds, so an existing binding never holds a
 * null field.
 */
package com.pelmenix.jobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmenix.jobs.R;

public final class FragmentNonPurchasingCustomerValidationReasonStepBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the view it is given to ConstraintLayout without checking
   * its class first.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final AppCompatCheckBox checkboxFirst;

  @NonNull
  public final AppCompatCheckBox checkboxForth;

  @NonNull
  public final AppCompatCheckBox checkboxOther;

  @NonNull
  public final AppCompatCheckBox checkboxSecond;

  @NonNull
  public final AppCompatCheckBox checkboxThird;

  /**
   * Same object as rootView: bind fills it from the cast root instead of a child lookup, so
   * content and getRoot() refer to one view.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final AppCompatEditText etOther;

  @NonNull
  public final LinearLayout llIndicator;

  /**
   * Typed as android.widget.ScrollView; if the layout puts another class at scroll_view, bind
   * throws ClassCastException on that assignment instead of reporting the view as missing.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvCharacterCounter;

  @NonNull
  public final AppCompatTextView tvQuestion;

  @NonNull
  public final View vIndicatorFirst;

  @NonNull
  public final View vIndicatorSecond;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * its null check.
   */
  private FragmentNonPurchasingCustomerValidationReasonStepBinding(
      @NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnNext,
      @NonNull AppCompatCheckBox checkboxFirst, @NonNull AppCompatCheckBox checkboxForth,
      @NonNull AppCompatCheckBox checkboxOther, @NonNull AppCompatCheckBox checkboxSecond,
      @NonNull AppCompatCheckBox checkboxThird, @NonNull ConstraintLayout content,
      @NonNull AppCompatEditText etOther, @NonNull LinearLayout llIndicator,
      @NonNull ScrollView scrollView, @NonNull AppCompatTextView tvCharacterCounter,
      @NonNull AppCompatTextView tvQuestion, @NonNull View vIndicatorFirst,
      @NonNull View vIndicatorSecond) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.checkboxFirst = checkboxFirst;
    this.checkboxForth = checkboxForth;
    this.checkboxOther = checkboxOther;
    this.checkboxSecond = checkboxSecond;
    this.checkboxThird = checkboxThird;
    this.content = content;
    this.etOther = etOther;
    this.llIndicator = llIndicator;
    this.scrollView = scrollView;
    this.tvCharacterCounter = tvCharacterCounter;
    this.tvQuestion = tvQuestion;
    this.vIndicatorFirst = vIndicatorFirst;
    this.vIndicatorSecond = vIndicatorSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes have no container to build layout
   * params from.
   */
  @NonNull
  public static FragmentNonPurchasingCustomerValidationReasonStepBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNonPurchasingCustomerValidationReasonStepBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here: parent, when given, only supplies layout params, and
    // attaching is done below by addView.
    View root = inflater.inflate(R.layout.fragment_non_purchasing_customer_validation_reason_step, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step sets id before its lookup, so a break leaves id on the view that was not found; when
   * several views are absent, only the first in this order is named.
   */
  @NonNull
  public static FragmentNonPurchasingCustomerValidationReasonStepBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_next;
      // findChildViewById is generic, so its result is cast to AppCompatButton on assignment; a
      // view of another class under this id throws ClassCastException instead of reaching the null
      // check.
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.checkbox_first;
      AppCompatCheckBox checkboxFirst = ViewBindings.findChildViewById(rootView, id);
      if (checkboxFirst == null) {
        break missingId;
      }

      id = R.id.checkbox_forth;
      AppCompatCheckBox checkboxForth = ViewBindings.findChildViewById(rootView, id);
      if (checkboxForth == null) {
        break missingId;
      }

      id = R.id.checkbox_other;
      AppCompatCheckBox checkboxOther = ViewBindings.findChildViewById(rootView, id);
      if (checkboxOther == null) {
        break missingId;
      }

      id = R.id.checkbox_second;
      AppCompatCheckBox checkboxSecond = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSecond == null) {
        break missingId;
      }

      id = R.id.checkbox_third;
      AppCompatCheckBox checkboxThird = ViewBindings.findChildViewById(rootView, id);
      if (checkboxThird == null) {
        break missingId;
      }

      // No lookup here: content is the root itself. If the root is not a ConstraintLayout, this
      // cast throws ClassCastException before et_other and the later ids are checked.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.et_other;
      AppCompatEditText etOther = ViewBindings.findChildViewById(rootView, id);
      if (etOther == null) {
        break missingId;
      }

      id = R.id.ll_indicator;
      LinearLayout llIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llIndicator == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_character_counter;
      AppCompatTextView tvCharacterCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvCharacterCounter == null) {
        break missingId;
      }

      id = R.id.tv_question;
      AppCompatTextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.v_indicator_first;
      View vIndicatorFirst = ViewBindings.findChildViewById(rootView, id);
      if (vIndicatorFirst == null) {
        break missingId;
      }

      id = R.id.v_indicator_second;
      View vIndicatorSecond = ViewBindings.findChildViewById(rootView, id);
      if (vIndicatorSecond == null) {
        break missingId;
      }

      return new FragmentNonPurchasingCustomerValidationReasonStepBinding((ConstraintLayout) rootView,
          btnNext, checkboxFirst, checkboxForth, checkboxOther, checkboxSecond, checkboxThird,
          content, etOther, llIndicator, scrollView, tvCharacterCounter, tvQuestion, vIndicatorFirst,
          vIndicatorSecond);
    }
    // getResourceName turns the int id into its package:type/entry name, so a missing et_other is
    // reported by that name instead of by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
