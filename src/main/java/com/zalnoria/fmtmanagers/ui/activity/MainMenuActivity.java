/*
 * Hosts the signed-in user's main screen: a drawer menu on the left and a content area whose
 * fragment is swapped when one of the named events registered in onCreate reaches onEventReceive.
 * On each start it builds a visit inactivity countdown that user interaction restarts. When that
 * countdown finishes during an active visit, endVisit closes the visit, writes an offline history
 * row, deletes the ActiveVisitInfo record and queues a pending end-visit request in Realm.
 * initViews and bindEvents start network calls whose results come back through onResponse (pending
 * SAP form count) and onSuccess (promotion link, then survey link). The activity also lazily
 * creates the API, view and Salesforce manager objects that feature modules ask for, and supplies
 * toolbar, progress dialog and navigation to its fragments.
 */
package com.zalnoria.fmtmanagers.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.pelmenix.announcements.AnnouncementDetailFragment;
import com.pelmenix.compat.AboutOutletCompatController;
import com.pelmenix.compat.JobsMenuCompatController;
import com.pelmenix.compat.TeamMenuCompatController;
import com.pelmenix.data.model.Announcement;
import com.pelmenix.data.model.NewCustomerValidationTasksModel;
import com.pelmenix.documentviewer.DocumentViewerFragment;
import com.pelmenix.documentviewer.type.DocumentViewerType;
import com.pelmenix.extension.BooleanExtKt;
import com.pelmenix.feature.core.ui.navigation.NavigateToScreen;
import com.pelmenix.feature.core.ui.toolbar.AppToolbar;
import com.pelmenix.feature.core.ui.toolbar.AppToolbarActionType;
import com.pelmenix.feature.core.ui.toolbar.ToolbarProvider;
import com.pelmenix.feature.core.utils.DeviceUtils;
import com.pelmenix.jobs.JobsMenuFragment;
import com.pelmenix.jobs.customerselfserviceapprovals.asm.CustomerSelfServiceApprovalsAsmFragment;
import com.pelmenix.jobs.customerselfserviceapprovals.sd.CustomerSelfServiceApprovalsSdFragment;
import com.pelmenix.jobs.customerselfserviceapprovals.sm.CustomerSelfServiceApprovalsSmFragment;
import com.pelmenix.jobs.customervalidation.nonpurchasing.NonPurchasingCustomerValidationFragment;
import com.pelmenix.jobs.customervalidation.nonpurchasing.form.NonPurchasingCustomerValidationFormFragment;
import com.pelmenix.jobs.posmapproval.PosmApprovalsFragment;
import com.pelmenix.newcustomervalidation.NewCustomerValidationDetailFragment;
import com.pelmenix.newcustomervalidation.NewCustomerValidationListFragment;
import com.pelmenix.newcustomervalidation.NewCustomerValidationSuccessFragment;
import com.pelmenix.taskandcases.cases.CaseFragment;
import com.pelmenix.taskandcases.tasks.TasksFragment;
import com.pelmenix.team.TeamMenuFragment;
import com.pelmenix.utils.ApiService;
import com.pelmenix.utils.AppBridge;
import com.pelmenix.utils.ProgressController;
import com.pelmenix.utils.SalesForceManager;
import com.pelmenix.utils.ViewManager;
import com.pelmenix.zoom.android.mobile.R;
import com.newrelic.agent.android.NewRelic;
import com.salesforce.androidsdk.app.SalesforceSDKManager;
import com.salesforce.androidsdk.config.SessionConfigManager;
import com.salesforce.androidsdk.rest.RestRequest;
import com.salesforce.androidsdk.rest.RestResponse;
import com.zalnoria.fmtmanagers.android.GlobalValues;
import com.zalnoria.fmtmanagers.android.customview.CustomProgressDialog;
import com.zalnoria.fmtmanagers.android.fmtmodel.team.TeamLiveViewSummary;
import com.zalnoria.fmtmanagers.android.model.SapMdgResponseModel;
import com.zalnoria.fmtmanagers.android.task.CCiServiceClient;
import com.zalnoria.fmtmanagers.android.task.CCiZoomTask;
import com.zalnoria.fmtmanagers.android.task.ClientListener;
import com.zalnoria.fmtmanagers.android.task.Constant;
import com.zalnoria.fmtmanagers.android.task.TaskListener;
import com.zalnoria.fmtmanagers.bridge.ApiServiceImpl;
import com.zalnoria.fmtmanagers.bridge.SalesForceManagerImpl;
import com.zalnoria.fmtmanagers.bridge.ViewManagerImpl;
import com.zalnoria.fmtmanagers.offline.PendingRequestModel;
import com.zalnoria.fmtmanagers.offline.RealmOfflineExecutionSave;
import com.zalnoria.fmtmanagers.offline.State;
import com.zalnoria.fmtmanagers.offline.model.ActiveVisitInfo;
import com.zalnoria.fmtmanagers.offline.model.OutletROffline;
import com.zalnoria.fmtmanagers.offline.model.PlannedVisitModel;
import com.zalnoria.fmtmanagers.offline.model.VisitHistoryOffline;
import com.zalnoria.fmtmanagers.ui.fragment.BaseFragment;
import com.zalnoria.fmtmanagers.ui.fragment.DrawerMenuFragment;
import com.zalnoria.fmtmanagers.ui.fragment.MainMenuContentFragment;
import com.zalnoria.fmtmanagers.ui.fragment.fragmentjobs.AboutOutletController;
import com.zalnoria.fmtmanagers.ui.fragment.fragmentjobs.JobsMenuController;
import com.zalnoria.fmtmanagers.ui.fragment.fragmentjobs.PlannedVisitsFragment;
import com.zalnoria.fmtmanagers.ui.fragment.fragmentjobs.TeamMenuController;
import com.zalnoria.fmtmanagers.ui.fragment.fragmentjobs.VisitHistoryFragment;
import com.zalnoria.fmtmanagers.ui.fragment.fragmentmain.DistributorFragment;
import com.zalnoria.fmtmanagers.ui.fragment.fragmentmain.SalesVolumeFragment;
import com.zalnoria.fmtmanagers.ui.fragment.fragmentoutlet.NewCustomerFragment;
import com.zalnoria.fmtmanagers.ui.fragment.fragmentoutlet.OutletListFragment;
import com.zalnoria.fmtmanagers.ui.fragment.fragmentoutlet.fragment_market_visit.MarketVisitCustomerFragment;
import com.zalnoria.fmtmanagers.ui.fragment.fragmentpreseller.PresellerFragment;
import com.zalnoria.fmtmanagers.ui.fragment.fragmentpreseller.PresellerNestedFragment;
import com.zalnoria.fmtmanagers.ui.fragment.fragmentpreseller.PresellerPenetrationFragment;
import com.zalnoria.fmtmanagers.ui.fragment.fragmentteam.SDFieldTrackingFragment;
import com.zalnoria.fmtmanagers.ui.fragment.fragmentteam.TeamFragment;
import com.zalnoria.fmtmanagers.ui.fragment.fragmentteam.liveview.TeamLiveViewFragment;
import com.zalnoria.fmtmanagers.ui.fragment.fragmentteam.liveview.TeamLiveViewNestedFragment;
import com.zalnoria.fmtmanagers.ui.fragment.fragmentteam.liveview.countryselection.TeamLiveCountrySelectionFragment;
import com.zalnoria.fmtmanagers.ui.usecase.CallCenterInteractionUseCase;
import com.zalnoria.fmtmanagers.utils.DeeplinkHandler;
import com.zalnoria.fmtmanagers.utils.NewRelicHelper;
import com.zalnoria.fmtmanagers.utils.TrackLocationService;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

import timber.log.Timber;

/**
 * The request codes handled in onSuccess come from the CCiZoomTask calls in getPromotionAndSurvey
 * and getSurveyLink. The code handled in onResponse comes from the CCiServiceClient created in
 * initViews, so this instance is passed as the listener to both helpers.
 */
public class MainMenuActivity extends BaseSlideDrawerActivity implements View.OnClickListener, TaskListener, ClientListener, AppBridge, ToolbarProvider, ProgressController, NavigateToScreen {

    /**
     * Bundle key under which onSaveInstanceState stores GlobalValues.loginType and from which
     * loadSavedDataIfExists restores it, so the login type survives recreation of the activity.
     */
    private static final String KEY_LOGIN_TYPE = "loginType";
    /**
     * Number of results in the last GET_SAP_MDG_LIST response. It stays 0 when the response is the
     * empty "[]" string.
     */
    int sapCountSize = 0;
    /**
     * The one progress dialog owned by this activity; showProgress replaces it on every call and
     * hideProgress dismisses it.
     */
    private CustomProgressDialog progress;
    /**
     * Assigned only in bindEvents, not in onCreate; onBackPressed, endVisit, onSuccess,
     * onActivityResult and openContracts all read it and so need bindEvents to have run first.
     */
    private SessionConfigManager configManager;
    /**
     * These three are created on first request by their getters below, under the shared lock, and
     * then reused for the life of the activity.
     */
    private ApiService apiService;
    private ViewManager viewManager;
    private SalesForceManager salesForceManager;

    /***
     * field declaration for current day
     */
    private String day;
    /**
     * day, calendar and sdf are used only by getPromotionAndSurvey to get the English weekday
     * name; endVisit declares its own local formatter with a different pattern.
     */
    private Calendar calendar;
    private SimpleDateFormat sdf;

    /**
     * Static handle to the latest started instance, set in onActivityStarted; endVisit uses it for
     * the offline save and its toast.
     */
    public static Context ctx;
    /**
     * CountDown Timer to Keep track the Visit
     */
    public static CountDownTimer countDownTimer;
    /**
     * Set true on the first tick of the static countDownTimer and back to false only when the
     * timer finishes during an active visit. onUserInteraction restarts the timer only while this
     * is true. The timer itself is rebuilt in onActivityStarted, cancelled in onDestroy, and
     * restarted on every user interaction.
     */
    public static Boolean isCountDownActive = false;
    /**
     * Holds the last MarketVisitCustomerFragment opened by the MARKET_VISIT_CUSTOMER event.
     */
    private MarketVisitCustomerFragment mvcf;
    /**
     * Shared monitor for the lazy creation in getApiService, getViewManager and
     * getSalesForceManager, so concurrent first calls still end up with a single instance of each.
     */
    private final Object lock = new Object();

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Lets the window draw behind the system bars; the insets listener below then pushes the
        // main area clear of them.
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);

        DeeplinkHandler.INSTANCE.handleFragmentEvents(this);

        // Applies the left, bottom and right system bar insets as margins of the main area; the
        // top inset is not applied here. Returning CONSUMED stops the insets from reaching child
        // views, so they are not added a second time.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.activity_main_area), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            mlp.leftMargin = systemBars.left;
            mlp.bottomMargin = systemBars.bottom;
            mlp.rightMargin = systemBars.right;
            v.setLayoutParams(mlp);
            return WindowInsetsCompat.CONSUMED;
        });

        // Restores loginType from the saved bundle before the rest of setup runs.
        loadSavedDataIfExists(savedInstanceState);

        // From API 33 on, posting notifications needs a runtime permission. It is requested only
        // when not yet granted, and 101 is the request code returned with the result.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.POST_NOTIFICATIONS}, 101);
            }
        }

        // May start LoginActivity and call finish(), but the rest of onCreate still runs
        // afterwards, because finish() does not return early.
        handleProcessDeath(savedInstanceState);

        // Each ID registered here reaches onEventReceive. LEFT_MENU_ITEM_CLICKED,
        // ASSIGNED_TASKS_CLICKED, TEAM_CASES and EVALUATION_CLICKED have no branch in this class
        // and are handled only by super.onEventReceive.
        this.addEventReceiver("LEFT_MENU_ITEM_CLICKED");
        this.addEventReceiver("TEAM_CLICKED");
        this.addEventReceiver("MARKET_VISIT_CUSTOMER");
        this.addEventReceiver("OUTLET_CLICKED");
        this.addEventReceiver("PERFORMANCE_CLICKED");
        this.addEventReceiver("PRESELLER_NESTED_CLICKED");
        this.addEventReceiver("PRESELLER_PENETRATION_CLICKED");
        this.addEventReceiver("VISIT_INFO_CLICKED");
        this.addEventReceiver("COMMENTS_TASKS_CLICKED");
        this.addEventReceiver("MAIN_MENU_CLICKED");
        this.addEventReceiver("DISTRIBUTOR_CLICKED");
        this.addEventReceiver("TEAM_VISIT_INFO_CLICKED");
        this.addEventReceiver("SALES_INFO_CLICKED");
        this.addEventReceiver("LIVE_VIEW_CLICKED");
        this.addEventReceiver("LIVE_VIEW_ITEM_CLICKED");
        this.addEventReceiver("FIELD_TRACKING_CLICKED");
        this.addEventReceiver("SD_FIELD_TRACKING_CLICKED");
        this.addEventReceiver("ASSIGNED_TASKS_CLICKED");
        this.addEventReceiver("TEAM_CASES");
        this.addEventReceiver("JOBS_CLICKED");
        this.addEventReceiver("CALLCENTER_CLICKED");
        this.addEventReceiver("EVALUATION_CLICKED");
        this.addEventReceiver("ADD_NEW_CUSTOMER");
        this.addEventReceiver("SUPPORT_CLICKED");
        this.addEventReceiver("JOBS_TASKS_CLICKED");
        this.addEventReceiver("LIVE_VIEW_COUNTRY_CLICKED");
        this.addEventReceiver("PLANNED_VISIT_CLICK");
        this.addEventReceiver("SAP_MDG_CLICKED");
        this.addEventReceiver("SALES_DASHBOARD_CLICKED");
        this.addEventReceiver("SALES_VOLUME_CLICKED");
        this.addEventReceiver("COACHING_CLICKED");
        this.addEventReceiver("COACHING_ANALYTICS_CLICKED");
        this.addEventReceiver("NEW_CUSTOMER_VALIDATION_CLICKED");
        this.addEventReceiver("PICA_CLICKED");
        this.addEventReceiver("JOBS_CASES_CLICKED");
        this.addEventReceiver("NON_PURCHASING_CUSTOMER_VALIDATION_CLICKED");
        this.addEventReceiver("POSM_APPROVALS_CLICKED");
        this.addEventReceiver("CUSTOMER_SELF_SERVICE_APPROVALS_CLICKED");
    }

    @Override
    public void onActivityWillCreate() {
        // Uses the fade pair for the transition into this activity.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void onActivityStarted() {
        // Without contact info the user is sent to the forced logout dialog. Otherwise only an SD
        // user starts the location tracking service, with the global time threshold.
        super.onActivityStarted();
        if(GlobalValues.sfUserData.getLoginUserContactInfo() == null) {
            showNullContactInfoLogout();
        } else {
            if (GlobalValues.isLoginUserSD()) {
                startService(TrackLocationService
                        .getTrackLocationServiceIntent(getApplicationContext(), GlobalValues.locationTimeThreshold, 10.0F));
            }
        }

        // Set on every start, so the static field always points at the most recently started
        // instance.
        ctx = this;

        // Length is Constant.getCountDownTimeout() seconds, ticking every second. With a timeout
        // of 600 the timer runs 600000 ms, and a tick at 599000 ms left stores 599 in
        // GlobalValues.timeoutDurationLeft. The timer is built here but not started; in this class
        // start() is called only from onUserInteraction and the NoGoBack button of
        // showActiveVisitAlert.
        countDownTimer = new CountDownTimer(1000L * Constant.getCountDownTimeout(), 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                isCountDownActive = true;
                GlobalValues.timeoutDurationLeft = millisUntilFinished / 1000;
            }

            @Override
            public void onFinish() {

                // Only an active visit is ended on timeout. If no visit is active,
                // isCountDownActive stays true, so the next user interaction restarts the timer.
                if (GlobalValues.isVisitActive) {
                    isCountDownActive = false;
                    showTimeoutAlert();
                }
            }
        };
    }

    @Override
    public void onDestroy() {

        // The timer is cancelled first so it cannot fire against a destroyed activity. The
        // remaining visit time is then written to Realm before super tears the activity down.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        setTimeOutDurationIfVisitActive();
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_menu;
    }

    @Override
    public void initViews() {
        // Sets up the drawer and the main menu content, then asks for the SAP MDG list of the
        // selected country. The answer arrives in onResponse under GET_SAP_MDG_LIST.
        setToolBarTitle(getString(com.facebook.R.string.app_name));
        putFragmentToLeftArea(new DrawerMenuFragment());
        putFragmentToContent(new MainMenuContentFragment());

        // Stored in the cCiServiceClient field declared further down.
        cCiServiceClient = new CCiServiceClient(MainMenuActivity.this, this, Constant.GET_SAP_MDG_LIST, false);
        cCiServiceClient.execute(SessionConfigManager.getInstance(this).getPrefSelectedCountry());
    }

    @Override
    public void setViewProps() {


    }

    @Override
    public void defineObjects() {


    }

    @Override
    public void bindEvents() {
        // configManager is first assigned here. A launch from a deeplink goes straight to the
        // outlet list and skips the promotion and survey lookup.
        configManager = SessionConfigManager.getInstance(this);

        if (GlobalValues.isDataFromDeeplink) {

            putFragmentToContent(new OutletListFragment());
        } else {

            getPromotionAndSurvey();
        }
    }


    @Override
    public void putFragmentToContent(Fragment fragment) {
        // Fragments that are not BaseFragment get a visible toolbar and status bar icons drawn for
        // a dark background; BaseFragment instances are left unchanged here.
        super.putFragmentToContent(fragment);

        if(!(fragment instanceof  BaseFragment)) {
            getToolbar().setVisibility(View.VISIBLE);
            WindowInsetsControllerCompat windowInsetsController = WindowCompat.getInsetsController(getWindow(), findViewById(R.id.activity_main_area));
            windowInsetsController.setAppearanceLightStatusBars(false);
        }
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onEventReceive(String eventID, Object data) {
        // super runs first, then a chain of exact ID comparisons picks one branch; only
        // SALES_VOLUME_CLICKED is compared ignoring case. Most branches close the drawer before
        // swapping the content.
        super.onEventReceive(eventID, data);

        if (eventID.equals("MAIN_MENU_CLICKED")) {

            closeLeftMenu();
            MainMenuContentFragment fragment = new MainMenuContentFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("is_navigate_from_drawer", true);
            fragment.setArguments(bundle);
            // String.valueOf on a Class gives "class " plus the full class name. If a back stack
            // entry with that name exists, it and every entry above it are popped before a fresh
            // main menu is added with the drawer flag set.
            getSupportFragmentManager().popBackStack(String.valueOf(MainMenuContentFragment.class), FragmentManager.POP_BACK_STACK_INCLUSIVE);
            putFragmentToContent(fragment);

        } else if (eventID.equals("OUTLET_CLICKED")) {

            closeLeftMenu();
            GlobalValues.outletOrDistSelection = "OUTLET";
            putFragmentToContent(new OutletListFragment());

        } else if (eventID.equals("MARKET_VISIT_CUSTOMER")) {

            closeLeftMenu();
            GlobalValues.outletOrDistSelection = "OUTLET";
            mvcf = new MarketVisitCustomerFragment();
            // The data must have the form "outletId@accountNumber", the same form built in
            // onActivityResult. For example "A1@778" sets outletId "A1" and accountNumber "778". A
            // string without "@" makes temp[1] throw ArrayIndexOutOfBoundsException.
            String[] temp = data.toString().split("@");
            GlobalValues.outletId = temp[0];
            GlobalValues.accountNumber = temp[1];
            putFragmentToContent(mvcf);

        } else if (eventID.equals("VISIT_INFO_CLICKED")) {

            closeLeftMenu();
            putFragmentToContent(new VisitHistoryFragment());
        }
        else if (eventID.equals("PLANNED_VISIT_CLICK")) {

            closeLeftMenu();
            putFragmentToContent(new PlannedVisitsFragment());
        }
        else if (eventID.equals("DISTRIBUTOR_CLICKED")) {

            closeLeftMenu();
            GlobalValues.outletOrDistSelection = "DIST";
            putFragmentToContent(new DistributorFragment());
        }
        else if (eventID.equals("PERFORMANCE_CLICKED")) {

            closeLeftMenu();
            putFragmentToContent(new PresellerFragment());
        }
        else if (eventID.equals("PRESELLER_NESTED_CLICKED")) {

            closeLeftMenu();
            PresellerNestedFragment fragment = new PresellerNestedFragment();
            // The event data is passed as the fragment's type string before the fragment is shown.
            fragment.type = data.toString();
            putFragmentToContent(fragment);

        } else if (eventID.equals("PRESELLER_PENETRATION_CLICKED")) {

            closeLeftMenu();
            putFragmentToContent(new PresellerPenetrationFragment());
        }
        else if (eventID.equals("TEAM_CLICKED")) {

            closeLeftMenu();
            putFragmentToContent(new TeamMenuFragment());

        } else if (eventID.equals("JOBS_CLICKED")) {

            closeLeftMenu();
            putFragmentToContent(new JobsMenuFragment());

        } else if (eventID.equals("TEAM_VISIT_INFO_CLICKED")) {

            closeLeftMenu();
            putFragmentToContent(new TeamFragment());

        }
        else if(eventID.equals("SAP_MDG_CLICKED")) {

            closeLeftMenu();
            // Request code 1234 makes onActivityResult reopen the last visited outlet when this
            // activity returns RESULT_OK; SUPPORT_CLICKED, SALES_DASHBOARD_CLICKED and
            // COACHING_ANALYTICS_CLICKED use the same code.
            startActivityForResult(new Intent(this, SapMdgActivity.class), 1234);

        }
        else if(eventID.equals("SALES_DASHBOARD_CLICKED")) {

            closeLeftMenu();
            // The dashboard opens only when online and when the Power BI URL preference is
            // non-empty. Any exception on the way is recorded in New Relic as handled rather than
            // crashing the screen.
            if(DeviceUtils.INSTANCE.isInternetAvailable(this)) {
                try {
                    if(configManager.getPrefPowerBiUrl() != null && !configManager.getPrefPowerBiUrl().isEmpty()){
                        startActivityForResult(new Intent(this, PerformanceDashboard2Activity.class), 1234);
                    }else{
                        Toast.makeText(getApplicationContext(), getStringById(R.string.FeatureNotAvailable), Toast.LENGTH_LONG).show();
                    }

                }
                catch (Exception e) {
                    NewRelic.recordHandledException(new Exception("PerformanceDashboard Error: ", e));
                }
            } else {
                Toast.makeText(this, getStringById(R.string.offlineModActive), Toast.LENGTH_SHORT).show();

            }

        } else if (eventID.equals("SALES_INFO_CLICKED")) {

            closeLeftMenu();
            putFragmentToContent(new TeamFragment());

        } else if (eventID.equalsIgnoreCase("SALES_VOLUME_CLICKED")) {

            closeLeftMenu();
            putFragmentToContent(new SalesVolumeFragment());

        } else if (eventID.equals("LIVE_VIEW_CLICKED")) {

            closeLeftMenu();

            // A role other than "SCM" or empty opens the live view directly. An SCM user, or a
            // user with an empty role, first gets the country selection, and the
            // LIVE_VIEW_COUNTRY_CLICKED branch below then opens the live view.
            if (!GlobalValues.sfUserData.getLoginUserContactInfo().getRole__c().equalsIgnoreCase("SCM") && !GlobalValues.sfUserData.getLoginUserContactInfo().getRole__c().equalsIgnoreCase("")) {
                putFragmentToContent(new TeamLiveViewFragment());
            } else {
                putFragmentToContent(new TeamLiveCountrySelectionFragment());
            }

        } else if (eventID.equals("FIELD_TRACKING_CLICKED")) {

            closeLeftMenu();
            putFragmentToContent(new TeamFragment());

        }else if(eventID.equals("SD_FIELD_TRACKING_CLICKED")) {
            closeLeftMenu();
            putFragmentToContent(SDFieldTrackingFragment.getInstance());

        } else if (eventID.equals("LIVE_VIEW_ITEM_CLICKED")) {

            // The event data is cast to TeamLiveViewSummary, so any other type throws
            // ClassCastException. This branch leaves the drawer as it is.
            TeamLiveViewNestedFragment fragment = new TeamLiveViewNestedFragment();
            fragment.summaryData = (TeamLiveViewSummary) data;

            putFragmentToContent(fragment);

        } else if (eventID.equals("CALLCENTER_CLICKED")) {
            closeLeftMenu();
            // Shows the call center dialog, with this activity as its host.
            CallCenterInteractionUseCase.INSTANCE.showCallCenterDialog(this);

        }  else if (eventID.equals("ADD_NEW_CUSTOMER")) {

            // Opened without closing the drawer, unlike most drawer events.
            putFragmentToContent(new NewCustomerFragment());

        } else if (eventID.equals("SUPPORT_CLICKED")) {

            closeLeftMenu();
            startActivityForResult(new Intent(this, SupportActivity.class), 1234);

        }
        else if (eventID.equals("JOBS_TASKS_CLICKED")) {
            // The jobs-type screens below both close and hide the drawer menu before swapping the
            // content.
            closeLeftMenu();
            hideDrawerMenu();
            putFragmentToContent(new TasksFragment());

        } else if (eventID.equals("LIVE_VIEW_COUNTRY_CLICKED")) {

            putFragmentToContent(new TeamLiveViewFragment());
        }
        else if(eventID.equals("COACHING_CLICKED")) {
            closeLeftMenu();
            // Started without a request code, so returning from coaching never triggers the outlet
            // reopen in onActivityResult.
            startActivity(new Intent(this, CoachingMainStepsActivityNew.class));
        }
        else if(eventID.equals("COACHING_ANALYTICS_CLICKED")) {
            closeLeftMenu();
            startActivityForResult(new Intent(this, CoachingAnalyticsActivityNew.class) ,1234);
        }
        else if (eventID.equals("NEW_CUSTOMER_VALIDATION_CLICKED")) {
            closeLeftMenu();
            hideDrawerMenu();
            putFragmentToContent(new NewCustomerValidationListFragment());
        }
        else if (eventID.equals("PICA_CLICKED")) {
            closeLeftMenu();
            hideDrawerMenu();
            // Shows nothing when no contracts URL is configured.
            openContracts();
        }
        else if (eventID.equals("JOBS_CASES_CLICKED")) {
            closeLeftMenu();
            hideDrawerMenu();
            putFragmentToContent(new CaseFragment());
        }
        else if (eventID.equals("NON_PURCHASING_CUSTOMER_VALIDATION_CLICKED")) {
            closeLeftMenu();
            hideDrawerMenu();
            putFragmentToContent(new NonPurchasingCustomerValidationFragment());
        }
        else if (eventID.equals("POSM_APPROVALS_CLICKED")) {
            closeLeftMenu();
            hideDrawerMenu();
            putFragmentToContent(new PosmApprovalsFragment());
        }
        else if (eventID.equals("CUSTOMER_SELF_SERVICE_APPROVALS_CLICKED")) {
            closeLeftMenu();
            hideDrawerMenu();

            // The role checks run in the order SM, ASM, SD, so the first match wins. A user with
            // none of these roles gets no new screen, although the drawer has already been closed
            // and hidden.
            if (GlobalValues.isLoginUserSM()) {
                putFragmentToContent(new CustomerSelfServiceApprovalsSmFragment());
            } else if (GlobalValues.isLoginUserASM()) {
                putFragmentToContent(new CustomerSelfServiceApprovalsAsmFragment());
            } else if (GlobalValues.isLoginUserSD()) {
                putFragmentToContent(new CustomerSelfServiceApprovalsSdFragment());
            }
        }
    }

    private void getPromotionAndSurvey() {

        // Offline, neither promotion nor survey is fetched.
        if(BooleanExtKt.isFalse(DeviceUtils.INSTANCE.isInternetAvailable(this))) {

            return;
        }

        try {

            // Locale.US gives English weekday names such as "Monday" whatever the device language.
            // The name goes into the promotion query together with the stored user id.
            sdf = new SimpleDateFormat("EEEE", Locale.US);
            calendar = Calendar.getInstance(Locale.US);
            day = sdf.format(calendar.getTime());

            // The result comes back in onSuccess under GET_PROMOTION_LINK. Exceptions while
            // building or sending the query are only logged.
            CCiZoomTask task = new CCiZoomTask(MainMenuActivity.this, this, Constant.GET_PROMOTION_LINK, false, Constant.CUSTOM_REQUEST);
            task.execute(GlobalValues.queryService.getPromotionLink(accountManager.getStoredUserId(), day));

        } catch (Exception ex) {
            Timber.d(ex);
        }
    }

    private void getSurveyLink() {

        // Called only from onSuccess when the promotion query returns no records. The result comes
        // back in onSuccess under GET_SURVEY_LINK.
        CCiZoomTask task = new CCiZoomTask(MainMenuActivity.this, this, Constant.GET_SURVEY_LINK, false, Constant.CUSTOM_REQUEST);
        task.execute(GlobalValues.queryService.getSurveyLinksByLang());
    }

    @Override
    public void onBackPressed() {

        // getVisibleFragment returns a string that is matched with contains. On the validation
        // success screen back is ignored entirely.
        if (getVisibleFragment().contains("NewCustomerValidationSuccessFragment")) {
            return;
        }
        else if (getVisibleFragment().contains("NonPurchasingCustomerValidationFormFragment")) {

            // Takes the last fragment in the manager's list as the form fragment. While its child
            // back stack holds more than one entry, back pops a child step; otherwise it leaves
            // the form.
            List<Fragment> allFragments = getSupportFragmentManager().getFragments();
            NonPurchasingCustomerValidationFormFragment mcf =(NonPurchasingCustomerValidationFormFragment) allFragments.get(getSupportFragmentManager().getFragments().size() - 1);
                if(mcf !=null) {
                    if (mcf.getChildFragmentManager().getBackStackEntryCount() > 1) {
                        mcf.getChildFragmentManager().popBackStack();
                    } else {
                        this.goBeforeFragment();
                    }
                }
        }
        else {

            // In landscape, back on the announcement detail only rotates to portrait; a second
            // press then goes on through the checks below.
            if (getVisibleFragment().contains("AnnouncementDetailFragment") && getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

                return;
            }

            // On the main menu with an active visit flagged in preferences, back asks whether to
            // end the visit instead of leaving.
            if (configManager.getPrefIsActiveVisit() && getVisibleFragment().contains(MainMenuContentFragment.class.getName())) {
                showActiveVisitAlert();
            } else {
                // Fallback check against the stored ActiveVisitInfo record. copyFromRealm detaches
                // the first record so it can be read after the Realm closes. If no record exists,
                // get(0) throws, the exception is logged, and the freshly constructed object is
                // tested instead.
                ActiveVisitInfo activeVisitInfo = new ActiveVisitInfo();
                try {
                    try (Realm realmVisitInfo = Realm.getDefaultInstance()) {
                        activeVisitInfo = realmVisitInfo.copyFromRealm(realmVisitInfo.where(ActiveVisitInfo.class).findAll().get(0));
                    }
                } catch (Exception e) {
                    Timber.d(e);
                }
                if (activeVisitInfo != null && Boolean.TRUE.equals(activeVisitInfo.isVisitActive()) && getVisibleFragment().contains(MainMenuContentFragment.class.getName())) {
                    showActiveVisitAlert();
                } else {
                    this.goBeforeFragment();
                }
            }
        }
    }

    @Override
    public void onUserInteraction() {
        // While the countdown is active, every touch or key restarts it from its full length. With
        // a 600-second timeout, an interaction at 590 seconds left resets it to 600.
        if (isCountDownActive) {
            countDownTimer.cancel();
            countDownTimer.start();
        }
    }


    private void showTimeoutAlert() {

        // The visit is ended with the timeout flag before the dialog appears, so the dialog only
        // informs the user and offers just an OK button.
        endVisit(true);
        AlertDialog alertDialog;
        alertDialog = new AlertDialog.Builder(this, io.paperdb.R.style.Theme_AppCompat_Light_Dialog).create();
        alertDialog.setCancelable(false);
        alertDialog.setTitle(getString(R.string.Warning));
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setMessage(getString(R.string.VisitTimeoutAlert));
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.OK),
                (dialog, which) -> {
                    dialog.dismiss();
                });
        alertDialog.show();
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(-12277180);
        alertDialog.getButton(AlertDialog.BUTTON_NEUTRAL).setTextColor(-3735535);
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setAllCaps(false);
        alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL).setAllCaps(false);
    }

    private void showActiveVisitAlert() {

        AlertDialog alertDialog;
        alertDialog = new AlertDialog.Builder(this, io.paperdb.R.style.Theme_AppCompat_Light_Dialog).create();
        // Not cancelable, so the user has to pick one of the two buttons.
        alertDialog.setCancelable(false);
        alertDialog.setTitle(getString(R.string.Warning));
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setMessage(getString(R.string.ActiveVisitAlert));
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.YesEnd),
                (dialog, which) -> {
                    // "Yes" ends the visit without the timeout flag, so the two-hour cap in
                    // endVisit does not apply.
                    endVisit(false);
                });
        alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, getString(R.string.NoGoBack),
                (dialog, which) -> {
                    // "No" restarts the full countdown and keeps the visit running.
                    countDownTimer.cancel();
                    countDownTimer.start();
                    dialog.dismiss();
                });
        alertDialog.show();
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(-12277180);
        alertDialog.getButton(AlertDialog.BUTTON_NEUTRAL).setTextColor(-3735535);
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setAllCaps(false);
        alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL).setAllCaps(false);
    }

    private void endVisit(boolean isVisitTimeout) {
        try {
            // Start and end times share this format, for example "…T14:05:00+0300", so both can be
            // parsed back below.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);
            String endDate = sdf.format(System.currentTimeMillis());
            // Without a stored start date, the start is set to now, so parsing succeeds and the
            // visit counts as zero length.
            if (configManager.getPrefStartVisitDate() == null) {
                configManager.setPrefStartVisitDate(endDate);
            }
            configManager.setPrefIsVisitStarted(false);
            Calendar startDateCalendar = Calendar.getInstance(Locale.US);
            Calendar endDateCalendar = Calendar.getInstance(Locale.US);
            startDateCalendar.setTime(sdf.parse(configManager.getPrefStartVisitDate()));
            endDateCalendar.setTime(sdf.parse(endDate));
            if (isVisitTimeout) {
                // On timeout, the whole hours between start and end are truncated toward zero. A
                // visit of 2 h 30 min gives 2, so its end is moved to start plus 2 hours; 1 h 59
                // min gives 1 and the end is kept.
                int hours = (int) ((endDateCalendar.getTimeInMillis() - startDateCalendar.getTimeInMillis()) / (1000 * 60 * 60));
                if (hours >= 2) {
                    endDateCalendar.clear();
                    endDateCalendar.setTimeInMillis(startDateCalendar.getTimeInMillis());
                    endDateCalendar.add(Calendar.HOUR, 2);
                    endDate = sdf.format(endDateCalendar.getTimeInMillis());
                }
            }
            // Compares the calendar day of start and end. When the end falls on a later day,
            // it is pinned to 23:59:59 of the start day, so a visit from 22:30 to 00:15 ends at
            // 23:59:59 on its first day.
            if (endDateCalendar.get(Calendar.YEAR) > startDateCalendar.get(Calendar.YEAR)
                    || (endDateCalendar.get(Calendar.YEAR) == startDateCalendar.get(Calendar.YEAR)
                    && endDateCalendar.get(Calendar.DAY_OF_YEAR) > startDateCalendar.get(Calendar.DAY_OF_YEAR))) {
                endDateCalendar.clear();
                endDateCalendar.set(Calendar.YEAR, startDateCalendar.get(Calendar.YEAR));
                endDateCalendar.set(Calendar.MONTH, startDateCalendar.get(Calendar.MONTH));
                endDateCalendar.set(Calendar.DAY_OF_YEAR, startDateCalendar.get(Calendar.DAY_OF_YEAR));
                endDateCalendar.set(Calendar.HOUR, 23);
                endDateCalendar.set(Calendar.MINUTE, 59);
                endDateCalendar.set(Calendar.SECOND, 59);
                endDate = sdf.format(endDateCalendar.getTimeInMillis());
            }
            // The request body identifies the visit by the temporary visit id stored in
            // preferences.
            JSONObject requestJsonObject = new JSONObject();
            requestJsonObject.put("Id", configManager.getPrefTempVisitId());
            // Each planned visit in memory whose account id equals the last visited outlet is
            // marked visited with the stored GPS status, so planned-visit lists see the change
            // without a reload.
            if (GlobalValues.sfUserData.getPlannedVisits() != null && !GlobalValues.sfUserData.getPlannedVisits().isEmpty()) {
                for (PlannedVisitModel visitModel : GlobalValues.sfUserData.getPlannedVisits()) {
                    if (configManager.getPrefLastVisitedOutletId().equalsIgnoreCase(visitModel.getAccount().getId())) {
                        (GlobalValues.sfUserData.getPlannedVisits().get(GlobalValues.sfUserData.getPlannedVisits().indexOf(visitModel))).setGpsStatus__c(Integer.valueOf(configManager.getPrefVisitGpsStatus()));
                        (GlobalValues.sfUserData.getPlannedVisits().get(GlobalValues.sfUserData.getPlannedVisits().indexOf(visitModel))).setVisited(true);
                    }
                }
            }
            requestJsonObject.put("EndDate__c", endDate);
            // GPS values are stored as strings and parsed here. A non-numeric value throws
            // NumberFormatException, which is outside the two exception types caught below.
            requestJsonObject.put("GPSStatus__c", Integer.valueOf(configManager.getPrefVisitGpsStatus()));
            requestJsonObject.put("GPS_Calculated_Distance__c", Double.valueOf(configManager.getPrefVisitGpsDistance()));
            requestJsonObject.put("GPS__Latitude__s", Double.valueOf(configManager.getPrefVisitGpsLatitude()));
            requestJsonObject.put("GPS__Longitude__s", Double.valueOf(configManager.getPrefVisitGpsLongitude()));
            // Writes the local history row with this end date and the "false" cancelled flag, so
            // the end date field is filled.
            saveUpdateVisitToOfflineModel(endDate, "false", Integer.parseInt(configManager.getPrefVisitGpsStatus()));
            // Deletes every ActiveVisitInfo record, so the Realm fallback in onBackPressed no
            // longer sees an active visit.
            Realm.Transaction transaction = realm -> {
                realm.delete(ActiveVisitInfo.class);
            };
            Realm realmActiveVisitDb = Realm.getDefaultInstance();
            realmActiveVisitDb.executeTransaction(transaction);
            realmActiveVisitDb.close();
            // The end-visit call is stored as a PENDING request with an execute count of 0 instead
            // of being sent here. The params fields carry the visit id, a label and the outlet
            // name and account number.
            PendingRequestModel pendingRequest = new PendingRequestModel();
            pendingRequest.setId(getNewPrimaryKeyForRealm());
            pendingRequest.setUsername(configManager.getPrefUsernameDefault());
            pendingRequest.setRequestType(Constant.CUSTOM_UPDATE_VISIT);
            pendingRequest.setJsonBody(requestJsonObject.toString());
            pendingRequest.setState(State.PENDING);
            pendingRequest.setTaskId(Constant.POST_END_VISIT);
            pendingRequest.setCreatedDate(findTodayDateAlternate());
            pendingRequest.setUpdateDate(findTodayDateAlternate());
            pendingRequest.setExecuteCount(0);
            pendingRequest.setResponseMessage("Response Message");
            pendingRequest.setParams2(configManager.getPrefTempVisitId());
            pendingRequest.setParams3("Visit End or Cancel");
            pendingRequest.setParams4(GlobalValues.selectedOutletName);
            pendingRequest.setParams5(GlobalValues.accountNumber);
            RealmOfflineExecutionSave.getInstance(ctx).saveModel(pendingRequest);
            Toast.makeText(ctx, getString(R.string.OperationSuccessfull), Toast.LENGTH_SHORT).show();
            // The in-memory and preference flags are cleared only after the request is queued. A
            // JSON or parse failure earlier skips these steps, and the visit stays flagged as
            // active.
            GlobalValues.isVisitActive = false;
            configManager.setPrefIsActiveVisit(false);
            // Away from the main menu, the screen steps back one fragment once the visit has
            // ended.
            if (!getVisibleFragment().contains(MainMenuContentFragment.class.getName())) {
                this.goBeforeFragment();
            }
            // Removes the caution action from the toolbar.
            getToolbar().removeAction(AppToolbarActionType.CAUTION);
            NewRelicHelper.getInstance().recordUserActionEvent("EndVisit",null);
        } catch (JSONException | ParseException e) {
            Timber.d(e);
        }
    }

    private void saveUpdateVisitToOfflineModel(String date, String isCancelled, int gpsStatus) {
        // isCancelled is the string "true" or "false" and decides whether date goes into the end
        // date or the cancel date field. endVisit always passes "false". The start date, planned
        // flag, related-to and name fields are stored as empty strings.
        VisitHistoryOffline offlineVisitModel = new VisitHistoryOffline();
        offlineVisitModel.setPrimaryKeyId(getNewPrimaryKeyForVisit());
        OutletROffline outlet_r = new OutletROffline();
        outlet_r.setId(GlobalValues.outletId);
        outlet_r.setName(GlobalValues.selectedOutletName);
        outlet_r.setAccountNumber(GlobalValues.accountNumber);
        offlineVisitModel.setOutlet__r(outlet_r);
        offlineVisitModel.setStartDate__c("");
        offlineVisitModel.setIsPlanned__c("");
        offlineVisitModel.setRelatedTo__c("");
        offlineVisitModel.setName("");
        offlineVisitModel.setEndDate__c((isCancelled.equalsIgnoreCase("false") ? date : ""));
        offlineVisitModel.setCancelDate__c((isCancelled.equalsIgnoreCase("true") ? date : ""));
        offlineVisitModel.setIsCancelled__c(isCancelled);
        offlineVisitModel.setUsername(configManager.getPrefUsername());
        offlineVisitModel.setVisitId(configManager.getPrefTempVisitId());
        offlineVisitModel.setTaskConstant(41);
        offlineVisitModel.setGpsStatus__c(gpsStatus);

        // Synchronous transaction on the default Realm, which is closed right after the row is
        // copied in.
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm bgRealm) {
                bgRealm.copyToRealm(offlineVisitModel);
            }
        });
        realm.close();
    }

    protected int getNewPrimaryKeyForVisit() {
        // no stored visits yet: start the primary key at 0,
        // otherwise increment the largest stored primary key
        Realm realmVisitDb = Realm.getDefaultInstance();
        RealmResults<VisitHistoryOffline> results = realmVisitDb.where(VisitHistoryOffline.class).findAll();
        String lastId;
        if (results.isEmpty()) {
            realmVisitDb.close();
            return 0;
        } else {
            // max returns a Number whose text is parsed. With stored keys 0 to 4 the max is 4, and
            // 5 is returned.
            lastId = results.where().max("primaryKeyId").toString();
            realmVisitDb.close();
            return Integer.parseInt(lastId) + 1;
        }
    }

    @Override
    public void onSuccess(RestRequest request, RestResponse result, int requestCode) {

        // A result that arrives after the activity is finishing or destroyed is dropped, so no
        // activity is started from a dead screen.
        if (!isFinishing() && !isDestroyed()) {

            if (requestCode == Constant.GET_PROMOTION_LINK) {
                runOnUiThread(() -> {

                    try {

                        // If at least one promotion record exists, the first one's Link__c and Id
                        // open PromotionActivity, and the survey is not fetched on that path. No
                        // records leads to the survey query.
                        JSONArray inner = result.asJSONObject().getJSONArray("records");

                        if (inner.length() > 0) {

                            Intent intent = new Intent(this, PromotionActivity.class);
                            intent.putExtra("URL", inner.getJSONObject(0).getString("Link__c"));
                            intent.putExtra("ID", inner.getJSONObject(0).getString("Id"));
                            startActivity(intent);

                        } else {

                            getSurveyLink();
                        }
                    } catch (JSONException | IOException e) {
                        // On a JSON or IO error, the survey screen opens directly unless the
                        // preference says it has already been shown.
                        if (!configManager.getPrefSurveyShowed()) {
                            startActivity(new Intent(this, SurveyActivity.class));
                        }
                    }
                });

            } else if (requestCode == Constant.GET_SURVEY_LINK) {
                runOnUiThread(() -> {

                    try {

                        JSONArray inner = result.asJSONObject().getJSONArray("records");

                        // Only the first record is used. Its link column follows the selected
                        // country: TR, AZ and TM use Link_TR__c; JO and SQ use Link_AR__c; KZ, KG
                        // and TJ use Link_RU__c; any other country uses Link_EN__c. For "KG",
                        // Link_RU__c is stored. A link containing "about:blank" is skipped and the
                        // previous GlobalValues survey URL and id stay.
                        if (inner.length() > 0) {
                            if (inner.getJSONObject(0) != null) {

                                    if (configManager.getPrefSelectedCountry().equalsIgnoreCase("TR") || configManager.getPrefSelectedCountry().equalsIgnoreCase("AZ") || configManager.getPrefSelectedCountry().equalsIgnoreCase("TM")) {

                                        if(inner.getJSONObject(0).getString("Link_TR__c") != null && !inner.getJSONObject(0).getString("Link_TR__c").contains("about:blank")) {

                                            GlobalValues.surveyUrl = inner.getJSONObject(0).getString("Link_TR__c");
                                            GlobalValues.surveyId = inner.getJSONObject(0).getString("Id");

                                        }

                                    } else if (configManager.getPrefSelectedCountry().equalsIgnoreCase("JO") || configManager.getPrefSelectedCountry().equalsIgnoreCase("SQ")) {

                                        if(inner.getJSONObject(0).getString("Link_AR__c") != null && !inner.getJSONObject(0).getString("Link_AR__c").contains("about:blank")) {

                                            GlobalValues.surveyUrl = inner.getJSONObject(0).getString("Link_AR__c");
                                            GlobalValues.surveyId = inner.getJSONObject(0).getString("Id");

                                        }

                                    } else if (configManager.getPrefSelectedCountry().equalsIgnoreCase("KZ") || configManager.getPrefSelectedCountry().equalsIgnoreCase("KG") || configManager.getPrefSelectedCountry().equalsIgnoreCase("TJ")) {

                                        if(inner.getJSONObject(0).getString("Link_RU__c") != null && !inner.getJSONObject(0).getString("Link_RU__c").contains("about:blank")) {

                                            GlobalValues.surveyUrl = inner.getJSONObject(0).getString("Link_RU__c");
                                            GlobalValues.surveyId = inner.getJSONObject(0).getString("Id");

                                        }

                                    } else {

                                        if(inner.getJSONObject(0).getString("Link_EN__c") != null && !inner.getJSONObject(0).getString("Link_EN__c").contains("about:blank")) {

                                            GlobalValues.surveyUrl = inner.getJSONObject(0).getString("Link_EN__c");
                                            GlobalValues.surveyId = inner.getJSONObject(0).getString("Id");

                                        }
                                    }
                            }
                        }
                    } catch (JSONException | IOException e) {
                        // A missing link column makes getString throw JSONException, which is only
                        // logged, so the survey values stay unchanged.
                        Timber.d(e);
                    }
                });
            }
        }
    }

    @Override
    public void onError(Exception exception, int requestCode) {

    }

    @Override
    public void onFailure(Call call, Throwable t, int requestCode) {

    }

    private void showNullContactInfoLogout() {

        // Not cancelable, so the only way out is the Logout button.
        android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(mCtx)
                .create();
        dialog.setTitle(getString(R.string.Warning));
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setMessage(getString(R.string.errorContact));
        dialog.setButton(android.app.AlertDialog.BUTTON_POSITIVE, getString(R.string.Logout),
                (dialog1, which) -> runOnUiThread(() -> {

                    final SalesforceSDKManager sdkManager = SalesforceSDKManager.getInstance();
                    // The account is removed asynchronously. Only in its callback are the login
                    // flags, selected SD values and password cleared, the username preferences
                    // reset to "Zoom", the SDK logout run and the cached pick lists cleared.
                    sdkManager.getClientManager().removeAccountAsync(accountManager.getCurrentAccount(), future -> {
                        GlobalValues.isLoginSuccess = false;
                        configManager.setPrefIsLoginSuccess(false);
                        GlobalValues.sfUserData.setLoginUserContactInfo(null);
                        configManager.setPrefNearSelected(false);
                        configManager.setPrefSelectedSdName(null);
                        configManager.setPrefSelectedSdId(null);
                        configManager.setPrefSelectedSdCode(null);
                        configManager.setPrefPassword(null);
                        configManager.setPrefUsername("Zoom");
                        configManager.setPrefUsernameDefault("Zoom");
                        sdkManager.logout(accountManager.getCurrentAccount(), this, true);
                        apiService.clearCachedPickList();
                    });
                }));

        dialog.show();
    }

    /**
     * Initialize CCiServiceClient to make network request
     */
    private CCiServiceClient cCiServiceClient;


    @Override
    public void onResponse(Call call, Object object, int requestCode) {

        // An empty result arrives as the literal string "[]" rather than a model, so it is checked
        // before the cast and stored as a count of 0.
        if (requestCode == Constant.GET_SAP_MDG_LIST) {

            // An empty JSON array means no pending SAP forms, and a count of zero is stored.
            if ("[]".equals(object)) {
                SessionConfigManager.getInstance(this).setPrefSapCount(0);
                return;
            }

            SapMdgResponseModel responseModel = ((SapMdgResponseModel) object);
            sapCountSize = responseModel.getResult().size();

            // The count is saved even when the message is "false". The toast appears only when the
            // message is not "false" and there is at least one result: 3 results show the
            // pending-form text with "3".
            SessionConfigManager.getInstance(this).setPrefSapCount(sapCountSize);
            if(!responseModel.getMessage().equals("false") && !responseModel.getResult().isEmpty()) {

                Toast.makeText(this, getResources().getString(R.string.sapPendingForm, String.valueOf(responseModel.getResult().size())), Toast.LENGTH_LONG).show();
            }
        }
    }


    @Override
    public AppToolbar provideToolbar() {
        // Fragments get the activity's toolbar through this provider.
        return getToolbar();
    }

    /**
     * Reopens the last visited outlet when a child activity returns RESULT_OK
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1234) {
            if (resultCode == RESULT_OK) {

                // Rebuilds the "outletId@accountNumber" string that the MARKET_VISIT_CUSTOMER
                // branch splits. Only the id is trimmed.
                onEventReceive("MARKET_VISIT_CUSTOMER", configManager.getPrefLastVisitedOutletId().trim() + "@" + configManager.getPrefLastVisitedOutletAccountNo());
            }
        }
    }

    @Override
    public void showProgress() {

        // Each call replaces any shown dialog with a new one on the UI thread, and hideProgress
        // dismisses the current one.
        runOnUiThread(() -> {
            if (progress != null && progress.isShowing()) {
                progress.dismiss();
            }
            // Not cancelable by touch or back, so only hideProgress or the next showProgress
            // closes it.
            progress = new CustomProgressDialog(this, R.style.ProgressTheme);
            progress.setMessage(getString(com.salesforce.androidsdk.R.string.Loading));
            progress.setCanceledOnTouchOutside(false);
            progress.setCancelable(false);
            progress.show();
        });
    }

    @Override
    public void hideProgress() {

        // Posted to the UI thread like showProgress, so calls from any thread keep their order.
        // When no dialog is showing, nothing happens.
        runOnUiThread(() -> {
            if (progress != null && progress.isShowing()) {
                progress.dismiss();
            }
        });
    }

    private void handleProcessDeath(Bundle savedInstanceState) {

        // screenAuthConfig comes from the base activity. A fresh start with a null bundle never
        // leaves this screen here.
        if (savedInstanceState != null) { // activity is being restored from saved state
            if (!screenAuthConfig.isLoaded()) { // auth config is gone, restart from login
                startActivity(new Intent(this, LoginActivity.class));
                finish();
            }
        }
    }

    @Override
    public void navigateToAnnouncementDetail(Announcement announcement) {
        // The announcement travels as the parcelable "item" argument. In landscape, back on this
        // screen first rotates to portrait, as handled in onBackPressed.
        AnnouncementDetailFragment fragment = new AnnouncementDetailFragment();
        Bundle bnd = new Bundle();
        bnd.putParcelable("item", announcement);
        fragment.setArguments(bnd);
        putFragmentToContent(fragment);
    }

    @Override
    public void navigateToMainMenu() {
        // Adds a new main menu without popping the back stack, unlike the MAIN_MENU_CLICKED event.
        putFragmentToContent(new MainMenuContentFragment());
    }

    @Override
    public void navigateToNewCustomerValidationDetail(NewCustomerValidationTasksModel object) {
        // Uses the same "item" argument key as the announcement detail.
        NewCustomerValidationDetailFragment fragment = new NewCustomerValidationDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("item", object);
        fragment.setArguments(bundle);
        putFragmentToContent(fragment);
    }

    @Override
    public void navigateToNewCustomerValidationSuccess() {
        // Back is swallowed while this screen is visible, so leaving it needs another navigation
        // call, such as navigateToMainMenu.
        NewCustomerValidationSuccessFragment fragment = new NewCustomerValidationSuccessFragment();
        putFragmentToContent(fragment);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {

        // Written before super so the value is in the bundle that gets saved.
        outState.putString(KEY_LOGIN_TYPE, GlobalValues.loginType);
        super.onSaveInstanceState(outState);
    }

    private void loadSavedDataIfExists(Bundle savedInstanceState) {

        // A fresh start has no bundle, and a saved null login type keeps the current global value.
        if (savedInstanceState == null) return;

        String loginType = savedInstanceState.getString(KEY_LOGIN_TYPE);
        if (loginType != null) {
            GlobalValues.loginType = loginType;
        }
    }

    @NonNull
    @Override
    public ApiService getApiService() {
        // The check and the creation happen inside the lock, so two threads calling at once still
        // share one instance. The supplier gives the implementation this activity only when it
        // asks for it.
        synchronized (lock) {
            if (apiService == null) {
                apiService = new ApiServiceImpl(() -> this);
            }
            return apiService;
        }
    }

    @NonNull
    @Override
    public ViewManager getViewManager() {
        // Same lazy pattern and the same lock as getApiService.
        synchronized (lock) {

            if (viewManager == null) {
                viewManager = new ViewManagerImpl(() -> this);
            }
            return viewManager;
        }
    }

    @NonNull
    @Override
    public SalesForceManager getSalesForceManager() {
        // Same lazy pattern and the same lock as the other two manager getters.
        synchronized (lock) {

            if (salesForceManager == null) {
                salesForceManager = new SalesForceManagerImpl(() -> this);
            }
            return salesForceManager;
        }
    }

    @NonNull
    @Override
    public AboutOutletCompatController getAboutOutletCompatController() {
        // Unlike the managers, each call returns a new controller that is not cached.
        return new AboutOutletController();
    }

    private void openContracts() {
        // The URL comes from preferences. A null or empty value leaves the screen unchanged with
        // no message, and otherwise the contracts page opens in the document viewer's web view.
        String url = configManager.getContractsUrl();
        if (url != null && !url.isEmpty()) {
                DocumentViewerType.WebView webview = new DocumentViewerType.WebView(getString(R.string.contracts), url);
                DocumentViewerFragment documentViewerFragment = DocumentViewerFragment.Companion.newInstance(
                        webview
                );
                putFragmentToContent(documentViewerFragment);
        }
    }

    @NonNull
    @Override
    public JobsMenuCompatController getJobsMenuCompatController() {
        // A new controller bound to this activity on every call, the same for the team controller
        // below.
        return new JobsMenuController(this);
    }

    @NonNull
    @Override
    public TeamMenuCompatController getTeamMenuCompatController() {
        return new TeamMenuController(this);
    }

    private void setTimeOutDurationIfVisitActive() {

        // Called from onDestroy. While a visit is active it stores the seconds left from the last
        // tick, the visit start time (now when unset) and the outlet's id, account number and
        // name; onBackPressed reads this record to detect an active visit. A failure while saving
        // is only logged.
        if (GlobalValues.isVisitActive) {
            try (Realm realmSetVisitDurationDB = Realm.getDefaultInstance()) {
                Long visitActiveTime = (GlobalValues.visitActiveTime == null ? System.currentTimeMillis() : GlobalValues.visitActiveTime);
                final ActiveVisitInfo activeVisitInfo = new ActiveVisitInfo(true, GlobalValues.timeoutDurationLeft, visitActiveTime, GlobalValues.outletId, GlobalValues.accountNumber, GlobalValues.selectedOutletName);

                realmSetVisitDurationDB.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(@NonNull Realm bgRealm) {
                        bgRealm.copyToRealm(activeVisitInfo);
                    }
                });
            } catch (Exception ex) {
                Timber.d(ex);
            }
        }
    }
}
