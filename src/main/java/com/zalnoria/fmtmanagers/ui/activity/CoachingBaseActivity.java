/*
 * Holds the coaching session that several screens fill in, and turns it into queued offline
 * requests. Selections, record type ids, dates and the end note live in static fields, so every
 * subclass screen reads and writes the same session. On save, PendingRequestModel rows are written
 * to Realm in a fixed order (start, scored sub-steps, development plan, end), and each is tagged
 * with the same temporary coaching id held in preferences. A broadcast to OfflineBroadcastReceiver
 * then follows, the open coaching screens are finished and the step selections are reset.
 * recordTypeModelControl has to run before saving, or the payloads carry empty record type ids.
 */
package com.zalnoria.fmtmanagers.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.pelmenix.zoom.android.mobile.R;
import com.zalnoria.fmtmanagers.android.GlobalValues;
import com.zalnoria.fmtmanagers.android.task.Constant;
import com.zalnoria.fmtmanagers.offline.OfflineBroadcastReceiver;
import com.zalnoria.fmtmanagers.offline.PendingRequestModel;
import com.zalnoria.fmtmanagers.offline.State;
import com.zalnoria.fmtmanagers.offline.model.CoachingRecordTypeModel;
import com.zalnoria.fmtmanagers.offline.model.CoachingStepsNewModel;

import io.realm.Realm;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CoachingBaseActivity extends BaseActivity {
    /**
     * Main steps the user picked, in display order. postCoachingSubSteps walks them and looks each
     * one up in coachingSubSteps, so every entry here needs a key in that map.
     */
    protected static List<CoachingStepsNewModel> selectedMainSteps;
    /**
     * Sub-steps grouped under their main step and keyed by the model object itself, so lookups
     * rely on how CoachingStepsNewModel defines equality.
     */
    protected static HashMap<CoachingStepsNewModel, List<CoachingStepsNewModel>> coachingSubSteps;
    /**
     * Development plan labels chosen on the plan screen. Null entries are skipped when the batch
     * is posted.
     */
    protected static ArrayList<String> selectedDevelopmentPlanList;

    /**
     * RecordTypeId values written into each payload. They start empty, and recordTypeModelControl
     * replaces them, leaving null for any type it cannot find.
     */
    protected static String subStepRecordTypeID = "";
    protected static String coachingRecordTypeID = "";
    protected static String developmentRecordTypeID = "";

    /**
     * Session timestamps and the closing note. The start date is kept once set, and the end date
     * and note are written by the plan screen's finish button just before saving.
     */
    protected static String coachingStartDate;
    protected static String coachingEndDate;
    protected static String coachingEndNote;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        // Zero means this class has no layout of its own. Concrete screens such as the development
        // plan screen return theirs.
        return 0;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void defineObjects() {

    }

    @Override
    public void setViewProps() {

    }

    @Override
    public void bindEvents() {

    }

    @Override
    public void onActivityWillCreate() {

    }

    /***********************************************CLEAN OLD SELECTIONS**********************************************/

    protected void clearOldCoachingData() {
        // A new list is assigned rather than the old one cleared, so a holder of the old list
        // keeps its contents. Then every main and sub-step model in the shared user data is
        // unchecked, its note dropped and its score set to 0, a value that postCoachingSubSteps
        // treats as unscored.
        selectedMainSteps = new ArrayList<>();

        for (CoachingStepsNewModel mainSteps : GlobalValues.sfUserData.getCoachingStepsModel()) {
            mainSteps.setChecked(false);
            mainSteps.setNote(null);
            mainSteps.setSelection(0);
        }

        for (CoachingStepsNewModel subSteps : GlobalValues.sfUserData.getCoachingSubStepsModel()) {
            subSteps.setChecked(false);
            subSteps.setNote(null);
            subSteps.setSelection(0);
        }
    }

    /**********************************************COACHING START******************************************************/

    protected void startCoaching() {
        // With no sales developer or no selected preseller, nothing is queued and the stored temp
        // coaching id keeps its previous value. The save then queues none of the later requests.
        if (GlobalValues.sfUserData.getSalesDeveloperInfo() != null && GlobalValues.selected_preseller != null) {
            // The current time in milliseconds becomes the temporary coaching id. Once stored in
            // preferences, every later request reads it back as Visit__c, Id or params2, which is
            // how the queued records are tied to this visit.
            String tempVisitId = String.valueOf(System.currentTimeMillis());
            configManager.setPrefTempCoachingId(tempVisitId);
            // A start date that is already set is kept. Only a null one is filled with the current
            // time.
            if (coachingStartDate == null) {
                // The pattern gives local time to the second with a numeric zone offset such as
                // +0300. Locale.US keeps the digits ASCII whatever the device language.
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);
                Calendar cal = Calendar.getInstance(Locale.US);
                coachingStartDate = dateFormat.format(cal.getTime());
            }
            try {
                JSONObject coachingJsonObject = new JSONObject();
                coachingJsonObject.put("Seller__c", GlobalValues.selected_preseller.getId());
                coachingJsonObject.put("StartDate__c", coachingStartDate);
                coachingJsonObject.put("RecordTypeId", coachingRecordTypeID);
                coachingJsonObject.put("SalesDeveloper__c", GlobalValues.sfUserData.getSalesDeveloperInfo().getId());

                // Every queued row has this shape: PENDING state, zero executions, a request type
                // and task id naming the call, params2 holding the temp id and params3 a readable
                // label.
                PendingRequestModel model = new PendingRequestModel();
                model.setId(getNewPrimaryKeyForRealm());
                model.setUsername(configManager.getPrefUsernameDefault());
                model.setRequestType(Constant.CUSTOM_POST_VISIT);
                model.setJsonBody(coachingJsonObject.toString());
                model.setState(State.PENDING);
                model.setTaskId(Constant.POST_START_COACHING);
                model.setCreatedDate(findTodayDateAlternate());
                model.setUpdateDate(findTodayDateAlternate());
                model.setExecuteCount(0);
                model.setResponseMessage("Response Message");
                model.setParams2(configManager.getPrefTempCoachingId());
                model.setParams3("Coaching Start");

                saveModelsToRealm(model);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**********************************************COACHING SUB STEP*********************************************/

    protected void postCoachingSubSteps() {
        // Without the record type model in user data, no sub-step request is queued at all, though
        // the development plan and end requests still are.
        if (GlobalValues.sfUserData.getCoachingRecordTypeModel() == null) {
            return;
        }
        JSONObject coachingSubStepParentJsonObject = new JSONObject();
        JSONArray coachingSubStepsJsonArray = new JSONArray();

        int increment = 0;
        for (CoachingStepsNewModel mainSteps : selectedMainSteps) {
            for (CoachingStepsNewModel subSteps : coachingSubSteps.get(mainSteps)) {
                // Only sub-steps with a non-zero score and a note are sent. For example, score 3
                // with a null note is dropped, as is a note with score 0.
                if (subSteps.getSelection() != 0 && subSteps.getNote() != null) {
                    // The counter rises only for sub-steps that are included, so reference ids run
                    // ReferenceId1, ReferenceId2 and onward across all main steps without gaps.
                    // They name each record within the one batch.
                    increment = increment + 1;
                    try {
                        JSONObject coachingSubStepsJsonObject = new JSONObject();
                        JSONObject visitItemObj = new JSONObject();
                        visitItemObj.put("type", "VisitItems__c");
                        visitItemObj.put("referenceId", "ReferenceId" + increment);
                        coachingSubStepsJsonObject.put("attributes", visitItemObj);
                        coachingSubStepsJsonObject.put("RecordTypeId", subStepRecordTypeID);
                        coachingSubStepsJsonObject.put("Score__c", subSteps.getSelection());
                        coachingSubStepsJsonObject.put("Visit__c", configManager.getPrefTempCoachingId());
                        coachingSubStepsJsonObject.put("Comment__c", subSteps.getNote());
                        coachingSubStepsJsonObject.put("Step__c", mainSteps.getId());
                        // Step and sub-step texts are sent in the language the user selected.
                        coachingSubStepsJsonObject.put("StepText__c", mainSteps.getLocalizedWhat__c(configManager.getPrefSelectedLanguage()));
                        coachingSubStepsJsonObject.put("SubStep__c", subSteps.getId());
                        coachingSubStepsJsonObject.put("SubStepText__c", subSteps.getLocalizedWhat__c(configManager.getPrefSelectedLanguage()));

                        coachingSubStepsJsonArray.put(coachingSubStepsJsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        try {
            // The batch is queued even when no sub-step qualified, in which case records is an
            // empty array.
            coachingSubStepParentJsonObject.put("records", coachingSubStepsJsonArray);

            PendingRequestModel model = new PendingRequestModel();
            model.setId(getNewPrimaryKeyForRealm());
            model.setUsername(configManager.getPrefUsernameDefault());
            model.setRequestType(Constant.CUSTOM_POST_COACHING_STEPS);
            model.setJsonBody(coachingSubStepParentJsonObject.toString());
            model.setState(State.PENDING);
            model.setTaskId(Constant.POST_COACHING_STEPS);
            model.setCreatedDate(findTodayDateAlternate());
            model.setUpdateDate(findTodayDateAlternate());
            model.setExecuteCount(0);
            model.setResponseMessage("Response Message");
            model.setParams2(configManager.getPrefTempCoachingId());
            model.setParams3("Coaching Sub Step");

            saveModelsToRealm(model);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**********************************************COACHING DEVELOPMENT PLAN******************************************/

    private void postCoachingDevelopmentPlan() {
        JSONObject coachingDevelopmentPlanParentJsonObject = new JSONObject();
        JSONArray coachingDevelopmentPlanJsonArray = new JSONArray();
        Integer increment = 0;
        // Only non-null labels are counted. For the list [A, null, B], the two records get
        // ReferenceId1 and ReferenceId2.
        for (int i = 0; i < selectedDevelopmentPlanList.size(); i++) {
            if (selectedDevelopmentPlanList.get(i) != null) {
                increment = increment + 1;
                try {
                    JSONObject coachingDevelopmentPlanJsonObject = new JSONObject();
                    JSONObject visitItemObj = new JSONObject();
                    visitItemObj.put("type", "VisitItems__c");
                    visitItemObj.put("referenceId", "ReferenceId" + increment);
                    coachingDevelopmentPlanJsonObject.put("attributes", visitItemObj);
                    coachingDevelopmentPlanJsonObject.put("RecordTypeId", developmentRecordTypeID);
                    coachingDevelopmentPlanJsonObject.put("What__c", selectedDevelopmentPlanList.get(i));
                    coachingDevelopmentPlanJsonObject.put("Visit__c", configManager.getPrefTempCoachingId());
                    coachingDevelopmentPlanJsonArray.put(coachingDevelopmentPlanJsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        try {
            coachingDevelopmentPlanParentJsonObject.put("records", coachingDevelopmentPlanJsonArray);

            PendingRequestModel model = new PendingRequestModel();
            model.setId(getNewPrimaryKeyForRealm());
            model.setUsername(configManager.getPrefUsernameDefault());
            // This uses the same request type and task id as the sub-step batch, and only params3
            // tells the two apart.
            model.setRequestType(Constant.CUSTOM_POST_COACHING_STEPS);
            model.setJsonBody(coachingDevelopmentPlanParentJsonObject.toString());
            model.setState(State.PENDING);
            model.setTaskId(Constant.POST_COACHING_STEPS);
            model.setCreatedDate(findTodayDateAlternate());
            model.setUpdateDate(findTodayDateAlternate());
            model.setExecuteCount(0);
            model.setResponseMessage("Response Message");
            model.setParams2(configManager.getPrefTempCoachingId());
            model.setParams3("Coaching Development Plan");

            saveModelsToRealm(model);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**********************************************COACHING END******************************************************/

    private void endCoaching() {
        try {
            JSONObject endCoachingJsonObject = new JSONObject();
            // Updates the visit created by startCoaching, addressed by the temporary id, adding
            // the end date and note.
            endCoachingJsonObject.put("Note__c", coachingEndNote);
            endCoachingJsonObject.put("Id", configManager.getPrefTempCoachingId());
            endCoachingJsonObject.put("EndDate__c", coachingEndDate);

            PendingRequestModel model = new PendingRequestModel();
            model.setId(getNewPrimaryKeyForRealm());
            model.setUsername(configManager.getPrefUsernameDefault());
            model.setRequestType(Constant.CUSTOM_UPDATE_VISIT);
            model.setJsonBody(endCoachingJsonObject.toString());
            model.setState(State.PENDING);
            model.setTaskId(Constant.POST_COACHING_NOTE);
            model.setCreatedDate(findTodayDateAlternate());
            model.setUpdateDate(findTodayDateAlternate());
            model.setExecuteCount(0);
            model.setResponseMessage("Response Message");
            model.setParams2(configManager.getPrefTempCoachingId());
            model.setParams3("Coaching Post Note");

            saveModelsToRealm(model);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /***********************************************SAVE PENDING LIST TO REALM******************************************/

    protected void saveCoachingDataToRealmAndStart() {  //CALLS BROADCAST START
        //COACHING SAVE APIS
        if (GlobalValues.sfUserData.getSalesDeveloperInfo() != null && GlobalValues.selected_preseller != null) {
            // This is the same guard as in startCoaching. startCoaching must come first because it
            // stores the temp id that the other three read, and the end request is queued last.
            startCoaching();
            postCoachingSubSteps();
            postCoachingDevelopmentPlan();
            endCoaching();

            // Asks OfflineBroadcastReceiver to process the pending rows. It is sent only when
            // requests were queued.
            startPendingRequestBroadcast();
        }

        // This runs even when nothing was queued. Each step screen registers itself in a static
        // field, every one still open is closed, and then the selections are reset.
        if (CoachingMainStepsActivityNew.activity != null) {
            CoachingMainStepsActivityNew.activity.finish();
        }
        if (CoachingSubStepsActivityNew.activity != null) {
            CoachingSubStepsActivityNew.activity.finish();
        }
        if (CoachingDevelopmentPlanActivityNew.activity != null) {
            CoachingDevelopmentPlanActivityNew.activity.finish();
        }
        clearOldCoachingData();
    }

    private void saveModelsToRealm(PendingRequestModel model) {
        // try-with-resources closes the Realm instance once the synchronous transaction has copied
        // the model in.
        try (Realm realmInstance = Realm.getDefaultInstance()) {
            realmInstance.executeTransaction(realm ->
                    realm.copyToRealm(model));
        }
    }

    /***********************************************START PENDING****************************************************/

    private void startPendingRequestBroadcast() {
        Intent intent = new Intent(this, OfflineBroadcastReceiver.class);
        sendBroadcast(intent);
    }

    public void recordTypeModelControl(List<CoachingRecordTypeModel> list) {
        if (list != null) {
            // All three ids are nulled first so that a value from an earlier list cannot survive.
            // Each loop then takes the first case-insensitive match on object type and name.
            coachingRecordTypeID = subStepRecordTypeID = developmentRecordTypeID = null;
            for (CoachingRecordTypeModel model : list) {
                if (model.getSobjectType().equalsIgnoreCase("Visit__c") && model.getName().equalsIgnoreCase("Coaching")) {
                    coachingRecordTypeID = model.getId();
                    break;
                }
            }
            for (CoachingRecordTypeModel model : list) {
                if (model.getSobjectType().equalsIgnoreCase("VisitItems__c") && model.getName().equalsIgnoreCase("Coaching")) {
                    subStepRecordTypeID = model.getId();
                    break;
                }
            }
            for (CoachingRecordTypeModel model : list) {
                if (model.getSobjectType().equalsIgnoreCase("VisitItems__c") && model.getName().equalsIgnoreCase("Development Plan")) {
                    developmentRecordTypeID = model.getId();
                    break;
                }
            }
            // If any of the three types is missing, or the list itself is null, a permission
            // warning is shown and the screen closes.
            if (coachingRecordTypeID == null || developmentRecordTypeID == null || subStepRecordTypeID == null) {
                Toast.makeText(this, getString(R.string.permissionWarning), Toast.LENGTH_SHORT).show();
                this.finish();
            }
        } else {
            Toast.makeText(this, getString(R.string.permissionWarning), Toast.LENGTH_SHORT).show();
            this.finish();
        }
    }
}
