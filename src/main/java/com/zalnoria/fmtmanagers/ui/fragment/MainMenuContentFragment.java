/*
 * Main-menu screen that turns per-user screen permissions into enabled or disabled menu tiles,
 * greets the user with a localized date, and keeps the announcement and notification badges
 * current. Setup runs through the base fragment's hooks (defineObjects, initViews, bindEvents) and
 * onViewCreated; onFragmentStart fires the SAP MDG and announcement popup requests. On resume,
 * once the first plain resume has passed, the fragment reloads the notification count and, at most
 * every six hours, refreshes the outlet and distributor lists into GlobalValues.sfUserData under a
 * progress indicator. The indicator stays up until both loads report back through the shared
 * loaded flags. bindEvents also checks Realm for an active visit that outlived its countdown and
 * ends it.
 */
package com.zalnoria.fmtmanagers.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.pelmenix.announcements.AnnouncementsListFragment;
import com.pelmenix.announcements.AnnouncementsMainDialog;
import com.pelmenix.data.model.GenericResponseModel;
import com.pelmenix.data.model.GetAnnouncementsPopupModel;
import com.pelmenix.data.notificationcount.NotificationCountStateManager;
import com.pelmenix.extension.FragmentExtKt;
import com.pelmenix.feature.core.ui.toolbar.AppToolbarActionType;
import com.pelmenix.utils.Result;
import com.pelmenix.zoom.android.mobile.R;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.Gson;
import com.salesforce.androidsdk.app.SalesforceSDKManager;
import com.salesforce.androidsdk.config.SessionConfigManager;
import com.salesforce.androidsdk.rest.RestRequest;
import com.salesforce.androidsdk.rest.RestResponse;
import com.zalnoria.fmtmanagers.android.GlobalValues;
import com.zalnoria.fmtmanagers.android.model.SapMdgResponseModel;
import com.zalnoria.fmtmanagers.android.model.distiributor.aboutdistributor.DistDetail;
import com.zalnoria.fmtmanagers.android.task.CCiServiceClient;
import com.zalnoria.fmtmanagers.android.task.CCiZoomTask;
import com.zalnoria.fmtmanagers.android.task.ClientListener;
import com.zalnoria.fmtmanagers.android.task.Constant;
import com.zalnoria.fmtmanagers.android.task.TaskListener;
import com.zalnoria.fmtmanagers.offline.model.ActiveVisitInfo;
import com.zalnoria.fmtmanagers.offline.model.OutletDetailModel;
import com.zalnoria.fmtmanagers.service.NotificationType;
import com.zalnoria.fmtmanagers.ui.activity.BaseSlideDrawerActivity;
import com.zalnoria.fmtmanagers.ui.activity.CoachingMainStepsActivityNew;
import com.zalnoria.fmtmanagers.ui.activity.MainMenuActivity;
import com.zalnoria.fmtmanagers.utils.CCIBezierFooterView;
import com.zalnoria.fmtmanagers.utils.CautionDialog;
import com.zalnoria.fmtmanagers.utils.CautionDialogListener;
import com.zalnoria.fmtmanagers.utils.GPSTrackerService;

import io.realm.Realm;
import io.realm.RealmResults;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;

import timber.log.Timber;

public class MainMenuContentFragment extends BaseFragment implements ClientListener, TaskListener {

    /**
     * Bundle key; when true, every resume, including the first, runs the notification and data
     * refresh.
     */
    public static final String ARG_KEY_IS_NAVIGATE_FROM_DRAWER = "is_navigate_from_drawer";

    /**
     * Minimum gap between background refreshes: six hours.
     */
    private static final long SIX_HOURS_IN_MILLIS = 1000 * 60 * 60 * 6;

    /**
     * Holds whichever service client was started last; each request method replaces it with a new
     * instance.
     */
    private CCiServiceClient cCiServiceClient;
    private SessionConfigManager configManager;
    private GPSTrackerService gpsTrackerService;

    /**
     * Live-view button, shown only when the ctr_live_view permission is granted; prepareMenuItems
     * also moves its bottom margin to follow the footer.
     */
    private View cciNow;
    /**
     * Set in defineObjects and used to register and unregister the push receiver, so both calls go
     * through the same LocalBroadcastManager.
     */
    private Context context;

    /**
     * Lets the first resume skip the refresh, so opening the menu normally does not start a reload
     * of its own.
     */
    private boolean isFirstResume = true;
    /**
     * Set when the outlet detail load succeeds or fails; the progress indicator hides only when
     * this and isDistributorListLoaded are both true.
     */
    private boolean isOutletDetailListLoaded = false;
    private boolean isDistributorListLoaded = false;
    /**
     * Guards loadLastAnnouncementData so that at most one announcement popup request is in flight;
     * every callback path clears it.
     */
    private boolean isAnnouncementRequesting = false;

    /**
     * Starts two requests on fragment start; only the SAP MDG result is handled in onResponse, and
     * other request ids fall through its switch untouched.
     */
    @Override
    public void onFragmentStart() {
        super.onFragmentStart();
        addEventListener("TEST_EVENT");

        cCiServiceClient = new CCiServiceClient(getActivity(), this, Constant.GET_SAP_MDG_LIST, false);
        cCiServiceClient.execute(SessionConfigManager.getInstance(getActivity()).getPrefSelectedCountry());

        // Reassigns the same field; the SAP MDG client was already executed above, so its request
        // still runs.
        cCiServiceClient = new CCiServiceClient(mActivity, this, Constant.GET_ANNOUNCEMENTS_POPUP, false);
        cCiServiceClient.execute();
    }

    /**
     * Needs configManager, which prepareMenuItems sets during onViewCreated, and onViewCreated
     * always runs before onResume.
     */
    @Override
    public void onResume() {
        super.onResume();
        updatePrefVisitVisibility();

        loadLastAnnouncementData();
        // Registered here and unregistered in onPause, so pushes are handled only while the
        // fragment is resumed.
        LocalBroadcastManager.getInstance(context).registerReceiver(pushReceiver, new IntentFilter("on_push_received"));

        // The first resume skips the refresh unless the screen was opened from the drawer
        if ((getArguments() != null && getArguments().getBoolean(ARG_KEY_IS_NAVIGATE_FROM_DRAWER, false)) || !isFirstResume) {
            loadNotificationCount();
            checkAndGetRefreshingServices();
        } else {
            // Only the first plain resume lands here; clearing the flag makes every later resume
            // refresh. With the drawer argument set, the flag stays true, but the argument alone
            // forces the refresh.
            isFirstResume = false;
        }
    }

    /**
     * Shows the walking-man button while a visit is in progress and lets it reopen that visit
     * through the caution dialog; otherwise it hides the button and removes its listener.
     */
    private void updatePrefVisitVisibility() {
        View visit = getView().findViewById(R.id.btn_walking_man);
        visit.setVisibility(configManager.getIsPrefVisitStarted() ? View.VISIBLE : View.INVISIBLE);

        if (configManager.getIsPrefVisitStarted()) {
            visit.setOnClickListener(view -> CautionDialog.show(getChildFragmentManager(), configManager, new CautionDialogListener() {
                @Override
                public void onReturnToVisitClicked() {
                    // The event payload is the trimmed last outlet id and its account number
                    // joined by "@".
                    sendEvent("MARKET_VISIT_CUSTOMER", configManager.getPrefLastVisitedOutletId().trim() + "@" + configManager.getPrefLastVisitedOutletAccountNo());
                }
            }));
        } else {
            visit.setOnClickListener(null);
        }
    }

    /**
     * Reloads announcements only for local pushes whose push_category matches the announcement
     * notification type; other categories are ignored.
     */
    private final BroadcastReceiver pushReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("on_push_received".equals(intent.getAction())) {
                final String category = intent.getStringExtra("push_category");
                if (NotificationType.Announcement.getIntentValue().equals(category)) {
                    loadLastAnnouncementData();
                }
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_menu_content;
    }

    @Override
    public void setViewProps() {

    }

    @Override
    public void updateFragment() {

    }

    /**
     * Registers the logout-dismiss and drawer listeners. Both reload the notification count only
     * while the fragment is still attached.
     */
    @Override
    public void initViews() {
        setToolBarTitle(mContext.getString(R.string.MainMenu));
        cciNow = findViewById(R.id.btn_cci_now);

        DrawerLayout drawerLayout = ((DrawerLayout) mActivity.findViewById(R.id.drawer_layout));
        mActivity.setLogoutDismissListener(() -> {
            if (isAdded()) {
                loadNotificationCount();
            }
        });
        // Reloads the notification count on every close after the drawer has been opened once;
        // isDrawerOpened is never reset, and any close before the first opening is ignored.
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            boolean isDrawerOpened = false;

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                isDrawerOpened = true;
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                if (isDrawerOpened) {
                    if (isAdded()) {
                        loadNotificationCount();
                    }
                }
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });
    }

    @Override
    public void bindEvents() {

        // Assigned again here, after prepareMenuItems has set it during onViewCreated, so the
        // fields are ready before the timeout check below.
        configManager = SessionConfigManager.getInstance(getContext());
        gpsTrackerService = GPSTrackerService.getInstance(getActivity());

        if (screenAuthConfig.getAuthValue("ctr_live_view")) {
            cciNow.setVisibility(View.VISIBLE);
            cciNow.setOnClickListener(view -> sendEvent("LIVE_VIEW_CLICKED", 0));
        } else {
            cciNow.setVisibility(View.INVISIBLE);
        }

        // Loads the count once at bind time; onResume only reloads it after the first resume or
        // when opened from the drawer.
        loadNotificationCount();
        // Runs once per bind, so a visit that timed out while the app was closed is ended when the
        // menu is shown.
        checkVisitTimeout();
    }


    @Override
    public void defineObjects() {
        context = getContext();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Switches the window to adjustPan for this screen; onDestroyView switches it back to
        // adjustResize.
        FragmentExtKt.hideKeyboard(this);
        FragmentExtKt.setSoftInputModeAdjustPan(this);

        prepareMenuItems();

        listenNotificationCountChanges();
    }

    private void listenNotificationCountChanges() {
        // Hands the shared NotificationCountStateManager singleton and the root view to the helper
        // singleton.
        MainMenuContentFragmentHelper.INSTANCE.updateBadgeCount(NotificationCountStateManager.INSTANCE, getView());
    }

    private void prepareMenuItems() {
        // Returns without changes when no view exists; each later step depends on finding views in
        // it.
        if (getView() == null) return;

        final CCIBezierFooterView cciBezierFooterView = getView().findViewById(R.id.background_footer);
        // The footer reports a bottom margin, and the live-view button takes the same value so it
        // stays placed on the footer's curve.
        cciBezierFooterView.setActionButtonMarginBottomListener(marginBottom -> {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) getView()
                    .findViewById(R.id.btn_cci_now).getLayoutParams();
            layoutParams.bottomMargin = marginBottom;
            getView().findViewById(R.id.btn_cci_now).setLayoutParams(layoutParams);
        });

        configManager = SessionConfigManager.getInstance(getContext());

        // Greeting name falls back from first name to display name to an empty string, so the
        // welcome text never receives null.
        String welcomeUser = SalesforceSDKManager.getInstance().getUserAccountManager().getCurrentUser().getFirstName();
        if (welcomeUser == null || welcomeUser.isEmpty())
            welcomeUser = SalesforceSDKManager.getInstance().getUserAccountManager().getCurrentUser().getDisplayName();
        if (welcomeUser == null) welcomeUser = "";

        ((TextView) getView().findViewById(R.id.tv_welcome_title)).setText(getString(R.string.main_menu_welcome, welcomeUser));
        ((TextView) getView().findViewById(R.id.tv_welcome_date)).setText(getDate());

        getView().findViewById(R.id.btn_drawer).setOnClickListener(v -> {
            final FragmentActivity activity = getActivity();
            if (activity instanceof BaseSlideDrawerActivity) {
                ((BaseSlideDrawerActivity) activity).toggleLeftMenu();
            }
        });

        getView().findViewById(R.id.btn_notification).setOnClickListener(v -> {
            navigateToAnnouncementsListFragment();
        });

        // Each tile follows the same pattern: when the permission is granted, tint it and send its
        // click event; otherwise grey it out and clear the listener so a tap does nothing.
        if (screenAuthConfig.getAuthValue("frm_outlet")) {
            makeMenuButtonEnabled(R.id.iv_menu_outlet, R.id.tv_menu_outlet);
            getView().findViewById(R.id.btn_menu_outlet).setOnClickListener(view -> sendEvent("OUTLET_CLICKED"));
        } else {
            makeMenuButtonDisabled(R.id.iv_menu_outlet, R.id.tv_menu_outlet);
            getView().findViewById(R.id.btn_menu_outlet).setOnClickListener(null);
        }

        if (screenAuthConfig.getAuthValue("frm_team")) {
            makeMenuButtonEnabled(R.id.iv_team, R.id.tv_team);
            getView().findViewById(R.id.btn_team).setOnClickListener(view -> sendEvent("TEAM_CLICKED"));
        } else {
            makeMenuButtonDisabled(R.id.iv_team, R.id.tv_team);
            getView().findViewById(R.id.btn_team).setOnClickListener(null);
        }

        if (screenAuthConfig.getAuthValue("frm_jobs")) {
            makeMenuButtonEnabled(R.id.iv_jobs, R.id.tv_jobs);
            getView().findViewById(R.id.btn_jobs).setOnClickListener(view -> sendEvent("JOBS_CLICKED"));
        } else {
            makeMenuButtonDisabled(R.id.iv_jobs, R.id.tv_jobs);
            getView().findViewById(R.id.btn_jobs).setOnClickListener(null);
        }

        // The distributor tile also needs at least one DistDetail in sfUserData, so a user with
        // the permission but no distributors still sees it disabled.
        if (!screenAuthConfig.getAuthValue("frm_distributor")
                || GlobalValues.sfUserData.getDistDetails() == null
                || GlobalValues.sfUserData.getDistDetails().isEmpty()) {
            makeMenuButtonDisabled(R.id.iv_distributor, R.id.tv_distributor);
            getView().findViewById(R.id.btn_distributor).setOnClickListener(null);
        } else {
            makeMenuButtonEnabled(R.id.iv_distributor, R.id.tv_distributor);
            getView().findViewById(R.id.btn_distributor).setOnClickListener(view -> sendEvent("DISTRIBUTOR_CLICKED"));
        }

        // Sales developer users get the two-row layout with the coaching button; everyone else
        // gets the single-row layout, and the coaching listener is removed.
        if (GlobalValues.isLoginUserSD()) {
            getView().findViewById(R.id.container_secondary).setVisibility(View.VISIBLE);
            getView().findViewById(R.id.container_secondary_single).setVisibility(View.GONE);

            getView().findViewById(R.id.btn_coaching).setOnClickListener(view -> {
                Intent intent = new Intent(getActivity(), CoachingMainStepsActivityNew.class);
                mActivity.startActivityForResult(intent, 1234);
            });
        } else {
            getView().findViewById(R.id.container_secondary).setVisibility(View.GONE);
            getView().findViewById(R.id.container_secondary_single).setVisibility(View.VISIBLE);
            getView().findViewById(R.id.btn_coaching).setOnClickListener(null);
        }

        // Both dashboard button variants are wired because which container is visible depends on
        // the user type set above.
        if (screenAuthConfig.getAuthValue("ctr_performance_dashboard")) {
            getView().findViewById(R.id.btn_sales_dashboard).setOnClickListener(view -> sendEvent("SALES_DASHBOARD_CLICKED"));
            getView().findViewById(R.id.btn_sales_dashboard_single).setOnClickListener(view -> sendEvent("SALES_DASHBOARD_CLICKED"));

            makeMenuButtonEnabled(R.id.iv_sales_dashboard, R.id.tv_sales_dashboard);
            makeMenuButtonEnabled(R.id.iv_sales_dashboard_single, R.id.tv_sales_dashboard_single);
        } else {
            getView().findViewById(R.id.btn_sales_dashboard).setOnClickListener(null);
            getView().findViewById(R.id.btn_sales_dashboard_single).setOnClickListener(null);

            makeMenuButtonDisabled(R.id.iv_sales_dashboard, R.id.tv_sales_dashboard);
            makeMenuButtonDisabled(R.id.iv_sales_dashboard_single, R.id.tv_sales_dashboard_single);
        }
    }

    @Override
    public void onFragmentVisibleWithUserInterract() {
        super.onFragmentVisibleWithUserInterract();
    }

    @Override
    public void onFragmentVisible() {
        super.onFragmentVisible();

        hideToolbarBackButton();
        showDrawerMenu();
    }

    @Override
    public void onEventReceive(String eventName, Object eventData, Class<?> responseType) {
        super.onEventReceive(eventName, eventData, responseType);
    }

    /**
     * Only a failed outlet detail request counts as a finished load. The error message is always
     * shown on the UI thread, since this callback may arrive on another thread.
     */
    @Override
    public void onError(Exception exception, int requestId) {

        if (requestId == Constant.GET_OUTLET_DETAIL) {
            isOutletDetailListLoaded = true;
            checkRefreshLoadedData();
        }
        mActivity.runOnUiThread(() -> showErrorDialogNotRedirectLogin(exception.getMessage()));
    }

    /**
     * Casts the response by request id. Distributor cases mark the load finished in finally, so a
     * parse error still lets the progress indicator hide.
     */
    @Override
    public void onResponse(Call call, Object response, int requestId) {
        switch (requestId) {
            case Constant.GET_SAP_MDG_LIST:
                // An empty-array string response stores a count of 0; any other response must be a
                // SapMdgResponseModel, and its result size is stored whatever the message.
                if (!"[]".equals(response)) {
                    SapMdgResponseModel responseModel = ((SapMdgResponseModel) response);
                    int resultSize = responseModel.getResult().size();
                    SessionConfigManager.getInstance(getActivity()).setPrefSapCount(resultSize);
                    // The toast needs the fragment attached, a message other than "false", and at
                    // least one pending result, for example a result list of three items gives a
                    // toast reporting three.
                    if (isAdded() && !responseModel.getMessage().equals("false") && !responseModel.getResult().isEmpty()) {
                        Toast.makeText(getActivity(), getResources().getString(R.string.sapPendingForm, String.valueOf(resultSize)), Toast.LENGTH_LONG).show();
                    }
                } else {
                    SessionConfigManager.getInstance(getActivity()).setPrefSapCount(0);
                }
                break;
            case Constant.GET_ALL_DISTRIBUTOR_LIST:

                try {
                    GenericResponseModel responseModel = (GenericResponseModel) response;
                    // A "{}" payload is skipped here and leaves the previous distributor list in
                    // place; a JSON array under "records" replaces it, and unknown fields are
                    // ignored.
                    if (responseModel.getData() != null && !responseModel.getData().equals("{}")) {
                        JSONArray jsonArray = new JSONObject(responseModel.getData()).getJSONArray("records");
                        ObjectMapper mapper = new ObjectMapper();
                        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
                        List<DistDetail> outletDetailList = mapper.readValue(jsonArray.toString(), new TypeReference<List<DistDetail>>() {
                        });

                        GlobalValues.sfUserData.setDistDetails(outletDetailList);
                    }
                } catch (Exception e) {
                    Timber.d(e);
                } finally {
                    isDistributorListLoaded = true;
                    checkRefreshLoadedData();
                }

                break;
            case Constant.GET_DISTRIBUTOR_DETAILS:
                try {
                    GenericResponseModel responseModel = (GenericResponseModel) response;
                    // Only null is skipped here, so a payload without a records array throws; the
                    // exception is logged, and finally still marks the load done.
                    if (responseModel.getData() != null) {
                        JSONArray jsonArray = new JSONObject(responseModel.getData()).getJSONArray("records");
                        ObjectMapper mapper = new ObjectMapper();
                        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
                        List<DistDetail> distDetails = mapper.readValue(jsonArray.toString(), new TypeReference<List<DistDetail>>() {
                        });

                        GlobalValues.sfUserData.setDistDetails(distDetails);
                    }

                } catch (Exception e) {
                    Timber.d(e);
                } finally {
                    isDistributorListLoaded = true;
                    checkRefreshLoadedData();
                }

                break;
        }
    }

    /**
     * Transport failures of either distributor request count as a finished load, so the progress
     * indicator does not wait forever.
     */
    @Override
    public void onFailure(Call call, Throwable e, int requestId) {
        switch (requestId) {
            case Constant.GET_ALL_DISTRIBUTOR_LIST:
                isDistributorListLoaded = true;
                checkRefreshLoadedData();
                break;
            case Constant.GET_DISTRIBUTOR_DETAILS:
                isDistributorListLoaded = true;
                checkRefreshLoadedData();
                break;
        }
    }

    /**
     * Undoes what this screen set up: restores adjustResize and removes the announcement toolbar
     * action.
     */
    @Override
    public void onDestroyView() {
        FragmentExtKt.setSoftInputModeAdjustResize(this);
        getToolbar().removeAction(AppToolbarActionType.ANNOUNCEMENT);
        super.onDestroyView();
    }

    /**
     * Parses the records array into OutletDetailModel objects, ignoring unknown fields, and stores
     * them as the customer list; parse errors are logged and the load still counts as finished.
     */
    @Override
    public void onSuccess(RestRequest request, RestResponse response, int requestId) {
        if (requestId == Constant.GET_OUTLET_DETAIL) {
            try {
                ObjectMapper mapper = new ObjectMapper();
                JSONArray jsonArray = response.asJSONObject().getJSONArray("records");
                mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
                List<OutletDetailModel> outletDetailList = mapper.readValue(jsonArray.toString(), new TypeReference<List<OutletDetailModel>>() {
                });
                GlobalValues.sfUserData.setCustomerDetailList(outletDetailList);
            } catch (Exception e) {
                Timber.d(e);
            } finally {
                isOutletDetailListLoaded = true;
                checkRefreshLoadedData();
            }
        }
    }

    private void navigateToAnnouncementsListFragment() {
        final AnnouncementsListFragment announcementsListFragment = new AnnouncementsListFragment();
        mActivity.putFragmentToContent(announcementsListFragment);
    }

    /**
     * Asks for the latest announcement popup data. A prioritized announcement opens the main
     * dialog, and the unread count sets the bell icon.
     */
    private void loadLastAnnouncementData() {
        // Drops the call while a request is already pending, for example when a push arrives just
        // after onResume started one.
        if (isAnnouncementRequesting) return;
        isAnnouncementRequesting = true;

        FragmentExtKt.getApiService(this).getAnnouncementsPopup(new Result<GetAnnouncementsPopupModel>() {
            @Override
            public void onSuccess(GetAnnouncementsPopupModel result) {
                if (result.getData() != null) {
                    if (result.getData().getAnnouncement() != null && Boolean.TRUE.equals(result.getData().getAnnouncement().getPrioritized())) {
                        // When the dialog reports updates, the data is loaded again; the guard
                        // flag is already cleared by then, because it is reset at the end of this
                        // onSuccess.
                        AnnouncementsMainDialog.newInstance(result.getData().getAnnouncement(), isUpdatesOccur -> {
                            if (isUpdatesOccur) {
                                loadLastAnnouncementData();
                            }
                        }).show(mActivity.getSupportFragmentManager(), "AnnouncementsMainDialog");
                    }

                    // Math.toIntExact throws ArithmeticException if the unread count does not fit
                    // in an int; any count above 0 shows the unread icon.
                    final int unReadCount = Math.toIntExact(result.getData().getUnRead());
                    updateNotificationsButtonReadStatus(unReadCount > 0);
                } else {
                    updateNotificationsButtonReadStatus(false);
                }
                isAnnouncementRequesting = false;
            }

            @Override
            public void onFailure(Throwable e) {
                updateNotificationsButtonReadStatus(false);
                isAnnouncementRequesting = false;
            }
        });
    }

    private void loadNotificationCount() {
        // Requires the host to be MainMenuActivity; any other activity makes the cast throw
        // ClassCastException.
        final MainMenuActivity activity = (MainMenuActivity) getActivity();
        NotificationCountStateManager.INSTANCE.loadNotificationCount(activity.getApiService(), activity.getSalesForceManager());
    }

    private void updateNotificationsButtonReadStatus(boolean isUnread) {
        // Announcement callbacks can arrive after the view is destroyed, so a missing view makes
        // this a no-op.
        if (getView() == null) return;
        ((ImageView) getView().findViewById(R.id.btn_notification)).setImageResource(
                isUnread ? R.drawable.ic_menu_notification_unread : R.drawable.ic_menu_notification
        );
    }

    /**
     * Enabled and disabled tiles differ only in tint: both the icon filter and the label color use
     * the same color resource.
     */
    private void makeMenuButtonEnabled(int imageId, int textId) {
        ((ImageView) getView().findViewById(imageId)).setColorFilter(ContextCompat.getColor(getContext(), R.color.gray_secondary_dark));
        ((TextView) getView().findViewById(textId)).setTextColor(ContextCompat.getColor(getContext(), R.color.gray_secondary_dark));
    }

    private void makeMenuButtonDisabled(int imageId, int textId) {
        ((ImageView) getView().findViewById(imageId)).setColorFilter(ContextCompat.getColor(getContext(), R.color.button_disabled));
        ((TextView) getView().findViewById(textId)).setTextColor(ContextCompat.getColor(getContext(), R.color.button_disabled));
    }

    /**
     * Turkish and Russian put the day first ("dd MMMM"); all other languages use "MMMM dd". The
     * month name comes from the device locale, and the whole string is upper-cased.
     */
    private String getDate() {
        String dateFormat = "";

        if ("tr".equals(configManager.getPrefSelectedLanguage())
                || "ru".equals(configManager.getPrefSelectedLanguage())) {
            dateFormat = "dd MMMM";
        } else {
            dateFormat = "MMMM dd";
        }

        final SimpleDateFormat formatter = new SimpleDateFormat(dateFormat, Locale.getDefault());
        final String dateText = formatter.format(new Date());
        return dateText.toUpperCase(Locale.getDefault());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the registration in onResume; both use the same context field.
        LocalBroadcastManager.getInstance(context).unregisterReceiver(pushReceiver);
    }

    /**
     * Runs on the UI thread because load callbacks may arrive on worker threads; progress hides
     * only after both outlet and distributor loads have reported.
     */
    private void checkRefreshLoadedData() {
        mActivity.runOnUiThread(() -> {
            if (isOutletDetailListLoaded && isDistributorListLoaded) {
                hideProgress();
            }
        });
    }

    /**
     * Refreshes only when at least six hours have passed since the stored last request time.
     */
    private void checkAndGetRefreshingServices() {
        long lastRequestTime = configManager.getPrefLastRequestTime();
        long currentTime = System.currentTimeMillis();

        // SIX_HOURS_IN_MILLIS is 21,600,000 ms, which fits in int arithmetic. For example, a last
        // request 5 h 59 min ago gives a gap under the limit, so nothing reloads.
        if ((currentTime - lastRequestTime) >= SIX_HOURS_IN_MILLIS) {
            // Both flags are reset before either request starts, so a fast reply cannot hide
            // progress while the other load is still pending.
            isOutletDetailListLoaded = false;
            isDistributorListLoaded = false;
            showProgress();

            getOutletDetailList();
            getDistributorList();

            // The time is saved when the requests are sent, not when they finish, so a failed
            // refresh still waits six hours before the next try.
            configManager.setPrefLastRequestTime(currentTime);
        }
    }

    /**
     * Without "nearest" selected, outlets come from the weekly customer query for the user's sales
     * developer code. With it selected, they come from the nearest-outlet query using the GPS
     * position and the saved km distance.
     */
    private void getOutletDetailList() {
        if (!configManager.getPrefNearSelected()) {
            CCiZoomTask cCiZoomTask = new CCiZoomTask(mContext, this, Constant.GET_OUTLET_DETAIL, false, Constant.CUSTOM_REQUEST);
            cCiZoomTask.execute(GlobalValues.queryService.getOutletDetail(GlobalValues.weeklyCustomer, GlobalValues.sfUserData.getSalesDeveloperInfo().getCode__c(), "0"));
        } else {
            CCiZoomTask cCiZoomTask = new CCiZoomTask(mContext, this, Constant.GET_OUTLET_DETAIL, false, Constant.CUSTOM_REQUEST);
            // Longitude is passed before latitude, matching the argument order this query method
            // takes.
            cCiZoomTask.execute(GlobalValues.queryService.getNearestOutletDetail(GlobalValues.nearestSDList, gpsTrackerService.getLongitude(),
                    gpsTrackerService.getLatitude(), configManager.getPrefKmDistance()));
        }
    }

    /**
     * Sends a one-element JSON array, holding either the user's sales developer code or
     * GlobalValues.nearestSDList, as the distributor lookup key.
     */
    private void getDistributorListBySD() {
        ArrayList<String> sdList = new ArrayList<>();
        if (!configManager.getPrefNearSelected()) {
            sdList.add(GlobalValues.sfUserData.getSalesDeveloperInfo().getCode__c());
        } else {
            sdList.add(GlobalValues.nearestSDList);
        }
        Gson gson = new Gson();
        String distributorIds = gson.toJson(sdList);

        cCiServiceClient = new CCiServiceClient(mContext, this, Constant.GET_DISTRIBUTOR_DETAILS, false);
        cCiServiceClient.execute(distributorIds);
    }

    /**
     * Asks for every distributor visible to the login contact, by contact id and role.
     */
    private void getAllDistributorList() {
        String userId = GlobalValues.sfUserData.getLoginUserContactInfo().getId();
        String role__c = GlobalValues.sfUserData.getLoginUserContactInfo().getRole__c();

        cCiServiceClient = new CCiServiceClient(mContext, this, Constant.GET_ALL_DISTRIBUTOR_LIST, false);
        cCiServiceClient.execute(userId, role__c);
    }

    /**
     * Sales developer users always query by their own code. Other users get the full list when
     * "nearest" is selected, and the sales developer query otherwise.
     */
    private void getDistributorList() {
        if (GlobalValues.isLoginUserSD()) {
            getDistributorListBySD();
        } else {
            if (configManager.getPrefNearSelected()) {
                getAllDistributorList();
            } else {
                getDistributorListBySD();
            }
        }
    }

    /**
     * Realm is initialized before use because this may run before anything else in the process has
     * done so; the instance is closed on both return paths.
     */
    private void checkVisitTimeout() {
        Realm.init(requireContext());
        Realm realm = Realm.getDefaultInstance();
        RealmResults<ActiveVisitInfo> activeVisitInfos = realm.where(ActiveVisitInfo.class).findAll();
        if (activeVisitInfos.isEmpty()) {
            realm.close();
            return;
        }

        // Only the first stored ActiveVisitInfo is checked; the visit must be marked active for
        // the timeout test to run.
        ActiveVisitInfo activeVisitInfo = activeVisitInfos.get(0);
        if (activeVisitInfo != null) {
            if (Boolean.TRUE.equals(activeVisitInfo.isVisitActive())) {
                long currentTimeMillis = activeVisitInfo.getCurrentTime();
                // Elapsed time is the current clock minus the stored start time, in whole seconds,
                // since getCountDownTimeout is compared in seconds.
                long currentInMillis = System.currentTimeMillis() - currentTimeMillis;
                long currentInSeconds = currentInMillis / 1000L;

                // For example, with a timeout of 3600 s and 4000 s elapsed, the visit is ended
                // with a timestamp of start + 3,600,000 ms, the moment the countdown ran out, not
                // the current time.
                if (currentInSeconds > Constant.getCountDownTimeout()) {
                    showTimeoutAlert(currentTimeMillis + Constant.getCountDownTimeout() * 1000L);
                }
            }
        }
        realm.close();
    }

    private void showTimeoutAlert(long timestamp) {
        // Queues the end-visit request with the stored visit GPS status, distance and coordinates
        // before the alert is shown, so the visit ends even if the dialog is never confirmed.
        addEndOrCancelVisitToPendingRequest(true, null, configManager.getPrefVisitGpsStatus(), configManager.getPrefVisitGpsDistance(),
                configManager.getPrefVisitGpsLatitude(), configManager.getPrefVisitGpsLongitude(), timestamp, false);

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(requireActivity(), io.paperdb.R.style.Theme_AppCompat_Light_Dialog);
        AlertDialog alertDialog = alertDialogBuilder.create();

        // Not cancelable by back press or outside touch; only the OK button closes it.
        alertDialog.setCancelable(false);
        alertDialog.setTitle(getString(R.string.Warning));
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setMessage(getString(R.string.VisitTimeoutAlert));
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.OK),
                (dialog, which) -> alertDialog.dismiss());
        alertDialog.show();

        // Button styling comes after show() because AlertDialog creates its buttons only when the
        // dialog is shown.
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(-12277180);
        alertDialog.getButton(AlertDialog.BUTTON_NEUTRAL).setTextColor(-3735535);
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setAllCaps(false);
        alertDialog.getButton(AlertDialog.BUTTON_NEUTRAL).setAllCaps(false);
    }
}
