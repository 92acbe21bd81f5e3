/*
 * Wraps the close-step screen's inflated layout, whose root is a ConstraintLayout, and exposes its
 * buttons, check boxes, question texts, indicator views and suppress group as typed fields.
 * Callers either inflate the layout through one of the two inflate methods or pass an already
 * inflated root to bind. Both paths end in bind, which resolves each child by ID and only then
 * calls the private constructor. Fields never change after construction, so a binding stays tied
 * to one view tree and has to be rebuilt if the layout is inflated again.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmenix.jobs.R;

public final class FragmentNonPurchasingCustomerValidationCloseStepBinding implements ViewBinding {
  /**
   * This is the root passed to bind. getRoot returns it, and the content field points at this same
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCloseCustomerNo;

  @NonNull
  public final AppCompatButton btnCloseCustomerYes;

  @NonNull
  public final AppCompatButton btnComplete;

  @NonNull
  public final AppCompatCheckBox checkboxFirst;

  @NonNull
  public final AppCompatCheckBox checkboxForth;

  @NonNull
  public final AppCompatCheckBox checkboxSecond;

  @NonNull
  public final AppCompatCheckBox checkboxThird;

  /**
   * This is not a separate child: bind assigns the root itself here, so content and getRoot()
   * return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout content;

  /**
   * This is a ConstraintLayout Group, so a visibility change made on it applies to the views it
   * references in the layout, not only to the Group.
   */
  @NonNull
  public final Group groupSuppress;

  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvClosingQuestion;

  @NonNull
  public final AppCompatTextView tvSuppressQuestion;

  @NonNull
  public final View vIndicatorFirst;

  @NonNull
  public final View vIndicatorSecond;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has returned
   * a view; each argument is stored as given.
   */
  private FragmentNonPurchasingCustomerValidationCloseStepBinding(
      @NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnCloseCustomerNo,
      @NonNull AppCompatButton btnCloseCustomerYes, @NonNull AppCompatButton btnComplete,
      @NonNull AppCompatCheckBox checkboxFirst, @NonNull AppCompatCheckBox checkboxForth,
      @NonNull AppCompatCheckBox checkboxSecond, @NonNull AppCompatCheckBox checkboxThird,
      @NonNull ConstraintLayout content, @NonNull Group groupSuppress,
      @NonNull LinearLayout llIndicator, @NonNull ScrollView scrollView,
      @NonNull AppCompatTextView tvClosingQuestion, @NonNull AppCompatTextView tvSuppressQuestion,
      @NonNull View vIndicatorFirst, @NonNull View vIndicatorSecond) {
    this.rootView = rootView;
    this.btnCloseCustomerNo = btnCloseCustomerNo;
    this.btnCloseCustomerYes = btnCloseCustomerYes;
    this.btnComplete = btnComplete;
    this.checkboxFirst = checkboxFirst;
    this.checkboxForth = checkboxForth;
    this.checkboxSecond = checkboxSecond;
    this.checkboxThird = checkboxThird;
    this.content = content;
    this.groupSuppress = groupSuppress;
    this.llIndicator = llIndicator;
    this.scrollView = scrollView;
    this.tvClosingQuestion = tvClosingQuestion;
    this.tvSuppressQuestion = tvSuppressQuestion;
    this.vIndicatorFirst = vIndicatorFirst;
    this.vIndicatorSecond = vIndicatorSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNonPurchasingCustomerValidationCloseStepBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNonPurchasingCustomerValidationCloseStepBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching is asked for, so the parent only
    // supplies layout params. With true, inflate would return the parent instead of the inflated
    // root, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_non_purchasing_customer_validation_close_step, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNonPurchasingCustomerValidationCloseStepBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // Lookup order decides which ID is reported. For example, if both btn_complete and
      // checkbox_first are absent, the break at btn_complete fires first, so only btn_complete
      // appears in the message.
      id = R.id.btn_close_customer_no;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view with this ID but of another class throws ClassCastException instead of reaching the
      // null check.
      AppCompatButton btnCloseCustomerNo = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseCustomerNo == null) {
        break missingId;
      }

      id = R.id.btn_close_customer_yes;
      AppCompatButton btnCloseCustomerYes = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseCustomerYes == null) {
        break missingId;
      }

      id = R.id.btn_complete;
      AppCompatButton btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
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

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException here, after the seven lookups above have passed.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.group_suppress;
      Group groupSuppress = ViewBindings.findChildViewById(rootView, id);
      if (groupSuppress == null) {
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

      id = R.id.tv_closing_question;
      AppCompatTextView tvClosingQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvClosingQuestion == null) {
        break missingId;
      }

      id = R.id.tv_suppress_question;
      AppCompatTextView tvSuppressQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvSuppressQuestion == null) {
        break missingId;
      }

      id = R.id.v_indicator_first;
      // This is declared as a plain View, so any widget class that carries this ID is accepted.
      View vIndicatorFirst = ViewBindings.findChildViewById(rootView, id);
      if (vIndicatorFirst == null) {
        break missingId;
      }

      id = R.id.v_indicator_second;
      View vIndicatorSecond = ViewBindings.findChildViewById(rootView, id);
      if (vIndicatorSecond == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views. The root is cast again for
      // the rootView argument, which gives the same object as content.
      return new FragmentNonPurchasingCustomerValidationCloseStepBinding((ConstraintLayout) rootView,
          btnCloseCustomerNo, btnCloseCustomerYes, btnComplete, checkboxFirst, checkboxForth,
          checkboxSecond, checkboxThird, content, groupSuppress, llIndicator, scrollView,
          tvClosingQuestion, tvSuppressQuestion, vIndicatorFirst, vIndicatorSecond);
    }
    // Here id still holds the ID whose lookup broke out of the block, and getResourceName turns it
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view therefore fails at bind time, not later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
