/*
 * Shows a sales developer's planned outlet visits for one chosen day of a chosen month and week,
 * and lets the user open an outlet's visit from that list. Data arrives through a chain of service
 * calls whose results land in onResponse or onFailure. The planned-visit history is requested
 * first, and its handler or failure path then requests the planned routes. The route step starts
 * the equipment summary, next-status and visit-history requests together, and each of the five
 * requests sets its own loaded flag, so checkAllDataIsLoaded hides the progress indicator only
 * when all five are set. The merged visit list lives in GlobalValues.sfUserData and is filtered
 * into ChiefRoot rows by week and day index whenever the month spinner, the week spinner or a day
 * tab changes. Tapping an outlet while another outlet's visit is still active offers to end that
 * visit, which queues an offline end-visit request before navigating.
 */
package com.zalnoria.fmtmanagers.ui.fragment.fragmentjobs;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.pelmenix.data.model.GenericResponseModel;
import com.pelmenix.feature.core.ui.toolbar.AppToolbar;
import com.pelmenix.feature.core.ui.toolbar.AppToolbarActionType;
import com.pelmenix.zoom.android.mobile.R;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zalnoria.fmtmanagers.android.GlobalValues;
import com.zalnoria.fmtmanagers.android.adapters.TaskOverallListFirstDayAdapter;
import com.zalnoria.fmtmanagers.android.model.jobs.visithistory.VisitHistory;
import com.zalnoria.fmtmanagers.android.model.outlet.CciNextStatusModel;
import com.zalnoria.fmtmanagers.android.model.outlet.EquipmentResponseList;
import com.zalnoria.fmtmanagers.android.model.outlet.EquipmentSummaryResponse;
import com.zalnoria.fmtmanagers.android.task.CCiServiceClient;
import com.zalnoria.fmtmanagers.android.task.ClientListener;
import com.zalnoria.fmtmanagers.android.task.Constant;
import com.zalnoria.fmtmanagers.offline.PendingRequestModel;
import com.zalnoria.fmtmanagers.offline.RealmOfflineExecutionSave;
import com.zalnoria.fmtmanagers.offline.State;
import com.zalnoria.fmtmanagers.offline.model.Account;
import com.zalnoria.fmtmanagers.offline.model.ActiveVisitInfo;
import com.zalnoria.fmtmanagers.offline.model.ChiefRoot;
import com.zalnoria.fmtmanagers.offline.model.OutletDetailModel;
import com.zalnoria.fmtmanagers.offline.model.OutletROffline;
import com.zalnoria.fmtmanagers.offline.model.PlannedRoutes;
import com.zalnoria.fmtmanagers.offline.model.PlannedVisitModel;
import com.zalnoria.fmtmanagers.offline.model.VisitHistoryOffline;
import com.zalnoria.fmtmanagers.ui.activity.MainMenuActivity;
import com.zalnoria.fmtmanagers.ui.fragment.BaseFragment;
import com.zalnoria.fmtmanagers.utils.NewRelicHelper;

import io.realm.Realm;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

import timber.log.Timber;

/**
 * Acts as the listener for both spinners, all seven day tabs and every service client it creates.
 * Spinner events and tab clicks are told apart by view id, service callbacks by request id.
 */
public class PlannedVisitsFragment extends BaseFragment implements AdapterView.OnItemSelectedListener, View.OnClickListener, ClientListener {

    private GridView gridPLannedVisits;
    private TextView noPlannedVisits;
    /**
     * The seven day tabs in order, day1 being Monday and day7 Sunday, matching the day indexes 0
     * to 6 used when filtering visits.
     */
    private LinearLayout day1, day2, day3, day4, day5, day6, day7;
    private HorizontalScrollView scrollView;

    /**
     * Holds only the most recently started client; each request method replaces it with a new one
     * bound to its own request id.
     */
    private CCiServiceClient cCiServiceClient;

    /**
     * Month names for the month spinner. The resource array is appended to this list on each call
     * of spinnerMonthOperations.
     */
    private final ArrayList<String> monthSpinnerArray = new ArrayList<>();

    /**
     * Lower-case English name of the selected day tab. changeDays switches on it exactly, and
     * dayOperations compares it ignoring case to choose a day index from 0 to 6.
     */
    private String dayString = "monday";

    /**
     * tempMonth is the month spinner position (0 for January) and tempWeek the week spinner
     * position within that month. firstRun counts calls to spinnerWeekOperations and decides
     * whether the current week is preselected.
     */
    private int tempMonth = 0, tempWeek = 0, firstRun = 0;

    /**
     * Mondays of the selected month as last computed by onItemSelected. onClick reads it so a tab
     * change can re-render the same week, and it stays empty until a spinner has reported a
     * selection.
     */
    private List<LocalDate> list_mondays_temp = new ArrayList<>();
    /**
     * Equipment and next-status data handed to each new list adapter; both start empty and are
     * replaced only by their response handlers.
     */
    private List<EquipmentResponseList> equipmentList = new ArrayList<>();
    private List<CciNextStatusModel> cciNextStatusModelList = new ArrayList<>();

    /**
     * One flag per startup request. Each is set on the response or failure path of its own
     * request, and checkAllDataIsLoaded needs all five before it hides the progress indicator.
     */
    private boolean isPlannedVisitHistoryLoaded = false;
    private boolean isPlannedVisitsLoaded = false;
    private boolean isEquipmentSummaryLoaded = false;
    private boolean isCCINextStatusLoaded = false;
    private boolean isVisitHistoryLoaded = false;

    /**
     * Rebuilt on every list refresh, so it always reflects the current filter and the current
     * equipment and status lists.
     */
    private TaskOverallListFirstDayAdapter adapter_taskOverall;

    @Override
    public int getLayoutId() {
        return R.layout.layout_planned_visits;
    }

    @Override
    public void initViews() {
        scrollView = findViewById(R.id.horizontal_view);
        gridPLannedVisits = findViewById(R.id.planned_visit_list_fragment);
        noPlannedVisits = findViewById(R.id.plannedVisitNotFound);
        day1 = findViewById(R.id.layout_pts);
        day1.setOnClickListener(this);
        day2 = findViewById(R.id.layout_sali);
        day2.setOnClickListener(this);
        day3 = findViewById(R.id.layout_carsamba);
        day3.setOnClickListener(this);
        day4 = findViewById(R.id.layout_persembe);
        day4.setOnClickListener(this);
        day5 = findViewById(R.id.layout_cuma);
        day5.setOnClickListener(this);
        day6 = findViewById(R.id.layout_cts);
        day6.setOnClickListener(this);
        day7 = findViewById(R.id.layout_pazar);
        day7.setOnClickListener(this);
        setBottomScrollBarParams();
    }

    /**
     * Preselects the tab for today's weekday. Calendar numbers days from 1 for Sunday to 7 for
     * Saturday, so case 2 maps to Monday and case 1 to Sunday. Each scroll is posted so it runs
     * after layout, when the tab's left edge is known; run at once it would read 0 before the
     * first layout.
     */
    private void setBottomScrollBarParams() {
        switch (Calendar.getInstance(Locale.US).get(Calendar.DAY_OF_WEEK)) {
            case 2:
                dayString = "monday";
                scrollView.post(() -> scrollView.scrollTo(day1.getLeft(), day1.getTop()));
                break;
            case 3:
                dayString = "tuesday";
                scrollView.post(() -> scrollView.scrollTo(day2.getLeft(), day2.getTop()));
                break;
            case 4:
                dayString = "wednesday";
                scrollView.post(() -> scrollView.scrollTo(day3.getLeft(), day3.getTop()));
                break;
            case 5:
                dayString = "thursday";
                scrollView.post(() -> scrollView.scrollTo(day4.getLeft(), day4.getTop()));
                break;
            case 6:
                dayString = "friday";
                scrollView.post(() -> scrollView.scrollTo(day5.getLeft(), day5.getTop()));
                break;
            case 7:
                dayString = "saturday";
                scrollView.post(() -> scrollView.scrollTo(day6.getLeft(), day6.getTop()));
                break;
            case 1:
                dayString = "sunday";
                scrollView.post(() -> scrollView.scrollTo(day7.getLeft(), day7.getTop()));
                break;
        }
        // Recolors the tabs to match the day just chosen; the list itself is filled later, once a
        // week has been selected.
        changeDays();
    }

    @Override
    public void defineObjects() {

    }

    @Override
    public void setViewProps() {

    }

    /**
     * Resets every flag before the chain starts, so a repeated bind waits again for all five
     * requests. Only the first request is started here; the rest follow from its handler.
     */
    @Override
    public void bindEvents() {
        isPlannedVisitHistoryLoaded = false;
        isPlannedVisitsLoaded = false;
        isEquipmentSummaryLoaded = false;
        isCCINextStatusLoaded = false;
        isVisitHistoryLoaded = false;
        showProgress();
        getPlannedVisitsHistory();
    }

    @Override
    public void updateFragment() {
    }

    @Override
    public void onResume() {
        // The title is set on every resume, before the base class resumes.
        setToolBarTitle(getString(R.string.visitPlan));
        super.onResume();
    }

    /**
     * Fills the month spinner and selects the current month. Joda months run 1 to 12 and spinner
     * positions 0 to 11, hence the minus one. The listener set last receives that selection in
     * onItemSelected, which builds the week spinner for the month.
     */
    public void spinnerMonthOperations() {

        int monthIndex = DateTime.now().getMonthOfYear() - 1;

        Spinner monthSpinner = findViewById(R.id.spn_visits_month);

        String[] monthsDefault = getResources().getStringArray(R.array.months_array);
        // The names are appended rather than assigned, so the list grows by the array's length on
        // each call.
        monthSpinnerArray.addAll(new ArrayList<>(Arrays.asList(monthsDefault)));

        ArrayAdapter<String> monthArrayAdapter = new ArrayAdapter<String>(mContext, R.layout.item_spinner_month_title, monthSpinnerArray);
        monthArrayAdapter.setDropDownViewResource(R.layout.item_spinner_salescenter_popup);
        monthSpinner.setAdapter(monthArrayAdapter);
        monthSpinner.setSelection(monthIndex);
        monthSpinner.setOnItemSelectedListener(this);

    }

    /**
     * Builds the week spinner for a month, one label per Monday-started week, written as
     * day/month/year of the Monday, a dash, and day/month/year of the Sunday, without zero
     * padding. For example, the week starting Monday 4 March 2024 reads 4/3/2024 - 10/3/2024.
     */
    public void spinnerWeekOperations(int selectedMonth) {

        List<String> week = new ArrayList<>();

        LocalDate localDate = new LocalDate();
        int currentYear = localDate.now().getYear();

        int monday_counter = 0;

        Spinner dateSpinner = findViewById(R.id.spn_visits_date);

        LocalDate monthStartFirstDate;
        LocalDate monthStartSecondDate;
        LocalDate firstMonday;
        LocalDate firstSaturday;
        LocalDate firstSunday;
        int defaultWeekIndex = 0;

        // LocalDate months run 1 to 12, so December cannot use the first day of month 13 as its
        // end. 31 December serves as the exclusive end instead. For every other month the range
        // comes from tempMonth, the position last reported by the month spinner.
        if (selectedMonth == 11) {
            monthStartFirstDate = new LocalDate(currentYear, (selectedMonth + 1), 1);
            monthStartSecondDate = new LocalDate(currentYear, (selectedMonth + 1), 31);
            firstMonday = monthStartFirstDate.withDayOfWeek(1);
            firstSaturday = monthStartFirstDate.withDayOfWeek(6);
            firstSunday = monthStartFirstDate.withDayOfWeek(7);
        } else {
            monthStartFirstDate = new LocalDate(currentYear, (tempMonth + 1), 1);
            monthStartSecondDate = new LocalDate(currentYear, (tempMonth + 2), 1);
            // withDayOfWeek moves within the same ISO week, so firstMonday can fall in the
            // previous month. For a month whose 1st is a Wednesday, it is the Monday two days
            // earlier.
            firstMonday = monthStartFirstDate.withDayOfWeek(1);
            firstSaturday = monthStartFirstDate.withDayOfWeek(6);
            firstSunday = monthStartFirstDate.withDayOfWeek(7);
        }

        // A month that starts on Saturday or Sunday does not own the week around its 1st, so its
        // list starts at the following Monday. Example: a month whose 1st is a Saturday gets its
        // first week from Monday the 3rd.
        if (monthStartFirstDate.isEqual(firstSaturday) || monthStartFirstDate.isEqual(firstSunday)) {
            firstMonday = firstMonday.plusWeeks(1);
        }

        while (firstMonday.isBefore(monthStartSecondDate)) {

            // Finds the week whose Sunday lies in the current ISO week. monday_counter advances
            // only on weeks that do not match, so when the match comes it equals that week's
            // position. If the current week is not in this month, defaultWeekIndex stays 0.
            if (firstMonday.withWeekOfWeekyear(firstMonday.getWeekOfWeekyear()).withDayOfWeek(7).getWeekOfWeekyear() == LocalDate.now().getWeekOfWeekyear()) {
                defaultWeekIndex = monday_counter;
            } else {
                monday_counter = monday_counter + 1;
            }
            // The year in each half comes from that day itself, so a week that crosses New Year
            // shows two different years.
            week.add(firstMonday.withWeekOfWeekyear(firstMonday.getWeekOfWeekyear()).withDayOfWeek(1).getDayOfMonth() + "/"
                    + firstMonday.withWeekOfWeekyear(firstMonday.getWeekOfWeekyear()).withDayOfWeek(1).getMonthOfYear() + "/"
                    + firstMonday.withWeekOfWeekyear(firstMonday.getWeekOfWeekyear()).withDayOfWeek(1).getYear() + " - "
                    + firstMonday.withWeekOfWeekyear(firstMonday.getWeekOfWeekyear()).withDayOfWeek(7).getDayOfMonth() + "/"
                    + firstMonday.withWeekOfWeekyear(firstMonday.getWeekOfWeekyear()).withDayOfWeek(7).getMonthOfYear() + "/"
                    + firstMonday.withWeekOfWeekyear(firstMonday.getWeekOfWeekyear()).withDayOfWeek(7).getYear());
            firstMonday = firstMonday.plusWeeks(1);
        }

        ArrayAdapter<String> productArrayAdapter = new ArrayAdapter<>(mContext, R.layout.item_spinner_coaching_preseller, week);
        productArrayAdapter.setDropDownViewResource(R.layout.item_spinner_salescenter_popup);
        dateSpinner.setAdapter(productArrayAdapter);

        // The current week is preselected on the first two calls, and afterwards only when the
        // chosen month is the month of this week's Sunday. Otherwise the new adapter keeps the
        // spinner at its default position.
        if (firstRun <= 1 || (selectedMonth + 1) == LocalDate.now().withWeekOfWeekyear(LocalDate.now().getWeekOfWeekyear()).withDayOfWeek(7).getMonthOfYear()) {
            dateSpinner.setSelection(defaultWeekIndex);
        }

        dateSpinner.setOnItemSelectedListener(this);

        // Counts every build, which is why only the first two builds always preselect the current
        // week.
        firstRun++;

    }

    /**
     * Labels the seven tabs with the dates of the week that starts at monday, then fills the list
     * for the selected tab. The week number passed on is the Monday's ISO week, and the next-year
     * flags let getChiefRoute split week 53. Example: ISO week 53 of 2020 starts on Monday 28
     * December, so Friday to Sunday fall in 2021 and are looked up as week 1, while Monday to
     * Thursday are looked up as week 52.
     */
    public void dayOperations(LocalDate monday) {

        DateTimeFormatter fmt = DateTimeFormat.forPattern("dd/MM/yyyy");

        // Monday's flag always stays false, because every later day is compared against the
        // Monday's own year.
        boolean nextYearForMonday = false, nextYearForTuesday = false
                ,nextYearForWednesday = false, nextYearForThursday = false
                ,nextYearForFriday = false, nextYearForSaturday = false
                ,nextYearForSunday = false;

        // In week 53, mark the days that already fall into the next year
        if(monday.getWeekOfWeekyear() == 53){

            // Each day is checked only while the previous one is still in the Monday's year. The
            // first day that crosses is flagged together with every day after it.
            LocalDate tuesday = new LocalDate(monday).plusDays(1);

            if(tuesday.getYear() != monday.getYear()){
                nextYearForTuesday = true;
                nextYearForWednesday = true;
                nextYearForThursday = true;
                nextYearForFriday = true;
                nextYearForSaturday = true;
                nextYearForSunday = true;
            } else {

                LocalDate wednesday = tuesday.plusDays(1);

                if(wednesday.getYear() != monday.getYear()){
                    nextYearForWednesday = true;
                    nextYearForThursday = true;
                    nextYearForFriday = true;
                    nextYearForSaturday = true;
                    nextYearForSunday = true;
                } else {

                    LocalDate thursday = wednesday.plusDays(1);

                    if(thursday.getYear() != monday.getYear()){
                        nextYearForThursday = true;
                        nextYearForFriday = true;
                        nextYearForSaturday = true;
                        nextYearForSunday = true;
                    } else {

                        LocalDate friday = thursday.plusDays(1);

                        if(friday.getYear() != monday.getYear()){
                            nextYearForFriday = true;
                            nextYearForSaturday = true;
                            nextYearForSunday = true;
                        } else {

                            LocalDate saturday = friday.plusDays(1);

                            if(saturday.getYear() != monday.getYear()){
                                nextYearForSaturday = true;
                                nextYearForSunday = true;
                            } else {

                                LocalDate sunday = saturday.plusDays(1);

                                if(sunday.getYear() != monday.getYear()){
                                    nextYearForSunday = true;
                                }
                            }
                        }
                    }
                }
            }
        }

        //TextView in DAY object

        ((TextView) findViewById(R.id.txtFirstDayOfWeek)).setText(new StringBuilder().append(getStringById(R.string.Monday)).append("\n").append(monday.toString(fmt)));
        ((TextView) findViewById(R.id.txtSecondDayOfWeek)).setText(new StringBuilder().append(getStringById(R.string.Tuesday)).append("\n").append(monday.plusDays(1).toString(fmt)));
        ((TextView) findViewById(R.id.txtThirdDayOfWeek)).setText(new StringBuilder().append(getStringById(R.string.Wednesday)).append("\n").append(monday.plusDays(2).toString(fmt)));
        ((TextView) findViewById(R.id.txtFourthDayOfWeek)).setText(new StringBuilder().append(getStringById(R.string.Thursday)).append("\n").append(monday.plusDays(3).toString(fmt)));
        ((TextView) findViewById(R.id.txtFifthDayOfWeek)).setText(new StringBuilder().append(getStringById(R.string.Friday)).append("\n").append(monday.plusDays(4).toString(fmt)));
        ((TextView) findViewById(R.id.txtSixthDayOfWeek)).setText(new StringBuilder().append(getStringById(R.string.Saturday)).append("\n").append(monday.plusDays(5).toString(fmt)));
        ((TextView) findViewById(R.id.txtSeventhDayOfWeek)).setText(new StringBuilder().append(getStringById(R.string.Sunday)).append("\n").append(monday.plusDays(6).toString(fmt)));

        // The day index follows the planned-visit data, 0 for Monday through 6 for Sunday. A
        // dayString outside the seven names leaves the list unchanged.
        if (dayString.equalsIgnoreCase("monday")) {
            refreshListAdapter(getChiefRoute(0, monday.getWeekOfWeekyear(), nextYearForMonday));
        } else if (dayString.equalsIgnoreCase("tuesday")) {
            refreshListAdapter(getChiefRoute(1, monday.getWeekOfWeekyear(), nextYearForTuesday));
        } else if (dayString.equalsIgnoreCase("wednesday")) {
            refreshListAdapter(getChiefRoute(2, monday.getWeekOfWeekyear(), nextYearForWednesday));
        } else if (dayString.equalsIgnoreCase("thursday")) {
            refreshListAdapter(getChiefRoute(3, monday.getWeekOfWeekyear(), nextYearForThursday));
        } else if (dayString.equalsIgnoreCase("friday")) {
            refreshListAdapter(getChiefRoute(4, monday.getWeekOfWeekyear(), nextYearForFriday));
        } else if (dayString.equalsIgnoreCase("saturday")) {
            refreshListAdapter(getChiefRoute(5, monday.getWeekOfWeekyear(), nextYearForSaturday));
        } else if (dayString.equalsIgnoreCase("sunday")) {
            refreshListAdapter(getChiefRoute(6, monday.getWeekOfWeekyear(), nextYearForSunday));
        }
    }

    /**
     * Runs on the UI thread because it is reached from response handlers as well as from taps. The
     * adapter receives the equipment and next-status lists that the fields hold when the runnable
     * executes.
     */
    private void refreshListAdapter(List<ChiefRoot> chiefRootList) {
        mActivity.runOnUiThread(() -> {
            adapter_taskOverall = new TaskOverallListFirstDayAdapter(getContext(),
                            R.layout.item_planned_visit_list,
                            chiefRootList,
                            equipmentList,
                            cciNextStatusModelList);
            // An empty result hides the grid and shows the no-visits text, so a stale list from
            // another day is never left on screen.
            if (chiefRootList.size() > 0) {
                gridPLannedVisits.setVisibility(View.VISIBLE);
                noPlannedVisits.setVisibility(View.GONE);
                gridPLannedVisits.setAdapter(adapter_taskOverall);
                gridPLannedVisits.setOnItemClickListener((parent, view, position, id) -> {

                    String custId = "";
                    String custAccountNumber = "";
                    String marketName = "";

                    // Looks up the tapped row's customer code among the user's customer details,
                    // ignoring case, and uses only the first match. Without a match the outlet
                    // cannot be opened, and a warning is shown instead.
                    for (OutletDetailModel outletDetailModel : GlobalValues.sfUserData.getCustomerDetailList()) {
                        if (outletDetailModel.getAccountNumber().equalsIgnoreCase(((ChiefRoot) parent.getItemAtPosition(position)).getCustCode())) {
                            custId = outletDetailModel.getId();
                            custAccountNumber = outletDetailModel.getAccountNumber();
                            marketName = outletDetailModel.getName();
                            break;
                        }
                    }

                    if (!custId.equalsIgnoreCase("") && !custAccountNumber.equalsIgnoreCase("")) {
                        openOutletDetail(custId, custAccountNumber);
                    } else {
                        // The warning depends on the near-selected preference: a short toast when
                        // it is set, otherwise a snackbar held for 3500 ms whose text may wrap
                        // over up to ten lines.
                        if (configManager.getPrefNearSelected()) {
                            Toast.makeText(getContext(), getString(R.string.nearestWarning), Toast.LENGTH_SHORT).show();
                        } else {
                            Snackbar snackbar = Snackbar.make(getView(), getString(R.string.permissionWarning), 3500);
                            TextView tv = snackbar.getView().findViewById(R.id.snackbar_text);
                            tv.setMaxLines(10);
                            tv.setSingleLine(false);
                            snackbar.setAnimationMode(BaseTransientBottomBar.ANIMATION_MODE_FADE);
                            snackbar.show();
                        }
                    }
                });
            } else {
                gridPLannedVisits.setVisibility(View.GONE);
                noPlannedVisits.setVisibility(View.VISIBLE);
                noPlannedVisits.setText(getStringById(R.string.noPlannedVisit));
            }
        });

    }

    /**
     * The dialog is shown only when a visit is flagged active for a stored outlet other than this
     * one. Otherwise the navigation event is sent at once as id@accountNumber, both trimmed.
     */
    private void openOutletDetail(String custId, String custAccountNumber) {
        if(configManager.getPrefLastVisitedOutletId() != null &&
                !configManager.getPrefLastVisitedOutletId().equals(custId)
                && configManager.getPrefIsActiveVisit()) {
            showAlreadyActiveVisit(custId, custAccountNumber);
        } else {
            sendEvent("MARKET_VISIT_CUSTOMER", custId.trim() + "@" + custAccountNumber.trim());
        }
    }

    /**
     * Filters the user's planned visits down to the given day index (0 for Monday) and week,
     * copying each match into a ChiefRoot row. Week 53 is folded before matching: with nextYear it
     * becomes 1, otherwise 52. An empty list comes back when the user data or its planned visits
     * are null or empty.
     */
    public List<ChiefRoot> getChiefRoute(int dayIndex, int week, boolean nextYear) {
        List<ChiefRoot> chiefRootList = new ArrayList<>();

        if(week == 53 && nextYear){
            week = 1;
        } else if (week == 53){
            week = week - 1;
        }

        if (chiefRootList.size() == 0) {
            if (GlobalValues.sfUserData != null) {
                if (GlobalValues.sfUserData.getPlannedVisits() != null && !GlobalValues.sfUserData.getPlannedVisits().isEmpty()) {
                    for (PlannedVisitModel visit : GlobalValues.sfUserData.getPlannedVisits()) {
                        // Both sides are compared as strings, but the stored week goes through
                        // parseInt first, so a padded value such as 07 matches week 7. A
                        // non-numeric stored week throws NumberFormatException out of this method.
                        if (visit.getDayOfWeek().equalsIgnoreCase(String.valueOf(dayIndex))
                                &&
                                String.valueOf(Integer.parseInt(visit.getWeekOfYear())).equalsIgnoreCase(String.valueOf(week))
                        ) {
                            ChiefRoot chiefRoot = new ChiefRoot();
                            // The account number serves as both the code and the id of the row;
                            // the click handler matches on the code.
                            chiefRoot.setCustCode(String.valueOf(visit.getAccount().getAccountNumber()));
                            chiefRoot.setCustName(visit.getAccount().getName());
                            chiefRoot.setCustID(visit.getAccount().getAccountNumber());
                            chiefRoot.setVisited(visit.isVisited());
                            chiefRoot.setDay(Integer.parseInt(visit.getDayOfWeek()));
                            chiefRoot.setWeekPeriod(Integer.parseInt(visit.getWeekOfYear()));
                            chiefRoot.setGpsStatus(visit.getGpsStatus__c());
                            chiefRoot.setChannelName(visit.getChannelName());
                            chiefRootList.add(chiefRoot);
                        }
                    }
                }
            }
        }
        return chiefRootList;
    }

    /**
     * Handles both spinners. In either case it rebuilds the month's list of Mondays with the same
     * rules as spinnerWeekOperations, so list positions line up with the week labels, and then
     * shows the week at tempWeek.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        LocalDate localDate = new LocalDate();
        int currentYear = localDate.now().getYear();

        List<LocalDate> list_mondays;
        list_mondays = new ArrayList<>();
        // The field and the local variable point at the same list, so the field holds the Mondays
        // once the loop below has run.
        list_mondays_temp = list_mondays;

        switch (parent.getId()) {
            case R.id.spn_visits_date:
                // ArrayAdapter item ids equal positions, so this is the position in the week list.
                tempWeek = (int) parent.getItemIdAtPosition(position);
                break;
            case R.id.spn_visits_month:
                // Choosing a month rebuilds the week spinner and restarts at its first week until
                // the week spinner reports its own selection.
                tempMonth = (int) parent.getItemIdAtPosition(position);
                spinnerWeekOperations(tempMonth);
                tempWeek = 0;
                break;
            default:
                break;
        }

        LocalDate monthStartFirstDate;
        LocalDate monthStartSecondDate;
        LocalDate firstMonday;
        LocalDate firstSaturday;
        LocalDate firstSunday;

        // Uses the same December bound and weekend rule as spinnerWeekOperations, so the indexes
        // agree with the labels.
        if (tempMonth == 11) {
            monthStartFirstDate = new LocalDate(currentYear, (tempMonth + 1), 1);
            monthStartSecondDate = new LocalDate(currentYear, (tempMonth + 1), 31);
            firstMonday = monthStartFirstDate.withDayOfWeek(1);
            firstSaturday = monthStartFirstDate.withDayOfWeek(6);
            firstSunday = monthStartFirstDate.withDayOfWeek(7);
        } else {
            monthStartFirstDate = new LocalDate(currentYear, (tempMonth + 1), 1);
            monthStartSecondDate = new LocalDate(currentYear, (tempMonth + 2), 1);
            firstMonday = monthStartFirstDate.withDayOfWeek(1);
            firstSaturday = monthStartFirstDate.withDayOfWeek(6);
            firstSunday = monthStartFirstDate.withDayOfWeek(7);
        }

        if (monthStartFirstDate.isEqual(firstSaturday) || monthStartFirstDate.isEqual(firstSunday)) {
            firstMonday = firstMonday.plusWeeks(1);
        }

        while (firstMonday.isBefore(monthStartSecondDate)) {
            list_mondays.add(firstMonday);
            firstMonday = firstMonday.plusWeeks(1);
        }

        // Requires tempWeek to be a valid position in this month's list of Mondays.
        dayOperations(list_mondays.get(tempWeek));

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Switches the selected tab, recolors the tabs and re-renders the current week. The size check
     * skips rendering before any week has been chosen, while the list is still empty.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_pts:
                dayString = "monday";
                break;
            case R.id.layout_sali:
                dayString = "tuesday";
                break;
            case R.id.layout_carsamba:
                dayString = "wednesday";
                break;
            case R.id.layout_persembe:
                dayString = "thursday";
                break;
            case R.id.layout_cuma:
                dayString = "friday";
                break;
            case R.id.layout_cts:
                dayString = "saturday";
                break;
            case R.id.layout_pazar:
                dayString = "sunday";
                break;
        }
        changeDays();
        if (tempWeek < list_mondays_temp.size()) {
            dayOperations(list_mondays_temp.get(tempWeek));
        }

    }

    /**
     * Gives the selected tab the active background and primary text color, and every other tab the
     * inactive background and white text. A dayString outside the seven names changes nothing.
     */
    private void changeDays() {
        switch (dayString) {
            case "monday":
                day1.setBackgroundResource(R.drawable.bg_planned_visit_days);
                day2.setBackgroundResource(R.drawable.bg_planned_visit_day_inactive);
                day3.setBackgroundResource(R.drawable.bg_planned_visit_day_inactive);
                day4.setBackgroundResource(R.drawable.bg_planned_visit_day_inactive);
                day5.setBackgroundResource(R.drawable.bg_planned_visit_day_inactive);
                day6.setBackgroundResource(R.drawable.bg_planned_visit_day_inactive);
                day7.setBackgroundResource(R.drawable.bg_planned_visit_day_inactive);
                ((TextView) findViewById(R.id.txtFirstDayOfWeek)).setTextColor(getResources().getColor(com.salesforce.androidsdk.R.color.colorPrimary));
                ((TextView) findViewById(R.id.txtSecondDayOfWeek)).setTextColor(Color.WHITE);
                ((TextView) findViewById(R.id.txtThirdDayOfWeek)).setTextColor(Color.WHITE);
                ((TextView) findViewById(R.id.txtFourthDayOfWeek)).setTextColor(Color.WHITE);
                ((TextView) findViewById(R.id.txtFifthDayOfWeek)).setTextColor(Color.WHITE);
                ((TextView) findViewById(R.id.txtSixthDayOfWeek)).setTextColor(Color.WHITE);
                ((TextView) findViewById(R.id.txtSeventhDayOfWeek)).setTextColor(Color.WHITE);
                break;
            case "tuesday":
                day1.setBackgroundResource(R.drawable.bg_planned_visit_day_inactive);
                day2.setBackgroundResource(R.drawable.bg_planned_visit_days);
                day3.setBackgroundResource(R.drawable.bg_planned_visit_day_inactive);
                day4.setBackgroundResource(R.drawable.bg_planned_visit_day_inactive);
                day5.setBackgroundResource(R.drawable.bg_planned_visit_day_inactive);
                day6.setBackgroundResource(R.drawable.bg_planned_visit_day_inactive);
                day7.setBackgroundResource(R.drawable.bg_planned_visit_day_inactive);
                ((TextView) findViewById(R.id.txtFirstDayOfWeek)).setTextColor(Color.WHITE);
                ((TextView) findViewById(R.id.txtSecondDayOfWeek)).setTextColor(getResources().getColor(com.salesforce.androidsdk.R.color.colorPrimary));
                ((TextView) findViewById(R.id.txtThirdDayOfWeek)).setTextColor(Color.WHITE);
                ((TextView) findViewById(R.id.txtFourthDayOfWeek)).setTextColor(Color.WHITE);
                ((TextView) findViewById(R.id.txtFifthDayOfWeek)).setTextColor(Color.WHITE);
                ((TextView) findViewById(R.id.txtSixthDayOfWeek)).setTextColor(Color.WHITE);
                ((TextView) findViewById(R.id.txtSeventhDayOfWeek)).setTextColor(Color.WHITE);
                break;
            case "wednesday":
                day1.setBackgroundResource(R.drawable.bg_planned_visit_day_inactive);
                day2.setBackgroundResource(R.drawable.bg_planned_visit_day_inactive);
                day3.setBackgroundResource(R.drawable.bg_planned_visit_days);
                day4.setBackgroundResource(R.drawable.bg_planned_visit_day_inactive);
                day5.setBackgroundResource(R.drawable.bg_planned_visit_day_inactive);
                day6.setBackgroundResource(R.drawable.bg_planned_visit_day_inactive);
                day7.setBackgroundResource(R.drawable.bg_planned_visit_day_inactive);
                ((TextView) findViewById(R.id.txtFirstDayOfWeek)).setTextColor(Color.WHITE);
                ((TextView) findViewById(R.id.txtSecondDayOfWeek)).setTextColor(Color.WHITE);
                ((TextView) findViewById(R.id.txtThirdDayOfWeek)).setTextColor(getResources().getColor(com.salesforce.androidsdk.R.color.colorPrimary));
                ((TextView) findViewById(R.id.txtFourthDayOfWeek)).setTextColor(Color.WHITE);
                ((TextView) findViewById(R.id.txtFifthDayOfWeek)).setTextColor(Color.WHITE);
                ((TextView) findViewById(R.id.txtSixthDayOfWeek)).setTextColor(Color.WHITE);
                ((TextView) findViewById(R.id.txtSeventhDayOfWeek)).setTextColor(Color.WHITE);
                break;
            case "thursday":
                day1.setBackgroundResource(R.drawable.bg_planned_visit_day_inactive);
                day2.setBackgroundResource(R.drawable.bg_planned_visit_day_inactive);
                day3.setBackgroundResource(R.drawable.bg_planned_visit_day_inactive);
                day4.setBackgroundResource(R.drawable.bg_planned_visit_days);
                day5.setBackgroundResource(R.drawable.bg_planned_visit_day_inactive);
                day6.setBackgroundResource(R.drawable.bg_planned_visit_day_inactive);
                day7.setBackgroundResource(R.drawable.bg_planned_visit_day_inactive);
                ((TextView) findViewById(R.id.txtFirstDayOfWeek)).setTextColor(Color.WHITE);
                ((TextView) findViewById(R.id.txtSecondDayOfWeek)).setTextColor(Color.WHITE);
                ((TextView) findViewById(R.id.txtThirdDayOfWeek)).setTextColor(Color.WHITE);
                ((TextView) findViewById(R.id.txtFourthDayOfWeek)).setTextColor(getResources().getColor(com.salesforce.androidsdk.R.color.colorPrimary));
                ((TextView) findViewById(R.id.txtFifthDayOfWeek)).setTextColor(Color.WHITE);
                ((TextView) findViewById(R.id.txtSixthDayOfWeek)).setTextColor(Color.WHITE);
                ((TextView) findViewById(R.id.txtSeventhDayOfWeek)).setTextColor(Color.WHITE);
                break;
            case "friday":
                day1.setBackgroundResource(R.drawable.bg_planned_visit_day_inactive);
                day2.setBackgroundResource(R.drawable.bg_planned_visit_day_inactive);
                day3.setBackgroundResource(R.drawable.bg_planned_visit_day_inactive);
                day4.setBackgroundResource(R.drawable.bg_planned_visit_day_inactive);
                day5.setBackgroundResource(R.drawable.bg_planned_visit_days);
                day6.setBackgroundResource(R.drawable.bg_planned_visit_day_inactive);
                day7.setBackgroundResource(R.drawable.bg_planned_visit_day_inactive);
                ((TextView) findViewById(R.id.txtFirstDayOfWeek)).setTextColor(Color.WHITE);
                ((TextView) findViewById(R.id.txtSecondDayOfWeek)).setTextColor(Color.WHITE);
                ((TextView) findViewById(R.id.txtThirdDayOfWeek)).setTextColor(Color.WHITE);
                ((TextView) findViewById(R.id.txtFourthDayOfWeek)).setTextColor(Color.WHITE);
                ((TextView) findViewById(R.id.txtFifthDayOfWeek)).setTextColor(getResources().getColor(com.salesforce.androidsdk.R.color.colorPrimary));
                ((TextView) findViewById(R.id.txtSixthDayOfWeek)).setTextColor(Color.WHITE);
                ((TextView) findViewById(R.id.txtSeventhDayOfWeek)).setTextColor(Color.WHITE);
                break;
            case "saturday":
                day1.setBackgroundResource(R.drawable.bg_planned_visit_day_inactive);
                day2.setBackgroundResource(R.drawable.bg_planned_visit_day_inactive);
                day3.setBackgroundResource(R.drawable.bg_planned_visit_day_inactive);
                day4.setBackgroundResource(R.drawable.bg_planned_visit_day_inactive);
                day5.setBackgroundResource(R.drawable.bg_planned_visit_day_inactive);
                day6.setBackgroundResource(R.drawable.bg_planned_visit_days);
                day7.setBackgroundResource(R.drawable.bg_planned_visit_day_inactive);
                ((TextView) findViewById(R.id.txtFirstDayOfWeek)).setTextColor(Color.WHITE);
                ((TextView) findViewById(R.id.txtSecondDayOfWeek)).setTextColor(Color.WHITE);
                ((TextView) findViewById(R.id.txtThirdDayOfWeek)).setTextColor(Color.WHITE);
                ((TextView) findViewById(R.id.txtFourthDayOfWeek)).setTextColor(Color.WHITE);
                ((TextView) findViewById(R.id.txtFifthDayOfWeek)).setTextColor(Color.WHITE);
                ((TextView) findViewById(R.id.txtSixthDayOfWeek)).setTextColor(getResources().getColor(com.salesforce.androidsdk.R.color.colorPrimary));
                ((TextView) findViewById(R.id.txtSeventhDayOfWeek)).setTextColor(Color.WHITE);
                break;
            case "sunday":
                day1.setBackgroundResource(R.drawable.bg_planned_visit_day_inactive);
                day2.setBackgroundResource(R.drawable.bg_planned_visit_day_inactive);
                day3.setBackgroundResource(R.drawable.bg_planned_visit_day_inactive);
                day4.setBackgroundResource(R.drawable.bg_planned_visit_day_inactive);
                day5.setBackgroundResource(R.drawable.bg_planned_visit_day_inactive);
                day6.setBackgroundResource(R.drawable.bg_planned_visit_day_inactive);
                day7.setBackgroundResource(R.drawable.bg_planned_visit_days);
                ((TextView) findViewById(R.id.txtFirstDayOfWeek)).setTextColor(Color.WHITE);
                ((TextView) findViewById(R.id.txtSecondDayOfWeek)).setTextColor(Color.WHITE);
                ((TextView) findViewById(R.id.txtThirdDayOfWeek)).setTextColor(Color.WHITE);
                ((TextView) findViewById(R.id.txtFourthDayOfWeek)).setTextColor(Color.WHITE);
                ((TextView) findViewById(R.id.txtFifthDayOfWeek)).setTextColor(Color.WHITE);
                ((TextView) findViewById(R.id.txtSixthDayOfWeek)).setTextColor(Color.WHITE);
                ((TextView) findViewById(R.id.txtSeventhDayOfWeek)).setTextColor(getResources().getColor(com.salesforce.androidsdk.R.color.colorPrimary));
                break;
        }

    }

    /**
     * Title-margin updates are locked while the title, the sales developer's name as subtitle and
     * the removal of the caution action are applied, then unlocked.
     */
    @Override
    protected void applyToolbarUpdates(AppToolbar appToolbar) {
        super.applyToolbarUpdates(appToolbar);
        appToolbar
                .lockTitleMarginUpdate()
                .setTitle(mContext.getString(R.string.visitPlan))
                .setSubTitle(GlobalValues.sfUserData.getSalesDeveloperInfo().getName())
                .removeActions(Collections.singletonList(AppToolbarActionType.CAUTION))
                .unlockTitleMarginUpdate();
    }

    /**
     * Asks whether to end the visit that is still active at another outlet. The positive button
     * ends it and then opens the tapped outlet, while the neutral button goes back to the outlet
     * of the active visit. Back and outside touches cannot dismiss the dialog, so one of the two
     * buttons has to be used.
     */
    private void showAlreadyActiveVisit(final String custId, final String custAccountNumber) {
        AlertDialog alertDialog =
                new AlertDialog.Builder(MainMenuActivity.ctx, io.paperdb.R.style.Theme_AppCompat_Light_Dialog).create();
        alertDialog.setCancelable(false);
        alertDialog.setTitle(getString(R.string.Warning));
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setMessage(getString(R.string.AlreadyActiveVisit));

        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.OkayEnd),
                (dialog, which) -> {
                    endVisit(custId, custAccountNumber);
                });

        alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, getString(com.pelmenix.feature.core.R.string.ReturnVisit),
                (dialog, which) -> {
                    // Prefers the stored last-visited outlet. The first ActiveVisitInfo stored in
                    // Realm is the fallback, and any failure there is swallowed and leaves the
                    // values as they were read.
                    String outletId = configManager.getPrefLastVisitedOutletId().trim();
                    String accountNumber = configManager.getPrefLastVisitedOutletAccountNo().trim();

                    if (outletId == null) {
                        try {
                            ActiveVisitInfo visits = new ActiveVisitInfo();
                            Realm realmInstance = Realm.getDefaultInstance();
                            visits = realmInstance.where(ActiveVisitInfo.class).findAll().get(0);
                            outletId = visits.getOutletId();
                            accountNumber = visits.getAccountNumber().trim();

                        } catch (Exception e) {
                            // Ignore this for now
                        }
                    }
                    sendEvent("MARKET_VISIT_CUSTOMER",  outletId.trim() + "@" + accountNumber.trim());
                });
        alertDialog.show();

        // Dialog buttons exist only after show, so they must be styled after that call.
        Button btnPositive = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        btnPositive.setTextColor(0xFF44AA44);

        Button btnNegative = alertDialog.getButton(AlertDialog.BUTTON_NEUTRAL);
        btnNegative.setTextColor(0xFFC70011);

        btnPositive.setAllCaps(false);
        btnNegative.setAllCaps(false);
    }

    /**
     * Ends the active visit offline and then opens the requested outlet. It stores a local
     * visit-history row and a pending update request, clears the active-visit state, and sends the
     * navigation event in finally.
     */
    private void endVisit(final String outletId, String accountNumber) {
        try {
            // Z writes a numeric offset such as +0300, which the parse calls below expect to read
            // back.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);

            long mills = System.currentTimeMillis();
            String endTime = formatter.format(mills);

            // Without a stored start, the start is set to now, so the visit counts as ending on
            // its start day.
            if(configManager.getPrefStartVisitDate() == null) {
                configManager.setPrefStartVisitDate(endTime);
            }

            configManager.setPrefIsVisitStarted(false);

            Calendar calStartDate = Calendar.getInstance(Locale.US);
            Calendar calEndDate = Calendar.getInstance(Locale.US);
            calStartDate.setTime(formatter.parse(configManager.getPrefStartVisitDate()));
            calEndDate.setTime(formatter.parse(endTime));

            // Delete the old details
            Realm.Transaction transaction = realm -> {
                realm.delete(ActiveVisitInfo.class);
            };
            // try-with-resources closes the Realm instance once the delete transaction has
            // finished.
            try (Realm realmInstance = Realm.getDefaultInstance()) {
                realmInstance.executeTransaction(transaction);
            }

            // If the visit ran past midnight, the end time is clamped to 23:59:59 of the start
            // day. The year and the day of the year are compared, so a change of month or year
            // also counts.
            if(calEndDate.get(Calendar.YEAR) > calStartDate.get(Calendar.YEAR)
                    || (calEndDate.get(Calendar.YEAR) == calStartDate.get(Calendar.YEAR)
                    && calEndDate.get(Calendar.DAY_OF_YEAR) > calStartDate.get(Calendar.DAY_OF_YEAR))) {
                calEndDate.clear();
                calEndDate.set(Calendar.YEAR, calStartDate.get(Calendar.YEAR));
                calEndDate.set(Calendar.MONTH, calStartDate.get(Calendar.MONTH));
                calEndDate.set(Calendar.DAY_OF_YEAR, calStartDate.get(Calendar.DAY_OF_YEAR));
                calEndDate.set(Calendar.HOUR, 23);
                calEndDate.set(Calendar.MINUTE, 59);
                calEndDate.set(Calendar.SECOND, 59);
                endTime = formatter.format(calEndDate.getTimeInMillis());
            }

            // The body of the pending update carries the visit id, the end time and the stored GPS
            // readings.
            JSONObject json = new JSONObject();
            json.put("Id", configManager.getPrefTempVisitId());
            // A GPS preference that is not a number stops filling at that field. The error is
            // logged, and the request is still queued with the fields set so far.
            try {
                json.put("EndDate__c", endTime);
                json.put("GPSStatus__c", Integer.valueOf(configManager.getPrefVisitGpsStatus()));
                json.put("GPS_Calculated_Distance__c", Double.valueOf(configManager.getPrefVisitGpsDistance()));
                json.put("GPS__Latitude__s", Double.valueOf(configManager.getPrefVisitGpsLatitude()));
                json.put("GPS__Longitude__s", Double.valueOf(configManager.getPrefVisitGpsLongitude()));
            } catch (NumberFormatException ex) {
                Timber.e(ex);
            }

            // Records the ended visit locally with the end date set and the cancel date left
            // empty.
            saveUpdateVisitToOfflineModel(endTime, "false",  Integer.parseInt(configManager.getPrefVisitGpsStatus()));

            // The request is stored for later execution rather than sent now, with state PENDING
            // and an execute count of 0.
            PendingRequestModel pendingRequestModel = new PendingRequestModel();
            pendingRequestModel.setId(getNewPrimaryKeyForRealm());
            pendingRequestModel.setUsername(configManager.getPrefUsernameDefault());
            pendingRequestModel.setRequestType(Constant.CUSTOM_UPDATE_VISIT);
            pendingRequestModel.setJsonBody(json.toString());
            pendingRequestModel.setState(State.PENDING);
            pendingRequestModel.setTaskId(Constant.POST_END_VISIT);
            pendingRequestModel.setCreatedDate(findTodayDateAlternate());
            pendingRequestModel.setUpdateDate(findTodayDateAlternate());
            pendingRequestModel.setExecuteCount(0);
            pendingRequestModel.setResponseMessage("Response Message");
            pendingRequestModel.setParams2(configManager.getPrefTempVisitId());
            pendingRequestModel.setParams3("Visit End or Cancel");
            pendingRequestModel.setParams4(GlobalValues.selectedOutletName);
            pendingRequestModel.setParams5(GlobalValues.accountNumber);

            RealmOfflineExecutionSave.getInstance(MainMenuActivity.ctx).saveModel(pendingRequestModel);

            Toast.makeText(MainMenuActivity.ctx, getString(R.string.OperationSuccessfull), Toast.LENGTH_SHORT).show();

            // Clears both the global flag and the preference, so openOutletDetail no longer offers
            // the dialog.
            GlobalValues.isVisitActive = false;
            configManager.setPrefIsActiveVisit(false);
            getToolbar().removeAction(AppToolbarActionType.CAUTION);
            NewRelicHelper.getInstance().recordUserActionEvent("EndVisit", null);

        } catch (JSONException | ParseException ex) {
            Timber.d(ex);
        } finally {
            // Runs after an error as well, so the tapped outlet opens whether or not the end-visit
            // steps completed.
            sendEvent("MARKET_VISIT_CUSTOMER", outletId.trim() + "@" + accountNumber.trim());
        }
    }

    /**
     * Writes a VisitHistoryOffline row for the outlet held in GlobalValues. IscancelledStr decides
     * which date receives endTime: false fills the end date, true fills the cancel date, and any
     * other value leaves both empty.
     */
    private void saveUpdateVisitToOfflineModel(String endTime, String IscancelledStr, int gpsStatus) {
        VisitHistoryOffline visitHistoryOffline = new VisitHistoryOffline();
        visitHistoryOffline.setPrimaryKeyId(getNewPrimaryKeyForVisit());

        OutletROffline outletROffline = new OutletROffline();
        outletROffline.setId(GlobalValues.outletId);
        outletROffline.setName(GlobalValues.selectedOutletName);
        outletROffline.setAccountNumber(GlobalValues.accountNumber);

        visitHistoryOffline.setOutlet__r(outletROffline);
        visitHistoryOffline.setStartDate__c("");
        visitHistoryOffline.setIsPlanned__c("");
        visitHistoryOffline.setRelatedTo__c("");
        visitHistoryOffline.setName("");
        visitHistoryOffline.setEndDate__c(IscancelledStr.equalsIgnoreCase("false") ? endTime : "");
        visitHistoryOffline.setCancelDate__c(IscancelledStr.equalsIgnoreCase("true") ? endTime : "");
        visitHistoryOffline.setIsCancelled__c(IscancelledStr);
        visitHistoryOffline.setUsername(configManager.getPrefUsername());
        visitHistoryOffline.setVisitId(configManager.getPrefTempVisitId());
        visitHistoryOffline.setTaskConstant(Constant.POST_END_VISIT);
        visitHistoryOffline.setGpsStatus__c(gpsStatus);

        // copyToRealm runs inside a transaction, and the instance is closed afterwards.
        try (Realm realmInstance = Realm.getDefaultInstance()) {
            realmInstance.executeTransaction(realm -> realm.copyToRealm(visitHistoryOffline));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the subtitle that applyToolbarUpdates set to the sales developer's name.
        getToolbar().setSubTitle(null);
    }

    /**
     * First request of the chain, keyed by the sales developer id. Its handler goes on to request
     * the planned routes.
     */
    private void getPlannedVisitsHistory() {
        cCiServiceClient = new CCiServiceClient(mContext, this, Constant.OUTLET_PLANNED_VISITS_HISTORY, false);
        cCiServiceClient.execute(GlobalValues.sfUserData.getSalesDeveloperInfo().getId());
    }

    private void getPlannedVisits() {
        cCiServiceClient = new CCiServiceClient(mContext, this, Constant.GET_PLANNED_VISITS, false);
        cCiServiceClient.execute(GlobalValues.sfUserData.getSalesDeveloperInfo().getId());
    }

    /**
     * Unlike the two planned-visit requests, this one is keyed by the stored user id.
     */
    private void getVisitHistory() {
        cCiServiceClient = new CCiServiceClient(mContext, this, Constant.GET_VISIT_HISTORY, false);
        cCiServiceClient.execute(accountManager.getStoredUserId());
    }

    /**
     * Sends every planned visit's account number in one JSON body with the selected country. An
     * account planned several times is listed once per visit.
     */
    private void loadEquipmentData() {
        JsonArray channelList = new JsonArray();

        for (PlannedVisitModel visit : GlobalValues.sfUserData.getPlannedVisits()) {
            channelList.add(visit.getAccount().getAccountNumber());
        }

        JsonObject cciRequest = new JsonObject();
        cciRequest.add("accountNumbers", channelList);
        cciRequest.addProperty("isForEquipment", false);
        cciRequest.addProperty("countryCode", configManager.getPrefSelectedCountry());
        try {
            cCiServiceClient = new CCiServiceClient(mContext, this, Constant.GET_EQUIPMENT_SUMMARY, false);
            cCiServiceClient.execute(cciRequest.toString());
        } catch (Exception e) {
            Timber.d(e);
        }
    }

    /**
     * Sends the country and a comma-joined list of the same account numbers, for example
     * 1001,1002.
     */
    private void loadCciNextStatus() {
        String selectedCountry = configManager.getPrefSelectedCountry();
        List<String> channelList = new ArrayList<>();

        for (PlannedVisitModel visit : GlobalValues.sfUserData.getPlannedVisits()) {
            channelList.add(String.valueOf(visit.getAccount().getAccountNumber()));
        }

        try {
            cCiServiceClient = new CCiServiceClient(mContext, this, Constant.GET_CCI_NEXT_STATUS, false);
            cCiServiceClient.execute(selectedCountry, TextUtils.join(",", channelList));
        } catch (Exception e) {
            Timber.d(e);
        }
    }

    /**
     * Routes each response to a handler by request id, and the handler runs at once on the calling
     * thread. A detached fragment returns before any handler runs, so no flag is set and no
     * follow-up request starts for that response.
     */
    @Override
    public void onResponse(Call call, Object response, int ccirequestId) {
        if (getActivity() == null)
            return;

        // Handles the planned-visit history. It replaces the planned visits with visits built from
        // the history, then starts the planned-route request. That request starts only when
        // parsing succeeds, while the loaded flag is set in every case.
        class PlannedHistoryRouteObj implements Runnable {
            public PlannedHistoryRouteObj(Object response) {
                this.response = response;
            }

            public void run() {
                try {
                    GenericResponseModel jsonResponse = (GenericResponseModel) response;
                    if (jsonResponse.getData() == null) {
                        return;
                    }

                    JSONObject json = new JSONObject(jsonResponse.getData());
                    JSONArray arr = json.getJSONArray("records");
                    // Unknown JSON properties are ignored, so fields the models do not declare do
                    // not fail the parse.
                    ObjectMapper objectMapper = new ObjectMapper();
                    objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
                    List<PlannedRoutes> list = objectMapper.readValue(arr.toString(),
                            new TypeReference<List<PlannedRoutes>>() {
                            });

                    GlobalValues.sfUserData.setPlannedHistory(list);
                    // The history becomes the base list that the route handler later appends to.
                    GlobalValues.sfUserData.setPlannedVisits(getPlannedVisitsHistoryFromHistory(list));

                    getPlannedVisits();

                } catch (Exception e) {
                    Timber.d(e);
                } finally {
                    isPlannedVisitHistoryLoaded = true;
                }
            }

            private final Object response;
        }

        // Handles request 210. Routes are appended with addAll rather than set, so the history
        // entries from 173 stay in the list. Requests 189, 198 and 14 all start from the finally
        // block and read the combined list, so they start even when data is null or "{}".
        class PlannedVisitsObj implements Runnable {
            public PlannedVisitsObj(Object response) {
                this.response = response;
            }

            public void run() {
                try {
                    GenericResponseModel jsonResponse = (GenericResponseModel) response;
                    if (jsonResponse.getData() == null || jsonResponse.getData().equals("{}")) {
                        return;
                    }
                    JSONObject json = new JSONObject(jsonResponse.getData());
                    JSONArray arr = json.getJSONArray("records");
                    ObjectMapper objectMapper = new ObjectMapper();
                    objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
                    List<PlannedRoutes> list = objectMapper.readValue(arr.toString(),
                            new TypeReference<List<PlannedRoutes>>() {
                            });
                    GlobalValues.sfUserData.setPlannedRoutes(list);
                    GlobalValues.sfUserData.getPlannedVisits().addAll(getPlannedVisitsFromRoutes(list));

                } catch (Exception e) {
                    Timber.d(e);
                } finally {
                    isPlannedVisitsLoaded = true;
                    loadEquipmentData();
                    loadCciNextStatus();
                    getVisitHistory();
                    checkAllDataIsLoaded();
                }
            }

            private final Object response;
        }

        // Takes the equipment list from the typed response. A cast or access failure is logged and
        // the previous list is kept.
        class EquipmentSummaryObj implements Runnable {
            public EquipmentSummaryObj(Object response2) {
                this.response = response2;
            }

            public void run() {
                try {
                    equipmentList = ((EquipmentSummaryResponse) this.response).getData();
                } catch (Exception e) {
                    Timber.d(e);
                } finally {
                    isEquipmentSummaryLoaded = true;
                    checkAllDataIsLoaded();
                }
            }

            private final Object response;
        }

        // Handles request 198. The month and week spinners are built in the finally block, so
        // they are built even when this response carries no records. The grid is filled only
        // through onItemSelected.
        class CCINextStatusObj implements Runnable {
            public CCINextStatusObj(Object response) {
                this.response = response;
            }

            public void run() {
                try {
                    GenericResponseModel jsonResponse = (GenericResponseModel) response;
                    // A {} body is treated like no data, and the previous status list is kept.
                    if (jsonResponse.getData() != null && !jsonResponse.getData().equals("{}")) {
                        JSONObject json = new JSONObject(jsonResponse.getData());
                        JSONArray arr = json.getJSONArray("records");
                        ObjectMapper objectMapper = new ObjectMapper();
                        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
                        cciNextStatusModelList = objectMapper.readValue(arr.toString(),
                                new TypeReference<List<CciNextStatusModel>>() {
                                });
                    }
                } catch (Exception e) {
                    Timber.d(e);
                } finally {
                    isCCINextStatusLoaded = true;
                    spinnerMonthOperations();
                    spinnerWeekOperations(0);
                    checkAllDataIsLoaded();
                }
            }

            private final Object response;
        }

        // Marks planned visits as visited from the user's visit history and copies the GPS status
        // of the matching history entry onto them.
        class VisitHistoryObj implements Runnable {
            public VisitHistoryObj(Object response2) {
                this.response = response2;
            }

            public void run() {
                try {
                    GenericResponseModel jsonResponse = (GenericResponseModel) response;
                    JSONObject json;
                    JSONArray arr;
                    ObjectMapper objectMapper;
                    if (jsonResponse.getData() != null) {
                        json = new JSONObject(jsonResponse.getData());
                        arr = json.getJSONArray("records");
                        objectMapper = new ObjectMapper();
                        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

                        List<VisitHistory> list = objectMapper.readValue(arr.toString(),
                                new TypeReference<List<VisitHistory>>() {
                                });
                        GlobalValues.sfUserData.setVisitHistory(list);
                        // The copy is reversed, so the response's earlier entries are applied
                        // last. When several entries match one visit, the GPS status of the
                        // earliest-listed match is the one that stays.
                        List<VisitHistory> visitHistoryReversed = new ArrayList<>(GlobalValues.sfUserData.getVisitHistory());
                        Collections.reverse(visitHistoryReversed);

                        for (VisitHistory history : visitHistoryReversed) {
                            for (PlannedVisitModel visit : GlobalValues.sfUserData.getPlannedVisits()) {
                                // A visit counts as done when account number and week match and
                                // the entry has an end date and is not cancelled. Weeks are
                                // compared as text here, unlike getChiefRoute, which parses the
                                // stored week first.
                                if (
                                        String.valueOf(visit.getAccount().getAccountNumber()).equalsIgnoreCase(history.getOutlet__r().getAccountNumber())
                                                && visit.getWeekOfYear().equalsIgnoreCase(history.getWeekOfYear())
                                                && !history.getLongEndDate__c().equalsIgnoreCase("")
                                                && !history.getIsCancelled__c()) {
                                    visit.setVisited(true);
                                    visit.setGpsStatus__c(history.getGpsStatus__c());
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    Timber.d(e);
                } finally {
                    isVisitHistoryLoaded = true;
                    checkAllDataIsLoaded();
                }
            }

            private final Object response;
        }

        // Each id matches at most one branch, and an unknown id runs no handler.
        if (ccirequestId != Constant.GET_VISIT_HISTORY) {
            if (ccirequestId != Constant.OUTLET_PLANNED_VISITS_HISTORY) {
                if (ccirequestId != Constant.GET_EQUIPMENT_SUMMARY) {
                    if (ccirequestId != Constant.GET_CCI_NEXT_STATUS) {

                        if (ccirequestId == Constant.GET_PLANNED_VISITS) {
                            new PlannedVisitsObj(response).run();
                        }
                    } else {
                        new CCINextStatusObj(response).run();
                    }
                } else {
                    new EquipmentSummaryObj(response).run();
                }
            } else {
                new PlannedHistoryRouteObj(response).run();
            }
        } else {
            new VisitHistoryObj(response).run();
        }

    }

    @Override
    public void onFailure(Call call, Throwable t, int requestId) {

        // A failure sets the flag of its own request and starts the requests that would have been
        // started from its response.
        if (Constant.OUTLET_PLANNED_VISITS_HISTORY == requestId) {
            isPlannedVisitHistoryLoaded = true;
            // An empty list keeps the later addAll and the loops over planned visits working.
            GlobalValues.sfUserData.setPlannedVisits(new ArrayList<>());
            getPlannedVisits();
            checkAllDataIsLoaded();
        } else if (Constant.GET_PLANNED_VISITS == requestId) {
            isPlannedVisitsLoaded = true;
            loadEquipmentData();
            loadCciNextStatus();
            getVisitHistory();
            checkAllDataIsLoaded();
        } else if (Constant.GET_EQUIPMENT_SUMMARY == requestId) {
            isEquipmentSummaryLoaded = true;
            checkAllDataIsLoaded();
        } else if (Constant.GET_CCI_NEXT_STATUS == requestId) {
            isCCINextStatusLoaded = true;
            spinnerMonthOperations();
            spinnerWeekOperations(0);
            checkAllDataIsLoaded();
        } else if (Constant.GET_VISIT_HISTORY == requestId) {
            isVisitHistoryLoaded = true;
            checkAllDataIsLoaded();
        }

        // The error dialog is shown on the UI thread for every failure, after the chain has
        // already moved on.
        mActivity.runOnUiThread(() -> showErrorDialogNotRedirectLogin(t.getMessage()));
    }

    /**
     * Turns history entries of the current year into planned visits, with day index 0 for Monday
     * to 6 for Sunday and a Monday-based week number. Entries without an outlet are skipped, and a
     * start date that does not parse as yyyy-MM-dd throws ParseException out of the method.
     */
    private List<PlannedVisitModel> getPlannedVisitsHistoryFromHistory(List<PlannedRoutes> historyList) throws ParseException {

        List<PlannedVisitModel> listTemp = new ArrayList<>();
        Calendar cal = Calendar.getInstance(Locale.US);

        int currentYear = cal.get(Calendar.YEAR);
        SimpleDateFormat displayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        String txtDayOfWeek = "0";

        for (PlannedRoutes historyObj : historyList) {
            cal.setTime(displayFormat.parse(historyObj.getStartDate__c()));

            if (currentYear == cal.get(Calendar.YEAR)) {
                if (historyObj.getOutlet__r() != null) {
                    PlannedVisitModel plannedVisitModel = new PlannedVisitModel();
                    Account account = new Account();

                    if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY)
                        txtDayOfWeek = "0";
                    else if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.TUESDAY)
                        txtDayOfWeek = "1";
                    else if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.WEDNESDAY)
                        txtDayOfWeek = "2";
                    else if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.THURSDAY)
                        txtDayOfWeek = "3";
                    else if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY)
                        txtDayOfWeek = "4";
                    else if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY)
                        txtDayOfWeek = "5";
                    else if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY)
                        txtDayOfWeek = "6";

                    // Account numbers are parsed to long, so a non-numeric one throws
                    // NumberFormatException.
                    account.setAccountNumber(Long.parseLong(historyObj.getOutlet__r().getAccountNumber()));
                    account.setId(historyObj.getOutlet__r().getId());
                    account.setName(historyObj.getOutlet__r().getName());

                    plannedVisitModel.setAccount(account);
                    plannedVisitModel.setActivityDate(historyObj.getStartDate__c());
                    plannedVisitModel.setSubject("");
                    plannedVisitModel.setVisited(false);
                    plannedVisitModel.setDayOfWeek(txtDayOfWeek);
                    plannedVisitModel.setGpsStatus__c(historyObj.getGpsStatus__c());
                    plannedVisitModel.setChannelName(historyObj.getOutlet__r().getMainChannel());

                    int planRouteWeekOfYear;
                    // A Calendar for Locale.US starts weeks on Sunday, so a Sunday is moved back
                    // into the week of the Monday before it. Example: Monday 8 January 2024 is US
                    // week 2 and stays 2, while Sunday 14 January 2024 is US week 3 and becomes 2,
                    // its ISO week. When the week year has 53 weeks, every number is lowered by
                    // one more.
                    if (cal.getWeeksInWeekYear() == 53) {
                        planRouteWeekOfYear = cal.get(Calendar.WEEK_OF_YEAR) - 1;
                    } else {
                        planRouteWeekOfYear = cal.get(Calendar.WEEK_OF_YEAR);
                    }
                    if(cal.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY){
                        planRouteWeekOfYear = planRouteWeekOfYear - 1;
                    }
                    plannedVisitModel.setWeekOfYear(String.valueOf(planRouteWeekOfYear));
                    listTemp.add(plannedVisitModel);
                }
            }
        }
        return listTemp;
    }



    /**
     * Returns whole days from start to end, truncated; for example, 2024-01-01 to 2024-01-29 gives
     * 28. A date that does not parse is logged, and 365 is returned.
     */
    private int findDayCountBetweenTwoDate(String start, String end) {
        try {
            SimpleDateFormat displayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            Calendar calStartDate = Calendar.getInstance(Locale.US);
            Calendar calEndDate = Calendar.getInstance(Locale.US);
            calStartDate.setTime(displayFormat.parse(start));
            calEndDate.setTime(displayFormat.parse(end));

            double dayCount = ((double) (calEndDate.getTimeInMillis() - calStartDate.getTimeInMillis()));
            return (int) (dayCount / (24 * 60 * 60 * 1000));
        } catch (ParseException ex) {
            Timber.d(ex);
        }
        return 365;
    }

    /**
     * Expands each route into dated visits. The first date is moved onto the route's weekday, and
     * one visit follows every DayCycle__c days across the route's span. Only dates after today and
     * in the current year become visits. Routes missing a start or end date are skipped, and a
     * parse error skips the rest of that route.
     */
    private List<PlannedVisitModel> getPlannedVisitsFromRoutes(List<PlannedRoutes> routeList) throws ParseException {
        List<PlannedVisitModel> listTemp = new ArrayList<>();
        SimpleDateFormat displayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Calendar calendarObj = Calendar.getInstance(Locale.US);
        // Today is reparsed through the yyyy-MM-dd format, so it carries no time of day, like the
        // visit dates it is compared with.
        Date today = displayFormat.parse(findTodayDateAlternate());
        long todayMilliSeconds = today.getTime();

        int currentYear = calendarObj.get(Calendar.YEAR);

        for (PlannedRoutes outlet : routeList) {
            if (outlet.getStartDate__c() == null || outlet.getEndDate__c() == null) {
                continue;
            }
            try {
                int daysBetween = findDayCountBetweenTwoDate(outlet.getStartDate__c(), outlet.getEndDate__c());
                calendarObj.setTime(displayFormat.parse(outlet.getStartDate__c()));
                int dateCycle = outlet.getDayCycle__c();

                // Move the start date forward to the route's planned day of week
                int startDay = calendarObj.get(Calendar.DAY_OF_WEEK) - 1;
                if (startDay < outlet.getDayOfWeek__c()) {
                    calendarObj.add(Calendar.DAY_OF_YEAR, outlet.getDayOfWeek__c() - startDay);
                } else if (startDay > outlet.getDayOfWeek__c()) {
                    calendarObj.add(Calendar.DAY_OF_YEAR, 7 - (startDay - outlet.getDayOfWeek__c()));
                }

                String outletName;
                String outletCode;
                String startDate;
                PlannedVisitModel plannedVisitModel;
                Account account;
                // i counts days from the first date. With a span of 28 days and a cycle of 14 it
                // takes the values 0, 14 and 28, giving three dates.
                for (int i = 0; i <= daysBetween; i += dateCycle) {
                    plannedVisitModel = new PlannedVisitModel();
                    account = new Account();
                    if (i == 0) {
                        startDate = displayFormat.format(calendarObj.getTime());
                    } else {
                        calendarObj.add(Calendar.DAY_OF_YEAR, outlet.getDayCycle__c());
                        startDate = displayFormat.format(calendarObj.getTime());
                    }

                    long activityStartDateMilli = displayFormat.parse(startDate).getTime();

                    // Strictly later than today, so a visit dated today is not produced here.
                    if (activityStartDateMilli > todayMilliSeconds) {
                        if (calendarObj.get(Calendar.YEAR) == currentYear) {
                            if (outlet.getOutlet__r() != null) {
                                outletCode = outlet.getOutlet__r().getAccountNumber();
                                outletName = outlet.getOutlet__r().getName();
                            } else {
                                // continue skips only this date and moves on to the next cycle of
                                // the same route.
                                continue;
                            }
                            account.setAccountNumber(Long.parseLong(outletCode));
                            account.setId(outlet.getOutlet__r().getId());
                            account.setName(outletName);

                            plannedVisitModel.setAccount(account);
                            plannedVisitModel.setActivityDate(startDate);
                            plannedVisitModel.setSubject("");
                            plannedVisitModel.setVisited(false);
                            // DayOfWeek__c is Sunday-based, so subtracting one gives the
                            // Monday-based index used by getChiefRoute; 1 for Monday becomes 0.
                            plannedVisitModel.setDayOfWeek(String.valueOf(outlet.getDayOfWeek__c() - 1));
                            plannedVisitModel.setGpsStatus__c(outlet.getGpsStatus__c());
                            int planRouteWeekOfYear = 0;
                            // Same week numbering as getPlannedVisitsHistoryFromHistory, so visits
                            // from both sources line up in getChiefRoute.
                            if (calendarObj.getWeeksInWeekYear() == 53) {
                                planRouteWeekOfYear = calendarObj.get(Calendar.WEEK_OF_YEAR) -1;
                            } else {
                                planRouteWeekOfYear = calendarObj.get(Calendar.WEEK_OF_YEAR);
                            }
                            if(calendarObj.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY){
                                planRouteWeekOfYear = planRouteWeekOfYear - 1;
                            }
                            plannedVisitModel.setWeekOfYear(String.valueOf(planRouteWeekOfYear));

                            listTemp.add(plannedVisitModel);
                        }
                    }
                }
            } catch (ParseException ex) {
                Timber.d(ex);
            }
        }
        return listTemp;
    }

    /**
     * Hides the progress indicator once all five flags are true. Until then each call does
     * nothing, so the order in which the requests finish does not matter.
     */
    private void checkAllDataIsLoaded() {
        if (isPlannedVisitHistoryLoaded && isPlannedVisitsLoaded && isEquipmentSummaryLoaded && isCCINextStatusLoaded && isVisitHistoryLoaded)
            hideProgress();
    }
}
