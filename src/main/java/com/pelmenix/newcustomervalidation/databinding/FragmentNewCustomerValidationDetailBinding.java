/*
 * Binds the views of the new customer validation detail fragment layout, whose root is a
 * ConstraintLayout, to typed fields. Both inflate overloads end in bind, which looks up each
 * required child in field order and builds the binding only when all of them are found. The first
 * missing view is reported by its resource name through a NullPointerException. Two fields differ
 * from the rest. content is the root view itself rather than a looked-up child, and scrollView is
 * stored without a null check, which makes it the only field that may be null. As a result,
 * getRoot and content return the same object.
 */
package com.pelmenix.newcustomervalidation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmenix.newcustomervalidation.R;

public final class FragmentNewCustomerValidationDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView addNotes;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnContinueFirst;

  @NonNull
  public final Button btnContinueSecond;

  @NonNull
  public final ConstraintLayout containerButtons;

  @NonNull
  public final ConstraintLayout containerIsCustomerExist;

  /**
   * Same object as rootView, because bind assigns it from the root rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout content;

  /**
   * Held as a plain View, so using any widget-specific method on it needs a cast.
   */
  @NonNull
  public final View detailsContainer;

  @NonNull
  public final AppCompatEditText editTextNote;

  @NonNull
  public final Guideline guideline;

  /**
   * Also held as a plain View, with no widget-specific type.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final AppCompatTextView outletNumber;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbNo;

  @NonNull
  public final RadioButton rbYes;

  @NonNull
  public final RecyclerView recyclerViewInfoList;

  /**
   * This is the only nullable field. bind stores whatever the scroll_view lookup returns, so
   * callers must check scrollView for null before using it.
   */
  @Nullable
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView txtCorrect;

  @NonNull
  public final AppCompatTextView txtCounter;

  @NonNull
  public final AppCompatTextView txtDescription;

  @NonNull
  public final AppCompatTextView txtIsCustomerExist;

  @NonNull
  public final AppCompatTextView txtOutletName;

  @NonNull
  public final AppCompatTextView txtOutletNumber;

  /**
   * Private, so only bind creates instances. Every argument except scrollView has been checked
   * non-null before this runs.
   */
  private FragmentNewCustomerValidationDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView addNotes, @NonNull Button btnBack,
      @NonNull Button btnContinueFirst, @NonNull Button btnContinueSecond,
      @NonNull ConstraintLayout containerButtons,
      @NonNull ConstraintLayout containerIsCustomerExist, @NonNull ConstraintLayout content,
      @NonNull View detailsContainer, @NonNull AppCompatEditText editTextNote,
      @NonNull Guideline guideline, @NonNull View line1,
      @NonNull AppCompatTextView outletNumber, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton rbNo, @NonNull RadioButton rbYes,
      @NonNull RecyclerView recyclerViewInfoList, @Nullable NestedScrollView scrollView,
      @NonNull AppCompatTextView txtCorrect, @NonNull AppCompatTextView txtCounter,
      @NonNull AppCompatTextView txtDescription, @NonNull AppCompatTextView txtIsCustomerExist,
      @NonNull AppCompatTextView txtOutletName, @NonNull AppCompatTextView txtOutletNumber) {
    this.rootView = rootView;
    this.addNotes = addNotes;
    this.btnBack = btnBack;
    this.btnContinueFirst = btnContinueFirst;
    this.btnContinueSecond = btnContinueSecond;
    this.containerButtons = containerButtons;
    this.containerIsCustomerExist = containerIsCustomerExist;
    this.content = content;
    this.detailsContainer = detailsContainer;
    this.editTextNote = editTextNote;
    this.guideline = guideline;
    this.line1 = line1;
    this.outletNumber = outletNumber;
    this.radioGroup = radioGroup;
    this.rbNo = rbNo;
    this.rbYes = rbYes;
    this.recyclerViewInfoList = recyclerViewInfoList;
    this.scrollView = scrollView;
    this.txtCorrect = txtCorrect;
    this.txtCounter = txtCounter;
    this.txtDescription = txtDescription;
    this.txtIsCustomerExist = txtIsCustomerExist;
    this.txtOutletName = txtOutletName;
    this.txtOutletNumber = txtOutletNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewCustomerValidationDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container. A caller that adds the root
    // to a parent later has to supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewCustomerValidationDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // happens below, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_new_customer_validation_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both paths go through bind, so the missing-view check applies whether or not the root was
    // attached.
    return bind(root);
  }

  @NonNull
  public static FragmentNewCustomerValidationDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labelled block, skips the return and reaches the throw
    // below with id set to the view that failed. Lookups run in field order, so only the first
    // missing view is named. For example, if rbNo is missing, id holds R.id.rbNo, and rbYes and
    // every later view are never looked up.
    missingId: {
      id = R.id.addNotes;
      AppCompatTextView addNotes = ViewBindings.findChildViewById(rootView, id);
      if (addNotes == null) {
        break missingId;
      }

      id = R.id.btnBack;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnContinueFirst;
      Button btnContinueFirst = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueFirst == null) {
        break missingId;
      }

      id = R.id.btnContinueSecond;
      Button btnContinueSecond = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueSecond == null) {
        break missingId;
      }

      id = R.id.containerButtons;
      ConstraintLayout containerButtons = ViewBindings.findChildViewById(rootView, id);
      if (containerButtons == null) {
        break missingId;
      }

      id = R.id.containerIsCustomerExist;
      ConstraintLayout containerIsCustomerExist = ViewBindings.findChildViewById(rootView, id);
      if (containerIsCustomerExist == null) {
        break missingId;
      }

      // findChildViewById searches the root's children, not the root itself, so content is taken
      // by casting the root instead. The cast throws ClassCastException if the root is not a
      // ConstraintLayout, and it leaves id unchanged.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.detailsContainer;
      View detailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainer == null) {
        break missingId;
      }

      id = R.id.editTextNote;
      AppCompatEditText editTextNote = ViewBindings.findChildViewById(rootView, id);
      if (editTextNote == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.outletNumber;
      AppCompatTextView outletNumber = ViewBindings.findChildViewById(rootView, id);
      if (outletNumber == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rbNo;
      RadioButton rbNo = ViewBindings.findChildViewById(rootView, id);
      if (rbNo == null) {
        break missingId;
      }

      id = R.id.rbYes;
      RadioButton rbYes = ViewBindings.findChildViewById(rootView, id);
      if (rbYes == null) {
        break missingId;
      }

      id = R.id.recyclerViewInfoList;
      RecyclerView recyclerViewInfoList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewInfoList == null) {
        break missingId;
      }

      // The scroll view is optional and may be null.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, R.id.scroll_view);

      // The scroll_view lookup above never assigns id, which still holds R.id.recyclerViewInfoList
      // at this point. Setting id again before each remaining check keeps the name in any error
      // report correct.
      id = R.id.txtCorrect;
      AppCompatTextView txtCorrect = ViewBindings.findChildViewById(rootView, id);
      if (txtCorrect == null) {
        break missingId;
      }

      id = R.id.txtCounter;
      AppCompatTextView txtCounter = ViewBindings.findChildViewById(rootView, id);
      if (txtCounter == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      AppCompatTextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtIsCustomerExist;
      AppCompatTextView txtIsCustomerExist = ViewBindings.findChildViewById(rootView, id);
      if (txtIsCustomerExist == null) {
        break missingId;
      }

      id = R.id.txtOutletName;
      AppCompatTextView txtOutletName = ViewBindings.findChildViewById(rootView, id);
      if (txtOutletName == null) {
        break missingId;
      }

      id = R.id.txtOutletNumber;
      AppCompatTextView txtOutletNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtOutletNumber == null) {
        break missingId;
      }

      // rootView is cast again here for the private root field. Both casts give the same object,
      // so content and getRoot always agree.
      return new FragmentNewCustomerValidationDetailBinding((ConstraintLayout) rootView, addNotes,
          btnBack, btnContinueFirst, btnContinueSecond, containerButtons, containerIsCustomerExist,
          content, detailsContainer, editTextNote, guideline, line1, outletNumber, radioGroup, rbNo,
          rbYes, recyclerViewInfoList, scrollView, txtCorrect, txtCounter, txtDescription,
          txtIsCustomerExist, txtOutletName, txtOutletNumber);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message names the layout element that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
