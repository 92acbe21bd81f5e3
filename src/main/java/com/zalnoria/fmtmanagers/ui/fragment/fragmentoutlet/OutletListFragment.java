/*
 * Shows the user's customer outlets as a searchable list and as clustered map markers, and opens a
 * market visit when one is picked, unless another visit is still active. The list and the map both
 * draw from outletList, which text search, the filter dialog and "search this area" replace or
 * narrow, while the full set always comes back from GlobalValues.sfUserData. An area search
 * centers on the map camera and can first fetch nearby sales developers, whose codes then feed two
 * parallel requests for outlet details and outlet lists. The progress indicator is hidden only
 * after both of those requests have reported back through the two loaded flags. Picking an outlet
 * during another active visit opens a dialog that either ends that visit, storing it offline as a
 * pending request, or returns to it.
 */
package com.zalnoria.fmtmanagers.ui.fragment.fragmentoutlet;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import com.pelmenix.data.model.GenericResponseModel;
import com.pelmenix.feature.core.ui.toolbar.AppToolbarActionType;
import com.pelmenix.feature.core.utils.DeviceUtils;
import com.pelmenix.zoom.android.mobile.R;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.newrelic.agent.android.instrumentation.JSONArrayInstrumentation;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.salesforce.androidsdk.config.SessionConfigManager;
import com.salesforce.androidsdk.rest.RestRequest;
import com.salesforce.androidsdk.rest.RestResponse;
import com.zalnoria.fmtmanagers.android.GlobalValues;
import com.zalnoria.fmtmanagers.android.adapters.outlet.OutletListAdapter;
import com.zalnoria.fmtmanagers.android.fmtmodel.PickListModel;
import com.zalnoria.fmtmanagers.android.model.MarkerModel;
import com.zalnoria.fmtmanagers.android.model.outlet.OutletList;
import com.zalnoria.fmtmanagers.android.task.CCiServiceClient;
import com.zalnoria.fmtmanagers.android.task.CCiZoomTask;
import com.zalnoria.fmtmanagers.android.task.ClientListener;
import com.zalnoria.fmtmanagers.android.task.Constant;
import com.zalnoria.fmtmanagers.android.task.TaskListener;
import com.zalnoria.fmtmanagers.offline.PendingRequestModel;
import com.zalnoria.fmtmanagers.offline.RealmOfflineExecutionSave;
import com.zalnoria.fmtmanagers.offline.State;
import com.zalnoria.fmtmanagers.offline.model.ActiveVisitInfo;
import com.zalnoria.fmtmanagers.offline.model.OutletDetailModel;
import com.zalnoria.fmtmanagers.offline.model.OutletROffline;
import com.zalnoria.fmtmanagers.offline.model.UserContactInfo;
import com.zalnoria.fmtmanagers.offline.model.VisitHistoryOffline;
import com.zalnoria.fmtmanagers.ui.activity.MainMenuActivity;
import com.zalnoria.fmtmanagers.ui.fragment.BaseFragment;
import com.zalnoria.fmtmanagers.utils.CheckNetwork;
import com.zalnoria.fmtmanagers.utils.GPSTrackerService;
import com.zalnoria.fmtmanagers.utils.NewRelicHelper;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

import timber.log.Timber;

public class OutletListFragment extends BaseFragment implements TaskListener, GoogleMap.OnInfoWindowClickListener, View.OnClickListener, ClientListener, OnMapReadyCallback {

    /**
     * Outlets the map markers and info-window lookup are built from. It starts as every customer,
     * is replaced by area-search results, and is rebuilt by the filter dialog.
     */
    private final List<OutletList> outletList = new ArrayList<>();
    /**
     * Scratch list for text search. It is cleared at the start of each filter call and then copied
     * into the adapter, so it never holds results from an earlier query.
     */
    private final ArrayList<OutletList> filterList = new ArrayList<>();
    private EditText searchEdt;
    private OutletListAdapter outletListAdapter;
    private ListView listViewOutlet;
    /**
     * Map camera target taken when "search this area" was last pressed. The nearest-SD response
     * reuses it to run the outlet search for the same spot.
     */
    private LatLng mPosition;
    private TextView tvNotFound;
    /**
     * Stays null until onMapReady runs, and fillData uses that null to decide whether it must
     * create the map fragment first.
     */
    private GoogleMap mMap = null;
    private ClusterManager<MarkerModel> mClusterManager;
    private GPSTrackerService trackerService;
    /**
     * False until the first area search. After that, the camera recenters on mPosition at its
     * current zoom instead of jumping back to the GPS fix at zoom 14.
     */
    private Boolean isFirstSearch = false;
    private SessionConfigManager sessionConfigManager;
    private GPSTrackerService gpsTrackerService;
    private NewRelicHelper newRelicHelper;
    private Button searchButton;
    private CCiServiceClient serviceClient;
    private CCiZoomTask cCiZoomTask;
    /**
     * Quoted, comma-joined sales developer codes with the outer quote pair trimmed, sent to the
     * outlet-detail query. It keeps its value between searches and is only refilled when empty.
     */
    private String codeList;
    private Spinner spnTradeGroup;
    /**
     * Filled in parallel from the picklist response, with "..." at index 0 as the no-filter entry.
     * Only the label list is handed to the spinner.
     */
    private ArrayList<String> tradeGroupLabelList, tradeGroupValueList;
    private EditText edtKeyAccount;
    private ArrayAdapter<String> spinnerAdapter;
    /**
     * One flag per parallel area-search request. Both are reset before the requests start, and
     * checkAllDataIsLoaded hides the progress once both are true again.
     */
    private boolean isOutletDetailLoaded = false, isOutletListLoaded = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_outlet_list;
    }

    @Override
    public void defineObjects() {

    }

    @Override
    public void initViews() {
        // Copies the stored active-visit preference into the global flag, so other code reading
        // GlobalValues sees the persisted state when this screen opens.
        GlobalValues.isVisitActive = configManager.getPrefIsActiveVisit();
        ImageView btnFilter = findViewById(R.id.filterByTrade);

        listViewOutlet = findViewById(R.id.listview_outlet);
        tvNotFound = findViewById(R.id.tvNotFound);
        searchEdt = findViewById(R.id.edt_search_outlet);
        searchButton = findViewById(R.id.search_area_button);

        checkNetwork = CheckNetwork.getInstance(getContext());

        // Starts with the full customer list, so the list and the first markers show every outlet
        // before any search runs.
        outletList.clear();
        outletList.addAll(GlobalValues.sfUserData.getCustomers());

        findViewById(R.id.outlet_map_layout).setVisibility(View.VISIBLE);

        // The adapter starts empty and is then filled from outletList. From here on, it is updated
        // through clear/addAll rather than by swapping adapters.
        outletListAdapter = new OutletListAdapter(getContext(), R.layout.item_outlet_list, new ArrayList<>());
        outletListAdapter.clear();
        outletListAdapter.addAll(outletList);

        listViewOutlet.setAdapter(outletListAdapter);

        setToolBarTitle(mContext.getString(R.string.MyOutlet));

        btnFilter.setOnClickListener(this);
        searchButton.setOnClickListener(this);

        // Hides the add-customer button, so the ADD_NEW_CUSTOMER branch in onClick cannot be
        // reached from this layout.
        findViewById(R.id.btn_add_new_customer).setVisibility(View.GONE);

        gpsTrackerService = GPSTrackerService.getInstance(getActivity());
        newRelicHelper = NewRelicHelper.getInstance();

        // The watcher keeps the text from before each change, so an edit that leaves the text
        // equal when case is ignored does nothing. For example, changing "abc" to "ABC" starts no
        // new filter.
        mActivity.runOnUiThread(() -> searchEdt.addTextChangedListener(new TextWatcher() {
            String currentText = "";

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                currentText = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence searchText, int start, int before, int count) {
                if (currentText.equalsIgnoreCase(searchText.toString())) return;

                if (searchText.length() > 0) {
                    // Filtering is posted to the main looper rather than run inside the callback,
                    // so list and map updates happen after the text change has finished.
                    new Handler(Looper.getMainLooper()).post(() -> filter(searchText.toString()));
                } else {
                    // Clearing the search box restores every customer to both the list and the map
                    // and hides the not-found label that an empty result may have shown.
                    outletList.clear();
                    outletList.addAll(GlobalValues.sfUserData.getCustomers());

                    outletListAdapter.clear();
                    outletListAdapter.addAll(outletList);

                    fillData();

                    tvNotFound.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        }));

        // On the first call mMap is null, so this only creates the map fragment. The camera move
        // and the markers follow later in onMapReady.
        fillData();
    }

    @Override
    public void bindEvents() {
        // trackerService is read by fillData, onMapReady and getOutletBySearchArea.
        // sessionConfigManager is read by the click handlers to find the last visited outlet.
        trackerService = GPSTrackerService.getInstance(getActivity());
        sessionConfigManager = SessionConfigManager.getInstance(getContext());
    }

    /**
     * Tells the dialog where the active visit came from. FOREGROUND is the one recorded in the
     * session preferences, and BACKGROUND is the ActiveVisitInfo row stored in Realm.
     */
    enum activeVisitType { FOREGROUND, BACKGROUND }

    /**
     * Blocking dialog that cannot be cancelled. The positive button ends the other visit through
     * endVisit, and the neutral button sends a MARKET_VISIT_CUSTOMER event for the visit still in
     * progress.
     */
    private void showAlreadyActiveVisit(activeVisitType activeVisit) {
        AlertDialog alertDialog = new AlertDialog.Builder(MainMenuActivity.ctx, io.paperdb.R.style.Theme_AppCompat_Light_Dialog).create();
        alertDialog.setCancelable(false);
        alertDialog.setTitle(getString(R.string.Warning));
        alertDialog.setCanceledOnTouchOutside(false);

        alertDialog.setMessage(getString(R.string.AlreadyActiveVisit));
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.OkayEnd),
                (dialog, which) -> {
                    endVisit();
                });
        alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, getString(com.pelmenix.feature.core.R.string.ReturnVisit),
                (dialog, which) -> {
                    ActiveVisitInfo activeVisitInfo = new ActiveVisitInfo();

                    try (Realm realmInstance = Realm.getDefaultInstance()) {
                        RealmResults<ActiveVisitInfo> visitsOfLocal = realmInstance.where(ActiveVisitInfo.class).findAll();

                        // If no ActiveVisitInfo row exists, get(0) throws, the catch logs it, and
                        // activeVisitInfo stays the new empty object, so the BACKGROUND branch
                        // below appends nothing.
                        activeVisitInfo = realmInstance.copyFromRealm(visitsOfLocal.get(0));
                    } catch (Exception e) {
                        Timber.d(e);
                    }

                    StringBuilder stringBuilder = new StringBuilder();
                    if (activeVisit.equals(activeVisitType.FOREGROUND)) {
                        // The event payload is "outletId@accountNumber", for example "a01@1001",
                        // made from the last visited outlet stored in session preferences.
                        stringBuilder.append(sessionConfigManager.getPrefLastVisitedOutletId().trim()).append("@").append(sessionConfigManager.getPrefLastVisitedOutletAccountNo().trim());
                    } else if (activeVisit.equals(activeVisitType.BACKGROUND)) {
                        // Each field is null-checked, so a partly filled Realm row produces an
                        // empty payload rather than a NullPointerException.
                        if (activeVisitInfo != null && activeVisitInfo.getOutletId() != null && activeVisitInfo.getAccountNumber() != null) {
                            stringBuilder.append(activeVisitInfo.getOutletId()).append("@").append(activeVisitInfo.getAccountNumber().trim());
                        }
                    }

                    // If neither branch appended anything, the event goes out with an empty string
                    // as its payload.
                    sendEvent("MARKET_VISIT_CUSTOMER", stringBuilder.toString());
                });

        alertDialog.show();
        // AlertDialog returns its buttons only after show(), so colors and caps are applied after
        // the dialog is displayed.
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.rgb(68, 170, 68));
        alertDialog.getButton(AlertDialog.BUTTON_NEUTRAL).setTextColor(Color.rgb(199, 0, 17));
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setAllCaps(false);
        alertDialog.getButton(AlertDialog.BUTTON_NEUTRAL).setAllCaps(false);
    }

    /**
     * Ends the active visit locally and queues the server update. The end time is clamped to the
     * start day, Realm visit state is cleared, history is stored offline, and the visit flags and
     * toolbar caution action are reset.
     */
    private void endVisit() {
        JSONObject req = new JSONObject();
        try {
            // The Z pattern writes a numeric zone offset, so the stored start date and the new end
            // date can be parsed back with this same formatter.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);
            String timeStamp = dateFormat.format(System.currentTimeMillis());

            // With no stored start date, the current time is used as the start, so both calendars
            // fall on the same day and the midnight rule below does not fire.
            if (configManager.getPrefStartVisitDate() == null) {
                configManager.setPrefStartVisitDate(timeStamp);
            }

            configManager.setPrefIsVisitStarted(false);

            Calendar calendarCurrent = Calendar.getInstance(Locale.US);
            Calendar calendarStart = Calendar.getInstance(Locale.US);

            // ParseException from a start date in a different format is caught at the end of the
            // method, and in that case nothing after this point runs.
            calendarStart.setTime(dateFormat.parse(configManager.getPrefStartVisitDate()));
            calendarCurrent.setTime(dateFormat.parse(timeStamp));

            // Deletes every ActiveVisitInfo row, so later item clicks no longer find a background
            // visit to block on.
            Realm.Transaction transaction = realm -> realm.delete(ActiveVisitInfo.class);

            try (Realm realmInstance = Realm.getDefaultInstance()) {
                realmInstance.executeTransaction(transaction);
            }

            // A visit that runs past midnight is closed at the end of its start day
            if (calendarCurrent.get(Calendar.YEAR) > calendarStart.get(Calendar.YEAR) || (calendarCurrent.get(Calendar.YEAR) == calendarStart.get(Calendar.YEAR) && calendarCurrent.get(Calendar.DAY_OF_YEAR) > calendarStart.get(Calendar.DAY_OF_YEAR))) {
                // Example: with the start on day 100 and now on day 101, the calendar is cleared
                // and rebuilt on day 100 with its hour, minute and second fields set to 23, 59 and
                // 59, then formatted again.
                calendarCurrent.clear();
                calendarCurrent.set(Calendar.YEAR, calendarStart.get(Calendar.YEAR));
                calendarCurrent.set(Calendar.MONTH, calendarStart.get(Calendar.MONTH));
                calendarCurrent.set(Calendar.DAY_OF_YEAR, calendarStart.get(Calendar.DAY_OF_YEAR));
                calendarCurrent.set(Calendar.HOUR, 23);
                calendarCurrent.set(Calendar.MINUTE, 59);
                calendarCurrent.set(Calendar.SECOND, 59);

                timeStamp = dateFormat.format(calendarCurrent.getTimeInMillis());
            }

            req.put("Id", configManager.getPrefTempVisitId());
            req.put("EndDate__c", timeStamp);
            // The GPS values are stored as strings in preferences and are converted here so that
            // the JSON body carries numbers.
            req.put("GPSStatus__c", Integer.valueOf(configManager.getPrefVisitGpsStatus()));
            req.put("GPS_Calculated_Distance__c", Double.valueOf(configManager.getPrefVisitGpsDistance()));
            req.put("GPS__Latitude__s", Double.valueOf(configManager.getPrefVisitGpsLatitude()));
            req.put("GPS__Longitude__s", Double.valueOf(configManager.getPrefVisitGpsLongitude()));

            // Passing "false" marks the visit as ended rather than cancelled, so the offline
            // history gets the end date and an empty cancel date.
            saveUpdateVisitToOfflineModel(timeStamp, "false", Integer.parseInt(configManager.getPrefVisitGpsStatus()));

            // The update is not sent from here. It is saved as a PENDING request with execute
            // count 0, carrying the visit id, a label, the outlet name and the account number as
            // extra parameters.
            PendingRequestModel pendingRequestModel = new PendingRequestModel();
            pendingRequestModel.setId(getNewPrimaryKeyForRealm());
            pendingRequestModel.setUsername(configManager.getPrefUsernameDefault());
            pendingRequestModel.setRequestType(Constant.CUSTOM_UPDATE_VISIT);
            pendingRequestModel.setJsonBody(req.toString());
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

            RealmOfflineExecutionSave.getInstance(MainMenuActivity.ctx)
                    .saveModel(pendingRequestModel);

            Toast.makeText(MainMenuActivity.ctx, getString(R.string.OperationSuccessfull), Toast.LENGTH_SHORT).show();

            // Both the in-memory flag and the stored preference are cleared, so the click checks
            // in setViewProps and onInfoWindowClick stop treating a visit as active.
            GlobalValues.isVisitActive = false;
            configManager.setPrefIsActiveVisit(false);

            getToolbar().removeAction(AppToolbarActionType.CAUTION);

            newRelicHelper.recordUserActionEvent("EndVisit", null);
        } catch (JSONException | ParseException e) {
            Timber.d(e);
        }
    }

    /**
     * Writes one VisitHistoryOffline row for the current global outlet. isCancelled must be the
     * string "true" or "false", and any other value leaves both the end date and the cancel date
     * empty.
     */
    private void saveUpdateVisitToOfflineModel(String timeStamp, String isCancelled, int outletGpsStatus) {
        VisitHistoryOffline handleVisitModel = new VisitHistoryOffline();
        handleVisitModel.setPrimaryKeyId(getNewPrimaryKeyForVisit());
        OutletROffline outlet__r = new OutletROffline();
        outlet__r.setId(GlobalValues.outletId);
        outlet__r.setName(GlobalValues.selectedOutletName);
        outlet__r.setAccountNumber(GlobalValues.accountNumber);

        handleVisitModel.setOutlet__r(outlet__r);
        handleVisitModel.setStartDate__c("");
        handleVisitModel.setIsPlanned__c("");
        handleVisitModel.setRelatedTo__c("");
        handleVisitModel.setName("");

        // Example: with isCancelled "false", EndDate__c gets the timestamp and CancelDate__c is
        // "". With "true", the two are swapped.
        handleVisitModel.setEndDate__c(isCancelled.equalsIgnoreCase("false") ? timeStamp : "");
        handleVisitModel.setCancelDate__c(isCancelled.equalsIgnoreCase("true") ? timeStamp : "");

        handleVisitModel.setIsCancelled__c(isCancelled);
        handleVisitModel.setUsername(configManager.getPrefUsername());
        handleVisitModel.setVisitId(configManager.getPrefTempVisitId());
        handleVisitModel.setTaskConstant(Constant.POST_END_VISIT);
        handleVisitModel.setGpsStatus__c(outletGpsStatus);

        // copyToRealm runs inside a transaction on a default instance, and try-with-resources
        // closes that instance afterwards.
        Realm.Transaction transaction = realm -> realm.copyToRealm(handleVisitModel);

        try (Realm realmInstance = Realm.getDefaultInstance()) {
            realmInstance.executeTransaction(transaction);
        }
    }

    @Override
    public void setViewProps() {
        // The clicked row is matched back to the global customer list by trimmed, case-insensitive
        // account number, and only the first match is used because of the break.
        listViewOutlet.setOnItemClickListener((parent, view, position, id) -> {
            OutletList item = (OutletList) listViewOutlet.getItemAtPosition(position);
            int i = 0;
            while (i < GlobalValues.sfUserData.getCustomers().size()) {
                OutletList customer = GlobalValues.sfUserData.getCustomers().get(i);
                if (customer.getAccountNumber().trim().equalsIgnoreCase(item.getAccountNumber().trim())) {
                    hideKeyboard();

                    StringBuilder stringBuilder = new StringBuilder();

                    ActiveVisitInfo activeVisitInfo = new ActiveVisitInfo();

                    try (Realm realmInstance = Realm.getDefaultInstance()) {
                        RealmResults<ActiveVisitInfo> visitsOfLocal = realmInstance.where(ActiveVisitInfo.class).findAll();

                        activeVisitInfo = realmInstance.copyFromRealm(visitsOfLocal.get(0));
                    } catch (Exception e) {
                        Timber.d(e);
                    }

                    // This branch only logs the stored outlet id and the clicked outlet id. The
                    // blocking decision is made by the checks below.
                    if (activeVisitInfo != null && Boolean.TRUE.equals(activeVisitInfo.isVisitActive()) && ! Objects.equals(activeVisitInfo.getOutletId(), customer.getId())) {
                        LogInstrumentation.d("VisitInfo", String.format("DB %s", activeVisitInfo.getOutletId()));
                        LogInstrumentation.d("VisitInfo", String.format("DB2 %s", customer.getId()));
                    }

                    // A foreground visit blocks when a last visited outlet is stored, it differs
                    // from the clicked customer, and the active-visit preference is true.
                    if ((sessionConfigManager.getPrefLastVisitedOutletId() != null && !(sessionConfigManager.getPrefLastVisitedOutletId().equals(customer.getId()))) && configManager.getPrefIsActiveVisit()) {
                        showAlreadyActiveVisit(activeVisitType.FOREGROUND);
                    } else if (activeVisitInfo != null && (Boolean.TRUE.equals(activeVisitInfo.isVisitActive()) && ! Objects.equals(activeVisitInfo.getOutletId(), customer.getId()))) {
                        showAlreadyActiveVisit(activeVisitType.BACKGROUND);
                    }
                    else {
                        // The selected outlet's name, id, account number and sales developer id
                        // are published through GlobalValues for the screens that handle
                        // MARKET_VISIT_CUSTOMER.
                        GlobalValues.selectedOutletName = customer.getName();
                        GlobalValues.outletId = customer.getId();
                        GlobalValues.accountNumber = customer.getAccountNumber();
                        GlobalValues.selectedOutletSdId = customer.getSalesDeveloper__r().getId();

                        // relatedUser is the signed-in user's id for an SD login. Otherwise it is
                        // the outlet's approver when "near" is selected, or the user's own sales
                        // developer record.
                        if (GlobalValues.isLoginUserSD()) {
                            GlobalValues.relatedUser = accountManager.getStoredUserId();
                        } else {
                            if (configManager.getPrefNearSelected()) {
                                GlobalValues.relatedUser = customer.getApprover_Sales_Developer__r().getRelatedUserC();
                            } else {
                                GlobalValues.relatedUser = GlobalValues.sfUserData.getSalesDeveloperInfo().getRelatedUser__c();
                            }
                        }

                        stringBuilder.append(customer.getId().trim()).append("@").append(customer.getAccountNumber().trim());
                        sendEvent("MARKET_VISIT_CUSTOMER", stringBuilder.toString());
                    }
                    break;
                }
                i++;
            }
        });
    }

    /**
     * Starts the two parallel area requests on the UI thread. When no location is available,
     * nothing happens, and neither the flags nor the progress indicator change.
     */
    private void getOutletBySearchArea(final LatLng position) {
        mActivity.runOnUiThread(() -> {
            if (trackerService.canGetLocation()) {
                isOutletDetailLoaded = false;
                isOutletListLoaded = false;
                showProgress();

                String tradeGroups = "";

                // With "near" selected, both the quoted code list and the plain trade-group list
                // are built from every nearest sales developer that has a non-empty code.
                if (configManager.getPrefNearSelected()) {
                    StringBuilder activeSD = new StringBuilder();

                    for (UserContactInfo userContactInfo : GlobalValues.sfUserData.getNearestSdList()) {
                        if (userContactInfo != null && ! TextUtils.isEmpty(userContactInfo.getCode__c())) {
                            activeSD.append("'").append(userContactInfo.getCode__c()).append("',");
                            tradeGroups += userContactInfo.getCode__c() + ",";
                        }
                    }

                    codeList = activeSD.toString();
                    if (! TextUtils.isEmpty(codeList) && codeList.length() > 3) {
                        // Trims the first quote and the trailing quote and comma. For example,
                        // "'A','B'," (length 8) becomes "A','B", and "'A'," becomes "A". Strings
                        // of 3 characters or fewer are left as they are.
                        codeList = codeList.substring(1, codeList.length() - 2);
                    }

                    if (!tradeGroups.isEmpty()) {
                        // Drops the trailing comma, so "A,B," becomes "A,B".
                        tradeGroups = tradeGroups.substring(0, tradeGroups.length() - 1);
                    }
                }

                // When no code list was built now or kept from earlier, the user's own sales
                // developer code is used, so the detail query is never sent with an empty list.
                if (codeList == null || codeList.trim().equalsIgnoreCase("")) {
                    codeList = GlobalValues.sfUserData.getSalesDeveloperInfo().getCode__c();
                }

                if (tradeGroups.trim().equalsIgnoreCase("")) {
                    tradeGroups = GlobalValues.sfUserData.getSalesDeveloperInfo().getCode__c();
                }

                // Outlet details within the configured km distance go through the zoom task, with
                // longitude before latitude. The result arrives in onSuccess or onError under
                // GET_OUTLET_DETAIL.
                cCiZoomTask = new CCiZoomTask(getContext(), this, Constant.GET_OUTLET_DETAIL, false, Constant.CUSTOM_REQUEST);
                cCiZoomTask.execute(GlobalValues.queryService.getNearestOutletDetail(codeList, position.longitude, position.latitude, configManager.getPrefKmDistance()));

                // The outlet list request goes out at the same time with its arguments as strings,
                // also longitude first. Its result arrives in onResponse or onFailure under
                // GET_NEAREST_OUTLET_LIST.
                serviceClient = new CCiServiceClient(getContext(), this, Constant.GET_NEAREST_OUTLET_LIST, false);
                serviceClient.execute(tradeGroups, Double.toString(position.longitude), Double.toString(position.latitude), Float.toString(configManager.getPrefKmDistance()));
            }
        });
    }

    /**
     * First step of an area search for non-SD users with "near" selected. The
     * GET_NEAREST_OUTLET_SDS response fills the nearest SD list and then calls
     * getOutletBySearchArea.
     */
    private void getNearestSds(final double latitude, final double longitude) {
        JsonObject param = new JsonObject();
        param.addProperty("latitude", latitude);
        param.addProperty("longitude", longitude);

        try {
            serviceClient = new CCiServiceClient(mContext, this, Constant.GET_NEAREST_OUTLET_SDS, true);
            serviceClient.execute(param.toString());
        } catch (Exception exception) {
            Timber.d(exception);
        }

    }

    /**
     * Redraws the map from outletList. It does nothing without an activity, and it creates the map
     * first when none exists yet.
     */
    public void fillData() {
        if (getActivity() == null) {
            return;
        }
        if (mMap == null) {
            FragmentManager fragmentManager = getChildFragmentManager();
            SupportMapFragment fragment =  SupportMapFragment.newInstance();
            // The map fragment replaces whatever is in the container, and getMapAsync later calls
            // onMapReady on this fragment.
            fragmentManager.beginTransaction().replace(R.id.fragmentOutletList_flMapContainer, fragment).commit();
            fragment.getMapAsync(this);
        } else {
            if (!isFirstSearch) {
                mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(
                        trackerService.getLatitude(), trackerService.getLongitude()), 14));
            } else {
                // After an area search, only the center moves to mPosition and the zoom the user
                // chose is kept.
                mMap.moveCamera(CameraUpdateFactory.newLatLng(mPosition));
            }
            setMapMarkers(mMap);
        }
    }

    /**
     * Saves the map, turns off the map toolbar, and routes info-window clicks here. Camera setup
     * and markers happen only when a location is available.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        mMap.getUiSettings().setMapToolbarEnabled(false);
        mMap.getUiSettings().setIndoorLevelPickerEnabled(true);
        mMap.setOnInfoWindowClickListener(this);

        if (trackerService.canGetLocation()) {
            mMap.setMyLocationEnabled(true);

            if (!isFirstSearch) {
                mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(
                        trackerService.getLatitude(), trackerService.getLongitude()), 14));
            } else {
                mMap.moveCamera(CameraUpdateFactory.newLatLng(mPosition));
            }
            setMapMarkers(mMap);
        }
    }

    /**
     * Case-insensitive search over the global customers by name, account number or legal name. The
     * query and the names have ü, ö, ş, ı, ğ and ç replaced by plain letters first.
     */
    private void filter(String text) {
        filterList.clear();

        String str = text.toLowerCase();
        // Example: the query "Çay" becomes "çay" and then "cay", which matches a name such as "Çay
        // Evi" once that name is lowercased and replaced the same way.
        str = str.replace("ü","u")
                .replace("ö", "o")
                .replace("ş", "s")
                .replace("ı","i")
                .replace("ğ", "g")
                .replace("ç", "c");

        for (int i = 0; i < GlobalValues.sfUserData.getCustomers().size(); i++) {
            // Null entries in the customer list are skipped instead of failing the whole search.
            if (GlobalValues.sfUserData.getCustomers() != null && GlobalValues.sfUserData.getCustomers().get(i) != null) {
                String legalName = GlobalValues.sfUserData.getCustomers().get(i).getLegalName__c().toLowerCase();
                legalName = legalName.replace("ü","u")
                        .replace("ö", "o")
                        .replace("ş", "s")
                        .replace("ı","i")
                        .replace("ğ", "g")
                        .replace("ç", "c");

                if (GlobalValues.sfUserData.getCustomers().get(i).getName().trim().toUpperCase()
                        .replace("ü","u")
                        .replace("ö", "o")
                        .replace("ş", "s")
                        .replace("ı","i")
                        .replace("ğ", "g")
                        .replace("ç", "c")
                        .contains(str.toUpperCase()) ||
                        GlobalValues.sfUserData.getCustomers().get(i).getName().trim().toLowerCase()
                                .replace("ü","u")
                                .replace("ö", "o")
                                .replace("ş", "s")
                                .replace("ı","i")
                                .replace("ğ", "g")
                                .replace("ç", "c")
                         .contains(str.toLowerCase())
                        || String.valueOf(GlobalValues.sfUserData.getCustomers().get(i).getAccountNumber()).contains(str)
                        || legalName.contains(str)) {
                    filterList.add(GlobalValues.sfUserData.getCustomers().get(i));
                }
            }
        }

        // An empty result only shows the not-found label, and the adapter keeps whatever it showed
        // before.
        if (!filterList.isEmpty()) {
            tvNotFound.setVisibility(View.GONE);

            // A single match that has both coordinates also moves the camera to it at zoom 17. A
            // single match without GPS only updates the list.
            if (filterList.size() == 1) {
                if (filterList.get(0).getGPS__c() != null && filterList.get(0).getGPS__c().getLongitude() != null && filterList.get(0).getGPS__c().getLatitude() != null) {
                    outletListAdapter.clear();
                    outletListAdapter.addAll(filterList);

                    mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
                            new LatLng(filterList.get(0).getGPS__c().getLatitude(), filterList.get(0).getGPS__c().getLongitude()), 17));
                } else {
                    outletListAdapter.clear();
                    outletListAdapter.addAll(filterList);
                }
            } else {
                outletListAdapter.clear();
                outletListAdapter.addAll(filterList);
            }
        } else {
            tvNotFound.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Does not hide the keyboard itself. It installs a click listener on the root view that hides
     * the soft keyboard of the focused view on a later tap.
     */
    private void hiddenKeyboard() {
        findViewById(R.id.frag_outlet_list).setOnClickListener(v -> {
            View view = mActivity.getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }

        });
    }

    /**
     * Requests the TradeGroup__c picklist of Account with "tr" as its third argument. The
     * GET_PICKLIST_DATA response fills the spinner.
     */
    private void getTradeGroupList() {
        serviceClient = new CCiServiceClient(getContext(), this, Constant.GET_PICKLIST_DATA, true);
        serviceClient.execute("Account", "TradeGroup__c", "tr");
    }

    /**
     * Filter dialog by trade group and key account. The spinner is filled asynchronously each time
     * the dialog opens, and applying the filter rebuilds outletList from the global customers.
     */
    public void showFilterDialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
        alertDialog.setView(R.layout.dialog_filter_outlet_list);
        final AlertDialog dialog = alertDialog.create();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // The dialog is shown before its views are looked up, because the dialog's content view is
        // inflated only once it is created or shown.
        dialog.show();

        spnTradeGroup = dialog.findViewById(R.id.spn_filter_trade);
        edtKeyAccount = dialog.findViewById(R.id.edt_key_account);
        ImageView closeImage = dialog.findViewById(R.id.close_filter_image);
        TextView closeText = dialog.findViewById(R.id.close_filter_text);
        TextView cleanText = dialog.findViewById(R.id.txt_clean);
        TextView filterText = dialog.findViewById(R.id.txt_filter);

        getTradeGroupList();

        filterText.setOnClickListener(v -> {
            outletList.clear();

            // Both filters must match when a key account is typed and a real trade group is
            // selected. The "..." placeholder and a spinner still empty before the picklist
            // arrives both count as no trade group.
            if (!edtKeyAccount.getText().toString().equalsIgnoreCase("") && spnTradeGroup.getSelectedItem() != null && !spnTradeGroup.getSelectedItem().toString().equalsIgnoreCase("...")) {
                for (OutletList e : GlobalValues.sfUserData.getCustomers()) {
                    // The check tries the text as typed, in upper case and in lower case. For
                    // example, "abc" matches "abc" and "ABC" but not "Abc".
                    if (e.getTradeGroup__c().contains(spnTradeGroup.getSelectedItem().toString()) ||
                            e.getTradeGroup__c().contains(spnTradeGroup.getSelectedItem().toString().toUpperCase()) ||
                            e.getTradeGroup__c().contains(spnTradeGroup.getSelectedItem().toString().toLowerCase())) {
                        if (e.getParentName__c().contains(edtKeyAccount.getText().toString()) ||
                                e.getParentName__c().contains(edtKeyAccount.getText().toString().toUpperCase()) ||
                                e.getParentName__c().contains(edtKeyAccount.getText().toString().toLowerCase())) {
                            outletList.add(e);
                        }
                    }
                }
            } else if (!edtKeyAccount.getText().toString().equalsIgnoreCase("")) {
                for (OutletList e : GlobalValues.sfUserData.getCustomers()) {
                    if (e.getParentName__c().contains(edtKeyAccount.getText().toString()) ||
                            e.getParentName__c().contains(edtKeyAccount.getText().toString().toUpperCase()) ||
                            e.getParentName__c().contains(edtKeyAccount.getText().toString().toLowerCase())) {
                        outletList.add(e);
                    }
                }
            } else if (spnTradeGroup.getSelectedItem() != null && !spnTradeGroup.getSelectedItem().toString().equalsIgnoreCase("...")) {
                for (OutletList e : GlobalValues.sfUserData.getCustomers()) {
                    if (e.getTradeGroup__c().contains(spnTradeGroup.getSelectedItem().toString()) ||
                            e.getTradeGroup__c().contains(spnTradeGroup.getSelectedItem().toString().toUpperCase()) ||
                            e.getTradeGroup__c().contains(spnTradeGroup.getSelectedItem().toString().toLowerCase())) {
                        outletList.add(e);
                    }
                }
            } else {
                // With neither criterion set, every customer is shown again.
                outletList.addAll(GlobalValues.sfUserData.getCustomers());
            }

            // fillData redraws only the map markers from the new outletList, and the list adapter
            // is not changed here.
            fillData();
            dialog.dismiss();
            hiddenKeyboard();
        });

        cleanText.setOnClickListener(v -> {
            edtKeyAccount.setText("");
            // Index 0 is the "..." placeholder, so resetting to it removes the trade-group
            // criterion.
            spnTradeGroup.setSelection(0);
            hiddenKeyboard();
        });
        closeImage.setOnClickListener(v -> {
            dialog.dismiss();
            hideKeyboard();
        });
        closeText.setOnClickListener(v -> {
            dialog.dismiss();
            hideKeyboard();
        });
    }

    /**
     * A new adapter is made for each picklist response and attached to the spinner from the last
     * opened dialog.
     */
    private void setTradeGroupData(ArrayList<String> labelList) {
         spinnerAdapter = new ArrayAdapter<>(mContext, R.layout.item_spinner_salescenter_title, labelList);
        spinnerAdapter.setDropDownViewResource(R.layout.item_spinner_salescenter_popup);
        spnTradeGroup.setAdapter(spinnerAdapter);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_add_new_customer) {
            if (DeviceUtils.INSTANCE.isInternetAvailable(mContext)) {
                sendEvent("ADD_NEW_CUSTOMER");
            } else {
                Toast.makeText(getContext(), getStringById(R.string.offlineModActive), Toast.LENGTH_SHORT).show();
            }
        } else if (id == R.id.filterByTrade) {
            showFilterDialog();
        } else if (id == R.id.search_area_button) {
            // A tap before the map is ready is ignored, because the search center comes from the
            // camera.
            if (mMap == null) return;

            if (gpsTrackerService.canGetLocation()) {
                mMap.setMyLocationEnabled(true);
                isFirstSearch = true;
                searchButton.setVisibility(View.VISIBLE);
                // The search is centered on the middle of the visible map, not on the GPS fix.
                mPosition = mMap.getCameraPosition().target;
                NewRelicHelper.getInstance().recordUserActionEvent("SearchThisArea", null);
                if (mPosition != null) {
                    // Non-SD users with "near" selected resolve the nearby sales developers first.
                    // Everyone else searches outlets directly with the current codes.
                    if ((! GlobalValues.isLoginUserSD()) && configManager.getPrefNearSelected()) {
                        getNearestSds(mPosition.latitude, mPosition.longitude);
                    } else {
                        getOutletBySearchArea(mPosition);
                    }
                } else {
                    Toast.makeText(getContext(), getString(R.string.VPNerror), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Rebuilds every marker on the UI thread. The map is cleared, a MarkerModel is made for each
     * outlet with both coordinates, the result is stored globally, and clustering starts again.
     */
    private void setMapMarkers(GoogleMap map) {
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(() -> {
            map.clear();

            List<MarkerModel> items = new ArrayList<>();

            for (OutletList outlet : outletList) {
                if (outlet.getGPS__c() != null && outlet.getGPS__c().getLatitude() != null && outlet.getGPS__c().getLongitude() != null) {
                    // The title is "accountNumber - name", with the sales developer name as the
                    // snippet. onInfoWindowClick depends on this title format to find the outlet.
                    items.add(new MarkerModel(outlet.getGPS__c().getLatitude(), outlet.getGPS__c().getLongitude(), outlet.getAccountNumber() + " - " + outlet.getName(), outlet.getSalesDeveloper__r().getName()));
                }
            }

            // The markers go through the global user data, and readMarkerItems reads them back
            // from there.
            GlobalValues.sfUserData.setOutletMarkers(items);

            startClustering(map);
        });
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        for (OutletList outlet : outletList) {
            // The match uses the account number plus " - " as a prefix, so account "100" does not
            // match a marker titled "1001 - Market".
            if (Objects.requireNonNull(marker.getTitle()).startsWith(String.valueOf(outlet.getAccountNumber()) + " - ")) {

                // Uses the same foreground active-visit rule as a list click. The Realm-stored
                // background visit is not checked on this path.
                if ((sessionConfigManager.getPrefLastVisitedOutletId() != null && !(sessionConfigManager.getPrefLastVisitedOutletId().equals(outlet.getId()))) && configManager.getPrefIsActiveVisit()) {
                    showAlreadyActiveVisit(activeVisitType.FOREGROUND);
                } else {
                    StringBuilder stringBuilder = new StringBuilder();
                    GlobalValues.selectedOutletName = outlet.getName();
                    GlobalValues.outletId = outlet.getId();
                    GlobalValues.accountNumber = outlet.getAccountNumber();
                    stringBuilder.append(outlet.getId().trim()).append("@").append(outlet.getAccountNumber().trim());
                    sendEvent("MARKET_VISIT_CUSTOMER", stringBuilder.toString());
                    break;
                }
            }
        }
    }

    /**
     * A new cluster manager is made on every redraw, and the camera idle listener is pointed at it
     * so clusters are recomputed when the camera stops moving.
     */
    protected void startClustering(GoogleMap map) {
        mClusterManager = new ClusterManager<>(mContext, map);
        mClusterManager.setRenderer(new MarkerClusterRenderer(getContext(), map, mClusterManager));
        map.setOnCameraIdleListener(mClusterManager);

        try {
            readMarkerItems();
        } catch (JSONException e) {
            Toast.makeText(getContext(), "Problem reading list of markers.", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Adds a fresh MarkerModel to the current cluster manager for each stored marker, keeping its
     * position, title and snippet.
     */
    private void readMarkerItems() throws JSONException {
        for (MarkerModel markerModel : GlobalValues.sfUserData.getOutletMarkers()) {
            double lat = markerModel.getPosition().latitude;
            double lng = markerModel.getPosition().longitude;
            String title = markerModel.getTitle();
            String snippet = markerModel.getSnippet();
            MarkerModel offsetItem = new MarkerModel(lat, lng, title, snippet);
            mClusterManager.addItem(offsetItem);
        }
    }

    /**
     * Draws every single, unclustered outlet with the red pin drawable instead of the default
     * marker icon.
     */
    private static class MarkerClusterRenderer extends DefaultClusterRenderer<MarkerModel> {
        MarkerClusterRenderer(Context context, GoogleMap map, ClusterManager<MarkerModel> manager) {
            super(context, map, manager);
        }

        @Override
        protected void onBeforeClusterItemRendered(@NonNull MarkerModel item, @NonNull MarkerOptions markerOptions) {
            super.onBeforeClusterItemRendered(item, markerOptions);
            markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.pin_red));
        }
    }

    @Override
    public void onSuccess(RestRequest request, RestResponse result, int requestCode) {
        // Callbacks arriving after the fragment has left its activity are dropped, and in that
        // case the loaded flags are not updated.
        if (getActivity() == null) return;
        switch (requestCode) {
            case Constant.GET_OUTLET_DETAIL: // nearest outlet details
                getActivity().runOnUiThread(() -> {
                    List<OutletDetailModel> customerDetailList = new ArrayList<>();

                    try {
                        // A response without "records" throws here, and the finally block still
                        // marks the detail request as loaded.
                        JSONArray jsonArraySD2 = new JSONObject(result.toString()).getJSONArray("records");

                        if (result.asJSONObject().has("records") && result.asJSONObject().getJSONArray("records").length() > 0) {
                            ObjectMapper mapper = new ObjectMapper();
                            mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

                            customerDetailList = mapper.readValue(jsonArraySD2 instanceof JSONArray ? Objects.requireNonNull(jsonArraySD2).toString() : JSONArrayInstrumentation.toString(jsonArraySD2), new TypeReference<List<OutletDetailModel>>() {
                            });

                            // New outlet details are merged into the global detail list, and items
                            // already equal to an existing entry are not added twice.
                            List<OutletDetailModel> u = new ArrayList<>(GlobalValues.sfUserData.getCustomerDetailList());
                            for (OutletDetailModel item : customerDetailList) {
                                if (!u.contains(item)) {
                                    u.add(item);
                                }
                            }

                            GlobalValues.sfUserData.setCustomerDetailList(u);
                        }
                    } catch (IOException | JSONException e) {
                        Timber.d(e);
                    } finally {
                        // Runs on success and on a parse failure alike, so a bad detail payload
                        // cannot leave the progress indicator on screen.
                        isOutletDetailLoaded = true;
                        checkAllDataIsLoaded();
                    }
                });

                break;
        }
    }

    @Override
    public void onError(final Exception exception, int requestCode) {
        switch (requestCode) {
            case Constant.GET_OUTLET_DETAIL: // nearest outlet details
                // Only request 69 sets a loaded flag here. The error dialog below is shown for
                // every request.
                isOutletDetailLoaded = true;
                checkAllDataIsLoaded();
                break;
        }

        // Every failed request shows its message in an error dialog that does not redirect to
        // login.
        mActivity.runOnUiThread(() -> showErrorDialogNotRedirectLogin(exception.getMessage()));
    }

    /** Lists all of the user's customers again and says that none was found near the searched area. */
    private void showAllCustomersNoneNear() {
        outletList.clear();
        outletList.addAll(GlobalValues.sfUserData.getCustomers());

        outletListAdapter.clear();
        outletListAdapter.addAll(outletList);

        // The 3500 ms duration is passed as a custom Snackbar length, and up to six lines of text
        // are allowed.
        Snackbar snackbar = Snackbar.make(getView(), getString(R.string.noOutletFoundSearchThisArea), 3500);
        snackbar.setTextMaxLines(6);
        snackbar.setAnimationMode(Snackbar.ANIMATION_MODE_FADE);

        snackbar.show();

        fillData();
    }

    @Override
    public void onResponse(Call call, Object response, int requestCode) {
        if (getActivity() == null) {
            return;
        }

        switch (requestCode) {
            case Constant.GET_NEAREST_OUTLET_SDS: // nearest sales developers
                try {
                    GenericResponseModel responseModel = (GenericResponseModel) response;
                    if (responseModel.getData() != null) {
                        // An empty object returns without changing the list or the map, and no
                        // area search follows.
                        if (responseModel.getData().equals("{}")) {
                            return;
                        }

                        JSONObject sdRecords = new JSONObject(responseModel.getData());
                        // The array is read before the has("records") check, so a missing key
                        // throws here and the outer catch falls back to showing every customer.
                        JSONArray jsonArraySD = sdRecords.getJSONArray("records");

                        ObjectMapper mapper = new ObjectMapper();
                        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

                        if (sdRecords.has("records")) {
                            List<UserContactInfo> listSD = new ArrayList<>();

                            if (jsonArraySD.length() > 0) {
                                for (int i = 0; i < jsonArraySD.length(); i++) {
                                    try {
                                        // Each record's SalesDeveloper__r object is mapped on its
                                        // own, so a bad entry is logged and skipped without
                                        // dropping the rest.
                                        JSONObject salesDeveloper = jsonArraySD.getJSONObject(i).getJSONObject("SalesDeveloper__r");
                                        UserContactInfo contactInfo = mapper.readValue(
                                                salesDeveloper instanceof JSONObject ? salesDeveloper.toString() : JSONObjectInstrumentation.toString(salesDeveloper), UserContactInfo.class);

                                        listSD.add(contactInfo);
                                    } catch (Exception exception) {
                                        Timber.d(exception);
                                    }
                                }

                                if (!listSD.isEmpty()) {
                                    List<UserContactInfo> u;
                                    u = new ArrayList<>();
                                    // Duplicates in this response are removed by equals. The
                                    // entries are then added to the global nearest and all-SD
                                    // lists only where those lists lack them.
                                    for (UserContactInfo item : listSD) {
                                        if (!u.contains(item)) {
                                            u.add(item);
                                        }
                                    }

                                    for (UserContactInfo userContactInfo : u) {
                                        if (!GlobalValues.sfUserData.getNearestSdList().contains(userContactInfo)) {
                                            GlobalValues.sfUserData.getNearestSdList().add(userContactInfo);
                                        }
                                    }

                                    for (UserContactInfo userContactInfo : u) {
                                        if (!GlobalValues.sfUserData.getAllSalesDeveloperList().contains(userContactInfo)) {
                                            GlobalValues.sfUserData.getAllSalesDeveloperList().add(userContactInfo);
                                        }
                                    }

                                    StringBuilder sdCodeStr = new StringBuilder();
                                    // The code list is rebuilt from the whole global nearest list,
                                    // so sales developers from earlier searches stay in later
                                    // queries.
                                    for (UserContactInfo userContactInfo : GlobalValues.sfUserData.getNearestSdList()) {
                                        if (userContactInfo != null && !TextUtils.isEmpty(userContactInfo.getCode__c())) {
                                            sdCodeStr.append("'").append(userContactInfo.getCode__c()).append("'").append(",");
                                        }
                                    }

                                    codeList = sdCodeStr.toString();
                                    if (! TextUtils.isEmpty(codeList) && codeList.length() > 3) {
                                        codeList = codeList.substring(1, codeList.length() - 2);
                                    }

                                    // Carries on with the outlet search at the same camera
                                    // position now that the codes are known.
                                    getOutletBySearchArea(mPosition);
                                } else {
                                    showAllCustomersNoneNear();
                                }
                            } else {
                                showAllCustomersNoneNear();
                            }
                        }
                    }
                } catch (Exception e) {
                    Timber.d(e);
                    showAllCustomersNoneNear();
                }
                break;

            case Constant.GET_PICKLIST_DATA: // trade group picklist
                getActivity().runOnUiThread(() -> {
                    // The result is cast to a PickListModel list. A null or empty result returns
                    // early, so the spinner keeps its earlier items.
                    List<PickListModel> pickListModelList = (List<PickListModel>) response;
                    if (pickListModelList == null || pickListModelList.isEmpty()) {
                        return;
                    }

                    if (spinnerAdapter != null) {
                        spinnerAdapter.clear();
                    }

                    tradeGroupLabelList = new ArrayList<>();
                    tradeGroupValueList = new ArrayList<>();
                    // "..." is inserted first in both lists as the no-filter choice that the
                    // filter dialog checks for.
                    tradeGroupLabelList.add("...");
                    tradeGroupValueList.add("...");

                    for (PickListModel pickListModel : pickListModelList) {
                        tradeGroupLabelList.add(pickListModel.getPicklistLabel());
                        tradeGroupValueList.add(pickListModel.getPicklistValue());
                    }
                    setTradeGroupData(tradeGroupLabelList);
                    spinnerAdapter.notifyDataSetChanged();
                });
                break;

            case Constant.GET_NEAREST_OUTLET_LIST: // outlets in the searched area
                getActivity().runOnUiThread(() -> {
                    try {
                        GenericResponseModel responseModel = (GenericResponseModel) response;

                        List<OutletList> list = new ArrayList<>();
                        if (responseModel.getData() != null) {
                            JSONObject records = new JSONObject(responseModel.getData());

                            JSONArray array;
                            if (records.has("records")) {
                                array = records.getJSONArray("records");

                                if (array.length() > 0) {
                                    ObjectMapper mapper = new ObjectMapper();
                                    mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

                                    list = mapper.readValue(array instanceof JSONArray ? array.toString() : JSONArrayInstrumentation.toString(array), new TypeReference<List<OutletList>>() {
                                    });

                                    // Area results replace outletList, while the global customer
                                    // list is only extended, so "show all" afterwards includes
                                    // outlets found by the search.
                                    outletList.clear();
                                    outletList.addAll(list);

                                    List<OutletList> u = new ArrayList<>(GlobalValues.sfUserData.getCustomers());
                                    for (OutletList item : outletList) {
                                        if (!u.contains(item)) {
                                            u.add(item);
                                        }
                                    }

                                    GlobalValues.sfUserData.setCustomers(u);

                                    outletListAdapter.clear();
                                    outletListAdapter.addAll(outletList);

                                    // The outlet list has been replaced, so the deeplink flag is reset
                                    if (GlobalValues.isDataFromDeeplink) {
                                        GlobalValues.isDataFromDeeplink = false;
                                    }

                                    fillData();
                                } else {
                                    // A "records" array with no entries shows the not-found
                                    // message and restores every customer to the list and map.
                                    Snackbar snackbar = Snackbar.make(getView(), getString(R.string.noOutletFoundSearchThisArea), 3500);
                                    snackbar.setTextMaxLines(6);
                                    snackbar.setAnimationMode(Snackbar.ANIMATION_MODE_FADE);

                                    snackbar.show();

                                    outletList.clear();
                                    outletList.addAll(GlobalValues.sfUserData.getCustomers());

                                    outletListAdapter.clear();
                                    outletListAdapter.addAll(outletList);
                                    fillData();
                                }
                            } else {
                                // A response without "records" gets the same fallback through
                                // showAllCustomersNoneNear. A response with no data changes
                                // nothing.
                                showAllCustomersNoneNear();
                            }
                        }
                    } catch (IOException | JSONException e) {
                        Timber.d(e);
                    } finally {
                        // Marks the outlet list request as loaded whatever happened above, so the
                        // progress is hidden once the detail request has also finished.
                        isOutletListLoaded = true;
                        checkAllDataIsLoaded();
                    }
                });
                break;
        }
    }

    @Override
    public void onFailure(Call call, Throwable throwable, int requestCode) {
        switch (requestCode) {
            case Constant.GET_NEAREST_OUTLET_LIST: // outlets in the searched area
                // Only the outlet list request sets a loaded flag on this failure path. Every
                // failure still shows the error dialog below.
                isOutletListLoaded = true;
                checkAllDataIsLoaded();
                break;
        }

        mActivity.runOnUiThread(() -> showErrorDialogNotRedirectLogin(throwable.getMessage()));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The toolbar title is set again on resume, because other screens may have changed it
        // while this one was in the background.
        setToolBarTitle(mContext.getString(R.string.MyOutlet));
    }

    @Override
    public void updateFragment() {

    }

    @Override
    public void onDestroyView() {
        // Hides the keyboard before the views go away, while the focused view still exists.
        hideKeyboard();
        super.onDestroyView();
    }
    /**
     * Both area requests must have reported back, by success or failure, before the progress from
     * getOutletBySearchArea is hidden.
     */
    private void checkAllDataIsLoaded() {
        if (isOutletListLoaded && isOutletDetailLoaded) {
            hideProgress();
        }
    }
}
