/*
 * Shows one outlet's details in a list, lets the user switch outlets through an autocomplete
 * field, and runs a market visit (start, end, cancel) with a GPS proximity check against the
 * outlet's stored coordinates. initViews reads the saved visit state and registers network and
 * location-provider receivers that re-run initGpsStatus. bindEvents creates the countdown and the
 * location service, then fires the record-type and distance requests whose replies arrive in
 * onResponse. fillData rebuilds the detail rows and calls initGpsStatus, which either caches a
 * match in the static match fields or starts a five-second polling timer until the user is within
 * range. Visit actions queue pending start, end or cancel requests and reset the shared
 * GlobalValues flags and config preferences.
 */
package com.zalnoria.fmtmanagers.ui.fragment.fragmentoutlet.fragment_market_visit;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.pelmenix.extension.DateExtKt;
import com.pelmenix.utils.DateFormatType;
import com.pelmenix.data.model.GenericResponseModel;
import com.pelmenix.feature.core.ui.toolbar.AppToolbar;
import com.pelmenix.feature.core.ui.toolbar.AppToolbarAction;
import com.pelmenix.feature.core.ui.toolbar.AppToolbarActionType;
import com.pelmenix.zoom.android.mobile.R;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.Holder;
import com.orhanobut.dialogplus.ViewHolder;
import com.salesforce.androidsdk.rest.RestRequest;
import com.salesforce.androidsdk.rest.RestResponse;
import com.zalnoria.fmtmanagers.android.GlobalValues;
import com.zalnoria.fmtmanagers.android.adapters.common.AboutAdapter;
import com.zalnoria.fmtmanagers.android.model.distiributor.PojoAbout;
import com.zalnoria.fmtmanagers.android.model.outlet.GPS_c;
import com.zalnoria.fmtmanagers.android.task.CCiServiceClient;
import com.zalnoria.fmtmanagers.android.task.CCiZoomTask;
import com.zalnoria.fmtmanagers.android.task.ClientListener;
import com.zalnoria.fmtmanagers.android.task.Constant;
import com.zalnoria.fmtmanagers.android.task.TaskListener;
import com.zalnoria.fmtmanagers.offline.model.ActiveVisitInfo;
import com.zalnoria.fmtmanagers.offline.model.OutletDetailModel;
import com.zalnoria.fmtmanagers.offline.model.VisitHistoryOffline;
import com.zalnoria.fmtmanagers.ui.activity.MainMenuActivity;
import com.zalnoria.fmtmanagers.ui.fragment.BaseFragment;
import com.zalnoria.fmtmanagers.utils.GpsFusedLocationService;
import com.zalnoria.fmtmanagers.utils.NewRelicHelper;
import com.zalnoria.fmtmanagers.widgets.autocompletetextview.CCIAutoCompleteTextAdapter;
import com.zalnoria.fmtmanagers.widgets.autocompletetextview.CCIAutoCompleteTextView;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * One instance receives every callback it starts: REST task replies arrive in onSuccess and
 * onError, service-client replies in onResponse and onFailure, and clicks on the visit buttons and
 * list rows arrive here too. Replies are told apart only by their request code.
 */
public class AboutOutletFragment extends BaseFragment implements TaskListener, View.OnClickListener, AdapterView.OnItemClickListener, CCIAutoCompleteTextAdapter.Listener, ClientListener, AppToolbar.OnGlobalActionListener {

    /**
     * Replaced by a new, empty adapter on every fillData call, so rows are never appended twice.
     * Row positions line up with the label indexes from loadAboutProperty.
     */
    private AboutAdapter aboutAdapter;
    private ListView listViewAbout;
    /**
     * Holds only the most recently started task. Replies are routed by request code, not through
     * this reference.
     */
    private CCiZoomTask cCiZoomTask;
    /**
     * Overwritten by each service request. The record-type and distance requests both go through
     * it, one after the other.
     */
    private CCiServiceClient cCiServiceClient;
    // Visit Buttons
    private TextView visitStart, visitEnd, visitCancel;
    /**
     * Polling timer created by getLocationScheduler. It is cancelled when a match is found, when
     * the countdown finishes, when a visit ends, and in onDestroy.
     */
    private Timer timer;
    public ImageView gpsVerification;
    /**
     * Static, so the match outlives this fragment instance. While it is true, the return* helpers
     * answer from the cached match fields instead of live GPS.
     */
    public static Boolean isMatch = false;
    /**
     * Set to true once polling has matched or the countdown has finished. Each timer tick checks
     * it before doing any work.
     */
    private boolean isTimerStop = false;
    /**
     * The outlet this instance was first shown for. initViews uses it to put GlobalValues.outletId
     * back if another screen has changed it.
     */
    private String localOutletId = null;
    /**
     * Static, so each bindEvents replaces the timer that any earlier instance used, and onDestroy
     * cancels whichever timer is current.
     */
    private static CountDownTimer countDownTimer;
    /**
     * Seconds left on the countdown, written on each tick. It is 0 before the first start and
     * after the countdown finishes.
     */
    private long time;
    /**
     * Match radius in the units returned by Location.distanceTo (meters). It is null until
     * initViews sets 100.0; a country-distance reply may overwrite it later.
     */
    private Double distance = null;
    /**
     * The selected outlet's coordinates, set in fillData. When null no distance can be computed,
     * so the status code is 2 and the pin is red.
     */
    private GPS_c outletGps;
    /**
     * These three values are a snapshot taken at the moment of a match. They are sent with the
     * end-visit request and then cleared.
     */
    public static Double matchDistance = null;
    public static Double matchLatitude = null;
    public static Double matchLongitude = null;
    /**
     * Created once in bindEvents and reused afterwards; later calls only refresh its contexts.
     */
    private GpsFusedLocationService gpsFusedLocationService;
    // AutoComplete
    private String toolbarTitle;
    /**
     * The adapter is rebuilt on every loadOutletAutoCompleteData call, because its filter reads
     * the current global customer list.
     */
    private CCIAutoCompleteTextView outletAutoCompleteTextView;
    private CCIAutoCompleteTextAdapter outletSelectionAdapter;

    private LinearLayout layoutVisited;
    private TextView visitOutletName;
    /**
     * updateOutletSelection moves focus onto this view so the autocomplete field loses focus and
     * the keyboard can close.
     */
    private View focusableView;

    private NewRelicHelper newRelicHelper;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_about;
    }

    @Override
    public void updateFragment() {
        //NOT-IMPLEMENTED
    }

    @Override
    public void setViewProps() {
    }

    @Override
    public void onFound() {

    }

    @Override
    public void onNotFound() {

    }

    @Override
    public void onClear() {

    }

    @Override
    public void onGlobalActionClicked(AppToolbarAction action) {
        //NOT-IMPLEMENTED
    }


    /**
     * Runs before bindEvents. It wires the views, restores the button state from stored visit
     * data, and registers the two broadcast receivers.
     */
    @Override
    public void initViews() {

        // Example: on the first run localOutletId is null, so it copies the global value, say "X".
        // If the global value later becomes "Y" and this instance runs initViews again, "X"
        // differs from "Y", so the global is set back to "X". A null global is left as it is.
        if (localOutletId == null) {
            localOutletId = GlobalValues.outletId;
        } else if (!localOutletId.equals(GlobalValues.outletId) && GlobalValues.outletId != null) {
            GlobalValues.outletId = localOutletId;
        }
        layoutVisited = findViewById(R.id.layout_outlet_visit);
        listViewAbout = findViewById(R.id.about_dist_listview);
        outletAutoCompleteTextView = findViewById(R.id.actv_distributor);
        outletAutoCompleteTextView.setHint(getString(R.string.searchOutlet));
        focusableView = findViewById(R.id.view_focussable);

        // Visit Buttons
        visitOutletName = findViewById(R.id.name_of_visited_customer);
        visitStart = findViewById(R.id.text_start_visit);
        visitEnd = findViewById(R.id.text_end_visit);
        visitCancel = findViewById(R.id.text_cancel_visit);
        gpsVerification = findViewById(R.id.gps_verification);

        visitStart.setOnClickListener(this);
        visitEnd.setOnClickListener(this);
        visitCancel.setOnClickListener(this);
        gpsVerification.setOnClickListener(this);

        newRelicHelper = NewRelicHelper.getInstance();

        boolean isActive;
        // Default used when the query below fails. Its isVisitActive() may return null, which the
        // check further down turns into false.
        ActiveVisitInfo shouldActivate = new ActiveVisitInfo();
        try {
            // results.get(0) throws when the table is empty. The catch below logs the error and
            // keeps the default object.
            try (Realm realm = Realm.getDefaultInstance()) {
                final RealmResults<ActiveVisitInfo> results = realm.where(ActiveVisitInfo.class).findAll();
                shouldActivate = realm.copyFromRealm(results.get(0));
            }
        } catch (Exception e) {
            Log.d("VisitInfo", e.getMessage());
        }

        // isVisitActive() returns a nullable Boolean; assigning null straight to the primitive
        // would throw during unboxing.
        if (shouldActivate.isVisitActive() != null) {
            isActive = shouldActivate.isVisitActive();
        } else {
            isActive = false;
        }

        // The outlet picker is hidden while a visit is active, so the outlet cannot be changed in
        // the middle of a visit.
        if (GlobalValues.isVisitActive || isActive) {
            outletAutoCompleteTextView.setVisibility(View.GONE);
        } else {
            outletAutoCompleteTextView.setVisibility(View.VISIBLE);
        }

        // Visit buttons are shown only when a started visit belongs to this same outlet.
        // GlobalValues.outletId must be non-null here, because equalsIgnoreCase is called on it.
        if (configManager.getIsPrefVisitStarted() && GlobalValues.outletId.equalsIgnoreCase(configManager.getPrefLastVisitedOutletId())) {
            setVisitButtonState();
        } else {
            hideVisitButton();
        }

        // Keeps a server-provided radius across view recreation and only fills in the default when
        // none is set.
        if (distance == null) {
            distance = 100.0;

        }

        // Registered on every initViews call. onDestroyView unregisters both receivers, so the two
        // calls must stay paired with it.
        IntentFilter networkChangeIntentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        mActivity.registerReceiver(networkChangeReceiver, networkChangeIntentFilter);

        IntentFilter gpsChangeIntentFilter = new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION);
        mActivity.registerReceiver(gpsChangeReceiver, gpsChangeIntentFilter);

        startButtonState();
        // Item selection, popup dismissal, item clicks and the Done key all go through
        // updateOutletSelection. A null argument means "read the typed text".
        outletAutoCompleteTextView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                updateOutletSelection(null);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        outletAutoCompleteTextView.setOnDismissListener(() -> updateOutletSelection(null));
        outletAutoCompleteTextView.setOnItemClickListener((parent, view, position, id) -> {
            String selectedItem = null;
            try {
                // getItem can throw for a stale position. selectedItem then stays null and the
                // typed text is used instead.
                selectedItem = outletSelectionAdapter.getItem(position);
            } catch (Exception ignored) {
            }
            updateOutletSelection(selectedItem);
        });
        outletAutoCompleteTextView.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                updateOutletSelection(null);

                return true;
            }
            return false;
        });
    }

    @Override
    public void bindEvents() {
        // Must run before any start-visit click, because that click calls countDownTimer.start().
        initCountDownTimer();

        if (gpsFusedLocationService == null) {
            // The first argument pair is the activity and context. A second bindEvents only swaps
            // these contexts, keeping the existing service instance.
            gpsFusedLocationService = new GpsFusedLocationService(mActivity, mContext, 5000, 0.0f);
        } else {
            gpsFusedLocationService.updateContexts(mActivity, mContext);
        }
        // Sends the two service requests; their replies are handled in onResponse.
        initialRequest();
    }

    @Override
    public void defineObjects() {
        if (getActivity() == null) return;
        // fillData touches views, so it is posted to the UI thread.
        mActivity.runOnUiThread(this::fillData);
    }

    @Override
    public void onFragmentVisibleWithUserInterract() {
        super.onFragmentVisibleWithUserInterract();
        mActivity.runOnUiThread(this::fillData);
    }

    private void initVisitLayout() {
        if (getActivity() == null) return;
        getActivity().runOnUiThread(this::visitButtonsViewState);
    }

    /**
     * Fills the detail list for the current outlet. It runs from defineObjects, on visibility, at
     * the end of an autocomplete reload, and after the visited reply.
     */
    private void fillData() {
        // Does nothing until the customer details have been loaded.
        if (GlobalValues.sfUserData.getCustomerDetailList() == null) {
            return;
        }

        if (GlobalValues.sfUserData.getCustomerDetailList().size() > 0) {
            initVisitLayout();

            aboutAdapter = new AboutAdapter(getContext(), R.layout.item_about_list, new ArrayList<>());
            listViewAbout.setAdapter(aboutAdapter);
            listViewAbout.setOnItemClickListener(this);

            // Finds the detail whose id matches GlobalValues.outletId, ignoring case, and builds
            // that outlet's rows.
            if (GlobalValues.outletId != null && GlobalValues.sfUserData.getCustomers() != null && GlobalValues.sfUserData.getCustomerDetailList() != null) {
                for (OutletDetailModel outletDetail : GlobalValues.sfUserData.getCustomerDetailList()) {
                    if (outletDetail.getId().equalsIgnoreCase(GlobalValues.outletId)) {
                        GlobalValues.selectedOutletName = outletDetail.getName();

                        toolbarTitle = outletDetail.getName();
                        // String.valueOf turns a null phone into the text "null".
                        String phone = String.valueOf(outletDetail.getPhone());
                        String mobile = String.valueOf(outletDetail.getMobile__c());

                        // The regex needs at least seven consecutive digits. For example,
                        // "1234567890" becomes "(123) 456-7890"; text without such a run is left
                        // unchanged.
                        String phoneRex = "(\\d{3})(\\d{3})(\\d+)";
                        String phoneReplace = "($1) $2-$3";
                        String finalPhone = phone.replaceFirst(phoneRex, phoneReplace);
                        String mobileRex = "(\\d{3})(\\d{3})(\\d+)";
                        String mobileReplace = "($1) $2-$3";
                        String finalMobile = mobile.replaceFirst(mobileRex, mobileReplace);

                        // Each label is picked by index from loadAboutProperty, so the row order
                        // here and the label order there must stay aligned. Only this first row
                        // passes true as the first flag.
                        aboutAdapter.add(new PojoAbout(loadAboutProperty().get(0), getStringOrHyphen(outletDetail.getRating()), true, false, false));
                        aboutAdapter.add(new PojoAbout(loadAboutProperty().get(1), getStringOrHyphen(outletDetail.getAccountNumber()), false, false, false));
                        aboutAdapter.add(new PojoAbout(loadAboutProperty().get(2), getStringOrHyphen(outletDetail.getName()), false, false, false));
                        aboutAdapter.add(new PojoAbout(loadAboutProperty().get(3), getStringOrHyphen(outletDetail.getLegalName__c()), false, false, false));
                        aboutAdapter.add(new PojoAbout(loadAboutProperty().get(4), getStringOrHyphen(outletDetail.getFullAddress()), false, false, false));
                        aboutAdapter.add(new PojoAbout(loadAboutProperty().get(5), getStringOrHyphen(outletDetail.getContact_Person__c()), false, false, false));
                        aboutAdapter.add(new PojoAbout(loadAboutProperty().get(6), getStringOrHyphen(outletDetail.getDistributorCode__c() + " " + outletDetail.getDistributorName__c()), false, false, false));
                        aboutAdapter.add(new PojoAbout(loadAboutProperty().get(7), getStringOrHyphen(outletDetail.getSuppressCode__c()), false, false, false));
                        aboutAdapter.add(new PojoAbout(loadAboutProperty().get(8), getStringOrHyphen(outletDetail.getTaxOffice__c()), false, false, false));
                        aboutAdapter.add(new PojoAbout(loadAboutProperty().get(9), getStringOrHyphen(outletDetail.getVATNo__c()), false, false, false));
                        // The seller relation can be null, so it is checked before getName is
                        // called.
                        aboutAdapter.add(new PojoAbout(loadAboutProperty().get(10), outletDetail.getSeller__r() != null ? getStringOrHyphen(outletDetail.getSeller__r().getName()) : "-", false, false, false));
                        aboutAdapter.add(new PojoAbout(loadAboutProperty().get(11), getStringOrHyphen(outletDetail.getTradeGroup__c()), false, false, false));
                        aboutAdapter.add(new PojoAbout(loadAboutProperty().get(12), getStringOrHyphen(finalMobile), false, false, false));
                        aboutAdapter.add(new PojoAbout(loadAboutProperty().get(13), getStringOrHyphen(outletDetail.getVPO__c()), false, false, false));
                        // The opening date is formatted with the YYYYYMMDD pattern. An empty or
                        // null result is shown as a hyphen.
                        aboutAdapter.add(new PojoAbout(loadAboutProperty().get(14), getStringOrHyphen(DateExtKt.formatDateWithPattern(outletDetail.getOpeningDate__c(), DateFormatType.YYYYYMMDD.getPattern())), false, false, false));
                        aboutAdapter.add(new PojoAbout(loadAboutProperty().get(15), getStringOrHyphen(outletDetail.getShopperProfileLabel()), false, false, false));
                        aboutAdapter.add(new PojoAbout(loadAboutProperty().get(16), getStringOrHyphen(outletDetail.getBusiness_Type__c()), false, false, false));
                        aboutAdapter.add(new PojoAbout(loadAboutProperty().get(17), getStringOrHyphen(outletDetail.getBusiness_Type_Extent__c()), false, false, false));
                        aboutAdapter.add(new PojoAbout(loadAboutProperty().get(18), getStringOrHyphen(finalPhone), false, false, false));
                        aboutAdapter.add(new PojoAbout(loadAboutProperty().get(19), getStringOrHyphen(outletDetail.getManagementChannelLabel()), false, false, false));
                        aboutAdapter.add(new PojoAbout(loadAboutProperty().get(20), getStringOrHyphen(outletDetail.getMc()), false, false, false));
                        aboutAdapter.add(new PojoAbout(loadAboutProperty().get(21), getStringOrHyphen(outletDetail.getSubTradeLabel()), false, false, false));
                        aboutAdapter.notifyDataSetChanged();

                        outletGps = outletDetail.getGPS__c();

                        // GPS Status
                        if (!configManager.getIsPrefVisitStarted()) {
                            isMatch = false;
                        }
                        initGpsStatus();
                    }
                }
            }

        }
    }

    /**
     * Returns 22 labels, with positions 0 to 21 read by index in fillData. A new list is built on
     * every call.
     */
    private ArrayList<String> loadAboutProperty() {
        ArrayList<String> list = new ArrayList<>();
        list.add(getString(R.string.rating));
        list.add(getString(R.string.OutletCode));
        list.add(getString(R.string.OutletTitle));
        list.add(getString(R.string.TradeName));
        list.add(getString(R.string.Address));
        list.add(getString(R.string.RelatedPerson));
        list.add(getString(R.string.HeadquarterName));
        list.add(getString(R.string.SuppressCode));
        list.add(getString(R.string.TaxOffice));
        list.add(getString(R.string.TaxNumber));
        list.add(getString(R.string.Preseller));
        list.add(getString(R.string.TradeGroup));
        list.add(getString(R.string.Mobile));
        list.add(getString(R.string.Segment));
        list.add(getString(R.string.OpeningDate));
        list.add(getString(R.string.ShopperProfile));
        list.add(getString(R.string.SalesType));
        list.add(getString(R.string.SubType));
        list.add(getString(R.string.WorkTel));
        list.add(getString(R.string.ManagementChannel));
        list.add(getString(R.string.MainChannel));
        list.add(getString(R.string.SubChannel));

        return list;
    }

    /**
     * Asks for a cancellation note. The cancel request is queued only when the user sends a
     * non-empty note.
     */
    private void showCancelNoteDialog() {
        if (getActivity() == null) return;

        AlertDialog.Builder dialog = new AlertDialog.Builder(mContext);
        dialog.setView(R.layout.dialog_cancel_visit);
        AlertDialog alert = dialog.create();
        alert.setCancelable(true);
        alert.setCanceledOnTouchOutside(false);
        // A transparent window background lets the dialog layout's own shape show.
        alert.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        alert.show();

        // The views are looked up after show(), because the dialog's content view is installed by
        // then. Before that, these lookups would return null.
        final EditText cancelVisitNote = alert.findViewById(R.id.edt_cancel_visit);
        final TextView closeCancelDialogText = alert.findViewById(R.id.text_close_cancel_visit);
        final ImageView closeCancelDialogImage = alert.findViewById(R.id.img_close_cancel_visit);
        final TextView sendVisitNote = alert.findViewById(R.id.send_cancel_visit);

        closeCancelDialogText.setOnClickListener(v -> alert.dismiss());
        closeCancelDialogImage.setOnClickListener(v -> alert.dismiss());
        sendVisitNote.setOnClickListener(v -> {
            // An empty note shows a warning and keeps the dialog open.
            if (cancelVisitNote.getText().toString().equalsIgnoreCase("") && cancelVisitNote.getText().toString().isEmpty()) {
                Toast.makeText(mActivity, getStringById(R.string.empty_note_warning), Toast.LENGTH_SHORT).show();
            } else {
                // A cancel carries the note but no GPS status, distance or coordinates.
                addEndOrCancelVisitToPendingRequest(false, cancelVisitNote.getText().toString(), null, null, null, null, null, true);
                hideVisitButton();

                NewRelicHelper.getInstance().recordUserActionEvent("CancelVisit", null);

                // Removes the stored active visit so the next initViews does not treat the visit
                // as still active.
                Realm.Transaction transaction = r -> r.delete(ActiveVisitInfo.class);

                try (Realm realmInstance = Realm.getDefaultInstance()) {
                    realmInstance.executeTransaction(transaction);
                }

                alert.dismiss();
            }
        });
    }

    /**
     * The GET_RATING reply goes to onSuccess, which then starts getOutletIsVisited for the current
     * outlet.
     */
    public void getRating(String outletId) {
        cCiZoomTask = new CCiZoomTask(getContext(), this, Constant.GET_RATING, true, Constant.CUSTOM_REQUEST);
        String query = GlobalValues.queryService.getRating(outletId);
        cCiZoomTask.execute(query);
    }

    /**
     * The reply sets GlobalValues.isVisitSuccess from whether any record came back, then refills
     * the list.
     */
    public void getOutletIsVisited(String outletId) {
        cCiZoomTask = new CCiZoomTask(getContext(), this, Constant.GET_OUTLET_IS_VISITED, true, Constant.CUSTOM_REQUEST);
        String query = GlobalValues.queryService.getOutletIsVisited(outletId);
        cCiZoomTask.execute(query);
    }

    /**
     * Hyphens are removed so the tel: URI gets digits only. For example, "555-1234" becomes
     * "5551234".
     */
    private void showBottomSheetDialog(String mobilePhone) {
        if (mobilePhone.contains("-")) {
            mobilePhone = mobilePhone.replace("-", "");
        }
        Holder holder = new ViewHolder(R.layout.field_tracking_bottom_sheet);
        final DialogPlus dialogPlus = DialogPlus.newDialog(mContext)
                .setCancelable(true)
                .setPadding(16, 16, 16, 16)
                .setContentBackgroundResource(android.R.color.transparent)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentHolder(holder)
                .create();
        dialogPlus.show();

        // Only the call row of the shared bottom-sheet layout is used; the location and visit-info
        // rows are hidden.
        dialogPlus.findViewById(R.id.field_tracking_location).setVisibility(View.GONE);
        dialogPlus.findViewById(R.id.field_tracking_visit_info).setVisibility(View.GONE);

        TextView freeClientCall = (TextView) dialogPlus.findViewById(R.id.field_tracking_call);
        String finalMobilePhone = mobilePhone;
        // JSONObject.getString returns the text "null" for a JSON null. That text is treated as no
        // number, and the row is dimmed instead of labelled.
        if (mobilePhone == null || mobilePhone.equalsIgnoreCase("null")) {
            freeClientCall.setAlpha(0.75f);
        } else {
            freeClientCall.setText(getString(R.string.callWihtPhone) + " (" + mobilePhone + ")");
        }
        freeClientCall.setOnClickListener(v -> {
            if (finalMobilePhone == null || finalMobilePhone.equalsIgnoreCase("null")) {
                Toast.makeText(mActivity, getString(R.string.gsmNotAvailable), Toast.LENGTH_SHORT).show();
            } else {
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + finalMobilePhone));
                startActivity(intent);
            }
            dialogPlus.dismiss();
        });

    }

    @Override
    public void onSuccess(RestRequest request, RestResponse response, final int requestCode) {
        // Replies that arrive after the fragment is detached are dropped.
        if (getActivity() == null) return;

        switch (requestCode) {
            // Outlet visited query
            case Constant.GET_OUTLET_IS_VISITED:

                getActivity().runOnUiThread(() -> {
                    try {
                        JSONArray jArray = response.asJSONObject().getJSONArray("records");

                        // Any returned record counts as visited.
                        if (jArray.length() > 0) {
                            GlobalValues.isVisitSuccess = true;
                        } else {
                            GlobalValues.isVisitSuccess = false;
                        }

                        fillData();

                    } catch (JSONException | IOException e) {
                        e.printStackTrace();
                    }
                });

                break;
            // Rating query
            case Constant.GET_RATING:
                // A rating reply only chains into the visited query; the rating body itself is not
                // read.
                getActivity().runOnUiThread(() -> {

                    if (GlobalValues.outletId != null) {
                        getOutletIsVisited(GlobalValues.outletId);
                    }
                });
                break;
            // Preseller phone query
            case Constant.GET_PRESELLER_GSM:
                getActivity().runOnUiThread(() -> {
                    try {
                        JSONArray jArray1 = response.asJSONObject().getJSONArray("records");

                        if (jArray1.length() > 0) {
                            // Only the first record's MobilePhone is used.
                            JSONObject jObj = jArray1.getJSONObject(0);
                            showBottomSheetDialog(jObj.getString("MobilePhone"));
                        } else {
                            Toast.makeText(getContext(), getString(R.string.gsmNotAvailable), Toast.LENGTH_SHORT).show();
                        }

                    } catch (JSONException | IOException e) {
                        // A parse failure shows the same "not available" toast as an empty result.
                        e.printStackTrace();
                        Toast.makeText(getContext(), getString(R.string.gsmNotAvailable), Toast.LENGTH_SHORT).show();
                    }
                });
                break;
        }
    }

    @Override
    public void onError(Exception exception, int requestCode) {
        // The error message is shown in a dialog on the UI thread.
        if (getActivity() == null) return;

        exception.printStackTrace();
        mActivity.runOnUiThread(() -> showErrorDialog(exception.getMessage()));
    }

    /**
     * Re-reads the visit-started preference, so calling this after ending a visit falls through to
     * hideVisitButton once that preference is false.
     */
    private void setVisitButtonState() {
        if (configManager.getIsPrefVisitStarted()) {
            getToolbar().setSecondAction(AppToolbarAction.Caution.INSTANCE, null);
            visitStart.setVisibility(View.GONE);
            visitCancel.setVisibility(View.VISIBLE);
            visitEnd.setVisibility(View.VISIBLE);
            visitOutletName.setVisibility(View.VISIBLE);
            // The GPS pin is not shown while mock location is on.
            if (!isMockLocationOn(mContext)) {
                gpsVerification.setVisibility(View.VISIBLE);
            }

            // The name and account number come back from preferences, so the banner survives
            // restarts. Example title: "SHOP A\n12345" on two lines.
            GlobalValues.selectedOutletName = configManager.getPrefLastVisitedOutletName();
            GlobalValues.accountNumber = configManager.getPrefLastVisitedOutletAccountNo();

            String title = GlobalValues.selectedOutletName + "\n" + GlobalValues.accountNumber;
            visitOutletName.setText(title);
        } else {
            hideVisitButton();
        }
    }

    /**
     * The name label becomes INVISIBLE rather than GONE, so it keeps its space in the layout.
     */
    private void hideVisitButton() {
        getToolbar().removeAction(AppToolbarActionType.CAUTION);
        visitOutletName.setVisibility(View.INVISIBLE);
        visitEnd.setVisibility(View.GONE);
        visitCancel.setVisibility(View.GONE);
        visitStart.setVisibility(View.VISIBLE);
        gpsVerification.setVisibility(View.GONE);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            // The preseller row is recognised by its label text, so it depends on the label list
            // in loadAboutProperty.
            if (aboutAdapter.getItem(position).getInfoType().equalsIgnoreCase(getString(R.string.Preseller))) {
                cCiZoomTask = new CCiZoomTask(getContext(), this, Constant.GET_PRESELLER_GSM, true, Constant.CUSTOM_REQUEST);
                // Falls back to the first customer when no id matches.
                OutletDetailModel selectedOutlet = GlobalValues.sfUserData.getCustomerDetailList().get(0);
                for (OutletDetailModel outletDetail : GlobalValues.sfUserData.getCustomerDetailList()) {
                    if (outletDetail.getId().equalsIgnoreCase(GlobalValues.outletId)) {
                        selectedOutlet = outletDetail;
                        break;
                    }
                }
                // A null seller or an empty customer list throws here. The exception is caught
                // below, so no request is sent.
                String query = GlobalValues.queryService.getPresellerMobilePhoneWithId(selectedOutlet.getSeller__r().getId());
                cCiZoomTask.execute(query);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //OnClick Events
    @Override
    public void onClick(View view) {
        // Handles the start, end and cancel visit buttons.
        switch (view.getId()) {
            case R.id.text_start_visit:
                // Starting a visit needs a selected outlet; without one the click does nothing.
                if (GlobalValues.outletId != null) {
                    GlobalValues.isVisitActive = true;
                    // This is the activity's static timer, separate from this fragment's
                    // countDownTimer.
                    MainMenuActivity.countDownTimer.start();
                    // Clears offline visit history before the new visit begins.
                    Realm.Transaction transaction3 = r -> r.delete(VisitHistoryOffline.class);
                    try (Realm realmInstance = Realm.getDefaultInstance()) {
                        realmInstance.executeTransaction(transaction3);
                    }
                    // The status is computed before initGpsStatus runs below, so it reflects the
                    // state at the moment of the click.
                    addStartVisitToPendingRequest(returnGetGpsStatus());
                    setVisitButtonState();
                    outletAutoCompleteTextView.setVisibility(View.GONE);
                    // Needs initCountDownTimer, called in bindEvents, to have run first.
                    countDownTimer.start();
                    // Re-arms the polling guard so timer ticks act again for this visit.
                    isTimerStop = false;
                    initGpsStatus();
                    configManager.setPrefIsActiveVisit(true);
                }
                break;

            case R.id.text_end_visit:
                // Ending a visit clears the stored active visit and stops the activity's timer.
                GlobalValues.isVisitActive = false;
                Realm.Transaction transaction = r -> r.delete(ActiveVisitInfo.class);
                try (Realm realmInstance = Realm.getDefaultInstance()) {
                    realmInstance.executeTransaction(transaction);
                }
                MainMenuActivity.countDownTimer.cancel();
                MainMenuActivity.isCountDownActive = false;
                outletAutoCompleteTextView.setVisibility(View.VISIBLE);
                // GPS status, distance and coordinates are read here while isMatch and the match
                // fields still hold the snapshot. The reset further down must stay after this
                // call, or the request would carry live or zero values.
                addEndOrCancelVisitToPendingRequest(true, null, returnGetGpsStatus(), returnGetCalculateDistance(), returnGpsLatitude(), returnGpsLongitude(), null, true);
                setVisitButtonState();

                // This fragment's countdown is stopped as well.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // time is set to 0 here, so the time > 0 checks below never pass.
                time = 0;
                if (timer != null) {
                    timer.cancel();
                }

                // Re-check the outlet's position only when the outlet has stored coordinates.
                if (outletGps != null) {
                    if (!isGPSEnabled()) //GPS Not Open
                    {
                        if (time > 0) {
                            getLocationScheduler();
                        }

                    } else {
                        if (returnGetCalculateDistance() <= distance) //GPS Open And Insite
                        {
                            // Do Nothing
                        } else if (returnGetCalculateDistance() > distance) //GPS Open And OutSite
                        {
                            if (time > 0) {
                                getLocationScheduler();
                            }
                        }
                    }
                }

                // Clears the static match so the next visit starts unmatched.
                isMatch = false;
                matchDistance = null;
                matchLatitude = null;
                matchLongitude = null;
                // Location tracking stops when the visit ends.
                gpsFusedLocationService.stopLocationTracking();
                configManager.setPrefIsActiveVisit(false);

                // New Relic Event
                newRelicHelper.recordUserActionEvent("EndVisit", null);
                break;
            case R.id.text_cancel_visit:
                // Timers and the active-visit preference are cleared here, before the note dialog.
                // Closing the dialog without sending still leaves them cleared.
                GlobalValues.isVisitActive = false;
                MainMenuActivity.countDownTimer.cancel();
                MainMenuActivity.isCountDownActive = false;
                outletAutoCompleteTextView.setVisibility(View.VISIBLE);
                showCancelNoteDialog();
                configManager.setPrefIsActiveVisit(false);
                break;
        }
    }

    private void setGpsVerificationStatusGreen() {
        mActivity.runOnUiThread(() -> gpsVerification.setImageResource(R.drawable.pin_green));
    }

    private void setGpsVerificationStatusRed() {
        mActivity.runOnUiThread(() -> gpsVerification.setImageResource(R.drawable.pin_red));
    }

    /**
     * The "black" status uses the blue pin drawable.
     */
    private void setGpsVerificationStatusBlack() {
        mActivity.runOnUiThread(() -> gpsVerification.setImageResource(R.drawable.pin_blue));
    }

    /**
     * Returns the cached distance once matched. Otherwise it needs GPS, internet and outlet
     * coordinates, and returns the negative sentinel -9999.0 when any is missing.
     */
    private Double returnGetCalculateDistance() {
        if (isMatch) {
            return matchDistance;
        } else if (isGPSEnabled() && isInternetAvailable() && outletGps != null) {
            // The provider strings only label the two Location objects; distanceTo depends only on
            // the coordinates.
            Location myLatLocation = new Location("locationA");
            Location outletLatLocation = new Location("locationB");
            myLatLocation.setLatitude(gpsFusedLocationService.getLatitude());
            myLatLocation.setLongitude(gpsFusedLocationService.getLongitude());
            outletLatLocation.setLatitude(outletGps.getLatitude());
            outletLatLocation.setLongitude(outletGps.getLongitude());
            return Double.valueOf(myLatLocation.distanceTo(outletLatLocation));
        } else {
            return -9999.0;
        }
    }

    /**
     * Returns 0.0 when no live or cached latitude is available; returnGpsLongitude below follows
     * the same rule.
     */
    private Double returnGpsLatitude() {
        if (isMatch) {
            return matchLatitude;
        } else if (isGPSEnabled() && isInternetAvailable() && outletGps != null) {
            return gpsFusedLocationService.getLatitude();
        } else {
            return 0.0;
        }
    }

    private Double returnGpsLongitude() {
        if (isMatch) {
            return matchLongitude;
        } else if (isGPSEnabled() && isInternetAvailable() && outletGps != null) {
            return gpsFusedLocationService.getLongitude();
        } else {
            return 0.0;
        }
    }

    /**
     * Codes: 1 when matched or within distance, 2 when there are no outlet coordinates or the user
     * is outside, 0 when GPS or internet is off. Example with distance 100: 80 m gives 1, 150 m
     * gives 2.
     */
    private Integer returnGetGpsStatus() {
        if (isMatch) {
            return 1;
        } else if (outletGps == null) {
            return 2;
        } else if (!isGPSEnabled() || !isInternetAvailable()) //GPS Not Open
        {
            return 0;

        } else {
            if (returnGetCalculateDistance() <= distance) //GPS Open And Insite
            {
                return 1;
            } else if (returnGetCalculateDistance() > distance) //GPS Open And OutSite
            {
                return 2;
            }
        }
        return 0;
    }

    /**
     * Cancels any earlier timer so only one poll runs. It then ticks at once and every 5000 ms on
     * the Timer's background thread, posting UI work to the activity.
     */
    private void getLocationScheduler() {
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (!isTimerStop) {
                    mActivity.runOnUiThread(() -> gpsFusedLocationService.startLocationTracking());
                    // Stores the current visit GPS values on every tick, matched or not.
                    setGpsInformation();
                    // The first tick within range turns the pin green, saves the kill values,
                    // stops the timer and caches the match.
                    if (outletGps != null && isGPSEnabled() && isInternetAvailable() && returnGetCalculateDistance() <= distance) {
                        setGpsVerificationStatusGreen();
                        setGpsInformationWithKillStatus();
                        timer.cancel();
                        isTimerStop = true;

                        matchDistance = returnGetCalculateDistance();
                        matchLatitude = gpsFusedLocationService.getLatitude();
                        matchLongitude = gpsFusedLocationService.getLongitude();

                        isMatch = true;
                    }
                }
            }
        }, 0, 5000);
    }

    /**
     * Counts down 300000 ms (five minutes) in 1000 ms steps. Example: with 299000 ms left, time
     * becomes 299.
     */
    private void initCountDownTimer() {
        countDownTimer = new CountDownTimer(300000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                time = (millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                // When the countdown finishes, polling stops and the countdown counter resets.
                if (timer != null) {
                    timer.cancel();
                    isTimerStop = true;
                }
                time = 0;
            }
        };
    }

    /**
     * The order of checks matters: a cached match wins, then missing outlet coordinates, then no
     * internet, then GPS off, then the distance test.
     */
    private void initGpsStatus() {
        if (isMatch) {
            setGpsVerificationStatusGreen();
        } else if (outletGps == null) {
            setGpsVerificationStatusRed();
            setGpsInformation();
            // Records that this outlet has no stored coordinates.
            configManager.setPrefIsOutletGpsNull(true);
        } else if (!isInternetAvailable()) {
            setGpsVerificationStatusBlack();
        } else if (!isGPSEnabled()) //GPS Not Open
        {
            setGpsVerificationStatusBlack();

            if (time >= 0) {
                // With GPS off, polling starts so a match can still be found once GPS is turned
                // on.
                getLocationScheduler();
            }

            setGpsInformation();
        } else if (outletGps != null && returnGetCalculateDistance() <= distance) //GPS Open And Insite
        {
            setGpsVerificationStatusGreen();
            matchDistance = returnGetCalculateDistance();
            matchLatitude = gpsFusedLocationService.getLatitude();
            matchLongitude = gpsFusedLocationService.getLongitude();

            isMatch = true;

            setGpsInformation();
            setGpsInformationWithKillStatus();
        } else if (returnGetCalculateDistance() > distance) //GPS Open And OutSite
        {
            setGpsVerificationStatusRed();

            if (time >= 0) {
                getLocationScheduler();
            }

            setGpsInformation();

            if (outletGps != null) {
                // The outlet's own coordinates are stored as the kill outlet location when the
                // user is outside the radius.
                configManager.setPrefKillOutletLatitude(String.valueOf(outletGps.getLatitude()));
                configManager.setPrefKillOutletLongitude(String.valueOf(outletGps.getLongitude()));
            }
        } else {
            setGpsVerificationStatusBlack();
        }
    }

    /**
     * Writes the visit GPS values to preferences each time the status is checked.
     */
    private void setGpsInformation() {
        configManager.setPrefVisitGpsStatus(String.valueOf(returnGetGpsStatus()));
        configManager.setPrefVisitGpsDistance(String.valueOf(returnGetCalculateDistance()));
        configManager.setPrefVisitGpsLatitude(String.valueOf(returnGpsLatitude()));
        configManager.setPrefVisitGpsLongitude(String.valueOf(returnGpsLongitude()));
    }

    /**
     * Writes the separate kill set, which in this class is saved only when a match is made.
     */
    private void setGpsInformationWithKillStatus() {
        configManager.setPrefKillGpsStatus(String.valueOf(returnGetGpsStatus()));
        configManager.setPrefKillGpsDistance(String.valueOf(returnGetCalculateDistance()));
        configManager.setPrefKillGpsLatitude(String.valueOf(returnGpsLatitude()));
        configManager.setPrefKillGpsLongitude(String.valueOf(returnGpsLongitude()));
    }

    //NetworkChangeReceiver
    private final BroadcastReceiver networkChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            initGpsStatus();
        }
    };

    //GpsChangeReceiver
    private final BroadcastReceiver gpsChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            initGpsStatus();
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Marks that the current selection is an outlet rather than a distributor.
        GlobalValues.outletOrDistSelection = "OUTLET";
        // Rebuilds the autocomplete, which ends by calling fillData. The title comes from the last
        // fillData run and may still be null.
        loadOutletAutoCompleteData();
        setToolBarTitle(toolbarTitle);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // countDownTimer is static, so this cancels whichever instance's timer is current.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each receiver must have been registered in initViews; unregistering a receiver that is
        // not registered throws IllegalArgumentException.
        mActivity.unregisterReceiver(networkChangeReceiver);
        mActivity.unregisterReceiver(gpsChangeReceiver);
        // Resets the base class flags so they read false once the view is gone.
        mIsLayoutCreated = false;
        mIsActivityCreated = false;
    }

    private void startButtonState() {
        // The start button appears only for users passing isLoginUserSD and only when no visit has
        // started.
        if (GlobalValues.isLoginUserSD() && !configManager.getIsPrefVisitStarted()) {
            visitStart.setVisibility(View.VISIBLE);
        } else {
            visitStart.setVisibility(View.GONE);
        }
    }

    private void visitButtonsViewState() {
        // The whole visit bar is hidden for users who do not pass isLoginUserSD.
        if (GlobalValues.isLoginUserSD()) {
            layoutVisited.setVisibility(View.VISIBLE);
        } else {
            layoutVisited.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResponse(final Call call, Object responseObject, int requestCode) {
        GenericResponseModel responseModel;
        JSONArray jArray;
        switch (requestCode) {
            // Country based visit distance
            case Constant.GET_COUNTRY_BASED_DISTANCE:
                try {
                    responseModel = (GenericResponseModel) responseObject;

                    // A null body or "{}" counts as no data, and the previous radius is kept.
                    if (responseModel.getData() != null && !responseModel.getData().equals("{}")) {
                        JSONObject jObject = new JSONObject(responseModel.getData());
                        jArray = jObject.getJSONArray("records");
                        ObjectMapper mapper = new ObjectMapper();
                        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
                        // If several records arrive, the last record's Distance__c wins. Example:
                        // [{"Distance__c":"150"}] sets distance to 150.0; a parse error leaves it
                        // unchanged.
                        for (int i = 0; i < jArray.length(); i++) {
                            distance = Double.parseDouble(jArray.getJSONObject(i).getString("Distance__c"));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Default visit record type
            case Constant.GET_VISIT_RECORD_ID:
                try {
                    responseModel = (GenericResponseModel) responseObject;

                    if (responseModel.getData() != null && !responseModel.getData().equals("{}")) {
                        JSONObject jObject = new JSONObject(responseModel.getData());
                        jArray = jObject.getJSONArray("records");
                        ObjectMapper mapper = new ObjectMapper();
                        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

                        // The first record's Id becomes the visit record type. An empty array
                        // throws and is caught.
                        GlobalValues.sfUserData.setVisitRecordTypeId(jArray.getJSONObject(0).getString("Id"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onFailure(Call call, Throwable t, int requestCode) {
        // Shows the failure message only while the fragment still has an activity.
        if (mActivity != null) {
            mActivity.runOnUiThread(() -> showErrorDialog(t.getMessage()));
        }
    }

    /**
     * Resolves the typed or picked text to an outlet. On a match, it updates the global outlet id,
     * the account number and the toolbar, then reloads the list.
     */
    private void updateOutletSelection(@Nullable String outlet) {
        outletAutoCompleteTextView.clearFocus();
        focusableView.requestFocus();
        // Focus moves to a hidden view so the keyboard can close.
        hideKeyboard();

        String selectedOutlet = outlet != null ? outlet : outletAutoCompleteTextView.getText().toString();

        String selectedOutletAccountNumber = null;
        String selectedOutletName = null;

        // Requires a current outlet id; with none, nothing is resolved.
        if (GlobalValues.outletId != null && GlobalValues.sfUserData.getCustomers() != null && GlobalValues.sfUserData.getCustomerDetailList() != null) {
            for (OutletDetailModel outletDetail : GlobalValues.sfUserData.getCustomerDetailList()) {
                String accountNumber = outletDetail.getAccountNumber().trim();
                String outletName = outletDetail.getName().toUpperCase().trim();
                // Same "ACCOUNT - NAME" format as getOutletName. Example: account " A12 " and name
                // "Shop" give "A12 - SHOP".
                String outletString = accountNumber + " - " + outletName;

                // Empty text falls back to the current outlet's entry, so dismissing the popup
                // keeps the current selection.
                if (selectedOutlet.isEmpty() && GlobalValues.outletId.equals(outletDetail.getId().trim())) {
                    selectedOutlet = getOutletName(outletDetail);
                }

                // Only an exact match on the formatted entry changes the outlet.
                if (selectedOutlet != null && selectedOutlet.equals(outletString)) {
                    selectedOutletAccountNumber = outletDetail.getAccountNumber().trim();
                    selectedOutletName = outletDetail.getName().trim();

                    GlobalValues.outletId = outletDetail.getId().trim();
                    GlobalValues.accountNumber = selectedOutletAccountNumber;
                    setToolBarTitle(outletDetail.getName());

                    break;
                }
            }

            // The list is reloaded only when a match was found.
            if (selectedOutletName != null && selectedOutletAccountNumber != null) {
                loadOutletAutoCompleteData();
            }
        }
    }

    /**
     * Builds the outlet entries, installs a filter that searches names, account numbers, trade
     * groups and legal names, and sets the field to the current outlet.
     */
    private void loadOutletAutoCompleteData() {
        List<String> autoCompleteList = new ArrayList<>();
        String inline = null;

        if (GlobalValues.outletId != null && GlobalValues.sfUserData.getCustomers() != null && GlobalValues.sfUserData.getCustomerDetailList() != null) {
            for (OutletDetailModel outletDetail : GlobalValues.sfUserData.getCustomerDetailList()) {
                String outletName = getOutletName(outletDetail);

                if (outletName != null) {
                    autoCompleteList.add(outletName);
                }

                // Remembers the current outlet's entry so it can be shown in the field.
                if (outletDetail.getId().equalsIgnoreCase(GlobalValues.outletId)) {
                    inline = outletName;
                }
            }
        }

        outletSelectionAdapter = new CCIAutoCompleteTextAdapter(mContext, autoCompleteList, this, text -> {
            List<String> filteredList = new ArrayList<>();

            // Empty input returns no suggestions.
            if (text.isEmpty()) {
                return filteredList;
            }

            // Lowercases the query and folds ü, ö, ş, ı, ğ and ç to plain letters. For example,
            // "köşe" becomes "kose" and matches a name "KÖŞE" through the lowercase comparison.
            String query = text.toLowerCase()
                    .replace("ü", "u")
                    .replace("ö", "o")
                    .replace("ş", "s")
                    .replace("ı", "i")
                    .replace("ğ", "g")
                    .replace("ç", "c");

            if (GlobalValues.outletId != null && GlobalValues.sfUserData.getCustomers() != null && GlobalValues.sfUserData.getCustomerDetailList() != null) {
                for (OutletDetailModel outletDetail : GlobalValues.sfUserData.getCustomerDetailList()) {
                    String accountNumber = outletDetail.getAccountNumber();
                    // The trade group is compared as stored, without lowercasing or folding.
                    String tradeName = outletDetail.getTradeGroup__c() != null ? outletDetail.getTradeGroup__c() : "";
                    String legalName = outletDetail.getLegalName__c().toLowerCase()
                            .replace("ü", "u")
                            .replace("ö", "o")
                            .replace("ş", "s")
                            .replace("ı", "i")
                            .replace("ğ", "g")
                            .replace("ç", "c");

                    String outletName = outletDetail.getName().trim().toUpperCase()
                            .replace("ü", "u")
                            .replace("ö", "o")
                            .replace("ş", "s")
                            .replace("ı", "i")
                            .replace("ğ", "g")
                            .replace("ç", "c");

                    String outletNameLowerCase = outletDetail.getName().trim().toLowerCase()
                            .replace("ü", "u")
                            .replace("ö", "o")
                            .replace("ş", "s")
                            .replace("ı", "i")
                            .replace("ğ", "g")
                            .replace("ç", "c");

                    // A customer is suggested when the query is found in either form of its name,
                    // its account number, its trade group or its legal name, or when the typed
                    // text starts with its full entry.
                    if ((outletName.contains(query.toUpperCase())) || (outletNameLowerCase.contains(query.toLowerCase())) ||
                            String.valueOf(accountNumber).contains(query) || tradeName.contains(query) ||
                            legalName.contains(query) || query.equals(getOutletName(outletDetail)) ||
                            text.startsWith(getOutletName(outletDetail))) {
                        filteredList.add(getOutletName(outletDetail));
                    }
                }
            }

            return filteredList;
        }, getString(R.string.noOutletFound));

        outletAutoCompleteTextView.setAdapter(outletSelectionAdapter);

        if (inline != null && inline.length() > 0) {
            // Setting the text also tells a MarketVisitCustomerFragment parent that the outlet
            // changed.
            outletAutoCompleteTextView.setText(inline);
            Fragment fragment = getParentFragment();
            if (fragment instanceof MarketVisitCustomerFragment) {
                ((MarketVisitCustomerFragment) fragment).onOutletChangedReturnProductVisible();
                ((MarketVisitCustomerFragment) fragment).onOutletChangedFinancialTabVisible();
            }
        }

        mActivity.runOnUiThread(this::fillData);
    }

    /**
     * Returns "ACCOUNT - NAME", trimmed and upper-cased. It returns null when the customer list is
     * empty.
     */
    private String getOutletName(OutletDetailModel outletDetail) {
        if (GlobalValues.sfUserData.getCustomers() != null && GlobalValues.sfUserData.getCustomers().size() > 0) {
            return outletDetail.getAccountNumber().trim()
                    + " - "
                    + outletDetail.getName().toUpperCase().trim();
        }

        return null;
    }

    /**
     * Runs both service requests; their order only decides which reply may arrive first.
     */
    private void initialRequest() {
        getVisitRecordId();
        getCountryBasedDistance();
    }

    private void getVisitRecordId() {
        cCiServiceClient = new CCiServiceClient(mContext, this, Constant.GET_VISIT_RECORD_ID, true);
        cCiServiceClient.execute();
    }

    private void getCountryBasedDistance() {
        // The distance request is sent for the country stored in preferences.
        String countryCode = configManager.getPrefSelectedCountry();
        cCiServiceClient = new CCiServiceClient(mContext, this, Constant.GET_COUNTRY_BASED_DISTANCE, true);
        cCiServiceClient.execute(countryCode);
    }

    /**
     * Null or empty text becomes a hyphen.
     */
    private String getStringOrHyphen(String inputString) {
        if (inputString != null && !inputString.isEmpty()) {
            return inputString;
        }
        return "-";
    }

    /**
     * Overloads are chosen by static type, so a non-String value such as a number goes here and
     * shows as a hyphen. Only a non-empty String is shown as it is.
     */
    private String getStringOrHyphen(Object inputObject) {
        if (inputObject instanceof String) {
            String inputString = (String) inputObject;
            if (!inputString.isEmpty()) {
                return inputString;
            }
        }
        return "-";
    }
}
