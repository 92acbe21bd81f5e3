/*
 * Groups the user's coaching sub-steps under the main steps chosen earlier and shows them in an
 * expandable list with every group open. Tapping a sub-step opens a dialog where the user picks a
 * frequency (1 seldom, 2 sometimes, 3 frequently) and writes a note, and both are stored on that
 * sub-step's model. The Next button checks that at least one sub-step has a frequency and that
 * each such sub-step has a note. Only then does it open the development plan screen. The map
 * coachingSubSteps and the list selectedMainSteps are base-class fields, so both screens see the
 * same choices.
 */
package com.zalnoria.fmtmanagers.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.pelmenix.common.utils.ForbiddenWordManager;
import com.pelmenix.feature.core.ui.toolbar.AppToolbar;
import com.pelmenix.feature.core.ui.toolbar.AppToolbarNavAction;
import com.pelmenix.zoom.android.mobile.R;
import com.zalnoria.fmtmanagers.android.GlobalValues;
import com.zalnoria.fmtmanagers.android.adapters.team.CoachingStepsExpandableAdapter;
import com.zalnoria.fmtmanagers.offline.model.CoachingStepsNewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class CoachingSubStepsActivityNew extends CoachingBaseActivity implements View.OnClickListener {

    /**
     * Set in onCreate and cleared in onDestroy, so other code can reach the live instance or see
     * null once it is gone.
     */
    public static Activity activity;
    private TextView nextStep;
    private ExpandableListView expandableListView;

    private RadioButton radioButtonSeldom;
    private RadioButton radioButtonFrequently;
    private RadioButton radioButtonSometimes;
    private TextView txtSaveSteps;
    private EditText edtStepsComment;
    private ImageView imgClosePopup;
    /**
     * Flags set by onClick while it scans the sub-steps and cleared again on some of its outcomes.
     */
    private boolean isAnySubStepChoosen = false;
    private boolean isAnyEmptyNoteEnable = false;
    /**
     * Main steps in map order, so that an index here is the same as an expandable-list group
     * position.
     */
    private List<CoachingStepsNewModel> titleList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppToolbar customToolbar = findViewById(R.id.custom_toolbar_coaching_substeps);
        customToolbar.lockTitleMarginUpdate().setTitle(getStringById(R.string.Coaching))
                .setFirstNavAction(AppToolbarNavAction.Back.INSTANCE, this::onBackPressed)
                .unlockTitleMarginUpdate();

        activity = this;
        nextStep = findViewById(R.id.coaching_next_step);
        nextStep.setOnClickListener(this);
        expandableListView = findViewById(R.id.coaching_steps_expandable_listView);
        // The list must be built after nextStep is found, because the empty-data path disables
        // that button.
        setExpandListData(GlobalValues.sfUserData.getCoachingSubStepsModel());
        // Returning true consumes group clicks, so the groups opened in setExpandListData can
        // never be collapsed.
        expandableListView.setOnGroupClickListener((parent, v, groupPosition, id) -> true);
    }

    @Override
    public void onDestroy() {
        // Clears the static reference only if it still points here, so a newer instance's
        // reference is not wiped by an older one being destroyed.
        if (activity == this) {
            activity = null;
        }
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_coaching_steps_new;
    }

    private void setExpandListData(List<CoachingStepsNewModel> coachingSubStepsModel) {
        // With no sub-steps, no adapter is set and Next is disabled, leaving the user only the
        // error dialog and the back action.
        if (coachingSubStepsModel.isEmpty()) {


            showErrorDialog(getString(R.string.permissionWarning));
            nextStep.setEnabled(false);


        } else {
            // LinkedHashMap keeps the order of selectedMainSteps, so group 0 is the first chosen
            // main step, group 1 the second, and so on.
            coachingSubSteps = new LinkedHashMap<>();
            for (CoachingStepsNewModel mainStep : selectedMainSteps) {
                coachingSubSteps.put(mainStep, new ArrayList<>());
                // A sub-step is filed under a main step when its getCoachingStep__c equals that
                // step's id, ignoring case. Sub-steps of unselected main steps are dropped. The
                // loop variable shadows the field, hence the qualified this on the next line.
                for (CoachingStepsNewModel coachingSubSteps : coachingSubStepsModel) {
                    if (coachingSubSteps.getCoachingStep__c().equalsIgnoreCase(mainStep.getId())) {
                        CoachingSubStepsActivityNew.this.coachingSubSteps.get(mainStep).add(coachingSubSteps);

                    }
                }
            }
            CoachingStepsExpandableAdapter adapter = new CoachingStepsExpandableAdapter(this, coachingSubSteps);
            expandableListView.setAdapter(adapter);


            // Opens every group once after the adapter is set, and the group click listener keeps
            // them open.
            for (int i = 0; i < adapter.getGroupCount(); i++)
                expandableListView.expandGroup(i);

            expandableListView.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> {
                AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomAdjustTheme);
                builder.setView(R.layout.dialog_coaching_substeps);
                AlertDialog dialog = builder.create();
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                // A transparent window background lets the dialog layout's own shape show instead
                // of the default dialog frame.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                // The dialog's views are looked up only after show(), because a layout given by
                // resource id is inflated when the dialog is first shown.
                dialog.show();

                // Rebuilt on each child click from the map's key order, so
                // titleList.get(groupPosition) gives the main step of the tapped group.
                titleList = new ArrayList<>(coachingSubSteps.keySet());

                radioButtonSeldom = dialog.findViewById(R.id.radio_button_seldom);
                radioButtonFrequently = dialog.findViewById(R.id.radio_button_frequently);
                radioButtonSometimes = dialog.findViewById(R.id.radio_button_sometimes);
                edtStepsComment = dialog.findViewById(R.id.edt_comments_coaching);
                txtSaveSteps = dialog.findViewById(R.id.txt_save_coaching_substep);
                imgClosePopup = dialog.findViewById(R.id.img_close_dialog_steps);

                // Pre-checks the radio button matching the stored selection. A selection of 0, or
                // any value outside 1 to 3, leaves all three unchecked.
                if (coachingSubSteps.get(titleList.get(groupPosition)).get(childPosition).getSelection() == 1) {
                    radioButtonSeldom.setSelected(true);
                    radioButtonSeldom.setChecked(true);
                    radioButtonSeldom.setButtonDrawable(R.drawable.select_active);

                } else if (coachingSubSteps.get(titleList.get(groupPosition)).get(childPosition).getSelection() == 3) {
                    radioButtonFrequently.setSelected(true);
                    radioButtonFrequently.setChecked(true);
                    radioButtonFrequently.setButtonDrawable(R.drawable.select_active);
                } else if (coachingSubSteps.get(titleList.get(groupPosition)).get(childPosition).getSelection() == 2) {
                    radioButtonSometimes.setSelected(true);
                    radioButtonSometimes.setChecked(true);
                    radioButtonSometimes.setButtonDrawable(R.drawable.select_active);
                }


                // Each radio click writes its value to the model at once, before Save is pressed,
                // and swaps the button icons by hand so only the chosen one looks active.
                radioButtonSometimes.setOnClickListener(view -> {
                    coachingSubSteps.get(titleList.get(groupPosition)).get(childPosition).setSelection(2);
                    radioButtonSometimes.setButtonDrawable(R.drawable.select_active);
                    radioButtonFrequently.setButtonDrawable(R.drawable.select);
                    radioButtonSeldom.setButtonDrawable(R.drawable.select);
                });


                radioButtonFrequently.setOnClickListener(view -> {
                    coachingSubSteps.get(titleList.get(groupPosition)).get(childPosition).setSelection(3);
                    radioButtonSometimes.setButtonDrawable(R.drawable.select);
                    radioButtonFrequently.setButtonDrawable(R.drawable.select_active);
                    radioButtonSeldom.setButtonDrawable(R.drawable.select);
                });

                radioButtonSeldom.setOnClickListener(view -> {
                    coachingSubSteps.get(titleList.get(groupPosition)).get(childPosition).setSelection(1);

                    radioButtonSometimes.setButtonDrawable(R.drawable.select);
                    radioButtonFrequently.setButtonDrawable(R.drawable.select);
                    radioButtonSeldom.setButtonDrawable(R.drawable.select_active);
                });

                // Closing is refused only when a frequency is checked and the comment is empty.
                // The text is not trimmed here, so a comment of just spaces lets the dialog close,
                // while Save rejects it.
                imgClosePopup.setOnClickListener(view -> {
                    if ((radioButtonSeldom.isChecked() || radioButtonFrequently.isChecked() || radioButtonSometimes.isChecked()) && (edtStepsComment.getText().toString().isEmpty())) {
                        Toast.makeText(this, getStringById(R.string.lutfen_gerekli_alanlari_doldurun), Toast.LENGTH_SHORT).show();
                    } else {
                        dialog.dismiss();
                    }
                });

                // Pre-fills the comment box with any note saved before for this sub-step.
                if (coachingSubSteps.get(titleList.get(groupPosition)).get(childPosition).getNote() != null) {
                    edtStepsComment.setText(coachingSubSteps.get(titleList.get(groupPosition)).get(childPosition).getNote());
                }
                txtSaveSteps.setOnClickListener(view -> {
                        String text = edtStepsComment.getText().toString();
                        // A comment with a forbidden word stops here, before any validation or
                        // saving.
                        if(checkForbiddenWord(text)){
                            ForbiddenWordManager.INSTANCE.showForbiddenWordDialog(getSupportFragmentManager());
                            return;
                        }
                    // Saves only with a checked frequency and a non-blank comment. The note is
                    // stored trimmed, so "  ok " becomes "ok".
                    if ((radioButtonSeldom.isChecked() || radioButtonFrequently.isChecked() || radioButtonSometimes.isChecked()) && (!edtStepsComment.getText().toString().trim().isEmpty())) {
                        coachingSubSteps.get(titleList.get(groupPosition)).get(childPosition).setNote(edtStepsComment.getText().toString().trim());
                        dialog.dismiss();
                    } else {
                        Toast.makeText(this, getStringById(R.string.lutfen_gerekli_alanlari_doldurun), Toast.LENGTH_SHORT).show();
                    }


                });

                // Returning false reports the child click as not handled, so the list's default
                // child-click handling still runs after the dialog opens.
                return false;
            });

        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.coaching_next_step) {
            // Only this flag is cleared before the scan; the empty-note flag keeps whatever value
            // the last check left.
            isAnySubStepChoosen = false;
            for (CoachingStepsNewModel mainStep : selectedMainSteps) {
                for (CoachingStepsNewModel subStep : coachingSubSteps.get(mainStep)) {
                    // Example: sub-steps with selections 0 and 2, where the second has a null
                    // note, set both flags, so the empty-note warning is shown.
                    if (subStep.getSelection() != 0) {
                        isAnySubStepChoosen = true;
                    }
                    if (subStep.getSelection() != 0 && subStep.getNote() == null) {
                        isAnyEmptyNoteEnable = true;
                    }
                }
            }

            if (!isAnySubStepChoosen) {
                isAnySubStepChoosen = false;

                showErrorDialog(getString(R.string.enterLeastOneNote));

            } else if (isAnyEmptyNoteEnable) {
                isAnyEmptyNoteEnable = false;
                showErrorDialog(getString(R.string.activeEmptyNoteWarning));

            } else {
                isAnySubStepChoosen = false;
                isAnyEmptyNoteEnable = false;

                // Both flags are cleared before leaving, so a later press on Next starts the check
                // from a clean state.
                startActivityForResult(new Intent(this, CoachingDevelopmentPlanActivityNew.class), 1234);

            }
        }
    }

    private boolean checkForbiddenWord(String text) {
        // Without a config manager the check always passes, and with one the words are matched for
        // the selected country.
        if (configManager != null) {
            return ForbiddenWordManager.INSTANCE.hasForbiddenWord(text, configManager.getPrefSelectedCountry());
        } else {
            return false;
        }
    }
}
