/*
 * Binds the root ScrollView of the dialog_case_notes layout to twelve child views found by id:
 * three Buttons, eight TextViews and one EditText. Callers get a binding from bind, either
 * directly on an inflated tree or through the two inflate methods that inflate the layout and then
 * call bind. bind looks the ids up in a fixed order and constructs the binding only after all
 * twelve are found, so every public field is non-null and tied to that one tree. The first missing
 * id ends the lookups and is reported in a NullPointerException.
 */
package com.zalnoria.fmtmanagers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnoria.fmtmanagers.android.R;

public final class DialogCaseNotesBinding implements ViewBinding {
  /**
   * Returned by getRoot as ScrollView; bind casts the given root to this type, so a root of any
   * other class fails with ClassCastException, but only after all twelve lookups have succeeded.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnNegative;

  @NonNull
  public final Button btnNeutral;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final TextView caseDialogAccountCode;

  @NonNull
  public final TextView caseDialogCallerNo;

  @NonNull
  public final TextView caseDialogCaseNumber;

  @NonNull
  public final TextView caseDialogDescription;

  @NonNull
  public final TextView caseDialogKiiFormul;

  @NonNull
  public final TextView caseDialogPreseller;

  @NonNull
  public final TextView caseDialogPresellerLocation;

  @NonNull
  public final TextView caseDialogSubject;

  @NonNull
  public final EditText edtDialogCase;

  /**
   * Private; bind is the only caller and passes the root plus the twelve children in field order.
   */
  private DialogCaseNotesBinding(@NonNull ScrollView rootView, @NonNull Button btnNegative,
      @NonNull Button btnNeutral, @NonNull Button btnPositive,
      @NonNull TextView caseDialogAccountCode, @NonNull TextView caseDialogCallerNo,
      @NonNull TextView caseDialogCaseNumber, @NonNull TextView caseDialogDescription,
      @NonNull TextView caseDialogKiiFormul, @NonNull TextView caseDialogPreseller,
      @NonNull TextView caseDialogPresellerLocation, @NonNull TextView caseDialogSubject,
      @NonNull EditText edtDialogCase) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnNeutral = btnNeutral;
    this.btnPositive = btnPositive;
    this.caseDialogAccountCode = caseDialogAccountCode;
    this.caseDialogCallerNo = caseDialogCallerNo;
    this.caseDialogCaseNumber = caseDialogCaseNumber;
    this.caseDialogDescription = caseDialogDescription;
    this.caseDialogKiiFormul = caseDialogKiiFormul;
    this.caseDialogPreseller = caseDialogPreseller;
    this.caseDialogPresellerLocation = caseDialogPresellerLocation;
    this.caseDialogSubject = caseDialogSubject;
    this.edtDialogCase = edtDialogCase;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCaseNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when non-null, lets the inflater give the root matching layout parameters while
   * attachToRoot is false; attachToParent then decides whether addView attaches it, and needs a
   * non-null parent when true.
   */
  @NonNull
  public static DialogCaseNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_case_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCaseNotesBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before the lookup so the break carries it out: if edt_dialog_case alone
    // were missing, the eleven earlier lookups succeed, the last one breaks with id set to
    // R.id.edt_dialog_case, and the message names that id.
    missingId: {
      id = R.id.btnNegative;
      // A view with this id of a class other than Button makes the assignment from the generic
      // lookup throw ClassCastException instead of taking the missing-id path.
      Button btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnNeutral;
      Button btnNeutral = ViewBindings.findChildViewById(rootView, id);
      if (btnNeutral == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      Button btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.case_dialog_account_code;
      TextView caseDialogAccountCode = ViewBindings.findChildViewById(rootView, id);
      if (caseDialogAccountCode == null) {
        break missingId;
      }

      id = R.id.case_dialog_caller_no;
      TextView caseDialogCallerNo = ViewBindings.findChildViewById(rootView, id);
      if (caseDialogCallerNo == null) {
        break missingId;
      }

      id = R.id.case_dialog_case_number;
      TextView caseDialogCaseNumber = ViewBindings.findChildViewById(rootView, id);
      if (caseDialogCaseNumber == null) {
        break missingId;
      }

      id = R.id.case_dialog_description;
      TextView caseDialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (caseDialogDescription == null) {
        break missingId;
      }

      id = R.id.case_dialog_kii_formul;
      TextView caseDialogKiiFormul = ViewBindings.findChildViewById(rootView, id);
      if (caseDialogKiiFormul == null) {
        break missingId;
      }

      id = R.id.case_dialog_preseller;
      TextView caseDialogPreseller = ViewBindings.findChildViewById(rootView, id);
      if (caseDialogPreseller == null) {
        break missingId;
      }

      id = R.id.case_dialog_preseller_location;
      TextView caseDialogPresellerLocation = ViewBindings.findChildViewById(rootView, id);
      if (caseDialogPresellerLocation == null) {
        break missingId;
      }

      id = R.id.case_dialog_subject;
      TextView caseDialogSubject = ViewBindings.findChildViewById(rootView, id);
      if (caseDialogSubject == null) {
        break missingId;
      }

      id = R.id.edt_dialog_case;
      EditText edtDialogCase = ViewBindings.findChildViewById(rootView, id);
      if (edtDialogCase == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null; the ScrollView cast is the last
      // check that can fail.
      return new DialogCaseNotesBinding((ScrollView) rootView, btnNegative, btnNeutral, btnPositive,
          caseDialogAccountCode, caseDialogCallerNo, caseDialogCaseNumber, caseDialogDescription,
          caseDialogKiiFormul, caseDialogPreseller, caseDialogPresellerLocation, caseDialogSubject,
          edtDialogCase);
    }
    // Only id survives the labeled block, so the error path can report which view was missing but
    // not which ones were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
