/*
 * Shows a coaching start screen where the user picks a coachee from a spinner and ticks main
 * coaching steps before moving on to the sub-step screen. onCreate sets up the toolbar, shows a
 * progress indicator and fires four independent service requests (presellers, record types, main
 * steps, sub steps), all answered through onResponse or onFailure keyed by request id. Each answer
 * sets its own loaded flag and calls checkLoadedData, which hides the progress only once all four
 * flags are true, in whatever order they arrive. Parsed results are stored on
 * GlobalValues.sfUserData, and the chosen preseller goes to GlobalValues.selected_preseller and
 * the config preferences.
 */
package com.zalnoria.fmtmanagers.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.pelmenix.data.model.GenericResponseModel;
import com.pelmenix.feature.core.ui.toolbar.AppToolbar;
import com.pelmenix.feature.core.ui.toolbar.AppToolbarAction;
import com.pelmenix.feature.core.ui.toolbar.AppToolbarActionType;
import com.pelmenix.feature.core.ui.toolbar.AppToolbarNavAction;
import com.pelmenix.zoom.android.mobile.R;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.zalnoria.fmtmanagers.android.GlobalValues;
import com.zalnoria.fmtmanagers.android.adapters.team.CoachingMainStepsAdapterNew;
import com.zalnoria.fmtmanagers.android.task.CCiServiceClient;
import com.zalnoria.fmtmanagers.android.task.ClientListener;
import com.zalnoria.fmtmanagers.android.task.Constant;
import com.zalnoria.fmtmanagers.offline.model.CoachingRecordTypeModel;
import com.zalnoria.fmtmanagers.offline.model.CoachingStepsNewModel;
import com.zalnoria.fmtmanagers.offline.model.PresellerModel;
import com.zalnoria.fmtmanagers.utils.CautionDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;

public class CoachingMainStepsActivityNew extends CoachingBaseActivity implements View.OnClickListener, ClientListener {

    /**
     * Static handle to the running instance, assigned in onCreate and cleared in onDestroy only
     * when it still points to that same instance.
     */
    public static Activity activity;

    /**
     * Display strings for the spinner in the form "code - name", with the placeholder prompt as
     * the first entry; onItemSelected parses these strings back to find the model.
     */
    private final ArrayList<String> presellerList = new ArrayList<>();
    /**
     * Shared by the three coaching requests, so after onCreate it holds only the last client
     * created; the presellers request uses its own local client.
     */
    private CCiServiceClient cCiServiceClient;
    private CoachingMainStepsAdapterNew adapterNew;
    private Spinner spnPreseller;
    private List<PresellerModel> presellersModelList = new ArrayList<>();
    /**
     * Each flag is set by its request's response or failure path, and the progress indicator stays
     * until all four are true.
     */
    boolean isPresellerListLoaded = false;
    boolean isCoachingRecordIdLoaded = false;
    boolean isCoachingMainStepsLoaded = false;
    boolean isCoachingSubStepsLoaded = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = this;

        AppToolbar toolbar = findViewById(R.id.custom_toolbar_coaching_mainsteps);
        toolbar.lockTitleMarginUpdate();
        toolbar.setTitle(getStringById(R.string.Coaching));
        toolbar.setFirstNavAction(AppToolbarNavAction.Back.INSTANCE, this::onBackPressed);
        // The caution action is offered only while a visit is running; confirming it returns
        // RESULT_OK and closes this screen.
        if (configManager.getIsPrefVisitStarted()) {
            toolbar.setSecondAction(AppToolbarAction.Caution.INSTANCE, () -> CautionDialog.show(getSupportFragmentManager(), configManager, () -> {
                setResult(RESULT_OK);
                finish();
            }));
        } else {
            toolbar.removeAction(AppToolbarActionType.CAUTION);
        }
        toolbar.unlockTitleMarginUpdate();

        spnPreseller = findViewById(R.id.spn_select_preseller_mainsteps);
        TextView textview_start_coaching = findViewById(R.id.start_coaching_text);
        textview_start_coaching.setOnClickListener(this);

        // Reset before any request is sent so checkLoadedData cannot hide the progress early.
        isPresellerListLoaded = false;
        isCoachingMainStepsLoaded = false;
        isCoachingRecordIdLoaded = false;
        isCoachingSubStepsLoaded = false;

        showLoadingProgress();
        getPresellersList();
        getCoachingRecordId();
        getCoachingMainSteps();
        getCoachingSubSteps();
    }

    private void fillPresellersDropdown() {
        presellerList.add(getString(R.string.selectYourCoachee));

        if (GlobalValues.sfUserData != null) {
            if (presellersModelList != null) {
                for (PresellerModel presellerModel : presellersModelList) {
                    presellerList.add(presellerModel.getShort_code__c().trim() + " - " + presellerModel.getName().trim());
                }
            }
        }

        // Keep the placeholder entry first, sort the rest by preseller name
        Collections.sort(presellerList, (a, b) -> {
            // The placeholder has no " - " part, so it must be caught before splitting; otherwise
            // names after the separator are compared, e.g. "Z9 - Alpha" sorts before "A1 - Beta"
            // because "Alpha" is less than "Beta", whatever the codes.
            if (a.equals(getString(R.string.selectYourCoachee))) return -1;
            if (b.equals(getString(R.string.selectYourCoachee))) return 1;
            return a.split(" - ")[1].trim().compareTo(b.split(" - ")[1].trim());
        });

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.item_spinner_coaching_preseller, presellerList);
        adapter.setDropDownViewResource(R.layout.item_spinner_salescenter_popup);
        spnPreseller.setAdapter(adapter);

        spnPreseller.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String presellerName_code = (String) parent.getItemAtPosition(position);
                // The placeholder contains no "-", so choosing it changes nothing and keeps any
                // earlier selection.
                if (presellerName_code.contains("-")) {
                    String[] split = presellerName_code.split(" - ");
                    String presellerCode = split[0].trim();
                    String presellerName = split[1].trim();
                    if (!spnPreseller.getSelectedItem().equals(getStringById(R.string.selectYourCoachee))) {
                        // Matches on both trimmed code and trimmed name, ignoring case; if several
                        // models match, the last one in the list is the one kept.
                        for (PresellerModel presellerModel : presellersModelList) {
                            if (presellerModel.getShort_code__c().trim().equalsIgnoreCase(presellerCode)) {
                                if (presellerModel.getName().trim().equalsIgnoreCase(presellerName)) {
                                    if (configManager != null) {
                                        // The preseller id is saved to preferences and the whole
                                        // model to the global field, which onClick then checks
                                        // before starting coaching.
                                        configManager.setPrefSelectedPreseller(presellerModel.getId());
                                    }
                                    GlobalValues.selected_preseller = presellerModel;
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
    }

    /**
     * Called from the main-steps response; each call builds a new adapter, replacing the one
     * onClick reads the selected steps from.
     */
    public void loadListViewData(List<CoachingStepsNewModel> sfCoachingSteps) {

        ListView listCustomer = findViewById(R.id.listView_coaching_steps);
        adapterNew = new CoachingMainStepsAdapterNew(
                this,
                R.layout.item_start_coaching_steps_new,
                sfCoachingSteps);

        listCustomer.setAdapter(adapterNew);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.start_coaching_text:
                // Coaching starts only when main steps are loaded, at least one is selected in the
                // adapter and a coachee was chosen; otherwise a short toast from a string resource
                // is shown.
                if (adapterNew != null &&
                        adapterNew.getCount() != 0 && adapterNew.getSelectedSteps().size() > 0 && GlobalValues.selected_preseller != null) {
                    Calendar Cal = Calendar.getInstance();
                    Date CalDate = Cal.getTime();
                    // Zone offset is written in RFC 822 form, e.g. "+0300", after milliseconds,
                    // with US locale so digits stay ASCII.
                    SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US);
                    coachingStartDate = outputFormat.format(CalDate);
                    Intent intent = new Intent(this, CoachingSubStepsActivityNew.class);
                    // Selected steps are captured here, before the sub-step screen is launched
                    // with request code 1234.
                    selectedMainSteps = adapterNew.getSelectedSteps();
                    startActivityForResult(intent, 1234);
                } else {
                    Toast.makeText(this, getString(R.string.lutfen_gerekli_alanlari_doldurun), Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }

    }

    // Request 188: coaching record types
    private void getCoachingRecordId() {
        cCiServiceClient = new CCiServiceClient(this, this, Constant.GET_COACHING_RECORD_ID, false);
        cCiServiceClient.execute();
    }

    // Request 185: coaching main steps
    private void getCoachingMainSteps() {
        cCiServiceClient = new CCiServiceClient(this, this, Constant.GET_COACHING_MAIN_STEPS, false);
        cCiServiceClient.execute();
    }

    // Request 186: coaching sub steps
    private void getCoachingSubSteps() {
        cCiServiceClient = new CCiServiceClient(this, this, Constant.GET_COACHING_SUB_STEPS, false);
        cCiServiceClient.execute();
    }

    // Request 191: presellers list
    private void getPresellersList() {
        // Reads the user id without a null check on sfUserData, so this depends on
        // GlobalValues.sfUserData being set before this screen opens.
        String userId = GlobalValues.sfUserData.getSalesDeveloperInfo().getId();
        String inCountry = "";
        if (configManager != null) {
            inCountry = configManager.getPrefSelectedCountry();
        }
        CCiServiceClient presellersClient = new CCiServiceClient(this, this, Constant.GET_PRESELLERS_LIST, false);
        // Country, user id and an empty string are passed as the request arguments; country stays
        // empty when there is no configManager.
        presellersClient.execute(inCountry, userId, "");
    }

    @Override
    public void onResponse(Call call, Object response, int requestId) {
        switch (requestId) {
            case Constant.GET_COACHING_MAIN_STEPS: {
                try {
                    GenericResponseModel sfResponse = (GenericResponseModel) response;
                    if (sfResponse.getData() != null && !sfResponse.getData().equals("{}")) {
                        JSONObject data = new JSONObject(sfResponse.getData());
                        JSONArray responseArray = data.getJSONArray("records");

                        ObjectMapper mapper = new ObjectMapper();
                        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

                        List<CoachingStepsNewModel> list = mapper.readValue(responseArray.toString(), new TypeReference<List<CoachingStepsNewModel>>() {
                        });
                        GlobalValues.sfUserData.setCoachingStepsModel(list);
                        loadListViewData(list);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Parsing errors are reported through the UI thread because the dialog must be
                    // shown there.
                    runOnUiThread(() -> showErrorDialog(e.getMessage()));
                } finally {
                    isCoachingMainStepsLoaded = true;
                    checkLoadedData();
                }
                break;
            }
            case Constant.GET_COACHING_SUB_STEPS: {
                try {
                    GenericResponseModel sfResponse = (GenericResponseModel) response;
                    if (sfResponse.getData() != null && !sfResponse.getData().equals("{}")) {
                        JSONObject data = new JSONObject(sfResponse.getData());
                        JSONArray responseArray = data.getJSONArray("records");

                        ObjectMapper mapper = new ObjectMapper();
                        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

                        List<CoachingStepsNewModel> list = mapper.readValue(responseArray.toString(), new TypeReference<List<CoachingStepsNewModel>>() {
                        });
                        GlobalValues.sfUserData.setCoachingSubStepsModel(list);
                        // Runs only after new sub steps were parsed and stored, so an empty or
                        // failed reply leaves old coaching data untouched.
                        clearOldCoachingData();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    runOnUiThread(() -> showErrorDialog(e.getMessage()));
                } finally {
                    isCoachingSubStepsLoaded = true;
                    checkLoadedData();
                }
                break;
            }
            case Constant.GET_PRESELLERS_LIST: {
                try {
                    GenericResponseModel sfResponse = (GenericResponseModel) response;
                    if (sfResponse.getData() != null && !sfResponse.getData().equals("{}")) {
                        JSONObject data = new JSONObject(sfResponse.getData());
                        JSONArray responseArray = data.getJSONArray("records");

                        ObjectMapper mapper = new ObjectMapper();
                        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

                        presellersModelList = mapper.readValue(responseArray.toString(), new TypeReference<List<PresellerModel>>() {
                        });
                        // The dropdown is filled only when presellers arrived; with null or "{}"
                        // data the spinner keeps no adapter.
                        fillPresellersDropdown();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    runOnUiThread(() -> showErrorDialog(e.getMessage()));
                } finally {
                    isPresellerListLoaded = true;
                    checkLoadedData();
                }
                break;
            }
            case Constant.GET_COACHING_RECORD_ID: {
                try {
                    GenericResponseModel sfResponse = (GenericResponseModel) response;
                    if (sfResponse.getData() != null && !sfResponse.getData().equals("{}")) {
                        JSONObject data = new JSONObject(sfResponse.getData());
                        JSONArray responseArray = data.getJSONArray("records");

                        ObjectMapper mapper = new ObjectMapper();
                        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

                        List<CoachingRecordTypeModel> list = mapper.readValue(responseArray.toString(), new TypeReference<List<CoachingRecordTypeModel>>() {
                        });
                        GlobalValues.sfUserData.setCoachingRecordTypeModel(list);
                        // Receives the freshly parsed record types after they are stored on
                        // sfUserData.
                        recordTypeModelControl(list);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    runOnUiThread(() -> showErrorDialog(e.getMessage()));
                } finally {
                    isCoachingRecordIdLoaded = true;
                    checkLoadedData();
                }
                break;
            }
        }
    }

    @Override
    public void onFailure(Call call, Throwable t, int requestId) {
        if (requestId == Constant.GET_PRESELLERS_LIST) {
            isPresellerListLoaded = true;
            checkLoadedData();
        } else if (requestId == Constant.GET_COACHING_RECORD_ID) {
            isCoachingRecordIdLoaded = true;
            checkLoadedData();
        } else if (requestId == Constant.GET_COACHING_MAIN_STEPS) {
            isCoachingMainStepsLoaded = true;
            checkLoadedData();
        } else if (requestId == Constant.GET_COACHING_SUB_STEPS) {
            isCoachingSubStepsLoaded = true;
            checkLoadedData();
        }

        runOnUiThread(()->showErrorDialog(t.getMessage()));
    }

    private void checkLoadedData() {
        // Hides the progress only when all four requests, successful or failed, have reported
        // back.
        if (isPresellerListLoaded && isCoachingMainStepsLoaded && isCoachingSubStepsLoaded && isCoachingRecordIdLoaded) {
            hideLoadingProgress();
        }
    }

    @Override
    protected void onDestroy() {
        // A newer instance may already have replaced the static reference, so it is cleared only
        // if it still refers to this one.
        if (activity == this) {
            activity = null;
        }
        super.onDestroy();
    }

    @Override
    public int getLayoutId(){
        return R.layout.activity_select_coachee_new;
    }
}
