/*
 * Shows live sales figures for a drill-down of team roles (ASM, SD, PS, then PS visits or outlets)
 * in one list with a summary header. bindEvents wires the UI. onActivityCreated shows a progress
 * overlay and requests the month's working days. That response calls selectRole, which loads the
 * list, targets and summary for the role held in GlobalValues.selectedLiveViewItemRole. Replies
 * arrive through onResponse/onFailure (service client) and onSuccess/onError (query tasks); each
 * reply sets one of five loaded flags, and the overlay hides once all are set. Tapping a row moves
 * the shared role one level deeper and sends the tapped row as a LIVE_VIEW_ITEM_CLICKED event.
 */
package com.zalnoria.fmtmanagers.ui.fragment.fragmentteam.liveview;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.pelmenix.data.model.GenericResponseModel;
import com.pelmenix.extension.StringExtKt;
import com.pelmenix.feature.core.ui.toolbar.AppToolbar;
import com.pelmenix.feature.core.ui.toolbar.AppToolbarActionType;
import com.pelmenix.zoom.android.mobile.R;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.salesforce.androidsdk.config.SessionConfigManager;
import com.salesforce.androidsdk.rest.RestRequest;
import com.salesforce.androidsdk.rest.RestResponse;
import com.zalnoria.fmtmanagers.android.GlobalValues;
import com.zalnoria.fmtmanagers.android.adapters.team.DistLiveViewDataAdapter;
import com.zalnoria.fmtmanagers.android.adapters.team.LiveViewMtdAdapter;
import com.zalnoria.fmtmanagers.android.adapters.team.TeamLiveViewDataAdapter;
import com.zalnoria.fmtmanagers.android.fmtmodel.team.DistributorLiveModel;
import com.zalnoria.fmtmanagers.android.fmtmodel.team.TeamLiveViewData;
import com.zalnoria.fmtmanagers.android.fmtmodel.team.TeamLiveViewSummary;
import com.zalnoria.fmtmanagers.android.model.SDSFEScoreModel;
import com.zalnoria.fmtmanagers.android.model.team.CategoryNameModel;
import com.zalnoria.fmtmanagers.android.model.team.MtdLiveViewModel;
import com.zalnoria.fmtmanagers.android.task.CCiServiceClient;
import com.zalnoria.fmtmanagers.android.task.CCiZoomTask;
import com.zalnoria.fmtmanagers.android.task.ClientListener;
import com.zalnoria.fmtmanagers.android.task.Constant;
import com.zalnoria.fmtmanagers.android.task.TaskListener;
import com.zalnoria.fmtmanagers.ui.fragment.BaseFragment;

import java.io.IOException;
import java.lang.reflect.Type;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;

import retrofit2.Call;

import timber.log.Timber;

/**
 * Implements both callback styles because it uses two request mechanisms: CCiServiceClient replies
 * come through onResponse/onFailure, and CCiZoomTask query replies come through onSuccess/onError.
 */
public class TeamLiveViewNestedFragment extends BaseFragment implements ClientListener, AdapterView.OnItemClickListener, TaskListener, View.OnClickListener {

    /**
     * Category code-to-name rows loaded by getCategoryNames; the MTD dialog uses them to label
     * rows, and while this is null every row is labelled "N/A".
     */
    private List<CategoryNameModel> categoryList;
    /**
     * UC of the summary last shown by setSummaryData; the daily target subtracts it from the
     * monthly target and uses it as the progress bar numerator.
     */
    private double ucValue = 0;
    /**
     * Summary of the selected person that drives every query in selectRole; it must hold a name
     * before onResume runs, and getVisitLevelData reads its caller type without a null check.
     */
    public TeamLiveViewSummary summaryData = null;
    /**
     * Set in selectRole: true at the ASM level, false at the SD level. onClick uses it to choose
     * between the all-ASM and one-ASM MTD queries.
     */
    private boolean isScm = false;
    private TextView dailyTarget;

    // Only for current month and year
    private int currentMonth;
    /**
     * Month name shown in the MTD dialog header next to currentYear.
     */
    private String currentMonthName;
    private int currentYear;

    /**
     * Replaced with a new client for each service request; the SFE and distributor replies also
     * create their own.
     */
    private CCiServiceClient cCiServiceClient;
    private SessionConfigManager configManager;
    private String countryCode;
    private String teaIncluded;
    /**
     * Filled from the SFE calculator reply; the first entry belongs to the summary and the rest to
     * list rows.
     */
    private List<SDSFEScoreModel> sdsfeScoreModelList = new ArrayList<>();

    private ListView listView;
    private TeamLiveViewDataAdapter adapter;
    private TextView textSummaryRevenue, textSummaryPhc, textSummaryUc, textSelectedRoleName,
            textSummaryCCRSD, textSummaryCCRPS, textSummarySR, textSummaryStartTimePS;
    private EditText editTextSearch;
    private View activityRootView;
    /**
     * Reused buffer for search hits; cleared before each filter run so results do not pile up
     * between keystrokes.
     */
    private final List<TeamLiveViewData> searchList = new ArrayList<>();
    private LinearLayout targetLayout, progressLength,switchDistArea;
    private ProgressBar progressTarget;
    private RelativeLayout progressLayout;
    /**
     * Divisor for the daily target; stays 1 until the working-day reply sets it.
     */
    private int workDayOfMonth = 1;
    private Switch swapOutDist;
    private TextView mtdText;

    /**
     * Progress gate: checkLoadedData hides the overlay only when all five flags are true, so every
     * request path, including failures and empty results, must set its flag.
     */
    private boolean isWorkingDayLoaded = false;
    private boolean isCategoryNameLoaded = false;
    private boolean isPSLiveDataLoaded = false;
    private boolean isLoginDataLoaded = false;
    private boolean isSFECalculatorLoaded = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_team_live_view;
    }

    @Override
    public void defineObjects() {
    }

    @Override
    public void initViews() {
        // Only looks up views; the listeners that use them are attached in bindEvents.
        activityRootView = findViewById(R.id.team_live_view_root_layout);
        listView = findViewById(R.id.team_live_view_listView);
        textSummaryRevenue = findViewById(R.id.live_view_summary_revenue);
        textSummaryPhc = findViewById(R.id.live_view_summary_phc);
        textSummaryUc = findViewById(R.id.live_view_summary_uc);
        textSummaryCCRSD = findViewById(R.id.live_view_ccr_sd_avg);
        textSummaryCCRPS = findViewById(R.id.live_view_ccr_ps_avg);
        textSummarySR = findViewById(R.id.live_view_sr_avg);
        textSelectedRoleName = findViewById(R.id.text_selected_role_name);
        textSummaryStartTimePS = findViewById(R.id.live_view_start_time_avg_ps);
        editTextSearch = findViewById(R.id.search_live_view_data);
        dailyTarget = findViewById(R.id.live_daily_target);
        targetLayout = findViewById(R.id.target_layout);
        progressLayout = findViewById(R.id.layout_progressbar);
        progressLength = findViewById(R.id.progress_settings);
        progressTarget = findViewById(R.id.progress_target);
        switchDistArea = findViewById(R.id.switch_dist_area);
        mtdText = findViewById(R.id.txt_mtd_live_view);
    }

    @Override
    public void setViewProps() {

    }

    @Override
    public void updateFragment() {
    }

    @Override
    public void bindEvents() {

        // The MTD link stays hidden until a daily-target reply arrives and makes it visible.
        mtdText.setVisibility(View.GONE);
        mtdText.setOnClickListener(this);

        switchDistArea.setVisibility(View.GONE);

        // With an empty role neither SCM nor ASM matches, so no query is sent: the login and SFE
        // flags are set at once and countryCode is not needed yet.
        getSDCallCompData("");
        getCategoryNames();

        configManager = SessionConfigManager.getInstance(getContext());

        // currentMonth is parsed from a two-digit "MM" string, so March gives "03" and then 3, and
        // the queries send it as "3".
        Calendar calendar = Calendar.getInstance();
        if (configManager.getPrefSelectedLanguage().equalsIgnoreCase("tr")) {
            final SimpleDateFormat sdf1m = new SimpleDateFormat("MM");
            currentYear = calendar.get(Calendar.YEAR);
            currentMonth = Integer.parseInt(sdf1m.format(calendar.getTime()));
            currentMonthName = String.format("%tB", calendar);
        } else {
            final SimpleDateFormat sdf1m = new SimpleDateFormat("MM", Locale.US);
            currentYear = calendar.get(Calendar.YEAR);
            currentMonth = Integer.parseInt(sdf1m.format(calendar.getTime()));
            currentMonthName = String.format(Locale.US, "%tB", calendar);
        }
        // Whichever branch ran, this statement sets the month name last, using the default locale.
        currentMonthName = String.format("%tB", calendar);

        // Users whose role is neither SCM nor empty take the country from their saved preference;
        // SCM and empty-role users take GlobalValues.countryCodeByMap.
        if (!GlobalValues.sfUserData.getLoginUserContactInfo().getRole__c().equalsIgnoreCase("SCM") && !GlobalValues.sfUserData.getLoginUserContactInfo().getRole__c().equalsIgnoreCase("")) {
            countryCode = configManager.getPrefSelectedCountry();
        } else {
            countryCode = GlobalValues.countryCodeByMap;
        }

        swapOutDist = findViewById(R.id.switchOutletOrDist);
        // Checked shows distributor rows; unchecked reloads the team view from the working-day
        // request.
        swapOutDist.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Only handles user taps, so the setChecked(false) call in the warning path below does
            // not run this listener again.
            if (buttonView.isPressed()) {
                if (swapOutDist.isChecked()) {
                    // Users with a role need at least one distributor; if they have none, the
                    // switch is turned back off and a warning is shown instead of loading.
                    if (!GlobalValues.sfUserData.getLoginUserContactInfo().getRole__c().equalsIgnoreCase("") && !GlobalValues.sfUserData.getLoginUserContactInfo().getRole__c().isEmpty()) {
                        if (GlobalValues.sfUserData.getDistDetails().isEmpty()) {
                            swapOutDist.setChecked(false);
                            final AlertDialog.Builder popupWarning = new AlertDialog.Builder(mActivity);
                            popupWarning.setTitle(getString(R.string.Warning));
                            popupWarning.setMessage(getString(R.string.noAvailableDistributorForSelectedSD));
                            popupWarning.setPositiveButton(getString(R.string.OK), null);
                            popupWarning.show();
                        } else {
                            getDistLiveData();
                            editTextSearch.setEnabled(false);
                        }
                    } else {
                        getDistLiveData();
                        editTextSearch.setEnabled(false);
                    }
                } else {
                    getWorkDay();
                    editTextSearch.setEnabled(true);
                }
            }
        });

        editTextSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change rebuilds the hits from scratch from the full list of the current
                // role.
                if (s.length() > 0) {
                    searchList.clear();
                    filter(s.toString());

                } else {
                    // Clearing the text shows the full list for the current role again; a role
                    // outside the four known ones leaves the list as it is.
                    searchList.clear();
                    if (GlobalValues.selectedLiveViewItemRole.equalsIgnoreCase("ASM")) {
                        setListData(GlobalValues.teamASMLiveData);
                    } else if (GlobalValues.selectedLiveViewItemRole.equalsIgnoreCase("PSVisit")) {
                        setListData(getVisitLevelData());
                    } else if (GlobalValues.selectedLiveViewItemRole.equalsIgnoreCase("PS")) {
                        setListData(GlobalValues.teamPSLiveData);
                    } else if (GlobalValues.selectedLiveViewItemRole.equalsIgnoreCase("SD")) {
                        setListData(GlobalValues.teamSDLiveData);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

        });

        // Tapping empty space in the root layout closes the soft keyboard.
        activityRootView.setOnClickListener(view -> hiddenKeyboard());

        // Runs on every layout pass of the root view, so the top layout is forced visible each
        // time.
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> findViewById(R.id.team_live_view_top_layout).setVisibility(View.VISIBLE));
    }

    /**
     * Builds a comma-separated distributor code string with a trailing comma: codes A1 and B2 give
     * "A1,B2,". The reply is shown through setDistListData.
     */
    private void getDistLiveData() {
        //Call DIst List View
        final StringBuilder  distCodeList = new StringBuilder ();
        for(int i= 0; i < GlobalValues.sfUserData.getDistDetails().size();i++)
        {
            distCodeList.append(GlobalValues.sfUserData.getDistDetails().get(i).getShort_code__c()).append(",");
        }
        cCiServiceClient = new CCiServiceClient(getContext(), this, Constant.GET_DISTRIBUTOR_LIVE, true);

        // Only users with a role send the code list; the others send an empty string and rely on
        // the country alone.
        if (!GlobalValues.sfUserData.getLoginUserContactInfo().getRole__c().equalsIgnoreCase("") && !GlobalValues.sfUserData.getLoginUserContactInfo().getRole__c().isEmpty()) {
            cCiServiceClient.execute(countryCode, String.valueOf(distCodeList));
        } else {
            cCiServiceClient.execute(countryCode, "");
        }
    }

    /**
     * Resets the working-day and list flags and shows the overlay before loading starts, so the
     * overlay stays up until the new replies set the flags again.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        isWorkingDayLoaded = false;
        isPSLiveDataLoaded = false;
        showProgress();
        super.onActivityCreated(savedInstanceState);
        getWorkDay();
    }

    /**
     * Does nothing if the fragment has no activity or no view has focus.
     */
    private void hiddenKeyboard(){
        if(getActivity() == null){
            return;
        }
        View view = getActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void onClick(View v) {
        // MTD data is keyed by year, month and an SC or AS code built from summaryData's code;
        // both query methods return early when summaryData is null.
        if (v.getId() == R.id.txt_mtd_live_view) {
            if (isScm) {
                getAllAsmMtdData();
            } else {
                getOneAsmMtdData();
            }
        }
    }

    /**
     * Moves one level down the role chain ASM → SD → PS → PSVisit by changing the shared global
     * role, then hands the tapped row on as a new summary.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        hiddenKeyboard();
        // Distributor rows are not TeamLiveViewData and have no deeper level, so taps are ignored
        // while the switch is on.
        if (swapOutDist.isChecked()){
           return;
        }
        // PSVisit is the last level; tapping an outlet does nothing.
        if (!GlobalValues.selectedLiveViewItemRole.equalsIgnoreCase("PSVisit")) {
            if (GlobalValues.selectedLiveViewItemRole.equalsIgnoreCase("ASM")) {
                GlobalValues.selectedLiveViewItemRole = "SD";

            } else if (GlobalValues.selectedLiveViewItemRole.equalsIgnoreCase("SD")) {
                GlobalValues.selectedLiveViewItemRole = "PS";

            } else if (GlobalValues.selectedLiveViewItemRole.equalsIgnoreCase("PS")) {
                GlobalValues.selectedLiveViewItemRole = "PSVisit";
            }

            // Copies the row's figures and ids into a new summary so the next screen can use it as
            // its summaryData.
            TeamLiveViewData item = (TeamLiveViewData) parent.getItemAtPosition(position);
            TeamLiveViewSummary selectedItem = new TeamLiveViewSummary();

            selectedItem.setAVGStartTime_Preseller(item.getAVGStartTime_Preseller());
            selectedItem.setAVGStartTime_SD(item.getAVGStartTime_SD());
            selectedItem.setCCR_Preseller(item.getCCR_Preseller());
            selectedItem.setCCR_SD(item.getCCR_SD());
            selectedItem.setNR(item.getNR());
            selectedItem.setPC(item.getPC());
            selectedItem.setUC(item.getUC());
            selectedItem.setSR(item.getSR());
            selectedItem.setUserId(item.getId());
            selectedItem.setName(item.getName());
            selectedItem.setDistId(String.valueOf(item.getIDDist()));
            selectedItem.setSellerId(String.valueOf(item.getIDSeller()));
            selectedItem.setCode(item.getCode());

            sendEvent("LIVE_VIEW_ITEM_CLICKED", selectedItem);
        }
    }

    /**
     * Adds to searchList the rows of the current role's full list whose name matches the
     * lowercased text, then shows them. It does nothing until a list adapter exists.
     */
    private void filter(String text) {
        if (adapter != null) {
            if (GlobalValues.selectedLiveViewItemRole.equalsIgnoreCase("ASM")) {
                for (TeamLiveViewData proportion : GlobalValues.teamASMLiveData) {
                    if (StringExtKt.containsWithGivenSentence(proportion.getName(), text.toLowerCase())) {
                        searchList.add(proportion);
                    }
                }
            } else if (GlobalValues.selectedLiveViewItemRole.equalsIgnoreCase("SD")) {
                for (TeamLiveViewData proportion : GlobalValues.teamSDLiveData) {
                    if (StringExtKt.containsWithGivenSentence(proportion.getName(), text.toLowerCase())) {
                        searchList.add(proportion);
                    }
                }
            } else if (GlobalValues.selectedLiveViewItemRole.equalsIgnoreCase("PS")) {
                for (TeamLiveViewData proportion : GlobalValues.teamPSLiveData) {
                    if (StringExtKt.containsWithGivenSentence(proportion.getName(), text.toLowerCase())) {
                        searchList.add(proportion);
                    }
                }
            } else if (GlobalValues.selectedLiveViewItemRole.equalsIgnoreCase("PSVisit")) {
                for (TeamLiveViewData proportion : getVisitLevelData()) {
                    // Only visit-level rows are checked for a null name; those rows are skipped.
                    if (proportion.getName() == null ? false : StringExtKt.containsWithGivenSentence(proportion.getName(), text.toLowerCase())) {
                        searchList.add(proportion);
                    }
                }
            }

            // setListData also marks the list as loaded, so showing search results can also hide
            // the overlay.
            setListData(searchList);
        }
    }

    /**
     * Preseller callers see the customer list; any other caller type sees the PS visit list.
     */
    private List<TeamLiveViewData> getVisitLevelData() {
        if ("Preseller".equalsIgnoreCase(summaryData.getCallerType())) {
            return GlobalValues.teamCustomerForPSLiveData;
        }
        return GlobalValues.teamPSLiveVisitData;
    }

    /**
     * Called after the working-day reply. It refreshes the header from summaryData, then fetches
     * the list (and, for ASM and SD, the daily target) for the current role. The list flag is
     * cleared first and set again by setListData or by a path that loads nothing.
     */
    private void selectRole() {

        if (summaryData != null) {
            setSummaryData(summaryData);
        }

        isPSLiveDataLoaded = false;

        // Without a selected user no list request is sent, so the list flag is set here directly
        // to avoid leaving the overlay up.
        if (summaryData != null && summaryData.getUserId() != null) {

            if (GlobalValues.selectedLiveViewItemRole.equalsIgnoreCase("ASM")) {
                if (configManager.getPrefSelectedLanguage().equalsIgnoreCase("tr")) {
                    textSelectedRoleName.setText("Bölge Satış Müdürleri");
                } else {
                    textSelectedRoleName.setText("ASMs");
                }

                getASMLiveData(summaryData.getUserId());

                // The ASM level uses an "SC" target key and the SD level an "AS" key, each built
                // as country-role-code.
                getDailyTargetForAllASM("SC", summaryData.getCode());

                isScm = true;

            } else if (GlobalValues.selectedLiveViewItemRole.equalsIgnoreCase("SD")) {

                if (configManager.getPrefSelectedLanguage().equalsIgnoreCase("tr")) {
                    textSelectedRoleName.setText("Satış Şefleri");
                } else {
                    textSelectedRoleName.setText("SDs");
                }
                getSDLiveData(summaryData.getUserId());

                getDailyTargetForOneASM("AS", summaryData.getCode());

                isScm = false;

            } else if (GlobalValues.selectedLiveViewItemRole.equalsIgnoreCase("PS")) {
                progressTarget.setVisibility(View.GONE);

                if (configManager.getPrefSelectedLanguage().equalsIgnoreCase("tr")) {
                    textSelectedRoleName.setText("Satış Temsilcileri");
                } else {
                    textSelectedRoleName.setText("PreSellers");
                }
                // The PS level needs the SD summary first; its reply supplies the id that
                // getPSLiveData uses.
                getSDLiveSummary(summaryData.getCode());

            } else if (GlobalValues.selectedLiveViewItemRole.equalsIgnoreCase("PSVisit")) {
                progressTarget.setVisibility(View.GONE);

                if (configManager.getPrefSelectedLanguage().equalsIgnoreCase("tr")) {
                    textSelectedRoleName.setText("Müşteriler");
                } else {
                    textSelectedRoleName.setText("Outlets");
                }

                // Team callers load the seller's visits by distributor and seller id. Preseller
                // callers load customers for the logged-in user. Any other caller type loads
                // nothing and sets the list flag.
                if (summaryData.getCallerType().equalsIgnoreCase("Team")) {
                    getPSLiveVisit(summaryData.getDistId(), summaryData.getSellerId());

                } else if (summaryData.getCallerType().equalsIgnoreCase("Preseller")) {
                    getCustomerForPSLiveData();

                } else {
                    isPSLiveDataLoaded = true;
                    checkLoadedData();
                }

            }
        } else {
            isPSLiveDataLoaded = true;
            checkLoadedData();
        }
    }

    /**
     * Fills the header from one summary and stores its UC for the target calculation. The SD
     * call-completion block is shown only above the PS level; at PS and PSVisit it is hidden and
     * the preseller figures are labelled differently.
     */
    private void setSummaryData(TeamLiveViewSummary data) {

        if (data == null) {
            return;
        }


        setToolBarTitle(data.getName());
        textSummaryRevenue.setText("NR: " + data.getNRStringValue());
        textSummaryPhc.setText(getString(R.string.Volume) + ":   " + data.getPCStringValue() + " Phc");
        textSummaryUc.setText(data.getUCStringValue() + " Uc");
        textSummarySR.setText(getStringById(R.string.strike) + " %\n" + data.getSRIntValue() + "%");
        ucValue = data.getUC();

        if (!GlobalValues.selectedLiveViewItemRole.equalsIgnoreCase("PSVisit") && !GlobalValues.selectedLiveViewItemRole.equalsIgnoreCase("PS")) {
            textSummaryCCRSD.setText(getStringById(R.string.weeklyCallComp) + data.getCCR_SDIntValue() + "%");
            textSummaryCCRPS.setText(getStringById(R.string.callComp) + data.getCCR_PresellerIntValue() + "%");
            textSummaryStartTimePS.setText("PS " + data.getAVGStartTime_Preseller());
        } else if (GlobalValues.selectedLiveViewItemRole.equalsIgnoreCase("PS")) {
            textSummaryCCRPS.setText(getStringById(R.string.callComp) + data.getCCR_PresellerIntValue() + "%");
            textSummaryStartTimePS.setText(getString(R.string.firstVisit) + "\n" + data.getAVGStartTime_Preseller());
            findViewById(R.id.layout_ccr_sd).setVisibility(View.GONE);
        } else {
            textSummaryCCRPS.setText(getString(R.string.CCR) + " %\n" + data.getCCR_PresellerIntValue() + "%");
            textSummaryStartTimePS.setText(getString(R.string.firstVisit) + "\n" + data.getAVGStartTime_Preseller());
            findViewById(R.id.layout_ccr_sd).setVisibility(View.GONE);
        }
    }

    /**
     * Shows the MTD category rows in a dialog that closes on the close text or icon but not on an
     * outside touch.
     */
    private void showMtdDialog(List<MtdLiveViewModel> list) {
        if (getActivity() == null) {
            return;
        }
        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        int layout = R.layout.dialog_mtd_category;
        builder.setView(layout);

        final AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(true);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        // The dialog's views are looked up only after show(), since AlertDialog builds its content
        // view then and before that they would not be found.
        alertDialog.show();

        final ListView listView = alertDialog.findViewById(R.id.listview_mtd_category);
        final LiveViewMtdAdapter adapter = new LiveViewMtdAdapter(getActivity(), R.layout.item_list_mtd, list);
        listView.setAdapter(adapter);

        final TextView textClose = alertDialog.findViewById(R.id.text_close_dialog);
        final TextView textMtdDate = alertDialog.findViewById(R.id.text_mtd_date);

        textMtdDate.setText(getStringById(R.string.year) + currentYear + " , " + getStringById(R.string.month) + currentMonthName);

        final ImageView img = alertDialog.findViewById(R.id.img_close_mtd_dialog);

        textClose.setOnClickListener(view -> alertDialog.dismiss());
        img.setOnClickListener(view -> alertDialog.dismiss());
    }

    /**
     * Clears the category flag before the query; onSuccess or onError sets it again.
     */
    private void getCategoryNames() {
        isCategoryNameLoaded = false;
        CCiZoomTask task = new CCiZoomTask(getContext(), this, Constant.GET_CATEGORY_NAMES, false, Constant.CUSTOM_REQUEST);
        task.execute(GlobalValues.queryService.getCategoryNames());
    }

    /**
     * Makes a new adapter for each list shown; filter and the SFE reply use this adapter field.
     * Showing any non-null list counts as the list being loaded.
     */
    private void setListData(List<TeamLiveViewData> list) {
        if (list != null && listView != null) {
            adapter = new TeamLiveViewDataAdapter(getContext(), R.layout.item_live_view_list, list);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(this);
            isPSLiveDataLoaded = true;
            checkLoadedData();
        }
    }

    /**
     * Uses a local adapter and leaves the team adapter field as it was, so search and SFE updates
     * still refer to the last team list.
     */
    private void setDistListData(List<DistributorLiveModel> list) {
        if (list != null && listView != null) {
            DistLiveViewDataAdapter adapter = new DistLiveViewDataAdapter(getContext(), R.layout.item_dist_live_list, list);
            listView.setAdapter(adapter);
        }
    }


    /**
     * For SCM or ASM it looks up the Salesforce contact for the key country-SC-code or
     * country-AS-code under request code 19; that reply starts the SFE calculator. Any other role,
     * including "SD" from the PS reply, sends no query and sets both flags at once.
     */
    private void getSDCallCompData(String role) {

        if (role.equalsIgnoreCase("SCM")) {
            String scmCode = countryCode + "-" + "SC" + "-" + summaryData.getCode();
            CCiZoomTask task = new CCiZoomTask(getContext(), this, 19, false, Constant.CUSTOM_REQUEST);
            task.execute(GlobalValues.queryService.getContactId(countryCode, scmCode));

        } else if (role.equalsIgnoreCase("ASM")) {
            String asmCode = countryCode + "-" + "AS" + "-" + summaryData.getCode();
            CCiZoomTask task = new CCiZoomTask(getContext(), this, 19, false, Constant.CUSTOM_REQUEST);
            task.execute(GlobalValues.queryService.getContactId(countryCode, asmCode));

        } else {
            isLoginDataLoaded = true;
            isSFECalculatorLoaded = true;
            checkLoadedData();
        }
    }

    /**
     * The key joins country, role and code: country "C1", role "SC", code "42" give "C1-SC-42".
     * Year and month come from the values set in bindEvents.
     */
    private void getDailyTargetForAllASM(String role, String id) {
        CCiZoomTask task = new CCiZoomTask(getContext(), this, Constant.GET_LIVE_ALL_ASM_TARGET, false, Constant.CUSTOM_REQUEST);
        task.execute(GlobalValues.queryService.getAllAsmTarget(String.valueOf(currentYear), String.valueOf(currentMonth), countryCode + "-" + role + "-" + id));
    }

    private void getDailyTargetForOneASM(String role, String id) {
        CCiZoomTask task = new CCiZoomTask(getContext(), this, Constant.GET_LIVE_ONE_ASM_TARGET, false, Constant.CUSTOM_REQUEST);
        task.execute(GlobalValues.queryService.getOneAsmTarget(String.valueOf(currentYear), String.valueOf(currentMonth), countryCode + "-" + role + "-" + id));
    }

    /**
     * Uses request code 57, which onSuccess handles together with 58 for the one-ASM query below.
     */
    private void getAllAsmMtdData() {

        if (summaryData == null) {
            return;
        }

        CCiZoomTask task = new CCiZoomTask(getContext(), this, 57, false, Constant.CUSTOM_REQUEST);
        task.execute(GlobalValues.queryService.getAllAsmMtdCategory(String.valueOf(currentYear), String.valueOf(currentMonth), countryCode, countryCode + "-" + "SC" + "-" + summaryData.getCode()));
    }

    private void getOneAsmMtdData() {

        if (summaryData == null) {
            return;
        }


        CCiZoomTask task = new CCiZoomTask(getContext(), this, 58, false, Constant.CUSTOM_REQUEST);
        task.execute(GlobalValues.queryService.getOneAsmMtdCategory(String.valueOf(currentYear), String.valueOf(currentMonth), countryCode, countryCode + "-" + "AS" + "-" + summaryData.getCode()));
    }


    private void getASMLiveData(String id) {
        cCiServiceClient = new CCiServiceClient(getContext(), this, Constant.GET_ASM_LIVE_DATA, false);
        cCiServiceClient.execute(id, countryCode, teaIncluded);
    }

    private void getSDLiveData(String id) {
        cCiServiceClient = new CCiServiceClient(getContext(), this, Constant.GET_SD_LIVE_DATA, false);
        cCiServiceClient.execute(id, countryCode, teaIncluded);
    }

    /**
     * Called with the id taken from the first SD summary row, not from summaryData.
     */
    private void getPSLiveData(String id) {
        cCiServiceClient = new CCiServiceClient(getContext(), this, Constant.GET_PS_LIVE_DATA, false);
        cCiServiceClient.execute(id, countryCode, teaIncluded);
    }

    protected void getSDLiveSummary(String sdCode) {
        cCiServiceClient = new CCiServiceClient(getContext(), this, Constant.GET_SD_LIVE_SUMMARY, false);
        cCiServiceClient.execute(sdCode, countryCode, teaIncluded);
    }


    /**
     * Takes the distributor and seller ids that onItemClick copied into the summary as strings.
     */
    private void getPSLiveVisit(String distId, String seId) {
        cCiServiceClient = new CCiServiceClient(getContext(), this, Constant.GET_PS_LIVE_VISIT_DATA, false);
        cCiServiceClient.execute(distId, seId, countryCode, teaIncluded);
    }

    /**
     * Uses the logged-in user's own code and manager code instead of summaryData's ids, and sets
     * the toolbar title to the login name.
     */
    private void getCustomerForPSLiveData() {
        setToolBarTitle(GlobalValues.loginName);
        cCiServiceClient = new CCiServiceClient(getContext(), this, Constant.GET_CUSTOMER_FOR_PS_LIVE_DATA, false);
        cCiServiceClient.execute(GlobalValues.loginCode, GlobalValues.loginReportsToCode, countryCode, teaIncluded);
    }

    /**
     * First request in the load chain; its reply runs selectRole. The switch also calls it to
     * return from distributor mode.
     */
    private void getWorkDay() {
        cCiServiceClient = new CCiServiceClient(getContext(), this, Constant.GET_MONTH_WORKING_DAY, false);
        cCiServiceClient.execute(countryCode);
    }


    /**
     * Handles service-client replies. Replies that arrive after the fragment has lost its activity
     * are dropped, and their flags are not set.
     */
    @Override
    public void onResponse(Call call, Object responseObject, int requestCode) {
        if(getActivity() == null){
            return;
        }
        switch (requestCode) {
            // The working-day flag is set in finally, so a bad cast still lets the overlay close;
            // but then selectRole is skipped and no list is requested.
            case Constant.GET_MONTH_WORKING_DAY: {
                try {
                    workDayOfMonth = (int) responseObject;
                    selectRole();
                } catch (Exception e) {
                    Timber.d(e);
                } finally {
                    isWorkingDayLoaded = true;
                    checkLoadedData();
                }
            }
            break;

            // Each list reply is stored globally so search and clearing the search can show it
            // again, and is then passed to the call-completion lookup for that level.
            case Constant.GET_ASM_LIVE_DATA: {
                GlobalValues.teamASMLiveData = (List<TeamLiveViewData>) responseObject;
                setListData(GlobalValues.teamASMLiveData);
                getSDCallCompData("SCM");
            }
            break;

            case Constant.GET_SD_LIVE_DATA: {
                GlobalValues.teamSDLiveData = (List<TeamLiveViewData>) responseObject;
                setListData(GlobalValues.teamSDLiveData);
                getSDCallCompData("ASM");
            }
            break;

            // Marks each row as a PS row for the adapter; the "SD" role passed next loads no SFE
            // data.
            case Constant.GET_PS_LIVE_DATA: {
                GlobalValues.teamPSLiveData = (List<TeamLiveViewData>) responseObject;
                for (TeamLiveViewData item : GlobalValues.teamPSLiveData) {
                    item.setPSEnable(true);
                }
                setListData(GlobalValues.teamPSLiveData);
                getSDCallCompData("SD");
            }
            break;

            // Outlet and visit rows are marked for the visit layout and end the chain with no SFE
            // lookup.
            case Constant.GET_CUSTOMER_FOR_PS_LIVE_DATA: {
                GlobalValues.teamCustomerForPSLiveData = (List<TeamLiveViewData>) responseObject;
                for (TeamLiveViewData item : GlobalValues.teamCustomerForPSLiveData) {
                    item.setPSVisitEnable(true);
                }
                setListData(GlobalValues.teamCustomerForPSLiveData);
            }
            break;

            case Constant.GET_PS_LIVE_VISIT_DATA: {
                GlobalValues.teamPSLiveVisitData = (List<TeamLiveViewData>) responseObject;
                for (TeamLiveViewData item : GlobalValues.teamPSLiveVisitData) {
                    item.setPSVisitEnable(true);
                }
                setListData(GlobalValues.teamPSLiveVisitData);
            }
            break;

            // Writes SFE call-completion rates into the summary and the current list, then redraws
            // both. The SFE flag is set in finally, so a parse error still lets the overlay close.
            case Constant.GET_SFE_CALCULATOR : {
                mActivity.runOnUiThread(() -> {
                    try {
                        GenericResponseModel result = (GenericResponseModel)responseObject;
                        // An empty object or missing data leaves the figures unchanged.
                        if (result.getData() != null && !result.getData().equals("{}")) {

                            ObjectMapper objectMapper = new ObjectMapper();
                            objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
                            sdsfeScoreModelList = objectMapper.readValue(result.getData(), new TypeReference<List<SDSFEScoreModel>>() {
                            });

                            for (SDSFEScoreModel sdsfeScoreModel : sdsfeScoreModelList) {
                                // The first score belongs to the selected person's own summary;
                                // each later score is matched to rows of the current level's list.
                                if(sdsfeScoreModelList.indexOf(sdsfeScoreModel) == 0){
                                    summaryData.setCCR_SD(Double.valueOf(sdsfeScoreModel.getCallCompletionRate()));
                                }else {
                                    // A row matches when the score code contains both the country
                                    // code and the row's code, so a code like "C1-AS-42" matches
                                    // row code "42" in country "C1". Every matching row is
                                    // updated.
                                    if(GlobalValues.selectedLiveViewItemRole.equalsIgnoreCase("ASM")){
                                        for(TeamLiveViewData teamASMLiveData: GlobalValues.teamASMLiveData){
                                            if(sdsfeScoreModel.getCode().contains(countryCode) && sdsfeScoreModel.getCode().contains(teamASMLiveData.getCode())){
                                                teamASMLiveData.setCCR_SD(Double.valueOf(sdsfeScoreModel.getCallCompletionRate()));
                                            }
                                        }
                                    }else if(GlobalValues.selectedLiveViewItemRole.equalsIgnoreCase("SD")){
                                        for(TeamLiveViewData teamSDLiveData: GlobalValues.teamSDLiveData){
                                            if(sdsfeScoreModel.getCode().contains(countryCode) && sdsfeScoreModel.getCode().contains(teamSDLiveData.getCode())){
                                                teamSDLiveData.setCCR_SD(Double.valueOf(sdsfeScoreModel.getCallCompletionRate()));
                                            }
                                        }
                                    }
                                    else {
                                        for(TeamLiveViewData teamPSLiveData: GlobalValues.teamPSLiveData){
                                            if(sdsfeScoreModel.getCode().contains(countryCode) && sdsfeScoreModel.getCode().contains(teamPSLiveData.getCode())){
                                                teamPSLiveData.setCCR_SD(Double.valueOf(sdsfeScoreModel.getCallCompletionRate()));
                                            }
                                        }
                                    }

                                }
                            }

                            // The changed rows are the same objects the adapter shows, so
                            // notifying it is enough to redraw them.
                            setSummaryData(summaryData);
                            adapter.notifyDataSetChanged();
                        }

                    } catch (Exception e) {
                        Timber.d(e);
                    } finally {
                        isSFECalculatorLoaded = true;
                        checkLoadedData();
                    }
                });
            }
            break;

            // Both distributor replies relabel the header and replace the list with distributor
            // rows; they do not touch any loaded flag.
            case Constant.GET_DISTRIBUTOR_LIVE:
            case Constant.GET_EXECUTIVE_DISTRIBUTOR_LIVE: {
                getActivity().runOnUiThread(() -> {
                    textSelectedRoleName.setText(getStringById(R.string.MyDistributor));
                    GlobalValues.distributorLiveData = (List<DistributorLiveModel>) responseObject;
                    setDistListData(GlobalValues.distributorLiveData);
                });
            }
            break;

            case Constant.GET_SD_LIVE_SUMMARY: {

                List<TeamLiveViewSummary> teamLiveViewDataList;

                // An empty reply is read as a "[]" JSON string into an empty list; any other reply
                // is already a list of summaries.
                if (responseObject.toString().equalsIgnoreCase("[]")) {
                    Gson gson = new Gson();
                    String json = String.valueOf(responseObject);
                    Type type = new TypeToken<List<TeamLiveViewSummary>>() {
                    }.getType();

                    teamLiveViewDataList = gson.fromJson(json, type);
                } else {
                    teamLiveViewDataList = (List<TeamLiveViewSummary>) responseObject;
                }

                // Only the first summary is used: it takes the name from summaryData, fills the
                // header, and its id starts the PS list request.
                if (!teamLiveViewDataList.isEmpty()) {
                    TeamLiveViewSummary item = teamLiveViewDataList.get(0);
                    item.setName(summaryData.getName());
                    setSummaryData(item);
                    getPSLiveData(teamLiveViewDataList.get(0).getId());
                } else {
                    isPSLiveDataLoaded = true;
                    checkLoadedData();
                }
            }
            break;
        }
    }

    /**
     * Hides the overlay only when all five flags are true; it never shows it again.
     */
    private void checkLoadedData(){
        if(isWorkingDayLoaded && isCategoryNameLoaded && isPSLiveDataLoaded && isLoginDataLoaded && isSFECalculatorLoaded){
            hideProgress();
        }
    }

    /**
     * Sets the flag of the failed request so the overlay can close, then shows an error dialog
     * that redirects to login, whatever the request was.
     */
    @Override
    public void onFailure(Call call, Throwable error, int requestCode) {

        if(getActivity() == null){
            return;
        }

        if (requestCode == Constant.GET_MONTH_WORKING_DAY) {// Working Days
            isWorkingDayLoaded = true;
            checkLoadedData();
        } else if (requestCode == Constant.GET_ASM_LIVE_DATA || // Summary Data ASM
                requestCode == Constant.GET_SD_LIVE_DATA || // Summary Data SD
                requestCode == Constant.GET_PS_LIVE_DATA || // Summary Data PS
                requestCode == Constant.GET_CUSTOMER_FOR_PS_LIVE_DATA || // Summary Data Visit Outlet
                requestCode == Constant.GET_SD_LIVE_SUMMARY || // Summary SD
                requestCode == Constant.GET_PS_LIVE_VISIT_DATA) { // Summary Data PS Visit
            isPSLiveDataLoaded = true;
            checkLoadedData();
        } else if (requestCode == Constant.GET_SFE_CALCULATOR) { // SF Performance Calculator
            isSFECalculatorLoaded = true;
            checkLoadedData();
        }
        // Requests with no flag branch here, such as the distributor ones, only show the error
        // dialog.
        getActivity().runOnUiThread(() -> showErrorDialogAndRedirectLogin(error.getMessage()));
    }

    /**
     * Puts the selected person's name back in the toolbar each time the fragment resumes.
     */
    @Override
    public void onResume() {
        setToolBarTitle(summaryData.getName());
        super.onResume();
    }

    /**
     * Handles query-task replies; each one reads the "records" array of the JSON response on the
     * UI thread.
     */
    @Override
    public void onSuccess(RestRequest request, RestResponse response, int requestCode) {

        switch (requestCode) {

            // The category flag is set in finally, so a JSON or mapping error still lets the
            // overlay close, with categoryList left null.
            case Constant.GET_CATEGORY_NAMES: {
                mActivity.runOnUiThread(() -> {
                    try {
                        JSONArray result = response.asJSONObject().getJSONArray("records");
                        ObjectMapper objectMapper = new ObjectMapper();
                        categoryList = objectMapper.readValue(result.toString(), new TypeReference<List<CategoryNameModel>>() {
                        });

                    } catch (JSONException | IOException e) {
                        Timber.d(e);
                    } finally {
                        isCategoryNameLoaded = true;
                        checkLoadedData();
                    }
                });
            }
            break;


            case Constant.GET_LIVE_ONE_ASM_TARGET:
            case Constant.GET_LIVE_ALL_ASM_TARGET: { // Daily Target
                // Target replies are dropped after the fragment loses its activity, while the
                // other cases here use mActivity instead.
                if(getActivity() == null){
                    return;
                }
                getActivity().runOnUiThread(() -> {
                    try {
                        // The target section and MTD link appear even when the reply has no usable
                        // target.
                        targetLayout.setVisibility(View.VISIBLE);
                        progressLayout.setVisibility(View.VISIBLE);
                        mtdText.setVisibility(View.VISIBLE);

                        JSONArray jArr = response.asJSONObject().getJSONArray("records");
                        if (jArr.length() > 0 && !jArr.getJSONObject(0).isNull("expr0")) {

                            // The remaining target is spread over the working days: a monthly
                            // target of 1000 with UC 400 over 20 days gives (1000 − 400) / 20 = 30
                            // per day.
                            double target = (jArr.getJSONObject(0).getInt("expr0") - ucValue) / workDayOfMonth;
                            // Rounds up, formats as US currency, removes the symbol, keeps the
                            // whole part and turns thousands commas into dots: 1234.2 becomes
                            // "$1,235.00", then "1,235", then "1.235".
                            dailyTarget.setText(NumberFormat.getCurrencyInstance(Locale.US).format(Math.ceil(target)).replace(NumberFormat.getCurrencyInstance(Locale.US).getCurrency().getSymbol(), "").replace("$", "").split("\\.")[0].replace(",", "."));
                            // With the figures above the ratio is 400 / 30 ≈ 13.3, and the bar
                            // width is that many times target_bar_size in pixels.
                            double ratio = ucValue / target;

                            progressLength.setLayoutParams(new RelativeLayout.LayoutParams((int) (ratio * getResources().getDimensionPixelSize(R.dimen.target_bar_size)), getResources().getDimensionPixelSize(R.dimen.medium_margin)));
                        }
                        // Both progress views are hidden again after any reply that reached this
                        // point without an exception.
                        progressTarget.setVisibility(View.GONE);
                        progressLayout.setVisibility(View.GONE);

                    } catch (Exception e) {
                        Timber.d(e);
                    }
                });
            }
            break;

            // Reply to the contact lookup sent by getSDCallCompData: the first record's Id and
            // role start the SFE calculator request. The login flag is set in finally whether or
            // not a record was found.
            case 19: { // SCM ASM SD for SF Performance Calculator

                mActivity.runOnUiThread(() -> {

                    try {
                        JSONArray response_ = response.asJSONObject().getJSONArray("records");

                        if (response_.length() > 0) {
                            final String sdId = response_.getJSONObject(0).getString("Id");
                            String selectedRole = response_.getJSONObject(0).getString("Role__c");

                            // SALESCENTER and SCM roles are both sent as "SC".
                            if (selectedRole.equalsIgnoreCase("SALESCENTER") || selectedRole.equalsIgnoreCase("SCM")) {
                                selectedRole = "SC";
                            }

                            cCiServiceClient = new CCiServiceClient(getContext(), this, Constant.GET_SFE_CALCULATOR, false);
                            cCiServiceClient.execute(String.valueOf(false),selectedRole, countryCode, sdId);
                        } else {
                            // With no contact found, no SFE request goes out, but the SFE flag was
                            // already set before the lookup began, so the overlay can still close.
                            Toast.makeText(mActivity, getString(R.string.noData), Toast.LENGTH_SHORT).show();
                        }

                    } catch (Exception e) {
                        Timber.d(e);
                    } finally {
                        isLoginDataLoaded = true;
                        checkLoadedData();

                    }
                });
            }
            break;

            // Builds one MTD row per record, naming it from categoryList by its Category__c code;
            // the loop does not stop at a match, so the last matching category wins.
            case 57: // ALL ASM
            case 58: { // ONE ASM
                mActivity.runOnUiThread(() -> {
                    try {
                        JSONArray responseJsonArray = response.asJSONObject().getJSONArray("records");
                        List<MtdLiveViewModel> responseList = new ArrayList<>();
                        // A row with no matching category shows "N/A", and a null target shows 0.
                        String categoryName;
                        double dailyTarget;
                        for (int i = 0; i < responseJsonArray.length(); i++) {
                            categoryName = "N/A";
                            dailyTarget = 0.0;

                            if (categoryList != null) {
                                for (CategoryNameModel category : categoryList) {
                                    if (responseJsonArray.getJSONObject(i).getString("Category__c").equalsIgnoreCase(category.getCategory__c())) {
                                        categoryName = category.getCategoryName();
                                    }
                                }
                            }

                            if (!responseJsonArray.getJSONObject(i).isNull("target")) {
                                dailyTarget = responseJsonArray.getJSONObject(i).getDouble("target");
                            }

                            responseList.add(new MtdLiveViewModel(categoryName, dailyTarget));
                        }
                        // An empty record set shows a toast instead of an empty dialog.
                        if (!responseList.isEmpty()) {
                            showMtdDialog(responseList);
                        } else {
                            Toast.makeText(mActivity, getString(R.string.mtdDataNotFound), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        Timber.d(e);
                    }
                });
            }
            break;
        }
    }

    /**
     * Query-task errors set the category or contact-lookup flag, then show an error dialog without
     * the login redirect that onFailure uses.
     */
    @Override
    public void onError(Exception error, int requestCode) {
        if(getActivity() == null){
            return;
        }
        if(requestCode == Constant.GET_CATEGORY_NAMES){
            isCategoryNameLoaded = true;
            checkLoadedData();
        }else if(requestCode == 19){
            isLoginDataLoaded = true;
            checkLoadedData();
        }
        getActivity().runOnUiThread(() -> showErrorDialog(error.getMessage()));
    }

    /**
     * Keeps the base toolbar setup and removes only the CAUTION action on this screen.
     */
    @Override
    protected void applyToolbarUpdates(AppToolbar toolbar) {
        super.applyToolbarUpdates(toolbar);
        List<AppToolbarActionType> listToRemove = List.of(AppToolbarActionType.CAUTION);
        toolbar.removeActions(listToRemove);
    }
}
