/*
 * Shows detail dialogs for call-center cases and sends the user's chosen status change to the
 * backend. The three click entry points each pick a case list from GlobalValues and pass it to
 * onCaseClicked, which finds the case by id and, from its record-type flags, opens one of three
 * region dialogs (KZ, UZ, KG) or a generic one. Region dialogs route their buttons through
 * askForConfirmation, which requires non-blank notes before updateCaseNew posts the update. The
 * generic dialog records the chosen action in ACTION and goes through showAllertDialog instead.
 * Both request paths dismiss the last shown case dialog, held in the static caseAlertDialog, when
 * a response arrives, and report the outcome through toasts and the OnCaseUpdateListener.
 */
package com.zalnoria.fmtmanagers.ui.fragment.fragmentjobs;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.pelmenix.compat.AssignmentCompatController;
import com.pelmenix.extension.ViewExtKt;
import com.pelmenix.data.model.GenericResponseModel;
import com.pelmenix.data.model.updatecase.ReadCaseAction;
import com.pelmenix.zoom.android.mobile.R;
import com.zalnoria.fmtmanagers.android.GlobalValues;
import com.zalnoria.fmtmanagers.android.fmtmodel.job.CasesModel;
import com.zalnoria.fmtmanagers.android.task.CCiServiceClient;
import com.zalnoria.fmtmanagers.android.task.ClientListener;
import com.zalnoria.fmtmanagers.android.task.Constant;
import com.zalnoria.fmtmanagers.utils.KeyboardUtils;

import java.util.List;

import retrofit2.Call;

/**
 * Each instance keeps its own ACTION and updateCase, while caseAlertDialog is static, so every
 * instance shares and overwrites the same reference to the most recently shown case dialog.
 */
public class AssignmentsController implements AssignmentCompatController {
    /**
     * Set by the generic dialog's buttons just before showAllertDialog is called, and read again
     * when its Complete button is pressed; it selects both the action sent to the server and
     * whether the listener hears of a Solved status. While it is null, pressing Complete sends
     * nothing.
     */
    private String ACTION = null;
    /**
     * Holds whichever case dialog was shown last by any of the four dialog builders; the response
     * callbacks in updateCaseNew and showAllertDialog dismiss it if it is still showing, so the
     * case dialog closes once the server answers.
     */
    private static AlertDialog caseAlertDialog;
    /**
     * Replaced by a new client for every update request; only the latest one is referenced here.
     */
    private CCiServiceClient updateCase;
    /**
     * Action value set by the generic dialog's negative button; on success it produces only a
     * toast, with no listener call.
     */
    private final String NOT_BELONG_TO_ME = "Not Belong To Me";
    /**
     * Action value set by the generic dialog's positive button; when ACTION equals it, the status
     * sent is forced to Solved and the listener is told the case is now Solved.
     */
    private final String SOLVED = "Solved";

    /**
     * Looks the clicked case up among the current user's cases held in GlobalValues.sfUserData.
     */
    @Override
    public void onUserCaseClicked(Fragment fragment, String caseId, String authToken, ReadCaseAction accessRole, OnCaseUpdateListener updateListener) {
        onCaseClicked(fragment, GlobalValues.sfUserData.getCasesModels(), caseId, authToken, accessRole, updateListener);
    }

    /**
     * Same lookup, but over the team case list in GlobalValues.teamCases.
     */
    @Override
    public void onTeamCaseClicked(Fragment fragment, String caseId, String authToken, ReadCaseAction accessRole, OnCaseUpdateListener updateListener) {
        onCaseClicked(fragment, GlobalValues.teamCases, caseId, authToken, accessRole, updateListener);
    }

    /**
     * Same lookup over the user's closed-case list; the dialogs decide read-only mode from each
     * case's own status, not from which list it came from.
     */
    @Override
    public void onClosedCaseClicked(Fragment fragment, String caseId, String authToken, ReadCaseAction accessRole, OnCaseUpdateListener updateListener) {
        onCaseClicked(fragment, GlobalValues.sfUserData.getClosedCasesModels(), caseId, authToken, accessRole, updateListener);
    }

    /**
     * Finds the case with the given id and opens the dialog that matches its record type. A null
     * list, a null id or an id not in the list returns without showing anything; with duplicate
     * ids the first match wins because the loop breaks on it.
     */
    public void onCaseClicked(Fragment fragment, List<CasesModel> cases, String clickedCaseId, String authToken, ReadCaseAction accessRole, OnCaseUpdateListener updateListener) {
        CasesModel clickedCase = null;
        // The selected task type and group in GlobalValues are cleared on every click, even when
        // no dialog ends up shown, because this happens before the null checks.
        GlobalValues.selectedTaskType = null;
        GlobalValues.selectedTaskGroup = null;
        if (cases == null) {
            return;
        }

        // Linear scan; clickedCaseId is null-checked per element, so a null id simply matches
        // nothing instead of throwing.
        for (CasesModel cModel : cases) {
            if (clickedCaseId != null && clickedCaseId.equals(cModel.getId())) {
                clickedCase = cModel;
                break;
            }
        }

        if (clickedCase == null) {
            return;
        }

        // The region checks run in the order KZ, UZ, KG, so the first true flag decides the
        // dialog; anything else falls back to the generic dialog, which takes the case fields as
        // separate strings.
        if (clickedCase.isRecordTypeKZCustomer()) {
            showDialogCaseNotesForKZ(fragment, clickedCase, authToken, updateListener);
        } else if (clickedCase.isRecordTypeUZCustomer()) {
            showDialogCaseNotesForUZ(fragment, clickedCase, authToken, updateListener);
        } else if (clickedCase.isRecordTypeKGCustomer()) {
            showDialogCaseNotesForKG(fragment, clickedCase, authToken, updateListener);
        } else {
            // The description is converted with String.valueOf, the same way the region dialogs
            // fill their notes box; the other fields are passed as returned.
            showDialogCaseNotes(fragment, clickedCase.getId(), String.valueOf(clickedCase.getDescription()), clickedCase.getSubject(),
                    clickedCase.getCaseNumber(), clickedCase.getStatus(), clickedCase.getAccountCode(), clickedCase.getCallerNo(),
                    clickedCase.getKiiFormulAsString(), clickedCase.getDistributorLocation(), clickedCase.getPreseller(), authToken, updateListener);
        }
    }

    /**
     * Builds the dialog for KZ record types: picks a title, shows the dialog, fills a text block
     * of case fields chosen by subtype, and wires the buttons to status changes unless the case is
     * closed. The five subtype flags are read once up front and reused for title, info text and
     * buttons, so all three stay consistent.
     */
    private void showDialogCaseNotesForKZ(Fragment fragment, CasesModel clickedCase, String authToken, OnCaseUpdateListener updateListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getContext());
        builder.setView(R.layout.dialog_case_notes_for_kz_or_uz);

        boolean isRecordTypeKZNewCustomer = clickedCase.isRecordTypeKZNewCustomer();
        boolean isRecordTypeKZCustomerOrder = clickedCase.isRecordTypeKZCustomerOrder();
        boolean isRecordTypeKZCustomerConsumerPro = clickedCase.isRecordTypeKZCustomerConsumerPro();
        boolean isRecordTypeKZNext = clickedCase.isRecordTypeKZNext();
        boolean isRecordTypeKZProductComplaints = clickedCase.isRecordTypeKZProductComplaints();

        // Any KZ case that is not new customer, order, consumer promo or Next gets the
        // product-complaint title, including a case where none of the flags is set.
        if (isRecordTypeKZNewCustomer) {
            builder.setTitle(fragment.getString(R.string.call_center_potential_customer));
        } else if (isRecordTypeKZCustomerOrder) {
            builder.setTitle(fragment.getString(R.string.call_center_customer_order));
        } else if (isRecordTypeKZCustomerConsumerPro) {
            builder.setTitle(fragment.getString(R.string.call_center_promotion_customer_consumer));
        } else if (isRecordTypeKZNext) {
            builder.setTitle("KZ-CCINext");
        } else {
            builder.setTitle(fragment.getString(R.string.call_center_consumer_product_complaint));
        }

        // The buttons and text views are looked up only after show(), because the layout given to
        // setView is installed when the dialog is first shown; looked up earlier they would be
        // null and the setText and setOnClickListener calls below would throw.
        AlertDialog dialog = builder.create();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        Button btnFirst = dialog.findViewById(R.id.btnFirst);
        Button btnSecond = dialog.findViewById(R.id.btnSecond);
        Button btnClose = dialog.findViewById(R.id.btnClose);
        Button btnCancel = dialog.findViewById(R.id.btnCancel);

        // Only the Next subtype relabels the first and second buttons; the click actions are
        // chosen separately further down, so changing a label here does not change what is sent.
        if (isRecordTypeKZNext) {
            btnFirst.setText(fragment.getText(R.string.call_center_not_belong_to_me));
            btnSecond.setText(fragment.getText(R.string.call_center_solve));
        }

        // Stored so the network callback can dismiss this dialog when the update response arrives.
        caseAlertDialog = dialog;

        TextView info = dialog.findViewById(R.id.case_dialog_info);

        EditText mEdtDesc = dialog.findViewById(R.id.edt_dialog_case);

        // Every line starts with an asterisk and a label and ends with a newline; getValueOrHyphen
        // turns null or empty fields into "-", so a case with no case number shows "*<label>: -".
        String infoText = "*" + fragment.getString(R.string.call_center_case_number) + ": " + getValueOrHyphen(clickedCase.getCaseNumber()) + "\n";

        if (isRecordTypeKZNewCustomer) {
            infoText += "*" + fragment.getString(R.string.call_center_category) + ": " + getValueOrHyphen(clickedCase.getSubject()) + "\n";
            infoText += "*" + fragment.getString(R.string.call_center_requester) + ": " + getValueOrHyphen(clickedCase.getPersonName()) + "\n";
            infoText += "*" + fragment.getString(R.string.call_center_phone) + ": " + getValueOrHyphen(clickedCase.getMobileNumber()) + "\n";
            infoText += "*" + fragment.getString(R.string.call_center_location) + ": " + getValueOrHyphen(clickedCase.getCityKz()) + " " + getValueOrHyphen(clickedCase.getAreaKz()) + "\n";
        } else if (isRecordTypeKZCustomerOrder) {
            infoText += "*" + fragment.getString(R.string.call_center_outlet) + ": " + getValueOrHyphen(clickedCase.getAccountCode()) + ", " + getValueOrHyphen(clickedCase.getAccountName()) + "\n";
            infoText += "*" + fragment.getString(R.string.call_center_subject) + ": " + getValueOrHyphen(clickedCase.getSubject()) + "\n";
        } else if (isRecordTypeKZCustomerConsumerPro) {
            infoText += "*" + fragment.getString(R.string.call_center_category) + ": " + getValueOrHyphen(clickedCase.getSubject()) + "\n";
            infoText += "*" + fragment.getString(R.string.call_center_channel) + ": " + getValueOrHyphen(clickedCase.getChannel()) + "\n";
            infoText += "*" + fragment.getString(R.string.call_center_requester) + ": " + getValueOrHyphen(clickedCase.getPersonName()) + "\n";
            infoText += "*" + fragment.getString(R.string.call_center_phone) + ": " + getValueOrHyphen(clickedCase.getMobileNumber()) + "\n";
            infoText += "*" + fragment.getString(R.string.call_center_location) + ": " + getValueOrHyphen(clickedCase.getCityKz()) + " " + getValueOrHyphen(clickedCase.getAreaKz()) + "\n";
        } else if (isRecordTypeKZNext) {
            // Subject joins three fields with hyphens; if only the main category is missing the
            // line reads "Type---Category", because "Type" + "-" + "-" + "-" + "Category" puts the
            // substituted hyphen between two separators.
            infoText += "*" + fragment.getString(R.string.call_center_subject) + ": " + getValueOrHyphen(clickedCase.getComplaintType()) + "-" + getValueOrHyphen(clickedCase.getMainCategory()) + "-" + getValueOrHyphen(clickedCase.getCategory()) + "\n";
            infoText += "*" + fragment.getString(R.string.call_center_requester) + ": " + getValueOrHyphen(clickedCase.getPersonName()) + "\n";
            infoText += "*" + fragment.getString(R.string.call_center_customer) + ": " + getValueOrHyphen(clickedCase.getAccountCode()) + "-" + getValueOrHyphen(clickedCase.getAccountName()) + "\n";
            infoText += "*" + fragment.getString(R.string.call_center_phone) + ": " + getValueOrHyphen(clickedCase.getMobileNumber()) + "\n";
            // Address and description are read inside try blocks whose exceptions are ignored, so
            // any failure there, including the String cast of the description, leaves the value
            // null and the line shows "-".
            String addressVar = null;
            try {
                addressVar = clickedCase.getAddress();
            } catch (Exception ignored) {
            }
            infoText += "*" + fragment.getString(R.string.call_center_address) + ": " + getValueOrHyphen(addressVar) + "\n";
            String description = null;
            try {
                description = (String) clickedCase.getDescription();
            } catch (Exception ignored) {
            }
            infoText += "*" + fragment.getString(R.string.call_center_description) + ": " + getValueOrHyphen(description) + "\n";
        } else {
            // Fallback branch for the product-complaint subtype and for any KZ case with no
            // subtype flag set.
            infoText += "*" + fragment.getString(R.string.call_center_channel) + ": " + getValueOrHyphen(clickedCase.getChannel()) + "\n";
            infoText += "*" + fragment.getString(R.string.call_center_product_info) + ": " + getValueOrHyphen(clickedCase.getBrand1()) + ", " + getValueOrHyphen(clickedCase.getPackage2()) + getValueOrHyphen(clickedCase.getPackageSize2()) + ", " + getValueOrHyphen(clickedCase.getTaste()) + "\n";
            infoText += "*" + fragment.getString(R.string.call_center_product_sample_availability) + ": " + getValueOrHyphen(clickedCase.getProductSampleAvailability()) + ", " + getValueOrHyphen(clickedCase.getSampleQuantity()) + ", " + getValueOrHyphen(clickedCase.getProductSample()) + "\n";
            infoText += "*" + fragment.getString(R.string.call_center_type_of_complaint) + ": " + getValueOrHyphen(clickedCase.getTypeOfComplaint()) + "\n";
            infoText += "*" + fragment.getString(R.string.call_center_requester) + ": " + getValueOrHyphen(clickedCase.getPersonName()) + "\n";
            infoText += "*" + fragment.getString(R.string.call_center_phone) + ": " + getValueOrHyphen(clickedCase.getMobileNumber()) + "\n";
            infoText += "*" + fragment.getString(R.string.call_center_location) + ": " + getValueOrHyphen(clickedCase.getCityKz()) + " " + getValueOrHyphen(clickedCase.getAreaKz()) + "\n";
            infoText += "*" + fragment.getString(R.string.call_center_address) + ": " + getValueOrHyphen(clickedCase.getAddress()) + "\n";
        }

        // The info view is null-checked here, while the four buttons above are used without
        // checks.
        if (info != null) {
            info.setText(infoText);
        }

        // Pre-fills the notes box with the existing description; the button handlers later read
        // whatever text the user leaves in it.
        if (mEdtDesc != null && clickedCase.getDescription() != null) {
            mEdtDesc.setText(String.valueOf(clickedCase.getDescription()));
        }

        // Cancel only dismisses and is wired in both the open and the closed state.
        btnCancel.setOnClickListener(v -> dialog.dismiss());

        // The status check ignores case, so "closed" or "CLOSED" also switch the dialog to
        // read-only: the notes box is disabled and the first and close buttons are hidden, leaving
        // no way to send an update.
        if (!clickedCase.getStatus().equalsIgnoreCase("Closed")) {
            // Each handler reads the notes text at click time, not when the dialog is built, and
            // passes an action plus target status: Send Back targets New, Close targets Closed.
            // askForConfirmation then rejects blank notes and asks before anything is sent.
            btnFirst.setOnClickListener(v -> askForConfirmation(fragment,"Send Back", "New", mEdtDesc.getText().toString(), clickedCase.getId(), authToken, updateListener));
            btnClose.setOnClickListener(v -> askForConfirmation(fragment, "Close", "Closed", mEdtDesc.getText().toString(), clickedCase.getId(), authToken, updateListener));
            btnSecond.setOnClickListener(v -> {
                // Next cases send action Solved with status Solved; every other KZ subtype sends
                // action sendnext with status In Process.
                if (isRecordTypeKZNext) {
                    askForConfirmation(fragment, "Solved", "Solved", mEdtDesc.getText().toString(), clickedCase.getId(), authToken, updateListener);
                } else {
                    askForConfirmation(fragment, "sendnext", "In Process", mEdtDesc.getText().toString(), clickedCase.getId(), authToken, updateListener);
                }
            });
            btnFirst.setVisibility(View.VISIBLE);

            // Visibility per subtype: Next shows all four buttons, product complaints show the
            // second button and hide close, every other subtype hides the second button and shows
            // close.
            if (isRecordTypeKZNext) {
                btnSecond.setVisibility(View.VISIBLE);
                btnClose.setVisibility(View.VISIBLE);
                btnCancel.setVisibility(View.VISIBLE);
            } else if (isRecordTypeKZProductComplaints) {
                btnSecond.setVisibility(View.VISIBLE);
                btnClose.setVisibility(View.GONE);
            } else {
                btnSecond.setVisibility(View.GONE);
                btnClose.setVisibility(View.VISIBLE);
            }

        } else {
            mEdtDesc.setEnabled(false);
            btnClose.setVisibility(View.GONE);
            btnFirst.setVisibility(View.GONE);
        }
    }


    /**
     * UZ variant using the same layout and button wiring as the KZ dialog; it differs in titles,
     * in the fields listed per subtype, and in the second button always sending sendnext with In
     * Process, with no Solved option.
     */
    private void showDialogCaseNotesForUZ(Fragment fragment, CasesModel clickedCase, String authToken, OnCaseUpdateListener updateListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getContext());
        builder.setView(R.layout.dialog_case_notes_for_kz_or_uz);

        boolean isRecordTypeUZNewCustomer = clickedCase.isRecordTypeUZNewCustomer();
        boolean isRecordTypeUZCustomerOrder = clickedCase.isRecordTypeUZCustomerOrder();
        boolean isRecordTypeUZCustomerConsumerPro = clickedCase.isRecordTypeUZCustomerConsumerPro();
        boolean isRecordTypeUZProductComplaints = clickedCase.isRecordTypeUZProductComplaints();
        boolean isRecordTypeUZDistributorComplaints = clickedCase.isRecordTypeUZDistributorComplaints();

        if (isRecordTypeUZNewCustomer) {
            builder.setTitle(fragment.getString(R.string.call_center_potential_new_customer));
        } else if (isRecordTypeUZCustomerOrder) {
            builder.setTitle(fragment.getString(R.string.call_center_customer_order));
        } else if (isRecordTypeUZCustomerConsumerPro) {
            builder.setTitle(fragment.getString(R.string.call_center_promotion_customer_consumer));
        } else {
            // The fallback title covers product complaints, distributor complaints and cases with
            // no UZ subtype flag.
            builder.setTitle(fragment.getString(R.string.call_center_consumer_product_complaints));
        }

        final AlertDialog dialog = builder.create();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        Button btnFirst = dialog.findViewById(R.id.btnFirst);
        Button btnSecond = dialog.findViewById(R.id.btnSecond);
        Button btnClose = dialog.findViewById(R.id.btnClose);
        Button btnCancel = dialog.findViewById(R.id.btnCancel);

        // As in the KZ dialog, the views are looked up only after show(), and this dialog becomes
        // the one the update callbacks dismiss.
        caseAlertDialog = dialog;

        TextView info = dialog.findViewById(R.id.case_dialog_info);

        EditText mEdtDesc = dialog.findViewById(R.id.edt_dialog_case);

        String infoText = "*" + fragment.getString(R.string.call_center_case_number) + ": " + getValueOrHyphen(clickedCase.getCaseNumber()) + "\n";

        // Location is city and area joined by a hyphen; a case with only a city reads "City--",
        // since the missing area becomes "-" after the separator.
        if (isRecordTypeUZNewCustomer) {
            infoText += "*" + fragment.getString(R.string.call_center_category) + ": " + getValueOrHyphen(clickedCase.getComplaintType()) + "-" + getValueOrHyphen(clickedCase.getMainCategory()) + "\n";
            infoText += "*" + fragment.getString(R.string.call_center_requester) + ": " + getValueOrHyphen(clickedCase.getPersonName()) + "\n";
            infoText += "*" + fragment.getString(R.string.call_center_phone) + ": " + getValueOrHyphen(clickedCase.getMobileNumber()) + "\n";
            infoText += "*" + fragment.getString(R.string.call_center_location) + ": " + getValueOrHyphen(clickedCase.getCity()) + "-" + getValueOrHyphen(clickedCase.getArea2()) + "\n";
            // The description is turned into a string with toString() before getValueOrHyphen, so
            // an empty description shows "-".
            infoText += "*" + fragment.getString(R.string.call_center_description) + ": " + getValueOrHyphen(clickedCase.getDescription().toString()) + "\n";
        } else if (isRecordTypeUZCustomerOrder) {
            infoText += "*" + fragment.getString(R.string.call_center_outlet) + ": " + getValueOrHyphen(clickedCase.getAccountCode()) + ", " + getValueOrHyphen(clickedCase.getAccountName()) + "\n";
            infoText += "*" + fragment.getString(R.string.call_center_subject) + ": " + getValueOrHyphen(clickedCase.getComplaintType()) + "-" + getValueOrHyphen(clickedCase.getMainCategory()) + "\n";
            infoText += "*" + fragment.getString(R.string.call_center_description) + ": " + getValueOrHyphen(clickedCase.getDescription().toString()) + "\n";
        } else if (isRecordTypeUZCustomerConsumerPro) {
            infoText += "*" + fragment.getString(R.string.call_center_department) + ": " + getValueOrHyphen(clickedCase.getDepartment()) + "\n";
            infoText += "*" + fragment.getString(R.string.call_center_category) + ": " + getValueOrHyphen(clickedCase.getComplaintType()) + "-" + getValueOrHyphen(clickedCase.getMainCategory()) + "\n";
            infoText += "*" + fragment.getString(R.string.call_center_channel) + ": " + getValueOrHyphen(clickedCase.getChannel()) + "\n";
            infoText += "*" + fragment.getString(R.string.call_center_requester) + ": " + getValueOrHyphen(clickedCase.getPersonName()) + "\n";
            infoText += "*" + fragment.getString(R.string.call_center_phone) + ": " + getValueOrHyphen(clickedCase.getMobileNumber()) + "\n";
            infoText += "*" + fragment.getString(R.string.call_center_location) + ": " + getValueOrHyphen(clickedCase.getCity()) + "-" + getValueOrHyphen(clickedCase.getArea2()) + "\n";
            infoText += "*" + fragment.getString(R.string.call_center_description) + ": " + getValueOrHyphen(clickedCase.getDescription().toString()) + "\n";
        } else {
            infoText += "*" + fragment.getString(R.string.call_center_category) + ": " + getValueOrHyphen(clickedCase.getDepartment()) + "-" + getValueOrHyphen(clickedCase.getComplaintType()) + "\n";
            infoText += "*" + fragment.getString(R.string.call_center_requester) + ": " + getValueOrHyphen(clickedCase.getPersonName()) + "\n";
            infoText += "*" + fragment.getString(R.string.call_center_phone) + ": " + getValueOrHyphen(clickedCase.getMobileNumber()) + "\n";
            infoText += "*" + fragment.getString(R.string.call_center_location) + ": " + getValueOrHyphen(clickedCase.getCity()) + "-" + getValueOrHyphen(clickedCase.getArea2()) + "\n";
            infoText += "*" + fragment.getString(R.string.call_center_product_info) + ": " + getValueOrHyphen(clickedCase.getBrand1()) + ", " + getValueOrHyphen(clickedCase.getPackage2()) + ", " + getValueOrHyphen(clickedCase.getPackageSize2()) + ", " + getValueOrHyphen(clickedCase.getTaste()) + "\n";
            infoText += "*" + fragment.getString(R.string.call_center_product_sample_availability) + ": " + getValueOrHyphen(clickedCase.getProductSampleAvailability()) + ", " + getValueOrHyphen(clickedCase.getSampleQuantity()) + ", " + getValueOrHyphen(clickedCase.getProductSample()) + "\n";
            infoText += "*" + fragment.getString(R.string.call_center_type_of_complaint) + ": " + getValueOrHyphen(clickedCase.getTypeOfComplaint()) + "\n";
            infoText += "*" + fragment.getString(R.string.call_center_description) + ": " + getValueOrHyphen(clickedCase.getDescription().toString()) + "\n";
        }

        if (info != null) {
            info.setText(infoText);
        }

        btnCancel.setOnClickListener(v -> dialog.dismiss());

        // Closed cases get the same read-only treatment as in the KZ dialog, here done with the
        // ViewExtKt show and hide helpers instead of setVisibility.
        if (!clickedCase.getStatus().equalsIgnoreCase("Closed")) {

            btnFirst.setOnClickListener(v -> askForConfirmation(fragment,"Send Back", "New", mEdtDesc.getText().toString(), clickedCase.getId(), authToken, updateListener));
            btnClose.setOnClickListener(v -> askForConfirmation(fragment, "Close", "Closed", mEdtDesc.getText().toString(), clickedCase.getId(), authToken, updateListener));
            btnSecond.setOnClickListener(v -> askForConfirmation(fragment, "sendnext", "In Process", mEdtDesc.getText().toString(), clickedCase.getId(), authToken, updateListener));

            btnFirst.setVisibility(View.VISIBLE);

            // Product and distributor complaints show the second button and do not touch the close
            // button here; all other subtypes hide the second button and show close.
            if (isRecordTypeUZProductComplaints || isRecordTypeUZDistributorComplaints) {
                ViewExtKt.show(btnSecond);
            } else {
                ViewExtKt.hide(btnSecond);
                ViewExtKt.show(btnClose);
            }

        } else {
            mEdtDesc.setEnabled(false);
            ViewExtKt.hide(btnClose);
            ViewExtKt.hide(btnFirst);
        }
    }

    /**
     * KG variant built on the same layout and wiring as the UZ dialog. It uses requireContext,
     * which throws IllegalStateException when the fragment is not attached, where the other
     * dialogs use getContext.
     */
    private void showDialogCaseNotesForKG(Fragment fragment, CasesModel clickedCase, String authToken, OnCaseUpdateListener updateListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());
        builder.setView(R.layout.dialog_case_notes_for_kz_or_uz);

        boolean isRecordTypeKGNewCustomer = clickedCase.isRecordTypeKGNewCustomer();
        boolean isRecordTypeKGCustomerOrder = clickedCase.isRecordTypeKGCustomerOrder();
        boolean isRecordTypeKGCustomerConsumerPro = clickedCase.isRecordTypeKGCustomerConsumerPro();
        boolean isRecordTypeKGProductComplaints = clickedCase.isRecordTypeKGProductComplaints();
        boolean isRecordTypeKGDistributorComplaints = clickedCase.isRecordTypeKGDistributorComplaints();

        if (isRecordTypeKGNewCustomer) {
            builder.setTitle(fragment.getString(R.string.call_center_kg_new_customer));
        } else if (isRecordTypeKGCustomerOrder) {
            builder.setTitle(fragment.getString(R.string.call_center_customer_order));
        } else if (isRecordTypeKGCustomerConsumerPro) {
            builder.setTitle(fragment.getString(R.string.call_center_promotion_customer_consumer));
        } else {
            builder.setTitle(fragment.getString(R.string.call_center_consumer_product_complaints));
        }

        final AlertDialog dialog = builder.create();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        Button btnFirst = dialog.findViewById(R.id.btnFirst);
        Button btnSecond = dialog.findViewById(R.id.btnSecond);
        Button btnClose = dialog.findViewById(R.id.btnClose);
        Button btnCancel = dialog.findViewById(R.id.btnCancel);

        // Relabels only: new-customer and order cases show the not-belong-to-me caption on the
        // first button, order cases the close-case caption on the close button, while the actions
        // sent stay Send Back with New and Close with Closed.
        if (isRecordTypeKGNewCustomer || isRecordTypeKGCustomerOrder) {
            btnFirst.setText(fragment.getText(R.string.call_center_not_belong_to_me));
        }

        if (isRecordTypeKGCustomerOrder) {
            btnClose.setText(fragment.getText(R.string.call_center_close_case));
        }

        caseAlertDialog = dialog;

        TextView info = dialog.findViewById(R.id.case_dialog_info);

        EditText mEdtDesc = dialog.findViewById(R.id.edt_dialog_case);

        String infoText = "*" + fragment.getString(R.string.call_center_case_number) + ": " + getValueOrHyphen(clickedCase.getCaseNumber()) + "\n";

        // New-customer and order cases list the same six fields, including the address, which the
        // UZ dialog does not show.
        if (isRecordTypeKGNewCustomer) {
            infoText += "*" + fragment.getString(R.string.call_center_subject) + ": " + getValueOrHyphen(clickedCase.getComplaintType()) + "-" + getValueOrHyphen(clickedCase.getMainCategory()) + "\n";
            infoText += "*" + fragment.getString(R.string.call_center_requester) + ": " + getValueOrHyphen(clickedCase.getPersonName()) + "\n";
            infoText += "*" + fragment.getString(R.string.call_center_phone) + ": " + getValueOrHyphen(clickedCase.getMobileNumber()) + "\n";
            infoText += "*" + fragment.getString(R.string.call_center_location) + ": " + getValueOrHyphen(clickedCase.getCity()) + "-" + getValueOrHyphen(clickedCase.getArea2()) + "\n";
            infoText += "*" + fragment.getString(R.string.call_center_address) + ": " + getValueOrHyphen(clickedCase.getAddress()) + "\n";
            infoText += "*" + fragment.getString(R.string.call_center_description) + ": " + getValueOrHyphen(clickedCase.getDescription().toString()) + "\n";
        } else if (isRecordTypeKGCustomerOrder) {
            infoText += "*" + fragment.getString(R.string.call_center_subject) + ": " + getValueOrHyphen(clickedCase.getComplaintType()) + "-" + getValueOrHyphen(clickedCase.getMainCategory()) + "\n";
            infoText += "*" + fragment.getString(R.string.call_center_requester) + ": " + getValueOrHyphen(clickedCase.getPersonName()) + "\n";
            infoText += "*" + fragment.getString(R.string.call_center_phone) + ": " + getValueOrHyphen(clickedCase.getMobileNumber()) + "\n";
            infoText += "*" + fragment.getString(R.string.call_center_location) + ": " + getValueOrHyphen(clickedCase.getCity()) + "-" + getValueOrHyphen(clickedCase.getArea2()) + "\n";
            infoText += "*" + fragment.getString(R.string.call_center_address) + ": " + getValueOrHyphen(clickedCase.getAddress()) + "\n";
            infoText += "*" + fragment.getString(R.string.call_center_description) + ": " + getValueOrHyphen(clickedCase.getDescription().toString()) + "\n";
        } else if (isRecordTypeKGCustomerConsumerPro) {
            infoText += "*" + fragment.getString(R.string.call_center_department) + ": " + getValueOrHyphen(clickedCase.getDepartment()) + "\n";
            infoText += "*" + fragment.getString(R.string.call_center_category) + ": " + getValueOrHyphen(clickedCase.getComplaintType()) + "-" + getValueOrHyphen(clickedCase.getMainCategory()) + "\n";
            infoText += "*" + fragment.getString(R.string.call_center_channel) + ": " + getValueOrHyphen(clickedCase.getChannel()) + "\n";
            infoText += "*" + fragment.getString(R.string.call_center_requester) + ": " + getValueOrHyphen(clickedCase.getPersonName()) + "\n";
            infoText += "*" + fragment.getString(R.string.call_center_phone) + ": " + getValueOrHyphen(clickedCase.getMobileNumber()) + "\n";
            infoText += "*" + fragment.getString(R.string.call_center_location) + ": " + getValueOrHyphen(clickedCase.getCity()) + "-" + getValueOrHyphen(clickedCase.getArea2()) + "\n";
            infoText += "*" + fragment.getString(R.string.call_center_description) + ": " + getValueOrHyphen(clickedCase.getDescription().toString()) + "\n";
        } else {
            infoText += "*" + fragment.getString(R.string.call_center_category) + ": " + getValueOrHyphen(clickedCase.getDepartment()) + "-" + getValueOrHyphen(clickedCase.getComplaintType()) + "\n";
            infoText += "*" + fragment.getString(R.string.call_center_requester) + ": " + getValueOrHyphen(clickedCase.getPersonName()) + "\n";
            infoText += "*" + fragment.getString(R.string.call_center_phone) + ": " + getValueOrHyphen(clickedCase.getMobileNumber()) + "\n";
            infoText += "*" + fragment.getString(R.string.call_center_location) + ": " + getValueOrHyphen(clickedCase.getCity()) + "-" + getValueOrHyphen(clickedCase.getArea2()) + "\n";
            infoText += "*" + fragment.getString(R.string.call_center_product_info) + ": " + getValueOrHyphen(clickedCase.getBrand1()) + ", " + getValueOrHyphen(clickedCase.getPackage2()) + ", " + getValueOrHyphen(clickedCase.getPackageSize2()) + ", " + getValueOrHyphen(clickedCase.getTaste()) + "\n";
            infoText += "*" + fragment.getString(R.string.call_center_product_sample_availability) + ": " + getValueOrHyphen(clickedCase.getProductSampleAvailability()) + ", " + getValueOrHyphen(clickedCase.getSampleQuantity()) + ", " + getValueOrHyphen(clickedCase.getProductSample()) + "\n";
            infoText += "*" + fragment.getString(R.string.call_center_type_of_complaint) + ": " + getValueOrHyphen(clickedCase.getTypeOfComplaint()) + "\n";
            infoText += "*" + fragment.getString(R.string.call_center_description) + ": " + getValueOrHyphen(clickedCase.getDescription().toString()) + "\n";
        }

        if (info != null) {
            info.setText(infoText);
        }

        btnCancel.setOnClickListener(v -> dialog.dismiss());

        // Same closed-case handling and button visibility rules as the UZ dialog.
        if (!clickedCase.getStatus().equalsIgnoreCase("Closed")) {

            btnFirst.setOnClickListener(v -> askForConfirmation(fragment,"Send Back", "New", mEdtDesc.getText().toString(), clickedCase.getId(), authToken, updateListener));
            btnClose.setOnClickListener(v -> askForConfirmation(fragment, "Close", "Closed", mEdtDesc.getText().toString(), clickedCase.getId(), authToken, updateListener));
            btnSecond.setOnClickListener(v -> askForConfirmation(fragment, "sendnext", "In Process", mEdtDesc.getText().toString(), clickedCase.getId(), authToken, updateListener));

            ViewExtKt.show(btnFirst);

            if (isRecordTypeKGProductComplaints || isRecordTypeKGDistributorComplaints) {
                ViewExtKt.show(btnSecond);
            } else {
                ViewExtKt.hide(btnSecond);
                ViewExtKt.show(btnClose);
            }

        } else {
            mEdtDesc.setEnabled(false);
            ViewExtKt.hide(btnClose);
            ViewExtKt.hide(btnFirst);
        }
    }

    /**
     * Generic dialog for cases outside the three regions. It fills separate text views, and its
     * buttons set ACTION and open showAllertDialog rather than askForConfirmation, so notes may be
     * left blank here.
     */
    private void showDialogCaseNotes(Fragment fragment, String caseModelId, String description, String subject, String caseNumber,
                                     String status, String accountCode, String callerNo, String kiiFormula,
                                     String distLocation, String preseller, String authToken, OnCaseUpdateListener updateListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getContext());
        builder.setView(R.layout.dialog_case_notes)
                .setTitle(fragment.getString(R.string.Explanation));

        // The title starts as the explanation title and switches to the case-management title when
        // the status matches neither the new nor the escalated status text; these checks compare
        // with resource strings, while the button checks below compare with the literals New and
        // Escalated.
        if (!status.equalsIgnoreCase(fragment.getString(R.string.newStatus)) && !status.equalsIgnoreCase(fragment.getString(R.string.escalatedStatus))) {
            builder.setTitle(fragment.getString((R.string.caseManagement)));
        }
        AlertDialog dialog = builder.create();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // As in the region dialogs, views are looked up after show(), and this dialog is stored
        // for later dismissal.
        caseAlertDialog = dialog;
        Button positive = dialog.findViewById(R.id.btnPositive);
        Button negative = dialog.findViewById(R.id.btnNegative);
        Button neural = dialog.findViewById(R.id.btnNeutral);

        EditText edtDescription = dialog.findViewById(R.id.edt_dialog_case);

        // The neutral button only dismisses the dialog.
        neural.setOnClickListener(view -> dialog.dismiss());
        // Negative records NOT_BELONG_TO_ME in ACTION before opening the confirmation, so the
        // Complete handler in showAllertDialog sends that action. A null case id, or a status
        // other than New or Escalated (ignoring case), does nothing.
        negative.setOnClickListener(view -> {
            if (caseModelId == null)
                return;

            if (status.equalsIgnoreCase("New") || status.equalsIgnoreCase("Escalated")) {
                ACTION = NOT_BELONG_TO_ME;
                // Both branches pass the trimmed notes; whitespace-only input arrives as an empty
                // string, which is accepted on this path.
                if (edtDescription.getText().toString().trim().length() > 0) {
                    showAllertDialog(fragment, edtDescription.getText().toString().trim(), caseModelId, status, authToken, updateListener);
                } else {
                    showAllertDialog(fragment, "", caseModelId, status, authToken, updateListener);
                }

            }
        });
        // Positive follows the same path but records SOLVED, which later forces the status sent to
        // Solved.
        positive.setOnClickListener(view -> {
            if (caseModelId == null)
                return;

            if (status.equalsIgnoreCase("New") || status.equalsIgnoreCase("Escalated")) {
                ACTION = SOLVED;
                if (edtDescription.getText().toString().trim().length() > 0) {
                    showAllertDialog(fragment, edtDescription.getText().toString().trim(), caseModelId, status, authToken, updateListener);
                } else {
                    showAllertDialog(fragment, "", caseModelId, status, authToken, updateListener);
                }
            }
        });

        // For any other status the dialog is view-only: the notes box shows the stored description
        // and is disabled, and both action buttons are disabled and dimmed to 75% opacity, so
        // their click handlers cannot fire.
        if (!status.equalsIgnoreCase("New") && !status.equalsIgnoreCase("Escalated")) {
            edtDescription.setEnabled(false);
            edtDescription.setText(description != null ? description : "");
            positive.setAlpha(0.75f);
            positive.setEnabled(false);
            negative.setAlpha(0.75f);
            negative.setEnabled(false);
        }

        TextView tvDescription = dialog.findViewById(R.id.case_dialog_description);
        TextView tvSubject = dialog.findViewById(R.id.case_dialog_subject);
        TextView tvCaseNumber = dialog.findViewById(R.id.case_dialog_case_number);
        TextView tvCallerNo = dialog.findViewById(R.id.case_dialog_caller_no);
        TextView tvAccountCode = dialog.findViewById(R.id.case_dialog_account_code);
        TextView tvKiiFormul = dialog.findViewById(R.id.case_dialog_kii_formul);
        TextView tvPresellerLocation = dialog.findViewById(R.id.case_dialog_preseller_location);
        TextView tvPreseller = dialog.findViewById(R.id.case_dialog_preseller);

        // Each detail view is filled only if the layout contains it; values are appended as given,
        // without the hyphen substitution used in the region dialogs.
        if (tvDescription != null) {
            tvDescription.setText(new StringBuilder().append("*").append(fragment.getString(R.string.description)).append(": ").append(description).toString());
        }

        if (tvSubject != null) {
            tvSubject.setText(new StringBuilder().append("*").append(fragment.getString(R.string.subject)).append(": ").append(subject).toString());
        }

        if (tvCaseNumber != null) {
            tvCaseNumber.setText(new StringBuilder().append("*").append(fragment.getString(R.string.caseNumber)).append(": ").append(caseNumber).toString());
        }

        if (tvKiiFormul != null) {
            tvKiiFormul.setText(new StringBuilder().append("*").append(fragment.getString(R.string.kiiFormula)).append(": ").append(kiiFormula).toString());
        }

        if (tvAccountCode != null) {
            tvAccountCode.setText(new StringBuilder().append("*").append(fragment.getString(R.string.accountCode)).append(": ").append(accountCode).toString());
        }

        if (tvCallerNo != null) {
            // The remaining labels use plain string concatenation; the resulting text has the same
            // "*label: value" form as the StringBuilder lines above.
            tvCallerNo.setText("*" + fragment.getString(R.string.callerNo) + ": " + callerNo);
        }

        if (tvPresellerLocation != null) {
            tvPresellerLocation.setText("*" + fragment.getString(R.string.distLocation) + ": " + distLocation);
        }

        if (tvPreseller != null) {
            tvPreseller.setText("*" + fragment.getString(R.string.Preseller) + ": " + preseller);
        }
    }

    /**
     * Gate for every region-dialog action: notes that are empty after trimming raise a warning and
     * stop, otherwise a confirmation dialog calls updateCaseNew only when Yes is pressed. For
     * example notes of "   " are rejected, while "done" goes on with the given action and status.
     */
    private void askForConfirmation(Fragment fragment, String action, String _status, String notes, String caseModelId, String authToken, OnCaseUpdateListener updateListener) {
        if (notes.trim().isEmpty()) {
            // The warning uses the custom dialog theme; the case dialog stays open, so the user
            // can type notes and press the button again.
            AlertDialog.Builder warningDialog = new AlertDialog.Builder(fragment.getContext(), R.style.CustomAlertDialogTheme);
            warningDialog.setTitle(R.string.call_center_warning);
            warningDialog.setMessage(fragment.getString(R.string.call_center_fill_description));
            warningDialog.setPositiveButton(fragment.getString(R.string.call_center_ok), (dialogInterface, i) -> dialogInterface.dismiss());
            warningDialog.show();

            return;
        }

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(fragment.getContext());
        alertDialog.setTitle(fragment.getString(R.string.call_center_confirm));
        alertDialog.setMessage(fragment.getString(R.string.call_center_confirm_completion_question));
        alertDialog.setNegativeButton(fragment.getString(R.string.call_center_cancel), (dialogInterface, i) -> dialogInterface.dismiss());
        // Cancel closes only this confirmation; the case dialog under it stays open.
        alertDialog.setPositiveButton(R.string.Yes, (dialogInterface, i) -> updateCaseNew(fragment, caseModelId, action, _status, notes, authToken, updateListener));
        alertDialog.show();
    }

    /**
     * Sends one case update and reports the result. The arguments go to the service client as an
     * array in the order token, case id, notes, action, status, and the callbacks drive the UI
     * once the response arrives.
     */
    private void updateCaseNew(Fragment fragment, String caseID, String action, String statusCaseUpdate, String descr,
                               String authToken, OnCaseUpdateListener updateListener) {
        // A null or empty target status falls back to Solved; the region dialogs always pass a
        // non-empty one.
        String status = statusCaseUpdate != null && !statusCaseUpdate.isEmpty() ? statusCaseUpdate : "Solved";
        updateCase = new CCiServiceClient(fragment.getContext(), new ClientListener() {
                    @Override
                    public void onResponse(Call call, Object response, int requestCode) {
                        // The case dialog is dismissed on every response, successful or not,
                        // before the fragment check, so it closes even if the fragment has since
                        // been detached.
                        if (caseAlertDialog != null && caseAlertDialog.isShowing()) {
                            caseAlertDialog.dismiss();
                        }
                        GenericResponseModel responseData = (GenericResponseModel) response;
                        // A null response is handled the same way as an unsuccessful one.
                        if (responseData == null || !responseData.isSuccessful()) {
                            // All later UI steps are skipped when the fragment is no longer added,
                            // since getString and getContext need an attached fragment.
                            if (!fragment.isAdded())
                                return;

                            KeyboardUtils.hide(fragment.getActivity());
                            final String errorCode;
                            if (responseData == null || responseData.getError() == null) {
                                errorCode = null;
                            } else {
                                errorCode = responseData.getError().getErrorCode();
                            }
                            // Only an error code equal to the literal "9876" selects the
                            // already-closed message; a missing error object or any other code
                            // gives the generic failure toast.
                            if ("9876".equals(errorCode)) {
                                Toast.makeText(fragment.getContext(), fragment.getString(R.string.alreadyClosedMessage), Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(fragment.getContext(), fragment.getString(R.string.OperationFailed), Toast.LENGTH_LONG).show();
                            }

                        } else {
                            if (!fragment.isAdded())
                                return;

                            KeyboardUtils.hide(fragment.getActivity());
                            // On success a Close action reports the new status Closed through the
                            // listener; every other action (Send Back, Solved, sendnext) calls
                            // onCaseRemoved instead.
                            if ("Close".equals(action)) {
                                updateListener.onCaseStatusUpdated(caseID, "Closed");
                            } else {
                                updateListener.onCaseRemoved(caseID);
                            }
                            Toast.makeText(fragment.getContext(), fragment.getString(R.string.Success), Toast.LENGTH_SHORT).show();
                        }
                    }

                    // Transport failures show the generic failure toast; unlike onResponse this
                    // path does not dismiss the case dialog, so it stays open for another try.
                    @Override
                    public void onFailure(Call call, Throwable t, int requestCode) {
                        if (!fragment.isAdded())
                            return;

                        Toast.makeText(fragment.getContext(), fragment.getString(R.string.OperationFailed), Toast.LENGTH_LONG).show();
                    }
                }, Constant.POST_UPDATE_CASE
                /*Update Case*/, true);
        // The arguments are positional: changing their order changes which value the client sends
        // as which field.
        updateCase.execute(new String[]{authToken, caseID, descr, action, status});
    }

    /**
     * Confirmation step for the generic dialog. ACTION is read when Complete is pressed rather
     * than when this dialog is built, so the value recorded by the button that opened it is the
     * one used; if ACTION is still null nothing is sent.
     */
    private void showAllertDialog(Fragment fragment, String descr, String caseId, String status, String authToken, OnCaseUpdateListener updateListener) {
        AlertDialog.Builder alert = new AlertDialog.Builder(fragment.getContext());
        alert.setTitle(fragment.getString(R.string.Warning))
                .setMessage(fragment.getString(R.string.sureResolve));
        alert.setPositiveButton(fragment.getString(com.pelmenix.common.R.string.complete), (dialog, which) -> {
            if (ACTION != null) {
                // Response handling mirrors updateCaseNew: dismiss the case dialog, then a failure
                // toast (or the already-closed message for error code 9876) or a success toast,
                // each only while the fragment is added.
                updateCase = new CCiServiceClient(fragment.getContext(), new ClientListener() {
                        @Override
                        public void onResponse(Call call, Object response, int requestID) {
                            if (caseAlertDialog != null && caseAlertDialog.isShowing()) {
                                caseAlertDialog.dismiss();
                            }
                            GenericResponseModel responseData = (GenericResponseModel) response;
                            if (responseData == null || !responseData.isSuccessful()) {
                                if (!fragment.isAdded())
                                    return;

                                KeyboardUtils.hide(fragment.getActivity());
                                final String errorCode;
                                if (responseData == null || responseData.getError() == null) {
                                    errorCode = null;
                                } else {
                                    errorCode = responseData.getError().getErrorCode();
                                }
                                if ("9876".equals(errorCode)) {
                                    Toast.makeText(fragment.getContext(), fragment.getString(R.string.alreadyClosedMessage), Toast.LENGTH_LONG).show();
                                } else {
                                    Toast.makeText(fragment.getContext(), fragment.getString(R.string.OperationFailed), Toast.LENGTH_LONG).show();
                                }

                            } else {
                                if (!fragment.isAdded())
                                    return;

                                KeyboardUtils.hide(fragment.getActivity());
                                // Only a SOLVED action reaches the listener, as a status change to
                                // Solved; NOT_BELONG_TO_ME succeeds with just the toast and no
                                // listener call.
                                if (SOLVED.equals(ACTION)) {
                                    updateListener.onCaseStatusUpdated(caseId, "Solved");
                                }
                                Toast.makeText(fragment.getContext(), fragment.getString(R.string.Success), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onFailure(Call call, Throwable t, int requestID) {
                            if (!fragment.isAdded())
                                return;

                            Toast.makeText(fragment.getContext(), fragment.getString(R.string.OperationFailed), Toast.LENGTH_LONG).show();
                        }
                    }, Constant.POST_UPDATE_CASE
                    /*Update Case*/, true);
                // The status argument is Solved for SOLVED and the case's current status
                // otherwise; for example NOT_BELONG_TO_ME on an Escalated case sends action Not
                // Belong To Me with status Escalated.
                updateCase.execute(authToken, caseId, descr, ACTION, ACTION.equalsIgnoreCase(SOLVED) ? "Solved" : status);
            }
        });
        // Cancel closes only this confirmation and leaves the case dialog open.
        alert.setNegativeButton(fragment.getString(android.R.string.cancel), (dialog, which) -> dialog.dismiss());
        AlertDialog dialog = alert.create();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Substitutes "-" for null or empty strings so missing fields still give a readable line;
     * whitespace-only text is not empty and comes back unchanged, so " " stays " " while ""
     * becomes "-".
     */
    private static String getValueOrHyphen(String data) {
        return data != null && !data.isEmpty() ? data : "-";
    }
}
