/*
 * Shows four coaching charts, for the signed-in user's team or for one chosen preseller, over a
 * period picked from a month spinner. initViews builds the twelve month labels, requests the
 * preseller list and wires both spinners. Each spinner selection fires four queries through
 * CCiZoomTask, and onSuccess parses each "records" array on the UI thread into keys and entries
 * held in fields, redraws the small chart and sets that query's loaded flag. The loading progress
 * hides once all four flags are set. The expand icons rebuild the stored data into a larger chart
 * inside a dialog, and the chosen preseller is shared through GlobalValues.selected_preseller and
 * configManager.
 */
package com.zalnoria.fmtmanagers.ui.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.pelmenix.data.model.GenericResponseModel;
import com.pelmenix.feature.core.ui.toolbar.AppToolbar;
import com.pelmenix.feature.core.ui.toolbar.AppToolbarAction;
import com.pelmenix.feature.core.ui.toolbar.AppToolbarActionType;
import com.pelmenix.feature.core.ui.toolbar.AppToolbarNavAction;
import com.pelmenix.zoom.android.mobile.R;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.ValueFormatter;
import com.salesforce.androidsdk.rest.RestRequest;
import com.salesforce.androidsdk.rest.RestResponse;
import com.zalnoria.fmtmanagers.android.GlobalValues;
import com.zalnoria.fmtmanagers.android.task.CCiServiceClient;
import com.zalnoria.fmtmanagers.android.task.CCiZoomTask;
import com.zalnoria.fmtmanagers.android.task.ClientListener;
import com.zalnoria.fmtmanagers.android.task.TaskListener;
import com.zalnoria.fmtmanagers.android.task.Constant;
import com.zalnoria.fmtmanagers.offline.model.PresellerModel;
import com.zalnoria.fmtmanagers.utils.CautionDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * Acts as the listener for the Salesforce REST tasks (TaskListener), the preseller-list client
 * (ClientListener) and the expand icons (View.OnClickListener). Its own spinner callbacks are
 * empty, because each spinner gets an anonymous listener.
 */
public class CoachingAnalyticsActivityNew extends BaseActivity
        implements TaskListener, AdapterView.OnItemSelectedListener, View.OnClickListener, ClientListener {

    private Spinner spnMonth, spnPreseller;
    private LineChart lineChart;
    private CombinedChart combinedChart;
    private PieChart pieChart;
    private RadarChart radarChart;
    /**
     * The two period filters passed to every query; these defaults match month spinner position 0.
     */
    private String selectedDate = "THIS_MONTH";
    private String selectedDate2 = "LAST_N_MONTHS:" + 1;
    /**
     * Twelve abbreviated month names in calendar order, so index i stands for month i + 1; they
     * are the x labels of the results line chart.
     */
    private final ArrayList<String> monthListArray = new ArrayList<>();
    /**
     * Preseller spinner entries: "My Team" first, then one "code - name" entry per preseller
     * model.
     */
    private final ArrayList<String> presellerList = new ArrayList<>();
    private final ArrayList<String> monthSpinnerArray = new ArrayList<>();
    /**
     * Reassigned by every request, so it only ever holds the most recently started task.
     */
    private CCiZoomTask salesforceTask;
    /**
     * Data sets drawn on the small results chart; lineDataSetsDialog holds the same objects for
     * the expand dialog, and both are cleared when each results response starts.
     */
    private final ArrayList<LineDataSet> lineDataSets = new ArrayList<>();
    private final ArrayList<LineDataSet> lineDataSetsDialog = new ArrayList<>();
    /**
     * Latest parsed data for each chart, replaced as a whole by each successful response so the
     * expand dialog shows the last parse rather than the small chart's objects.
     */
    private ArrayList<String> keysCombined = new ArrayList<>();
    private ArrayList<String> keysPieChart = new ArrayList<>();
    private ArrayList<String> keysRadarChart = new ArrayList<>();
    private ArrayList<BarEntry> valuesBarCombined = new ArrayList<>();
    private ArrayList<Entry> valuesLineCombined = new ArrayList<>();
    private ArrayList<Entry> valuesPieChart = new ArrayList<>();
    private ArrayList<Entry> valuesRadarChart = new ArrayList<>();
    /**
     * Replaced by the Jackson parse in onResponse and searched to map a spinner entry back to its
     * model.
     */
    private List<PresellerModel> presellersModelList = new ArrayList<>();
    /**
     * One flag per query, set on success, parse failure or error, and read only by
     * checkAllDataLoaded.
     */
    boolean isCoachingSessionsLoaded = false, isFocusedStepsLoaded = false, isNumberOfFocusedStepsLoaded = false, isCoachingResultLoaded = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_coaching_analytics_new;
    }

    @Override
    public void onActivityWillCreate() {

    }

    @Override
    public void initViews() {
        AppToolbar appToolbar = findViewById(R.id.custom_toolbar_coaching_analytics);
        appToolbar
                .lockTitleMarginUpdate()
                .setTitle(getStringById(R.string.coaching_analytics))
                .setFirstNavAction(AppToolbarNavAction.Back.INSTANCE, this::onBackPressed);
        // The caution action appears only while a visit is in progress; confirming it in
        // CautionDialog returns RESULT_OK and closes this screen.
        if (configManager != null && configManager.getIsPrefVisitStarted()) {
            appToolbar.setSecondAction(AppToolbarAction.Caution.INSTANCE, () -> CautionDialog.show(getSupportFragmentManager(), configManager, () -> {
                setResult(RESULT_OK);
                finish();
            }));
        } else {
            appToolbar.removeAction(AppToolbarActionType.CAUTION);
        }
        // Title margin updates stay locked while actions are added or removed, then are released
        // once the toolbar is final.
        appToolbar.unlockTitleMarginUpdate();
        spnPreseller = findViewById(R.id.spn_coaching_preseller);
        spnMonth = findViewById(R.id.spn_coaching_month);
        // Each expand icon routes to onClick, which picks the dialog chart by view id.
        ImageView ivExpandSessions = findViewById(R.id.expand_coaching_sessions);
        ImageView ivExpandFocused = findViewById(R.id.expand_coaching_focused);
        ImageView ivExpandNumOfFocused = findViewById(R.id.expand_coaching_num_focused);
        ImageView ivExpandResults = findViewById(R.id.expand_coaching_results);
        ivExpandSessions.setOnClickListener(this);
        ivExpandFocused.setOnClickListener(this);
        ivExpandNumOfFocused.setOnClickListener(this);
        ivExpandResults.setOnClickListener(this);
        final Calendar calendar = Calendar.getInstance();
        // Day 1 is set before the month, because a lenient Calendar would roll over: on the 31st,
        // setting February yields a March date and "Feb" would be missing from the list.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // Month abbreviations follow the default locale, matching the device language.
        SimpleDateFormat monthDateFormat = new SimpleDateFormat("MMM");
        for (int i = 0; i < 12; i++) {
            calendar.set(Calendar.MONTH, i);
            monthListArray.add(monthDateFormat.format(calendar.getTime()));
        }
        // Hidden again by checkAllDataLoaded once all four queries have reported back.
        showLoadingProgress();
        // The preseller request is asynchronous, so the spinner's listener is attached now and its
        // adapter only arrives in onResponse.
        getPresellersList();
        fillPresellersDropdown();
        // Setting the month adapter makes the spinner report its initial selection, which starts
        // the first round of the four queries.
        fillMonthDropdown();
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

    /**
     * Only attaches the listener; the entries and adapter are set in onResponse after the
     * preseller list arrives.
     */
    private void fillPresellersDropdown() {
        spnPreseller.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                String presellerSelected = (String) parent.getItemAtPosition(pos);
                final String presellerSelectedCode, presellerSelectedName;
                // Entries containing "-" trigger a reload, and so does returning to "My Team" after
                // a preseller was chosen. An entry containing "-" must contain " - "
                // exactly as onResponse builds it, or tableRow[1] does not exist.
                if (presellerSelected.contains("-")) {
                    // Example: "P01 - North Route" splits into "P01" and "North Route", which are
                    // matched case-insensitively against each model's trimmed short code and name.
                    String[] tableRow = presellerSelected.split(" - ");
                    presellerSelectedCode = tableRow[0].trim();
                    presellerSelectedName = tableRow[1].trim();
                    // Every model matching both code and name overwrites the selection, so the
                    // last match wins; with no match, the previous selection is kept.
                    if (!spnPreseller.getSelectedItem().equals(getStringById(R.string.MyTeam))) {
                        for (PresellerModel preseller : presellersModelList) {
                            if (preseller.getShort_code__c().trim().equalsIgnoreCase(presellerSelectedCode) && preseller.getName().trim().equalsIgnoreCase(presellerSelectedName)) {
                                if(configManager != null) {
                                    configManager.setPrefSelectedPreseller(preseller.getId());
                                }
                                GlobalValues.selected_preseller = preseller;
                            }
                        }
                    } else {
                        // Reached when the entry contains "-" but the spinner's current item is
                        // "My Team", which sends the queries back to team scope.
                        GlobalValues.selected_preseller = null;
                    }
                    // The same four queries run after every preseller change; each one reads
                    // GlobalValues.selected_preseller to pick its filter id.
                    getCoachingSessions();
                    getFocusedSteps();
                    getNumberOfFocusedSteps();
                    getCoachingResult();
                } else if (GlobalValues.selected_preseller != null) {
                    GlobalValues.selected_preseller = null;
                    getCoachingSessions();
                    getFocusedSteps();
                    getNumberOfFocusedSteps();
                    getCoachingResult();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void fillMonthDropdown() {
        monthSpinnerArray.clear();
        // Period labels come from a resource array whose first four positions map to the periods
        // below.
        monthSpinnerArray.addAll(new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.monthList))));
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.item_spinner_coaching_preseller, monthSpinnerArray);
        adapter.setDropDownViewResource(R.layout.item_spinner_salescenter_popup);
        spnMonth.setAdapter(adapter);
        spnMonth.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                // Positions map to 1, 2, 3 and 6 months, with selectedDate always "THIS_MONTH";
                // for example, position 3 gives "LAST_N_MONTHS:6". Any higher position keeps the
                // previous values.
                if (spnMonth.getSelectedItemPosition() == 0) {
                    selectedDate = "THIS_MONTH";
                    selectedDate2 = "LAST_N_MONTHS:" + 1;
                } else if (spnMonth.getSelectedItemPosition() == 1) {
                    selectedDate = "THIS_MONTH";
                    selectedDate2 = "LAST_N_MONTHS:" + 2;
                } else if (spnMonth.getSelectedItemPosition() == 2) {
                    selectedDate = "THIS_MONTH";
                    selectedDate2 = "LAST_N_MONTHS:" + 3;
                } else if (spnMonth.getSelectedItemPosition() == 3) {
                    selectedDate = "THIS_MONTH";
                    selectedDate2 = "LAST_N_MONTHS:" + 6;
                }
                // Every selection, including one that reselects the same period, reloads all four
                // charts.
                getCoachingSessions();
                getFocusedSteps();
                getNumberOfFocusedSteps();
                getCoachingResult();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Filters by the selected preseller's id unless none is selected or the spinner shows "My
     * Team", in which case the sales developer's id is sent; the unused id stays an empty string.
     */
    private void getCoachingResult() {
        String salesDevId = "", presellerId = "";
        if (GlobalValues.selected_preseller != null && spnPreseller.getSelectedItem() != null && !spnPreseller.getSelectedItem().toString().equalsIgnoreCase(getString(R.string.MyTeam))) {
            presellerId = GlobalValues.selected_preseller.getId();
        } else {
            salesDevId = GlobalValues.sfUserData.getSalesDeveloperInfo().getId();
        }
        // Language suffix: "en" gives "", "de" gives "_de", and "az" is replaced by "_tr"; the
        // comparisons ignore case.
        String lang = "";
        if (!configManager.getPrefSelectedLanguage().equalsIgnoreCase("en")) {
            lang = "_" + configManager.getPrefSelectedLanguage();
        }
        if (lang.equalsIgnoreCase("_az")) {
            lang = "_tr";
        }
        // The request code tells onSuccess and onError which chart and flag a reply belongs to.
        salesforceTask = new CCiZoomTask(this, this, Constant.GET_COACHING_RESULTS, false, Constant.CUSTOM_REQUEST);
        salesforceTask.execute(GlobalValues.queryService.getCoachingResults(presellerId, salesDevId, selectedDate, selectedDate2, lang));

    }

    /**
     * Uses the same id and language rules as getCoachingResult; only the query and request code
     * differ.
     */
    private void getFocusedSteps() {
        String salesDevId = "", presellerId = "";
        if (GlobalValues.selected_preseller != null && spnPreseller.getSelectedItem() != null && !spnPreseller.getSelectedItem().toString().equalsIgnoreCase(getString(R.string.MyTeam))) {
            presellerId = GlobalValues.selected_preseller.getId();
        } else {
            salesDevId = GlobalValues.sfUserData.getSalesDeveloperInfo().getId();
        }
        String lang = "";
        if (!configManager.getPrefSelectedLanguage().equalsIgnoreCase("en")) {
            lang = "_" + configManager.getPrefSelectedLanguage();
        }
        if (lang.equalsIgnoreCase("_az")) {
            lang = "_tr";
        }
        salesforceTask = new CCiZoomTask(this, this, Constant.GET_COACHING_FOCUSED_STEPS, false, Constant.CUSTOM_REQUEST);
        salesforceTask.execute(GlobalValues.queryService.getCoachingFocusedSteps(presellerId, salesDevId, selectedDate, selectedDate2, lang));
    }

    /**
     * Uses the same id and language rules as getCoachingResult, feeding the radar chart instead.
     */
    private void getNumberOfFocusedSteps() {
        String salesDevId = "", presellerId = "";
        if (GlobalValues.selected_preseller != null && spnPreseller.getSelectedItem() != null && !spnPreseller.getSelectedItem().toString().equalsIgnoreCase(getString(R.string.MyTeam))) {
            presellerId = GlobalValues.selected_preseller.getId();
        } else {
            salesDevId = GlobalValues.sfUserData.getSalesDeveloperInfo().getId();
        }
        String lang = "";
        if (!configManager.getPrefSelectedLanguage().equalsIgnoreCase("en")) {
            lang = "_" + configManager.getPrefSelectedLanguage();
        }
        if (lang.equalsIgnoreCase("_az")) {
            lang = "_tr";
        }
        salesforceTask = new CCiZoomTask(this, this, Constant.GET_COACHING_NUMBER_OF_FOCUSED_STEPS, false, Constant.CUSTOM_REQUEST);
        salesforceTask.execute(GlobalValues.queryService.getCoachingNumberOfFocusedSteps(presellerId, salesDevId, selectedDate, selectedDate2, lang));
    }

    /**
     * Always filters by the sales developer's id and sends no language, so the selected preseller
     * does not affect the sessions pie.
     */
    private void getCoachingSessions() {
        String salesDevId = GlobalValues.sfUserData.getSalesDeveloperInfo().getId();
        salesforceTask = new CCiZoomTask(this, this, Constant.GET_COACHING_SESSIONS, false, Constant.CUSTOM_REQUEST);
        salesforceTask.execute(GlobalValues.queryService.getCoachingSessions(salesDevId, selectedDate, selectedDate2));
    }

    @Override
    public void onSuccess(RestRequest request, final RestResponse response, final int REQ_CODE) {
        // Chart and view calls must run on the UI thread, and each parse happens there too.
        runOnUiThread(() -> {
            try {
                switch (REQ_CODE) {
                    case Constant.GET_COACHING_SESSIONS:
                        try {
                            // Records lacking either a score or a Name are skipped, so the pie's
                            // labels and slices stay in step.
                            JSONArray coachingSessionsRes = response.asJSONObject().getJSONArray("records");
                            ArrayList<String> keys = new ArrayList<>();
                            ArrayList<Entry> values = new ArrayList<>();

                            for (int i = 0; i < coachingSessionsRes.length(); i++) {
                                if (!coachingSessionsRes.getJSONObject(i).isNull("score") &&
                                        !coachingSessionsRes.getJSONObject(i).isNull("Name")) {
                                    keys.add(coachingSessionsRes.getJSONObject(i).getString("Name"));
                                    // The x index is the entry's position in keys, so skipped
                                    // records leave no gaps.
                                    values.add(new BarEntry((float) coachingSessionsRes.getJSONObject(i).getDouble("score"), values.size()));
                                }
                            }
                            // These fields are replaced even when the list is empty, and the
                            // expand dialog reads them. The small pie is redrawn for a
                            // non-empty list and cleared for an empty one.
                            keysPieChart = keys;
                            valuesPieChart = values;
                            if (!values.isEmpty()) {
                                initPieChart(keys, values);
                            } else {
                                // Looked up here because initPieChart may never have run, which
                                // would leave the pieChart field null.
                                pieChart = findViewById(R.id.pieChartAnalytics);
                                pieChart.clear();
                            }
                        } catch (Exception e) {
                            // a malformed response only leaves the chart as it was
                        } finally {
                            // Set in finally so a malformed reply still counts as loaded and the
                            // progress can hide.
                            isCoachingSessionsLoaded = true;
                            checkAllDataLoaded();
                        }
                        break;
                    case Constant.GET_COACHING_FOCUSED_STEPS:
                        try {
                            // Each kept record feeds both layers: the bar value comes from "expr0"
                            // and the line value from "score".
                            JSONArray focusedStepsRes = response.asJSONObject().getJSONArray("records");
                            ArrayList<String> keysCombinedInner = new ArrayList<>();
                            ArrayList<BarEntry> valuesBarCombinedInner = new ArrayList<>();
                            ArrayList<Entry> valuesLineCombinedInner = new ArrayList<>();
                            for (int i = 0; i < focusedStepsRes.length(); i++) {
                                if (!focusedStepsRes.getJSONObject(i).isNull("score") &&
                                        !focusedStepsRes.getJSONObject(i).isNull("stepName")) {
                                    keysCombinedInner.add(focusedStepsRes.getJSONObject(i).getString("stepName"));
                                    // The key is added first, so size() - 1 is its own index: the
                                    // third kept record gets x = 2 in both the bar and the line
                                    // entry.
                                    valuesBarCombinedInner.add(new BarEntry((float) focusedStepsRes.getJSONObject(i).getDouble("expr0"), keysCombinedInner.size() - 1));
                                    valuesLineCombinedInner.add(new Entry((float) focusedStepsRes.getJSONObject(i).getDouble("score"), keysCombinedInner.size() - 1));
                                }
                            }
                            // Unlike the sessions pie, the combined chart is redrawn even when no
                            // record is kept.
                            keysCombined = keysCombinedInner;
                            valuesBarCombined = valuesBarCombinedInner;
                            valuesLineCombined = valuesLineCombinedInner;
                            initCombinedChart(keysCombinedInner, valuesBarCombinedInner, valuesLineCombinedInner);
                        } catch (Exception e) {
                            // a malformed response only leaves the chart as it was
                        } finally {
                            isFocusedStepsLoaded = true;
                            checkAllDataLoaded();
                        }
                        break;
                    case Constant.GET_COACHING_NUMBER_OF_FOCUSED_STEPS:
                        try {
                            // Same filter as focused steps, but only "score" is drawn, as one
                            // radar spoke per step.
                            JSONArray numOfFocusedRes = response.asJSONObject().getJSONArray("records");
                            ArrayList<String> keysInner = new ArrayList<>();
                            ArrayList<Entry> valuesInner = new ArrayList<>();
                            for (int i = 0; i < numOfFocusedRes.length(); i++) {
                                if (!numOfFocusedRes.getJSONObject(i).isNull("score") &&
                                        !numOfFocusedRes.getJSONObject(i).isNull("stepName")) {
                                    keysInner.add(numOfFocusedRes.getJSONObject(i).getString("stepName"));
                                    valuesInner.add(new BarEntry((float) numOfFocusedRes.getJSONObject(i).getDouble("score"), valuesInner.size()));
                                }
                            }
                            // Real step names are kept here for the dialog chart, while
                            // initRadarChart draws the small radar with blank labels.
                            keysRadarChart = keysInner;
                            valuesRadarChart = valuesInner;
                            initRadarChart(keysInner, valuesInner);
                        } catch (Exception e) {
                            // a malformed response only leaves the chart as it was
                        } finally {
                            isNumberOfFocusedStepsLoaded = true;
                            checkAllDataLoaded();
                        }
                        break;
                    case Constant.GET_COACHING_RESULTS:
                        try {
                            // Both lists are cleared before rebuilding, or data sets from the
                            // previous period would stay on the chart.
                            lineDataSets.clear();
                            lineDataSetsDialog.clear();
                            JSONArray coachingResultRes = response.asJSONObject().getJSONArray("records");
                            ArrayList<String> stepNameList = new ArrayList<>();
                            // Must run before setLineChartData, which draws on the lineChart field
                            // assigned here.
                            initLineChart();
                            // Collects distinct step names in first-seen order; each name becomes
                            // one line on the chart.
                            for (int i = 0; i < coachingResultRes.length(); i++) {
                                if (!coachingResultRes.getJSONObject(i).isNull("stepName") &&
                                        !stepNameList.contains(coachingResultRes.getJSONObject(i).getString("stepName"))) {
                                    stepNameList.add(coachingResultRes.getJSONObject(i).getString("stepName"));
                                }
                            }
                            String monthKey;
                            for (String stepName : stepNameList) {
                                ArrayList<Entry> temp = new ArrayList<>();
                                // Starts every step at zero for all twelve months, so months
                                // without a record plot as 0 instead of leaving gaps.
                                for (int i = 0; i < 12; i++) {
                                    temp.add(new Entry(0, i));
                                }
                                for (String month : monthListArray) {
                                    for (int i = 0; i < coachingResultRes.length(); i++) {
                                        // A record matches when its stepName equals the current
                                        // step name. The break keeps the first matching record
                                        // for each month.
                                        if (stepName.equals(coachingResultRes.getJSONObject(i).getString("stepName"))) {
                                            // monthKey is the same string as month, so its index
                                            // is simply the month's position in the list.
                                            monthKey = monthListArray.get(monthListArray.indexOf(month));
                                            // The record's "month" field is 1-based: a record with
                                            // month 3 and score 4.6 replaces index 2 with
                                            // Entry(4.6, 2), which the formatter shows as 5.
                                            if (monthListArray.indexOf(monthKey) + 1 == coachingResultRes.getJSONObject(i).getInt("month")) {
                                                float score = (float) coachingResultRes.getJSONObject(i).getDouble("score");
                                                temp.set(monthListArray.indexOf(monthKey), new Entry(score, monthListArray.indexOf(monthKey)));
                                                break;
                                            }
                                        }
                                    }
                                }
                                // Each step adds one data set and redraws the chart with every set
                                // built so far.
                                setLineChartData(monthListArray, temp, stepName);
                            }
                        } catch (Exception e) {
                            // a malformed response only leaves the chart as it was
                        } finally {
                            isCoachingResultLoaded = true;
                            checkAllDataLoaded();
                        }
                        break;
                }
            } catch (Exception e) {
                // Catches anything thrown outside the per-case handlers; it only logs, and no flag
                // is set here.
                e.printStackTrace();
            }
        });
    }

    /**
     * Each reply path, whether success, parse failure or error, sets its own flag before calling
     * this, so the progress hides only after all four queries have reported.
     */
    private void checkAllDataLoaded() {
        if (isCoachingResultLoaded && isCoachingSessionsLoaded && isFocusedStepsLoaded && isNumberOfFocusedStepsLoaded)
            hideLoadingProgress();
    }

    @Override
    public void onError(final Exception exception, int REQ_CODE) {
        switch (REQ_CODE) {
            case Constant.GET_COACHING_SESSIONS:
                isCoachingSessionsLoaded = true;
                checkAllDataLoaded();
                break;
            case Constant.GET_COACHING_FOCUSED_STEPS:
                isFocusedStepsLoaded = true;
                checkAllDataLoaded();
                break;
            case Constant.GET_COACHING_NUMBER_OF_FOCUSED_STEPS:
                isNumberOfFocusedStepsLoaded = true;
                checkAllDataLoaded();
                break;
            case Constant.GET_COACHING_RESULTS:
                isCoachingResultLoaded = true;
                checkAllDataLoaded();
                break;
        }
    }

    private void initLineChart() {
        lineChart = findViewById(R.id.lineChartAnalytics);
        // animateXY(0, 0) draws without animation, and the axis formatters show whole numbers.
        lineChart.setDescription("");
        lineChart.animateXY(0, 0);
        lineChart.getAxisLeft().setValueFormatter(new MyValueFormatter());
        lineChart.getAxisRight().setValueFormatter(new MyValueFormatter());
    }

    private void setLineChartData(ArrayList<String> xData, ArrayList<Entry> yData, String setName) {
        // Each step gets a random opaque colour, so line colours change on every reload.
        Random rnd = new Random();
        int colorWithoutAlpha = Color.argb(255, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256));
        LineDataSet set = new LineDataSet(yData, setName);
        set.setValueFormatter(new MyValueFormatter());
        set.setColor(colorWithoutAlpha);
        set.setCircleColor(colorWithoutAlpha);
        set.setLineWidth(2f);
        set.setCircleSize(8f);
        set.setValueTextSize(14f);
        set.setValueTextColor(colorWithoutAlpha);
        set.setFillAlpha(65);
        set.setFillColor(Color.BLACK);
        // The same set object goes into both lists, so the dialog chart shares the small chart's
        // styling.
        lineDataSets.add(set);
        lineDataSetsDialog.add(set);
        // Uses the twelve month names as x labels and every set added so far.
        LineData data = new LineData(xData, lineDataSets);
        lineChart.setData(data);
        lineChart.invalidate();
    }

    /**
     * Looks up the chart view, turns off the description and animates before handing the data to
     * setCombinedChartData.
     */
    private void initCombinedChart(ArrayList<String> keys, ArrayList<BarEntry> valuesBarCombined, ArrayList<Entry> valuesLineCombined) {
        combinedChart = findViewById(R.id.combinedChartAnalytics);
        combinedChart.setDescription("");
        combinedChart.animateXY(1500, 1500);
        setCombinedChartData(keys, valuesBarCombined, valuesLineCombined);
    }

    /**
     * Bars and line share the same key list as x labels, so bar i and line point i belong to the
     * same step.
     */
    private void setCombinedChartData(ArrayList<String> keysCombined, ArrayList<BarEntry> values, ArrayList<Entry> valuesLineCombined) {
        BarDataSet set1 = new BarDataSet(values, "");
        set1.setColors(ColorTemplate.JOYFUL_COLORS);
        set1.setValueTextSize(12f);
        set1.setValueTextColor(Color.BLACK);
        set1.setValueFormatter(new MyValueFormatter());

        // Bars use the joyful palette with rounded black value labels.
        BarData d = new BarData(keysCombined, set1);

        LineDataSet set = new LineDataSet(valuesLineCombined, "");
        set.setValueFormatter(new MyValueFormatter());
        set.setColor(Color.CYAN);
        set.setCircleColor(Color.CYAN);
        set.setLineWidth(2f);
        set.setCircleSize(8f);
        set.setValueTextSize(12f);
        set.setValueTextColor(Color.BLACK);
        set.setFillAlpha(65);

        LineData lineData = new LineData(keysCombined, set);

        // The combined data holds the bar layer and the line layer over the shared labels.
        CombinedData data = new CombinedData(keysCombined);
        data.setData(d);
        data.setData(lineData);
        combinedChart.setData(data);
        combinedChart.invalidate();
    }

    /**
     * Only called with a non-empty list; the empty case clears the chart in onSuccess instead.
     */
    private void initPieChart(ArrayList<String> keys, ArrayList<Entry> values) {
        pieChart = findViewById(R.id.pieChartAnalytics);
        pieChart.setDescription("");
        pieChart.animateXY(1500, 1500);
        setPieChartData(keys, values);
    }

    /**
     * Each slice takes its label from the key at the same index.
     */
    private void setPieChartData(ArrayList<String> keysPieChart, ArrayList<Entry> valuesPieChart) {
        PieDataSet dataSet = new PieDataSet(valuesPieChart, "");
        dataSet.setColors(ColorTemplate.JOYFUL_COLORS);
        dataSet.setValueFormatter(new MyValueFormatter());
        PieData data = new PieData(keysPieChart, dataSet);
        data.setValueTextSize(14f);
        pieChart.setData(data);
        pieChart.invalidate();
    }

    /**
     * One blank label per value gives the radar one unlabelled spoke per step.
     */
    private void initRadarChart(ArrayList<String> keys, ArrayList<Entry> values) {
        radarChart = findViewById(R.id.radarChartAnalytics);
        radarChart.setDescription("");
        radarChart.animateXY(0, 0);
        radarChart.setWebLineWidth(1f);
        radarChart.setWebColor(Color.LTGRAY);
        radarChart.setWebLineWidthInner(1f);
        radarChart.setWebColorInner(Color.LTGRAY);
        radarChart.setWebAlpha(100);
        radarChart.getYAxis().setValueFormatter(new MyValueFormatter());
        ArrayList<String> tempXList = new ArrayList<>();
        for (int i = 0; i < keys.size(); i++) {
            tempXList.add("");
        }
        setRadarChartData(tempXList, values);
    }

    /**
     * The palette set by setColors is replaced by the single colour set right after it.
     */
    private void setRadarChartData(ArrayList<String> keys, ArrayList<Entry> values) {
        RadarDataSet set1 = new RadarDataSet(values, "");
        set1.setColors(ColorTemplate.JOYFUL_COLORS);
        set1.setColor(Color.rgb(121, 162, 175));
        set1.setFillColor(Color.rgb(239, 194, 193));
        set1.setDrawFilled(true);
        set1.setFillAlpha(180);
        set1.setLineWidth(1.5f);
        set1.setDrawHighlightIndicators(false);
        set1.setValueFormatter(new MyValueFormatter());
        RadarData data = new RadarData(keys, set1);
        data.setValueTextSize(14f);
        radarChart.setData(data);
        radarChart.invalidate();
    }

    /**
     * Rounds half up to a whole number: 4.5 shows "5", 4.49 shows "4" and -2.5 shows "-2".
     */
    private static class MyValueFormatter implements ValueFormatter {
        @Override
        public String getFormattedValue(float value) {
            return String.valueOf(Math.round(value));
        }
    }

    /**
     * Builds the enlarged chart from the stored fields rather than from the small chart views,
     * with matching styling but a 1.5 s animation.
     */
    private void openExpandDialog(String chartType) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(R.layout.dialog_coaching_analytics);
        AlertDialog alert = builder.create();
        alert.setCancelable(true);
        // Back closes the dialog, but touches outside it do not; the close views below also
        // dismiss it.
        alert.setCanceledOnTouchOutside(false);
        // A transparent window background lets only the dialog layout's own background show.
        alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The dialog views are looked up after show(), once the layout has been installed in the
        // window.
        alert.show();
        LineChart lineLarge = alert.findViewById(R.id.lineLarge);
        PieChart pieLarge = alert.findViewById(R.id.pieLarge);
        RadarChart radarLarge = alert.findViewById(R.id.radarLarge);
        CombinedChart combinedLarge = alert.findViewById(R.id.combineLarge);
        TextView btnCloseText = alert.findViewById(R.id.close_coaching_dialog);
        ImageView btnCloseImage = alert.findViewById(R.id.close_coaching_image);

        // Exactly one of the four charts is shown, chosen by the type string sent from onClick.
        if (chartType.equalsIgnoreCase("sessions")) {
            pieLarge.setVisibility(View.VISIBLE);
            lineLarge.setVisibility(View.GONE);
            radarLarge.setVisibility(View.GONE);
            combinedLarge.setVisibility(View.GONE);
            pieLarge.setDescription("");
            pieLarge.animateXY(1500, 1500);
            // If no sessions reply has been parsed yet, the stored lists are empty and the chart
            // has no slices.
            PieDataSet dataSet = new PieDataSet(valuesPieChart, "");
            dataSet.setColors(ColorTemplate.JOYFUL_COLORS);
            dataSet.setValueFormatter(new MyValueFormatter());
            PieData data = new PieData(keysPieChart, dataSet);
            data.setValueTextSize(14f);
            pieLarge.setData(data);
            pieLarge.invalidate();

        } else if (chartType.equalsIgnoreCase("focused")) {
            pieLarge.setVisibility(View.GONE);
            lineLarge.setVisibility(View.GONE);
            radarLarge.setVisibility(View.GONE);
            combinedLarge.setVisibility(View.VISIBLE);
            combinedLarge.setDescription("");
            combinedLarge.animateXY(1500, 1500);

            // Rebuilds the bar and line layers from the stored focused-step data with the same
            // settings as setCombinedChartData.
            BarDataSet set1 = new BarDataSet(valuesBarCombined, "");
            set1.setColors(ColorTemplate.JOYFUL_COLORS);
            set1.setValueTextSize(12f);
            set1.setValueTextColor(Color.BLACK);
            set1.setValueFormatter(new MyValueFormatter());

            BarData d = new BarData(keysCombined, set1);

            LineDataSet set = new LineDataSet(valuesLineCombined, "");
            set.setValueFormatter(new MyValueFormatter());
            set.setColor(Color.CYAN);
            set.setCircleColor(Color.CYAN);
            set.setLineWidth(2f);
            set.setCircleSize(8f);
            set.setValueTextSize(12f);
            set.setValueTextColor(Color.BLACK);
            set.setFillAlpha(65);

            LineData lineData = new LineData(keysCombined, set);

            CombinedData data = new CombinedData(keysCombined);
            data.setData(d);
            data.setData(lineData);
            combinedLarge.setData(data);
            combinedLarge.invalidate();

        } else if (chartType.equalsIgnoreCase("numFocused")) {
            pieLarge.setVisibility(View.GONE);
            lineLarge.setVisibility(View.GONE);
            radarLarge.setVisibility(View.VISIBLE);
            combinedLarge.setVisibility(View.GONE);
            radarLarge.setDescription("");
            radarLarge.animateXY(1500, 1500);
            radarLarge.setWebLineWidth(1f);
            radarLarge.setWebColor(Color.LTGRAY);
            radarLarge.setWebLineWidthInner(1f);
            radarLarge.setWebColorInner(Color.LTGRAY);
            radarLarge.setWebAlpha(100);
            radarLarge.getYAxis().setValueFormatter(new MyValueFormatter());
            // Unlike the small radar, the large one receives the real step names as labels.
            RadarDataSet set1 = new RadarDataSet(valuesRadarChart, "");
            set1.setColors(ColorTemplate.JOYFUL_COLORS);
            set1.setColor(Color.rgb(121, 162, 175));
            set1.setFillColor(Color.rgb(239, 194, 193));
            set1.setDrawFilled(true);
            set1.setFillAlpha(180);
            set1.setLineWidth(1.5f);
            set1.setDrawHighlightIndicators(false);
            set1.setValueFormatter(new MyValueFormatter());
            RadarData data = new RadarData(keysRadarChart, set1);
            data.setValueTextSize(14f);
            radarLarge.setData(data);
            radarLarge.invalidate();

        } else if (chartType.equalsIgnoreCase("results")) {
            pieLarge.setVisibility(View.GONE);
            lineLarge.setVisibility(View.VISIBLE);
            radarLarge.setVisibility(View.GONE);
            combinedLarge.setVisibility(View.GONE);
            lineLarge.setDescription("");
            lineLarge.animateXY(1500, 1500);
            lineLarge.getAxisLeft().setValueFormatter(new MyValueFormatter());
            lineLarge.getAxisRight().setValueFormatter(new MyValueFormatter());
            // Reuses the same LineDataSet objects that the small results chart draws.
            LineData data = new LineData(monthListArray, lineDataSetsDialog);
            lineLarge.setData(data);
            lineLarge.invalidate();
        }
        // Both the close text and the close icon dismiss the dialog.
        btnCloseText.setOnClickListener(v -> alert.dismiss());
        btnCloseImage.setOnClickListener(v -> alert.dismiss());
    }

    @Override
    public void onClick(View view) {
        // Maps each expand icon to the type string that openExpandDialog compares, ignoring case.
        switch (view.getId()) {
            case R.id.expand_coaching_sessions:
                openExpandDialog("sessions");
                break;
            case R.id.expand_coaching_focused:
                openExpandDialog("focused");
                break;
            case R.id.expand_coaching_num_focused:
                openExpandDialog("numFocused");
                break;
            case R.id.expand_coaching_results:
                openExpandDialog("results");
                break;
        }
    }


    /**
     * Unused here; each spinner is given its own anonymous listener instead.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        /* Non-Implementation */
    }

    /**
     * Sends an empty preseller id and, without configManager, an empty country code; the reply
     * comes to onResponse under GET_PRESELLERS_LIST.
     */
    private void getPresellersList() {
        String salesDevId, countryCode = "", presellerId = "";
        salesDevId = GlobalValues.sfUserData.getSalesDeveloperInfo().getId();
        if (configManager != null) {
            countryCode = configManager.getPrefSelectedCountry();
        }
        CCiServiceClient getPreseller = new CCiServiceClient(this, this, Constant.GET_PRESELLERS_LIST, false);
        getPreseller.execute(countryCode, salesDevId, presellerId);
    }

    @Override
    public void onResponse(Call call, Object response, int REQCODE) {
        if (REQCODE == Constant.GET_PRESELLERS_LIST) {
            try {
                JSONObject responseJson;
                JSONArray managerCodeArray;
                GenericResponseModel genericModel = (GenericResponseModel) response;
                // A null body or the literal "{}" means no data, and then the spinner never gets
                // an adapter.
                if (genericModel.getData() != null && !genericModel.getData().equals("{}")) {
                    responseJson = new JSONObject(genericModel.getData());
                    managerCodeArray = responseJson.getJSONArray("records");
                    ObjectMapper objectMapper = new ObjectMapper();
                    // Unknown JSON fields are ignored, so records carrying extra fields still map
                    // to PresellerModel.
                    objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
                    presellersModelList = objectMapper.readValue(managerCodeArray.toString(), new TypeReference<List<PresellerModel>>() {
                    });

                    // "My Team" is added first, so the spinner's default position 0 is the team
                    // view.
                    presellerList.add(getString(R.string.MyTeam));
                    if (GlobalValues.sfUserData != null && presellersModelList != null) {
                        for (PresellerModel preseller : presellersModelList) {
                            // The " - " separator must stay exactly this, because the selection
                            // listener splits on it to find code and name.
                            presellerList.add(preseller.getShort_code__c().trim() + " - " + preseller.getName().trim());
                        }
                    }
                    ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.item_spinner_coaching_preseller, presellerList);
                    adapter.setDropDownViewResource(R.layout.item_spinner_salescenter_popup);
                    // Setting the adapter lets the spinner report its initial selection to the
                    // listener attached in fillPresellersDropdown.
                    spnPreseller.setAdapter(adapter);
                }
            } catch (Exception e) {
                e.printStackTrace();
                runOnUiThread(() -> showErrorDialog(e.getMessage()));
            }
        }
    }

    @Override
    public void onFailure(Call call, Throwable t, int REQCODE) {
        // A transport failure is reported to the user, and the preseller spinner is left without
        // entries.
        runOnUiThread(() -> showErrorDialog(t.getMessage()));
    }
}
