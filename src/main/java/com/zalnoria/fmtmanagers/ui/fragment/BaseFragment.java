package com.zalnoria.fmtmanagers.ui.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.pelmenix.extension.FragmentExtKt;
import com.pelmenix.feature.core.ui.toolbar.AppToolbar;
import com.pelmenix.utils.ProgressController;
import com.pelmenix.utils.SalesForceManager;
import com.pelmenix.zoom.android.mobile.R;
import com.salesforce.androidsdk.accounts.UserAccountManager;
import com.salesforce.androidsdk.app.SalesforceSDKManager;
import com.salesforce.androidsdk.config.SessionConfigManager;
import com.salesforce.androidsdk.ui.LoginActivity;
import com.zalnoria.fmtmanagers.android.GlobalValues;
import com.zalnoria.fmtmanagers.android.screenauth.ScreenAuthConfig;
import com.zalnoria.fmtmanagers.android.task.Constant;
import com.zalnoria.fmtmanagers.components.FragmentContainer;
import com.zalnoria.fmtmanagers.offline.PendingRequestModel;
import com.zalnoria.fmtmanagers.offline.RealmOfflineExecutionSave;
import com.zalnoria.fmtmanagers.offline.State;
import com.zalnoria.fmtmanagers.offline.model.ActiveVisitInfo;
import com.zalnoria.fmtmanagers.offline.model.OutletROffline;
import com.zalnoria.fmtmanagers.offline.model.PlannedVisitModel;
import com.zalnoria.fmtmanagers.offline.model.UserContactInfo;
import com.zalnoria.fmtmanagers.offline.model.VisitHistoryOffline;
import com.zalnoria.fmtmanagers.receiver.EventReceiver;
import com.zalnoria.fmtmanagers.ui.activity.BaseActivity;
import com.zalnoria.fmtmanagers.ui.activity.BaseSlideDrawerActivity;
import com.zalnoria.fmtmanagers.utils.CheckNetwork;
import com.zalnoria.fmtmanagers.utils.KeyboardUtils;
import com.zalnoria.fmtmanagers.utils.NewRelicHelper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import io.realm.Realm;
import io.realm.RealmResults;
import timber.log.Timber;

/**
 * Base of the app's screens shown inside BaseActivity. The layout of getLayoutId() is placed in a
 * FrameLayout; once the view exists the hooks run in the order initViews, bindEvents,
 * defineObjects, setViewProps (as in BaseActivity). Toolbar, progress, events and dialogs are
 * handed on to the host activity.
 */
public abstract class BaseFragment extends Fragment {

    protected BaseActivity mActivity;
    protected Context mContext;
    protected SessionConfigManager configManager;
    protected UserAccountManager accountManager;
    protected ScreenAuthConfig screenAuthConfig = ScreenAuthConfig.getInstance();
    protected CheckNetwork checkNetwork;

    /** Root of the fragment's view; the layout of getLayoutId() is its child. */
    protected FrameLayout mFrameLayout;
    /** True once the view has been laid out for the first time. */
    protected boolean mIsLayoutCreated;
    /** True once the view hooks (initViews ... setViewProps) have run. */
    protected boolean mIsActivityCreated;

    private final List<String> mListeningEventActions = new ArrayList<>();
    private final List<EventReceiver> mEventReceivers = new ArrayList<>();
    private final EventReceiver.OnEventReceiveListener mEventReceiveListener = (action, data, trigger) -> {
        onEventReceive(action, data, trigger);
        onEventReceive(action, data);
    };

    @LayoutRes
    public abstract int getLayoutId();

    /** Finds the views. */
    public abstract void initViews();

    /** Sets listeners and event subscriptions. */
    public abstract void bindEvents();

    /** Creates the objects the screen works with. */
    public abstract void defineObjects();

    /** Sets view properties from the current data. */
    public abstract void setViewProps();

    /** Refreshes the screen for a changed selection. */
    public abstract void updateFragment();

    /** Called on every start of the fragment. */
    public void onFragmentStart() {
    }

    /** Called each time the fragment is resumed. */
    public void onFragmentVisible() {
    }

    /**
     * Called each time the fragment is shown to the user with its view laid out: on first display
     * and whenever it is resumed again (e.g. its tab is selected).
     */
    public void onFragmentVisibleWithUserInterract() {
    }

    /** Called once the view has been laid out for the first time. */
    protected void onLayoutCreated() {
        if (isResumed()) {
            onFragmentVisibleWithUserInterract();
        }
    }

    /** Lets the screen set up the shared toolbar when it is resumed. */
    protected void applyToolbarUpdates(AppToolbar toolbar) {
    }

    public void onEventReceive(String event, Object data) {
    }

    public void onEventReceive(String event, Object data, Class<?> trigger) {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        if (context instanceof BaseActivity) {
            mActivity = (BaseActivity) context;
        }
        configManager = SessionConfigManager.getInstance(context);
        accountManager = UserAccountManager.getInstance();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mIsLayoutCreated = false;
        mFrameLayout = new FrameLayout(inflater.getContext());
        mFrameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        inflater.inflate(getLayoutId(), mFrameLayout, true);
        mFrameLayout.getViewTreeObserver().addOnGlobalLayoutListener(new BaseFragmentLayoutListener(this));
        return mFrameLayout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        bindEvents();
        defineObjects();
        setViewProps();
        mIsActivityCreated = true;
    }

    @Override
    public void onStart() {
        super.onStart();
        onFragmentStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        AppToolbar toolbar = getToolbar();
        if (toolbar != null) {
            toolbar.setVisibility(View.VISIBLE);
            SalesForceManager salesForceManager = FragmentExtKt.getSalesForceManager(this);
            if (salesForceManager != null) salesForceManager.updateToolbarGlobalListener(this);
            applyToolbarUpdates(toolbar);
        }
        onFragmentVisible();
        if (mIsLayoutCreated) {
            onFragmentVisibleWithUserInterract();
        }
    }

    @Override
    public void onDestroyView() {
        for (EventReceiver receiver : mEventReceivers) {
            try {
                mContext.unregisterReceiver(receiver);
            } catch (IllegalArgumentException ignored) {
                // already unregistered
            }
        }
        mEventReceivers.clear();
        mListeningEventActions.clear();
        super.onDestroyView();
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(@IdRes int id) {
        return mFrameLayout == null ? null : (T) mFrameLayout.findViewById(id);
    }

    public String getStringById(int id) {
        return mContext.getString(id);
    }

    // ---- events: broadcasts shared with BaseActivity (extras ACTION, DATA, TRIGGER) ----

    /** Starts listening to the event action until the view is destroyed; repeated calls do nothing. */
    public void addEventListener(String action) {
        if (mContext == null || mListeningEventActions.contains(action)) return;
        mListeningEventActions.add(action);
        EventReceiver receiver = new EventReceiver(new IntentFilter(action), mEventReceiveListener);
        mEventReceivers.add(receiver);
        ContextCompat.registerReceiver(mContext, receiver, receiver.getIntentFilter(), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    public void sendEvent(String action) {
        sendEvent(action, null);
    }

    public void sendEvent(String action, Serializable data) {
        if (mActivity != null) {
            mActivity.sendEvent(action, data, getClass());
        }
    }

    // ---- toolbar and drawer of the host activity ----

    public AppToolbar getToolbar() {
        return getActivity() instanceof BaseSlideDrawerActivity ? ((BaseSlideDrawerActivity) getActivity()).getToolbar() : null;
    }

    public void setToolBarTitle(String title) {
        if (getActivity() instanceof BaseSlideDrawerActivity) {
            ((BaseSlideDrawerActivity) getActivity()).setToolBarTitle(title);
        }
    }

    public void showDrawerMenu() {
        if (getActivity() instanceof BaseSlideDrawerActivity) {
            ((BaseSlideDrawerActivity) getActivity()).showDrawerMenu();
        }
    }

    public void hideToolbarBackButton() {
        if (getActivity() instanceof BaseSlideDrawerActivity) {
            ((BaseSlideDrawerActivity) getActivity()).hideToolbarBackButton();
        }
    }

    // ---- progress, dialogs, keyboard ----

    public void showProgress() {
        if (getActivity() instanceof ProgressController) {
            ((ProgressController) getActivity()).showProgress();
        } else if (mActivity != null) {
            mActivity.showLoadingProgress();
        }
    }

    public void hideProgress() {
        if (getActivity() instanceof ProgressController) {
            ((ProgressController) getActivity()).hideProgress();
        } else if (mActivity != null) {
            mActivity.hideLoadingProgress();
        }
    }

    public void showDialog(Dialog dialog) {
        if (mActivity != null) {
            mActivity.showDialog(dialog);
        }
    }

    public void hideKeyboard() {
        KeyboardUtils.hide(getActivity());
        View focus = getActivity() == null ? null : getActivity().getCurrentFocus();
        if (focus != null) focus.clearFocus();
    }

    /** Error with a "show detail" toggle for the message. Nothing is shown once detached. */
    public void showErrorDialog(String message) {
        if (!isAdded() || getActivity() == null || getActivity().isFinishing()) return;
        androidx.appcompat.app.AlertDialog dialog = new androidx.appcompat.app.AlertDialog.Builder(requireActivity())
                .setView(R.layout.dialog_detailed_error_layout)
                .create();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        TextView tvError = dialog.findViewById(R.id.text_error_content);
        Button btnOk = dialog.findViewById(R.id.button_error_ok);
        Button btnDetail = dialog.findViewById(R.id.button_error_show_detail);
        if (tvError != null) {
            tvError.setVisibility(View.GONE);
            tvError.setText(message);
        }
        if (btnOk != null) btnOk.setOnClickListener(v -> dialog.dismiss());
        if (btnDetail != null) {
            btnDetail.setOnClickListener(v -> {
                if (tvError == null) return;
                boolean show = tvError.getVisibility() == View.GONE;
                tvError.setVisibility(show ? View.VISIBLE : View.GONE);
                btnDetail.setText(getString(show ? R.string.hideDetail : R.string.showDetail));
            });
        }
    }

    /** Warning with an OK button that only closes it. */
    public void showErrorDialogNotRedirectLogin(String message) {
        if (!isAdded() || getActivity() == null || getActivity().isFinishing()) return;
        AlertDialog dialog = new AlertDialog.Builder(requireActivity()).create();
        dialog.setTitle(getString(R.string.Warning));
        dialog.setCanceledOnTouchOutside(false);
        dialog.setMessage(message);
        dialog.setButton(AlertDialog.BUTTON_NEUTRAL, getString(R.string.OK), (d, which) -> d.dismiss());
        dialog.show();
    }

    /** Warning that cannot be cancelled; OK signs the user out and returns to the login page. */
    public void showErrorDialogAndRedirectLogin(String message) {
        if (!isAdded() || getActivity() == null || getActivity().isFinishing()) return;
        AlertDialog dialog = new AlertDialog.Builder(requireActivity()).create();
        dialog.setTitle(getString(R.string.Warning));
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setMessage(message);
        dialog.setButton(AlertDialog.BUTTON_NEUTRAL, getString(R.string.OK), (d, which) -> {
            d.dismiss();
            redirectLogin();
        });
        dialog.show();
    }

    private void redirectLogin() {
        final android.app.Activity activity = getActivity();
        if (activity == null) return;
        final SalesforceSDKManager sdkManager = SalesforceSDKManager.getInstance();
        sdkManager.getClientManager().removeAccountAsync(accountManager.getCurrentAccount(), future -> {
            GlobalValues.isLoginSuccess = false;
            GlobalValues.sfUserData.setLoginUserContactInfo(null);
            configManager.setPrefIsLoginSuccess(false);
            configManager.setPrefNearSelected(false);
            configManager.setPrefSelectedSdName(null);
            configManager.setPrefSelectedSdId(null);
            configManager.setPrefSelectedSdCode(null);
            configManager.setPrefPassword(null);
            configManager.setPrefUsername("Zoom");
            configManager.setPrefUsernameDefault("Zoom");
            configManager.setPrefAccessTokenLastRefreshTime(-1L);
            LoginActivity.shouldHideLoginContainer = false;
            sdkManager.removeAllCookies();
            sdkManager.removeSessionCookies();
            sdkManager.logout(accountManager.getCurrentAccount(), activity, true);
        });
    }

    // ---- nested screens ----

    /** Puts fragment into the container, a view of this fragment, as a child fragment. */
    public void replaceFragment(ViewGroup container, Fragment fragment, boolean addToBackStack) {
        if (!isAdded() || isStateSaved()) return;
        String tag = fragment.getClass().toString();
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                .replace(container.getId(), fragment, tag);
        if (addToBackStack) transaction.addToBackStack(tag);
        transaction.commitAllowingStateLoss();
    }

    /** Back inside a container of this fragment: the previous child screen, else the activity's back. */
    public void goFragmentThatOnBefore(FragmentContainer container) {
        if (!isAdded()) return;
        FragmentManager childManager = getChildFragmentManager();
        if (childManager.getBackStackEntryCount() > 1) {
            childManager.popBackStack();
        } else if (mActivity != null) {
            mActivity.goFragmentThatOnBefore();
        }
    }

    // ---- offline keys ----

    /** Next id for a queued request: highest stored id + 1, 0 for an empty queue. */
    protected int getNewPrimaryKeyForRealm() {
        try (Realm db = Realm.getDefaultInstance()) {
            RealmResults<PendingRequestModel> results = db.where(PendingRequestModel.class).findAll();
            if (results.isEmpty()) return 0;
            Number max = results.where().max("id");
            return max == null ? 0 : max.intValue() + 1;
        }
    }

    /** Next key for an offline visit record: highest stored key + 1, 0 when none is stored. */
    protected int getNewPrimaryKeyForVisit() {
        try (Realm db = Realm.getDefaultInstance()) {
            RealmResults<VisitHistoryOffline> results = db.where(VisitHistoryOffline.class).findAll();
            if (results.isEmpty()) return 0;
            Number max = results.where().max("primaryKeyId");
            return max == null ? 0 : max.intValue() + 1;
        }
    }

    // ---- market visit: queued for the offline worker (start 1025/42, end or cancel 1024/41) ----

    private static final String VISIT_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ";

    /**
     * Starts a visit at the selected outlet (GlobalValues.outletId): remembers it in the
     * preferences and offline history and queues the Visit__c creation. Needs sales developer info.
     */
    public void addStartVisitToPendingRequest(Integer gpsStatus) {
        UserContactInfo sd = GlobalValues.sfUserData.getSalesDeveloperInfo();
        if (GlobalValues.outletId == null || sd == null) return;
        String visitIdTemp = String.valueOf(System.currentTimeMillis());
        GlobalValues.isSFVisitPlanned = markPlannedVisitStarted();
        String currentTime = new SimpleDateFormat(VISIT_DATE_FORMAT, Locale.US).format(System.currentTimeMillis());
        configManager.setPrefTempVisitId(visitIdTemp);
        configManager.setPrefStartVisitDate(currentTime);
        configManager.setPrefIsVisitStarted(true);
        configManager.setPrefLastVisitedOutletId(GlobalValues.outletId);
        configManager.setPrefLastVisitedOutletName(GlobalValues.selectedOutletName);
        configManager.setPrefLastVisitedOutletAccountNo(GlobalValues.accountNumber);

        String relatedId = sd.getId();
        String sdRelatedUserId = sd.getRelatedUser__c();
        List<UserContactInfo> nearestSds = GlobalValues.sfUserData.getNearestSdList();
        if (configManager.getPrefNearSelected() && nearestSds.size() > 1) {
            relatedId = "";
            sdRelatedUserId = "";
            for (UserContactInfo item : nearestSds) {
                if (GlobalValues.selectedOutletSdId != null && GlobalValues.selectedOutletSdId.equalsIgnoreCase(item.getId())) {
                    relatedId = item.getId();
                    sdRelatedUserId = item.getRelatedUser__c();
                }
            }
        } else if (!configManager.getPrefNearSelected() && "".equals(sdRelatedUserId)) {
            sdRelatedUserId = configManager.getPrefSelectedSdRelatedUser();
        }
        try {
            JSONObject body = new JSONObject();
            body.put("RelatedTo__c", relatedId);
            body.put("SalesDeveloper__c", relatedId);
            body.put("OwnerId", sdRelatedUserId);
            body.put("StartDate__c", currentTime);
            body.put("IsPlanned__c", GlobalValues.isSFVisitPlanned);
            body.put("RecordTypeId", GlobalValues.sfUserData.getVisitRecordTypeId());
            body.put("Outlet__c", GlobalValues.outletId);
            body.put("GPSStatus__c", gpsStatus);

            VisitHistoryOffline history = newVisitHistory(Constant.POST_START_VISIT, gpsStatus);
            history.setStartDate__c(currentTime);
            history.setIsPlanned__c(GlobalValues.isSFVisitPlanned ? "true" : "false");
            history.setRelatedTo__c(sd.getId());
            history.setIsCancelled__c("false");
            history.setEndDate__c("");
            history.setCancelDate__c("");
            try (Realm db = Realm.getDefaultInstance()) {
                db.executeTransaction(realm -> realm.copyToRealm(history));
            }

            PendingRequestModel request = newVisitRequest(Constant.CUSTOM_POST_VISIT, Constant.POST_START_VISIT, body);
            request.setUpdateDate("");
            request.setParams1(visitIdTemp);
            request.setParams3("Visit Start");
            RealmOfflineExecutionSave.getInstance(requireContext()).saveModel(request);
        } catch (JSONException e) {
            Timber.d(e);
        }
        NewRelicHelper.getInstance().recordUserActionEvent("StartVisit", null);
    }

    /**
     * Ends (addEndDate) or cancels the running visit and queues the Visit__c update. The end time
     * is endTime when given, else now, and at most the last second of the visit's start day.
     */
    public void addEndOrCancelVisitToPendingRequest(boolean addEndDate, String cancelNote, Integer gpsStatus,
                                                    Double gpsDistance, Double latitude, Double longitude,
                                                    Long endTime, boolean showSuccessMessage) {
        try {
            SimpleDateFormat format = new SimpleDateFormat(VISIT_DATE_FORMAT, Locale.US);
            String endDate = format.format(endTime != null ? endTime : System.currentTimeMillis());
            if (configManager.getPrefStartVisitDate() == null) configManager.setPrefStartVisitDate(endDate);
            configManager.setPrefIsVisitStarted(false);
            Calendar visitStart = Calendar.getInstance(Locale.US);
            Calendar visitEnd = Calendar.getInstance(Locale.US);
            visitStart.setTime(format.parse(configManager.getPrefStartVisitDate()));
            visitEnd.setTime(format.parse(endDate));
            if (visitEnd.get(Calendar.DAY_OF_YEAR) != visitStart.get(Calendar.DAY_OF_YEAR)
                    || visitEnd.get(Calendar.YEAR) != visitStart.get(Calendar.YEAR)) {
                visitEnd.setTime(visitStart.getTime());
                visitEnd.set(Calendar.HOUR_OF_DAY, 23);
                visitEnd.set(Calendar.MINUTE, 59);
                visitEnd.set(Calendar.SECOND, 59);
                endDate = format.format(visitEnd.getTime());
            }

            int week = currentVisitWeek();
            List<PlannedVisitModel> plannedVisits = GlobalValues.sfUserData.getPlannedVisits();
            for (PlannedVisitModel planned : plannedVisits) {
                if (isPlannedThisWeek(planned, week)) {
                    if (addEndDate) {
                        planned.setGpsStatus__c(gpsStatus);
                        planned.setVisited(true);
                    } else {
                        planned.setVisited(planned.isPreviousVisitedStatus());
                    }
                }
            }

            JSONObject body = new JSONObject();
            body.put("Id", configManager.getPrefTempVisitId());
            if (addEndDate) {
                body.put("EndDate__c", endDate);
                body.put("GPSStatus__c", gpsStatus);
                body.put("GPS_Calculated_Distance__c", gpsDistance);
                body.put("GPS__Latitude__s", latitude);
                body.put("GPS__Longitude__s", longitude);
            } else {
                body.put("CancelDate__c", endDate);
                body.put("CancelNote__c", cancelNote);
                body.put("IsCancelled__c", true);
            }

            VisitHistoryOffline history = newVisitHistory(Constant.POST_END_VISIT, gpsStatus);
            history.setStartDate__c("");
            history.setIsPlanned__c("");
            history.setRelatedTo__c("");
            history.setEndDate__c(addEndDate ? endDate : "");
            history.setCancelDate__c(addEndDate ? "" : endDate);
            history.setIsCancelled__c(addEndDate ? "false" : "true");
            try (Realm db = Realm.getDefaultInstance()) {
                db.executeTransaction(realm -> realm.copyToRealm(history));
                db.executeTransaction(realm -> realm.delete(ActiveVisitInfo.class));
            }

            PendingRequestModel request = newVisitRequest(Constant.CUSTOM_UPDATE_VISIT, Constant.POST_END_VISIT, body);
            request.setUpdateDate(findTodayDateAlternate());
            request.setParams3("Visit End or Cancel");
            RealmOfflineExecutionSave.getInstance(requireContext()).saveModel(request);
            if (showSuccessMessage) {
                Toast.makeText(requireContext(), getString(R.string.OperationSuccessfull), Toast.LENGTH_SHORT).show();
            }
            configManager.setPrefIsActiveVisit(false);
            configManager.setPrefKillGpsStatus(null);
            configManager.setPrefIsOutletGpsNull(false);
        } catch (JSONException | ParseException e) {
            Timber.d(e);
        }
    }

    /** As above, with the GPS values as stored in the preferences (text; empty or null = none). */
    public void addEndOrCancelVisitToPendingRequest(boolean addEndDate, String cancelNote, String gpsStatus,
                                                    String gpsDistance, String latitude, String longitude,
                                                    long endTime, boolean showSuccessMessage) {
        addEndOrCancelVisitToPendingRequest(addEndDate, cancelNote,
                isBlank(gpsStatus) ? null : Integer.valueOf(gpsStatus.trim()),
                isBlank(gpsDistance) ? null : Double.valueOf(gpsDistance.trim()),
                isBlank(latitude) ? null : Double.valueOf(latitude.trim()),
                isBlank(longitude) ? null : Double.valueOf(longitude.trim()),
                endTime, showSuccessMessage);
    }

    private static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }

    /** Week of the year with Monday-to-Sunday weeks, one less in 53-week years (as planned visits store it). */
    private static int currentVisitWeek() {
        Calendar calendar = Calendar.getInstance(Locale.US);
        int week = calendar.get(Calendar.WEEK_OF_YEAR);
        if (calendar.getWeeksInWeekYear() == 53) week -= 1;
        if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) week -= 1;
        return week;
    }

    private static boolean isPlannedThisWeek(PlannedVisitModel planned, int week) {
        return planned.getAccount() != null && GlobalValues.outletId != null
                && GlobalValues.outletId.equalsIgnoreCase(planned.getAccount().getId())
                && String.valueOf(week).equalsIgnoreCase(planned.getWeekOfYear());
    }

    /** Marks this week's planned visit of the outlet as visited (keeping the old state for a cancel). */
    private static boolean markPlannedVisitStarted() {
        int week = currentVisitWeek();
        for (PlannedVisitModel planned : GlobalValues.sfUserData.getPlannedVisits()) {
            if (isPlannedThisWeek(planned, week)) {
                planned.setPreviousVisitedStatus(planned.isVisited());
                planned.setVisited(true);
                return true;
            }
        }
        return false;
    }

    private VisitHistoryOffline newVisitHistory(int taskConstant, Integer gpsStatus) {
        VisitHistoryOffline history = new VisitHistoryOffline();
        history.setPrimaryKeyId(getNewPrimaryKeyForVisit());
        OutletROffline outlet = new OutletROffline();
        outlet.setId(GlobalValues.outletId);
        outlet.setName(GlobalValues.selectedOutletName);
        outlet.setAccountNumber(GlobalValues.accountNumber);
        history.setOutlet__r(outlet);
        history.setName("");
        history.setUsername(configManager.getPrefUsername());
        history.setVisitId(configManager.getPrefTempVisitId());
        history.setTaskConstant(taskConstant);
        history.setGpsStatus__c(gpsStatus);
        return history;
    }

    private PendingRequestModel newVisitRequest(int requestType, int taskId, JSONObject body) {
        PendingRequestModel request = new PendingRequestModel();
        request.setId(getNewPrimaryKeyForRealm());
        request.setUsername(configManager.getPrefUsernameDefault());
        request.setRequestType(requestType);
        request.setJsonBody(body.toString());
        request.setState(State.PENDING);
        request.setTaskId(taskId);
        request.setCreatedDate(findTodayDateAlternate());
        request.setExecuteCount(0);
        request.setResponseMessage("Response Message");
        request.setParams2(configManager.getPrefTempVisitId());
        request.setParams4(GlobalValues.selectedOutletName);
        request.setParams5(GlobalValues.accountNumber);
        return request;
    }

    // ---- device state ----

    public boolean isGPSEnabled() {
        LocationManager manager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public boolean isInternetAvailable() {
        return CheckNetwork.getInstance(mContext).isNetworkAvailable();
    }

    /** Whether the device setting that allows mock locations is on. */
    @SuppressWarnings("deprecation")
    public boolean isMockLocationOn(Context context) {
        String allowMock = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ALLOW_MOCK_LOCATION);
        return allowMock != null && !allowMock.equals("0");
    }

    // ---- dates (ASCII digits whatever the device locale) ----

    private static String today(String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(Calendar.getInstance().getTime());
    }

    /** Today as dd/MM/yyyy. */
    public String findTodayDate() {
        return today("dd/MM/yyyy");
    }

    public String findTodayDate(String pattern) {
        return today(pattern);
    }

    /** Today as yyyy-MM-dd. */
    public String findTodayDateAlternate() {
        return today("yyyy-MM-dd");
    }

    /** Now as dd/MM/yyyy HH:mm. */
    public String findTodayDateLong() {
        return today("dd/MM/yyyy HH:mm");
    }

    /** Now as yyyy-MM-dd HH:mm. */
    public String findTodayDateLongAlternate() {
        return today("yyyy-MM-dd HH:mm");
    }

    /** The time the reports were last fetched (GlobalValues.lastUpdaate). */
    public String findLastUpdateDate() {
        return GlobalValues.lastUpdaate;
    }

    /** The date one week from today as dd/MM/yyyy. */
    public String findNextWeek() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, 7);
        return new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(calendar.getTime());
    }
}
