/*
 * Lets a user pick a main channel, see their GPS position on a map and mark the nearest outlet of
 * that channel, then either open a task-assignment dialog for that outlet or start a visit against
 * the selected country's pool outlet. initViews starts the map setup and the picklist request. The
 * picklist reply fills the spinner, and each spinner selection queries the nearest outlet.
 * onSuccess dispatches the REST replies by call id. The fields nearestCustomer,
 * mainChannelValueList and outletPoolID carry results from one reply to the next step, so visit
 * start only runs after the pool-outlet lookup has answered.
 */
package com.zalnoria.fmtmanagers.ui.fragment.fragmentoutlet;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationListener;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.pelmenix.zoom.android.mobile.R;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;
import com.newrelic.agent.android.instrumentation.JSONArrayInstrumentation;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.salesforce.androidsdk.config.SessionConfigManager;
import com.salesforce.androidsdk.rest.RestRequest;
import com.salesforce.androidsdk.rest.RestResponse;
import com.zalnoria.fmtmanagers.android.GlobalValues;
import com.zalnoria.fmtmanagers.android.fmtmodel.PickListModel;
import com.zalnoria.fmtmanagers.android.model.outlet.OutletList;
import com.zalnoria.fmtmanagers.android.task.CCiServiceClient;
import com.zalnoria.fmtmanagers.android.task.CCiZoomTask;
import com.zalnoria.fmtmanagers.android.task.ClientListener;
import com.zalnoria.fmtmanagers.android.task.Constant;
import com.zalnoria.fmtmanagers.android.task.QueryService;
import com.zalnoria.fmtmanagers.android.task.TaskListener;
import com.zalnoria.fmtmanagers.ui.dialog.DialogAssignTask;
import com.zalnoria.fmtmanagers.ui.fragment.BaseFragment;
import com.zalnoria.fmtmanagers.utils.GPSTrackerService;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/** @noinspection deprecation*/
public class NewCustomerFragment extends BaseFragment implements ClientListener, View.OnClickListener, TaskListener,GoogleMap.OnMapClickListener,LocationListener, AdapterView.OnItemSelectedListener {

    private ImageView customerVisitIcon;
    private CCiServiceClient serviceClient;
    private LatLng currentPosition;
    private Marker markerMyLocation;
    private GPSTrackerService trackerService;
    private Marker markerCustomer;
    private SessionConfigManager sessionConfigManager;
    private SupportMapFragment mapFragment;
    private final String visitRecordTypeId = null;
    private LinearLayout buttonAssignTask;
    /**
     * Starts as an empty OutletList and is replaced on each nearest-outlet reply; the assign-task
     * button and postVisitStart both read its id.
     */
    private OutletList nearestCustomer = new OutletList();
    /**
     * Parameters for DialogAssignTask; a LinkedHashMap keeps the keys in the order they are put.
     */
    private LinkedHashMap<String, String> assignTaskParams;
    private GoogleMap mMap;
    private DateFormat dateFormatter;
    private String distId = null;
    private TextView newCustomerVisitNote;
    private ArrayAdapter<String> spinnerAdapter;
    private Spinner spnMainChannel;
    private ArrayAdapter<String> mainChannelAdapter;
    private List<PickListModel> mainChannelPickList;
    private EditText newCustomerVisitNoteDialog;
    private TextView dialogCloseText, saveTempNote;
    private ImageView dialogCloseImage;
    /**
     * Id returned by the visit-start post; set only in the POST_START_VISIT branch of onSuccess.
     */
    private String visitID = null;
    private final String NAME = null;
    /**
     * Parallel lists built in the same loop, so index i of the label list shown in the spinner
     * matches index i of the value list sent in queries.
     */
    private ArrayList<String> mainChannelLabelList,mainChannelValueList;
    private EditText edtNewCustomerName;
    /**
     * Reused for every REST request; each call overwrites it with a new task whose call id routes
     * the reply in onSuccess.
     */
    private CCiZoomTask cCiZoomTask;
    /**
     * Id of the country pool outlet, filled from the GET_NEW_CUSTOMER_VISIT_ID reply and required
     * by postVisitStart.
     */
    private String outletPoolID = null;
    private ArrayAdapter<String> getSpinnerAdapterSub;

    public List<PickListModel> getMainChannelPickList() {
        return mainChannelPickList;
    }

    public void setMainChannelPickList(List<PickListModel> mainChannelPickList) {

        this.mainChannelPickList = mainChannelPickList;
    }

    @Override
    public void defineObjects() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_customer;
    }

    @Override
    public void initViews() {
        // The map setup and picklist request start here; the map callback later reads
        // trackerService, which bindEvents assigns.
        spnMainChannel = findViewById(R.id.spn_main_channel);
        buttonAssignTask = findViewById(R.id.assign_task);
        edtNewCustomerName =  findViewById(R.id.new_customer_name);
        customerVisitIcon = findViewById(R.id.customer_visit_icon);
        newCustomerVisitNote = findViewById(R.id.newCustomerVisitNote);
        addPinCurrentLocation();
        getMainChannelList();
    }

    @Override
    public void bindEvents() {

        // Clears any outlet detail left in the shared global by another screen.
        GlobalValues.modelOutletDeail = null;
        // Empty placeholder adapter; setMainChannelSpinnerData swaps in a filled adapter once the
        // picklist arrives.
        spinnerAdapter = new ArrayAdapter<>(getContext(), R.layout.item_spinner_salescenter_title, new ArrayList<String>());
        spinnerAdapter.setDropDownViewResource(R.layout.item_spinner_salescenter_popup);
        spnMainChannel.setAdapter(spinnerAdapter);
        trackerService = GPSTrackerService.getInstance(getActivity());
        sessionConfigManager = SessionConfigManager.getInstance(getContext());
        buttonAssignTask.setOnClickListener(this);
        customerVisitIcon.setOnClickListener(this);
        newCustomerVisitNote.setOnClickListener(this);
        spnMainChannel.setOnItemSelectedListener(this);

    }

    @Override
    public void setViewProps() {

    }

    @Override
    public void updateFragment() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.assign_task:
                // Needs a nearest outlet with a non-empty id, i.e. a nearest-outlet query must
                // have returned at least one record.
                if (nearestCustomer != null && !nearestCustomer.getId().equalsIgnoreCase("") && getActivity() != null) {
                    assignTaskParams = new LinkedHashMap<>();
                    // ID is empty and BY_NEW_CUSTOMER is "1"; the outlet's sales developer becomes
                    // the task owner and the date comes from findNextWeek.
                    assignTaskParams.put("ID", "");
                    assignTaskParams.put("WHAT_ID", nearestCustomer.getId());
                    assignTaskParams.put("DATE", findNextWeek());
                    assignTaskParams.put("STATUS", "Open");
                    assignTaskParams.put("OWNER_ID", nearestCustomer.getSalesDeveloper__c());
                    assignTaskParams.put("RELATED_USER", null);
                    assignTaskParams.put("BY_NEW_CUSTOMER", "1");
                    // The typed new-customer name is sent when present; otherwise NAME is an empty
                    // string so the key is always in the map.
                    if(edtNewCustomerName.getText().length() > 0){
                        assignTaskParams.put("NAME", edtNewCustomerName.getText().toString());
                    }else{
                        assignTaskParams.put("NAME", "");
                    }
                    DialogAssignTask dialog = new DialogAssignTask(getContext(), assignTaskParams, getActivity(), getChildFragmentManager());
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.alpha(66000000)));
                    showDialog(dialog);

                }
                break;

            case R.id.customer_visit_icon:
                // Starts a two-step chain: look up the pool outlet, then post the visit start from
                // the reply.
                setOutletVisitByCountryCode();
                break;

            case R.id.newCustomerVisitNote:
                // The note is kept only as the text of newCustomerVisitNote; postVisitStart reads
                // it from there when it builds the visit.
                showNoteTempDialog();
                hideKeyboard();
        }
    }

    private  void  showNoteTempDialog() {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getContext());
        dialogBuilder.setView(R.layout.dialog_new_customer_visit_note);
        final  AlertDialog dialog = dialogBuilder.create();
        // Back can close the dialog, but a tap outside it does not.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.show();

        // Views are looked up after show(), once the dialog has inflated the layout passed to
        // setView.
        dialogCloseText = dialog.findViewById(R.id.close_outlet_note_newcust);
        saveTempNote = dialog.findViewById(R.id.post_outlet_note_newcust);
        newCustomerVisitNoteDialog = dialog.findViewById(R.id.edt_add_note_newcust);
        dialogCloseImage =  dialog.findViewById((R.id.close_note_image_newcust));
        dialogCloseImage.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View view) {

                hideKeyboard();
                dialog.dismiss();
            }

        });
        dialogCloseText.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View view) {

                hideKeyboard();
                dialog.dismiss();
            }

        });
        saveTempNote.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View view) {


                // An empty note shows a warning toast and keeps the dialog open; otherwise the
                // text is copied to the screen field and the dialog closes.
                if ((!newCustomerVisitNoteDialog.getText().toString().isEmpty()) && (!newCustomerVisitNoteDialog.getText().toString().equalsIgnoreCase(""))) {

                    newCustomerVisitNote.setText(newCustomerVisitNoteDialog.getText().toString());
                    hideKeyboard();
                    dialog.dismiss();
                }
                else {
                    Toast.makeText(mActivity, getStringById(R.string.empty_note_warning), Toast.LENGTH_SHORT).show();
                }

            }

        });

    }

    private void getMainChannelList() {
        // Asks for the MainChannel__c picklist of Account in the selected language; the reply
        // comes back through onResponse with GET_PICKLIST_DATA.
        serviceClient = new CCiServiceClient(getContext(), this, Constant.GET_PICKLIST_DATA, true);
        AsyncTaskInstrumentation.execute(serviceClient, new String[]{"Account", "MainChannel__c", configManager.getPrefSelectedLanguage()});
    }

    @Override
    public void onLocationChanged(Location location) {

        if (getActivity() == null) return;

        // Updates the stored position and recentres the camera at zoom level 16 on the UI thread,
        // since the location callback may arrive on another thread.
        currentPosition = new LatLng(location.getLatitude(), location.getLongitude());
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(currentPosition, 16));
            }
        });
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    @Override
    public void onMapClick(LatLng latLng) {
        changeMyMarkerLocation(latLng);
    }

    /**
     * Moves the green "my location" pin to a tapped point; nothing happens until the map is ready
     * and the pin has been added in addPinCurrentLocation.
     */
    private void changeMyMarkerLocation(LatLng latLng) {
        if (mMap == null) return;

        if (markerMyLocation != null)
            markerMyLocation.setPosition(latLng);
    }

    private void addPinCurrentLocation() {
        // Any exception while finding the map fragment or requesting the map is printed and the
        // map stays unset, e.g. when findFragmentById returns null.
        try {
            mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.new_customer_map);
            mapFragment.getMapAsync(new OnMapReadyCallback() {
                @Override
                public void onMapReady(GoogleMap googleMap) {
                    mMap = googleMap;
                    if (trackerService.canGetLocation()) {
                        currentPosition = new LatLng(trackerService.getLatitude(), trackerService.getLongitude());
                        // The built-in location layer is turned off; the position is shown by a
                        // custom green pin instead.
                        googleMap.setMyLocationEnabled(false);
	
	                    // The pin is only placed when both coordinates are non-zero, so a reading
	                    // with latitude or longitude exactly 0 leaves the map without a pin.
	                    if(trackerService.getLongitude() != 0 && trackerService.getLatitude() != 0){
	
	                    	String text;
	                    	
		                    // The pin title is the current user's display name, or the stored
		                    // username when no current user is available.
		                    if (accountManager.getCurrentUser() != null)
					            text = accountManager.getCurrentUser().getDisplayName();
		                    else
			                    text = configManager.getPrefUsername();
		
		                    markerMyLocation = mMap.addMarker(new MarkerOptions()
				                    .position(new LatLng(trackerService.getLatitude(), trackerService.getLongitude()))
				                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.pin_green))
				                    .anchor(0.5f, 0.5f)
				                    .title(text));
		
		                    // The pin is draggable, and map taps move it through onMapClick.
		                    markerMyLocation.setDraggable(true);
		
		                    markerMyLocation.showInfoWindow();
		
		                    mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(currentPosition, 16));
	                    }
                    }

                    // Registered whether or not a location was available, so taps are handled once
                    // the map is ready.
                    mMap.setOnMapClickListener(NewCustomerFragment.this);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setCustomerMarker(OutletList outlet) {
        // Outlets without GPS data are skipped; a single red marker is created on the first call
        // and then moved and retitled on later calls.
        if (mMap == null || outlet.getGPS__c() == null) return;
        if (markerCustomer == null) {
            markerCustomer = mMap.addMarker(new MarkerOptions()
                    .position(new LatLng(outlet.getGPS__c().getLatitude(), outlet.getGPS__c().getLongitude()))
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.pin_red_alternate))
                    .anchor(0.5f, 0.5f)
                    .title(outlet.getName()));
            markerCustomer.setDraggable(true);
        } else {
            markerCustomer.setTitle(outlet.getName());
            markerCustomer.setPosition(new LatLng(outlet.getGPS__c().getLatitude(), outlet.getGPS__c().getLongitude()));
        }
    }

    private void setMainChannelSpinnerData(final ArrayList<String> mainChannelList) {
        // Replaces the placeholder adapter; attaching the filled adapter lets the spinner report a
        // selection, which starts the nearest-outlet query.
        mainChannelAdapter = new ArrayAdapter<>(getContext(), R.layout.item_spinner_coaching_preseller, mainChannelList);
        mainChannelAdapter.setDropDownViewResource(R.layout.item_spinner_salescenter_popup);
        spnMainChannel.setAdapter(mainChannelAdapter);
    }

    private void getOutletListByLocation() {
        // ASM users get a query that also takes the login id; both queries pass the device
        // latitude and longitude as strings, the km distance preference and the selected country.
        if (GlobalValues.loginType.equalsIgnoreCase("ASM")) {
            cCiZoomTask = new CCiZoomTask(getContext(), this, Constant.GET_BY_KILOMETER_DISTANCE_CALL, true, Constant.CUSTOM_REQUEST);
            // The channel value is taken at the spinner's position, e.g. picklist [A→a, B→b] with
            // position 1 sends "b"; before the picklist arrives an empty string is sent.
            AsyncTaskInstrumentation.execute(cCiZoomTask, GlobalValues.queryService.getNearestOutletAsmForNewCustomer(String.valueOf(trackerService.getLatitude()), String.valueOf(trackerService.getLongitude()), String.valueOf(sessionConfigManager.getPrefKmDistance()), sessionConfigManager.getPrefSelectedCountry(), GlobalValues.loginId,mainChannelValueList != null ? mainChannelValueList.get(spnMainChannel.getSelectedItemPosition()) : ""));
        } else {
            cCiZoomTask = new CCiZoomTask(getContext(), this, Constant.GET_BY_KILOMETER_DISTANCE_CALL, true, Constant.CUSTOM_REQUEST);
            AsyncTaskInstrumentation.execute(cCiZoomTask, GlobalValues.queryService.getNearestOutletForNewCustomer(String.valueOf(trackerService.getLatitude()), String.valueOf(trackerService.getLongitude()), String.valueOf(sessionConfigManager.getPrefKmDistance()), sessionConfigManager.getPrefSelectedCountry(),mainChannelValueList != null ? mainChannelValueList.get(spnMainChannel.getSelectedItemPosition()) : ""));
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Each selection change re-runs the nearest-outlet query for the newly chosen channel.
        getOutletListByLocation();
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    private void postVisitStart() {
        // Timestamps use a pattern ending in a numeric zone offset such as +0300.
        dateFormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US);
        Calendar cal = Calendar.getInstance(Locale.US);
        // The visit is posted only with a nearest outlet id, a record type id and a pool outlet
        // id; otherwise the method does nothing.
        if (!(nearestCustomer.getId().equalsIgnoreCase("")) && visitRecordTypeId != null && outletPoolID != null) {
            // A missing distributor id is sent as an empty string rather than omitted.
            if (distId == null) {
                distId = "";
            }
            try {
                JSONObject visit = new JSONObject();
                visit.put("RelatedTo__c", GlobalValues.loginId);
                visit.put("OwnerId", accountManager.getStoredUserId());
                visit.put("Distributor__c", distId);
                visit.put("StartDate__c", dateFormatter.format(cal.getTime()));
                visit.put("IsPlanned__c", "false");
                visit.put("RecordTypeId", visitRecordTypeId);
                visit.put("Outlet__c", outletPoolID);
                // The end date is the start time plus one hour, taken from the same Calendar after
                // formatting the start.
                cal.add(Calendar.HOUR, 1);
                visit.put("EndDate__c", dateFormatter.format(cal.getTime()));
                // Note__c is only added when the note field has text.
                if (newCustomerVisitNote.getText().length() > 0 && !newCustomerVisitNote.getText().toString().equalsIgnoreCase("")) {
                    visit.put("Note__c", newCustomerVisitNote.getText().toString());
                }
                // The reply is routed to the POST_START_VISIT branch of onSuccess.
                cCiZoomTask = new CCiZoomTask(getContext(), this, Constant.POST_START_VISIT, true, Constant.CUSTOM_POST_VISIT_SUCCESS);
                AsyncTaskInstrumentation.execute(cCiZoomTask, JSONObjectInstrumentation.toString(visit));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void setOutletVisitByCountryCode() {
        final String accountCode;
        // Each of the ten listed selected-country codes maps to "<CODE> POOL OUTLET"; any other
        // code leaves accountCode null and the method returns without a request.
        if (sessionConfigManager.getPrefSelectedCountry().equalsIgnoreCase("JO")) {
            accountCode = "JO POOL OUTLET";
        } else if (sessionConfigManager.getPrefSelectedCountry().equalsIgnoreCase("SQ")) {
            accountCode = "SQ POOL OUTLET";
        } else if (sessionConfigManager.getPrefSelectedCountry().equalsIgnoreCase("TM")) {
            accountCode = "TM POOL OUTLET";
        } else if (sessionConfigManager.getPrefSelectedCountry().equalsIgnoreCase("AZ")) {
            accountCode = "AZ POOL OUTLET";
        } else if (sessionConfigManager.getPrefSelectedCountry().equalsIgnoreCase("KZ")) {
            accountCode = "KZ POOL OUTLET";
        } else if (sessionConfigManager.getPrefSelectedCountry().equalsIgnoreCase("KG")) {
            accountCode = "KG POOL OUTLET";
        } else if (sessionConfigManager.getPrefSelectedCountry().equalsIgnoreCase("TJ")) {
            accountCode = "TJ POOL OUTLET";
        } else if (sessionConfigManager.getPrefSelectedCountry().equalsIgnoreCase("IQ")) {
            accountCode = "IQ POOL OUTLET";
        } else if (sessionConfigManager.getPrefSelectedCountry().equalsIgnoreCase("PK")) {
            accountCode = "PK POOL OUTLET";
        } else if (sessionConfigManager.getPrefSelectedCountry().equalsIgnoreCase("TR")) {
            accountCode = "TR POOL OUTLET";
        }else {
            accountCode = null;
        }
        if (accountCode == null) return;
        cCiZoomTask = new CCiZoomTask(getContext(), this, Constant.GET_NEW_CUSTOMER_VISIT_ID, true, Constant.CUSTOM_REQUEST);
        // The account code comes from sessionConfigManager's country, while the query's country
        // argument comes from configManager.
        AsyncTaskInstrumentation.execute(cCiZoomTask, GlobalValues.queryService.getOutletVisitByCountryCode(accountCode, configManager.getPrefSelectedCountry()));
    }

    @Override
    public void onResponse(Call call, final Object response, int callId) {
        if (getActivity() == null) return;
        // Only the picklist reply is handled here; other call ids reach this listener and are
        // ignored.
        if (callId == Constant.GET_PICKLIST_DATA) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    List<PickListModel> mChannelPickList = (List<PickListModel>) response;
                    setMainChannelPickList(mChannelPickList);
                    mainChannelLabelList = new ArrayList<>();
                    mainChannelValueList = new ArrayList<>();
                    // Labels and values are added in the same loop so their indexes stay aligned
                    // with spinner positions.
                    for (PickListModel model : mChannelPickList) {
                        mainChannelLabelList.add(model.getPicklistLabel());
                        mainChannelValueList.add(model.getPicklistValue());
                    }

                    setMainChannelSpinnerData(mainChannelLabelList);
                }
            });
        }
    }

    @Override
    public void onFailure(Call call, final Throwable t, int callId) {
        if (getActivity() == null) return;
        // Failures show an error dialog that redirects to login, run on the UI thread.
        t.printStackTrace();
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showErrorDialogAndRedirectLogin(t.getMessage());
            }
        });
    }

    @Override
    public void onSuccess(RestRequest request, final RestResponse result, int callId) {
	    LogInstrumentation.d("TL:oS", "NewCustomerFragment.java");
	    LogInstrumentation.d("TL:oS:request:path", request.getPath());
	
	    try {
		    // Reading the body can throw IOException; it is printed so the dispatch below still
		    // runs.
		    LogInstrumentation.d("TL:oS:response:body", result.asString());
	    }
	    catch (IOException e) {
		    e.printStackTrace();
	    }

        // Replies that arrive after the fragment has left its activity are dropped.
        if (getActivity() == null) return;

        switch (callId) {
            case Constant.GET_BY_KILOMETER_DISTANCE_CALL:
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Resets the nearest outlet before parsing, so an empty or failed reply
                        // leaves a blank outlet instead of the previous one.
                        nearestCustomer = new OutletList();
                        JSONArray outletArray = null;
                        try {
                            outletArray = result.asJSONObject().getJSONArray("records");
                            if (outletArray.length() > 0) {
                                ObjectMapper objectMapper = new ObjectMapper();
                                // Jackson maps the records array into OutletList objects.
                                List<OutletList> outletList = objectMapper.readValue(!(outletArray instanceof JSONArray) ? outletArray.toString() : JSONArrayInstrumentation.toString(outletArray), new TypeReference<List<OutletList>>() {
                                });
                                if (outletList.size() > 0) {
                                    // Only the first record is used as the nearest outlet; their
                                    // order comes from the query.
                                    nearestCustomer = outletList.get(0);
                                    setCustomerMarker(nearestCustomer);
                                }
                            }
                        } catch (IOException | JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
                break;
            case Constant.POST_START_VISIT:
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            visitID = result.asJSONObject().getString("id");
                            // Disabling the icon and swapping its image keeps the visit from being
                            // started again from this screen.
                            customerVisitIcon.setEnabled(false);
                            customerVisitIcon.setImageResource(R.drawable.select_active);
                        } catch (JSONException | IOException e) {
                            e.printStackTrace();
                        }
                    }
                });
                break;
            case Constant.GET_NEW_CUSTOMER_VISIT_ID:
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONArray poolOutletList = result.asJSONObject().getJSONArray("records");
                            // With several records the last Id wins, e.g. records [X, Y] leave
                            // outletPoolID = Y; with none, the earlier value is kept.
                            for (int i = 0; i < poolOutletList.length(); i++) {
                                JSONObject accObject = poolOutletList.getJSONObject(i);
                                outletPoolID = accObject.getString("Id");
                            }
                            // Runs even when no record was found; postVisitStart then returns
                            // early if outletPoolID is still null.
                            postVisitStart();
                        } catch (JSONException | IOException e) {
                            e.printStackTrace();
                        }
                    }
                });
                break;
        }
    }

    @Override
    public void onError(final Exception e, int callId) {
        // Errors show a plain error dialog on the UI thread, unlike onFailure, which also sends
        // the user to login.
        if (getActivity() == null) return;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showErrorDialog(e.getMessage());
            }
        });
    }
}
