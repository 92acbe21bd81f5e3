/*
 * Last coaching screen: it fetches the development plan options, lets the user add several of them
 * to a grid, and on finish saves the whole session. Fetched records are parsed, sorted by PSort__c
 * and shown in a spinner, where category headings appear in upper case and options in lower case.
 * Picking an option appends it to the shared selectedDevelopmentPlanList, which the grid's adapter
 * displays. Finish checks the note for forbidden words and requires a note and at least one plan
 * before handing off to saveCoachingDataToRealmAndStart, whose base class uses the static activity
 * field to close this screen.
 */
package com.zalnoria.fmtmanagers.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TextView;

import com.pelmenix.common.utils.ForbiddenWordManager;
import com.pelmenix.data.model.GenericResponseModel;
import com.pelmenix.extension.BooleanExtKt;
import com.pelmenix.feature.core.ui.toolbar.AppToolbar;
import com.pelmenix.feature.core.ui.toolbar.AppToolbarNavAction;
import com.pelmenix.zoom.android.mobile.R;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.zalnoria.fmtmanagers.android.GlobalValues;
import com.zalnoria.fmtmanagers.android.adapters.SelectedDevelopmentAdapter;
import com.zalnoria.fmtmanagers.android.task.CCiServiceClient;
import com.zalnoria.fmtmanagers.android.task.ClientListener;
import com.zalnoria.fmtmanagers.android.task.Constant;
import com.zalnoria.fmtmanagers.offline.model.CoachingStepsNewModel;
import com.zalnoria.fmtmanagers.utils.KeyboardUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;

import timber.log.Timber;

public class CoachingDevelopmentPlanActivityNew extends CoachingBaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener, AdapterView.OnItemSelectedListener, ClientListener {
    /**
     * Set in onCreate and cleared in onDestroy. The base class finishes this screen through it
     * after saving.
     */
    public static Activity activity;
    private SelectedDevelopmentAdapter selectedDevelopmentAdapter;
    private EditText editTextNote;
    private Spinner spnDevPlans;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = this;

        AppToolbar customToolbar = findViewById(R.id.custom_toolbar_coaching_devplan);
        customToolbar.lockTitleMarginUpdate().setTitle(getStringById(R.string.Coaching)).setFirstNavAction(AppToolbarNavAction.Back.INSTANCE, this::onBackPressed).unlockTitleMarginUpdate();
        customToolbar.setTitle(getStringById(R.string.Coaching));
        spnDevPlans = findViewById(R.id.spn_select_development_plan);
        GridView selectedDevelopmentListGrid = findViewById(R.id.selected_development_plan_list);
        TextView btnFinish = findViewById(R.id.coaching_finish);
        editTextNote = findViewById(R.id.editText_note);
        // A fresh list replaces the picks of any previous session. The adapter gets this same list
        // instance, so later adds and removes followed by notifyDataSetChanged update the grid.
        selectedDevelopmentPlanList = new ArrayList<>();
        selectedDevelopmentAdapter = new SelectedDevelopmentAdapter(CoachingDevelopmentPlanActivityNew.this, R.layout.item_selected_development_plan, selectedDevelopmentPlanList);
        selectedDevelopmentListGrid.setAdapter(selectedDevelopmentAdapter);
        selectedDevelopmentListGrid.setOnItemClickListener(this);
        btnFinish.setOnClickListener(this);
        // Options arrive later through onResponse. Until then the spinner is empty.
        getCoachingDevelopmentPlans();
    }

    /******************************************************DEVELOPMENT PLAN ADAPTER************************************************************/

    private void developmentPlanAutoCompleteAdapterOperations(List<CoachingStepsNewModel> devPlans) {
        ArrayList<String> spinnerTextList = new ArrayList<>();
        for (CoachingStepsNewModel steps : devPlans) {
            // Headings are recognised by their English text and then shown upper-cased in the
            // selected language. Every other option is lower-cased, which is how onItemSelected
            // tells the two apart.
            if (steps.getLocalizedWhat__c("en").equalsIgnoreCase("Trainings") || steps.getLocalizedWhat__c("en").equalsIgnoreCase("Personal Development")) {
                spinnerTextList.add(steps.getLocalizedWhat__c(configManager.getPrefSelectedLanguage()).toUpperCase());
            } else {
                spinnerTextList.add(steps.getLocalizedWhat__c(configManager.getPrefSelectedLanguage()).toLowerCase());
            }
        }
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(this, R.layout.item_spinner_coaching_preseller, spinnerTextList);
        spinnerArrayAdapter.setDropDownViewResource(R.layout.item_spinner_salescenter_popup);
        spnDevPlans.setAdapter(spinnerArrayAdapter);
        spnDevPlans.setOnItemSelectedListener(this);

    }

    private void sortAscBySortValue(List<CoachingStepsNewModel> coachingStepsNewModelList) {
        // Sorts the list in place in ascending PSort__c order.
        coachingStepsNewModelList.sort(Comparator.comparing(CoachingStepsNewModel::getPSort__c));
    }

   /********************************************************ON CLICK*****************************************************************/

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.coaching_finish) {
            // A forbidden word in the note blocks saving and shows a dialog instead.
            if (BooleanExtKt.isTrue(checkForbiddenWord())) {
                ForbiddenWordManager.INSTANCE.showForbiddenWordDialog(getSupportFragmentManager());
            } else {
                // If the note is blank or no plan was chosen, the tap does nothing and no message
                // is shown.
                if (editTextNote.getText() != null && (!editTextNote.getText().toString().trim().isEmpty()) && selectedDevelopmentAdapter != null && selectedDevelopmentAdapter.getCount() > 0) {
                    KeyboardUtils.hide(this);
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);
                    Calendar cal = Calendar.getInstance(Locale.US);
                    // The end date and note go into shared static fields, which endCoaching reads.
                    coachingEndDate = dateFormat.format(cal.getTime());
                    coachingEndNote = editTextNote.getText().toString().trim();
                    saveCoachingDataToRealmAndStart();
                }
            }
        }
    }

    private boolean checkForbiddenWord() {
        String content = editTextNote.getText().toString();
        return ForbiddenWordManager.INSTANCE.hasForbiddenWord(content, configManager.getPrefSelectedCountry());
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Tapping a cell only arms its remove button. The item is removed on a later tap of that
        // button, by value, so the first equal label in the list is the one that goes.
        TextView btnRemove = view.findViewById(R.id.remove_dev_plan);
        btnRemove.setOnClickListener(v -> {
            String textInList = parent.getItemAtPosition(position).toString();
            if (!selectedDevelopmentPlanList.isEmpty() && selectedDevelopmentPlanList.contains(textInList)) {
                selectedDevelopmentPlanList.remove(textInList);
                selectedDevelopmentAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        String textToAddList = parent.getItemAtPosition(position).toString();
        // The upper-cased heading names in each of four languages are ignored, so only real
        // options are added. A label already in the list is not added twice.
        if (!textToAddList.equalsIgnoreCase("Trainings".toUpperCase()) && !textToAddList.equalsIgnoreCase("Personal Development".toUpperCase()) && !textToAddList.equalsIgnoreCase("Eğitimler".toUpperCase()) && !textToAddList.equalsIgnoreCase("Kişisel Gelişim".toUpperCase()) && !textToAddList.equalsIgnoreCase("التدريبات".toUpperCase()) && !textToAddList.equalsIgnoreCase("التطوير الشخصي".toUpperCase()) && !textToAddList.equalsIgnoreCase("Тренинги".toUpperCase()) && !textToAddList.equalsIgnoreCase("Личное развитие".toUpperCase())) {
            if (!selectedDevelopmentPlanList.contains(textToAddList)) {
                selectedDevelopmentPlanList.add(textToAddList);
                selectedDevelopmentAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }


    /*******************************************************************API FUNCTIONS********************************************************************/

    private void getCoachingDevelopmentPlans() {
        new CCiServiceClient(this, this, Constant.GET_COACHING_DEVELOPMENT_PLANS, true).execute();
    }

    /***********************************************************RESPONSE***************************************************************************************/

    @Override
    public void onResponse(Call call, Object response, int requestCode) {
        if (requestCode == Constant.GET_COACHING_DEVELOPMENT_PLANS) {

            try {
                GenericResponseModel responseModel = (GenericResponseModel) response;
                // A null or "{}" data string leaves the spinner untouched and shows no error.
                if (responseModel.getData() != null && !responseModel.getData().equals("{}")) {
                    JSONArray coachingDevPlanJsonArray = new JSONObject(
                            responseModel.getData()).getJSONArray("records");

                    ObjectMapper objectMapper = new ObjectMapper();
                    // Unknown JSON fields are ignored, so extra fields in the records do not make
                    // mapping fail.
                    objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
                    List<CoachingStepsNewModel> coachingDevPlanList = objectMapper.readValue(coachingDevPlanJsonArray.toString(), new TypeReference<List<CoachingStepsNewModel>>() {
                    });
                    GlobalValues.sfUserData.setCoachingDevelopmentPlanModel(coachingDevPlanList);
                    sortAscBySortValue(coachingDevPlanList);
                    developmentPlanAutoCompleteAdapterOperations(coachingDevPlanList);
                }
            } catch (Exception e) {
                // Any parse or mapping error is logged and shown, and the spinner is left without
                // items.
                Timber.d(e);
                runOnUiThread(() -> showErrorDialog(e.getMessage()));
            }
        }
    }

    @Override
    public void onFailure(Call call, Throwable throwable, int requestType) {
        // A request failure shows its message in an error dialog on the UI thread.
        runOnUiThread(() -> showErrorDialog(throwable.getMessage()));
    }

    @Override
    protected void onDestroy() {
        // The static reference is cleared only if it still points to this instance, so a newer
        // instance's registration is not wiped.
        if (activity == this) {
            activity = null;
        }
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_coaching_development_plan_new;
    }
}
