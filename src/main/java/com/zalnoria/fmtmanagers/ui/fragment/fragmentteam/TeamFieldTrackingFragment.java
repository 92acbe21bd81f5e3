/*
 * Shows the team's sellers as a searchable list and as map markers, and lets the user locate, call
 * or see the visits of a chosen seller. Seller positions come from the shared list in
 * GlobalValues.sfUserData. That list fills a LinkedHashMap keyed by trimmed name, which drives the
 * markers, and an adapter, which drives the list. Picking a list row or a marker's info window
 * sets clickedPreseller and starts a phone lookup. When that lookup succeeds, the bottom sheet
 * opens, and its visit action requests team visits that onResponse filters into a full-screen
 * dialog. The map arrives asynchronously, so markers are drawn wherever both the map and the
 * location map are available: in setViewProps, onMapReady or the coordinates refresh.
 */
package com.zalnoria.fmtmanagers.ui.fragment.fragmentteam;

import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.pelmenix.extension.ContextExtKt;
import com.pelmenix.zoom.android.mobile.R;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.salesforce.androidsdk.config.SessionConfigManager;
import com.salesforce.androidsdk.rest.RestRequest;
import com.salesforce.androidsdk.rest.RestResponse;
import com.zalnoria.fmtmanagers.android.GlobalValues;
import com.zalnoria.fmtmanagers.android.adapters.common.CustomInfoWindowAdapter;
import com.zalnoria.fmtmanagers.android.adapters.team.FieldTrackingAdapter;
import com.zalnoria.fmtmanagers.android.adapters.team.TeamVisitDialogAdapter;
import com.zalnoria.fmtmanagers.android.fmtmodel.team.TeamFieldTrackingModel;
import com.zalnoria.fmtmanagers.android.fmtmodel.team.TeamLastVisitModel;
import com.zalnoria.fmtmanagers.android.task.CCiServiceClient;
import com.zalnoria.fmtmanagers.android.task.CCiZoomTask;
import com.zalnoria.fmtmanagers.android.task.ClientListener;
import com.zalnoria.fmtmanagers.android.task.Constant;
import com.zalnoria.fmtmanagers.android.task.TaskListener;
import com.zalnoria.fmtmanagers.ui.fragment.BaseFragment;
import com.zalnoria.fmtmanagers.utils.GPSTrackerService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * Handles both REST callbacks (onSuccess, onError) and call callbacks (onResponse, onFailure),
 * each routed by the request tag given when the request was created.
 */
public class TeamFieldTrackingFragment extends BaseFragment implements ClientListener, OnMapReadyCallback, TaskListener,
        AdapterView.OnItemClickListener, GoogleMap.OnInfoWindowClickListener, GoogleMap.OnMarkerClickListener
{
    /**
     * Holds this fragment so its context and activity can be read from inside listeners.
     */
    private final Fragment fragment = this;
    private GoogleMap googleMap = null;
    private GPSTrackerService gpsTrackerService;
    private ListView listViewTracking;
    /**
     * Set by onItemClick or onInfoWindowClick. It stays null until the first selection and is read
     * later by the phone lookup, the visit filter and the visit dialog title.
     */
    private TeamFieldTrackingModel clickedPreseller = null;
    /**
     * Phone number from the last lookup, with dashes removed; null when the record has none or
     * parsing failed.
     */
    private String gsmNo = null;
    /**
     * Keyed by trimmed seller name, so two sellers whose trimmed names are equal keep only the
     * later entry and get a single marker; iteration follows insertion order.
     */
    private LinkedHashMap<String, TeamFieldTrackingModel> locationMap;
    private FieldTrackingAdapter adapter;
    private EditText edtSearch;
    /**
     * Non-null only after data is loaded, and filtering runs only then; it later holds the last
     * non-empty filter result.
     */
    private List<TeamFieldTrackingModel> filterList;
    private CCiZoomTask cCiZoomTask;
    private CCiServiceClient serviceClient;
    private ArrayList<TeamLastVisitModel> detailList;
    private TeamVisitDialogAdapter adapterDetail;
    private SessionConfigManager sessionConfigManager;
    private SupportMapFragment mapFragment;
    private TextView text3dNavigation;
    /**
     * Latitude and longitude passed to the navigation button; both stay null until a row or marker
     * is chosen.
     */
    private Double destinationLatitude;
    private Double destinationLongitude;

    @Override
    public void updateFragment()
    {

    }

    @Override
    public int getLayoutId()
    {
        return R.layout.fragment_team_field_tracking;
    }

    @Override
    public void initViews()
    {
        mapFragment = (SupportMapFragment)getChildFragmentManager().findFragmentById(R.id.map);
        listViewTracking = findViewById(R.id.listview_field_tracking);
        edtSearch = findViewById(R.id.edt_search_tracking);
        TextView textRefresh = findViewById(R.id.textViewRefresh);
        text3dNavigation = findViewById(R.id.text3dNavigation);

        // Both branches request GET_DAILY_COORDINATES for the selected country; the result is
        // handled in onResponse.
        textRefresh.setOnClickListener(v ->
        {
            // Without sales developer info there is no code to send, so the tap does nothing.
            if (GlobalValues.sfUserData.getSalesDeveloperInfo() == null)
            {
                return;
            }

            if (!configManager.getPrefNearSelected())
            {
                CCiServiceClient client = new CCiServiceClient(getContext(), this, Constant.GET_DAILY_COORDINATES, true);
                client.execute(GlobalValues.sfUserData.getSalesDeveloperInfo().getShort_code__c(), configManager.getPrefSelectedCountry());
            }
            else
            {
                // With "near" selected the refresh uses the stored daily coordinates id
                String salesDeveloperNearId = configManager.getPrefIdForDailyCoordinates();

                // With no stored id the refresh is skipped silently.
                if (salesDeveloperNearId == null || salesDeveloperNearId.isEmpty())
                {
                    return;
                }

                CCiServiceClient client = new CCiServiceClient(getContext(), this, Constant.GET_DAILY_COORDINATES, true);
                client.execute(configManager.getPrefIdForDailyCoordinates(), configManager.getPrefSelectedCountry());
            }
        });

        // Opens an external maps app at the last chosen destination; onMarkerClick makes this
        // button visible.
        text3dNavigation.setOnClickListener(v -> ContextExtKt.openMaps(requireContext(),destinationLatitude,destinationLongitude,getString(R.string.chooseApp)));
    }

    @Override
    public void bindEvents()
    {
        // Supplies the selected country sent with the team visits request.
        sessionConfigManager = SessionConfigManager.getInstance(fragment.getContext());
        gpsTrackerService = GPSTrackerService.getInstance(fragment.getActivity());
        // onMapReady is called later, once the map is ready.
        mapFragment.getMapAsync(this);
        listViewTracking.setOnItemClickListener(this);
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }

    @Override
    public void defineObjects()
    {
        edtSearch.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {

            }

            @Override
            public void afterTextChanged(Editable editable)
            {
                // Non-empty text filters the list once data is loaded. Empty text restores the
                // full list, taken from GlobalValues.teamFieldTrackingList rather than from
                // sfUserData.
                if (editable.length() > 0 && filterList != null)
                {
                    filter(editable.toString());
                }
                else
                {
                    if (GlobalValues.teamFieldTrackingList != null)
                    {
                        adapter = new FieldTrackingAdapter(getContext(), R.layout.item_field_tracking_list, GlobalValues.teamFieldTrackingList);
                        listViewTracking.setAdapter(adapter);
                    }
                }
            }
        });
    }

    @Override
    public void setViewProps()
    {
        // With no tracking data, the map, the filter list and the adapter all stay uninitialised.
        if (GlobalValues.sfUserData.getTeamFieldTrackings() != null)
        {
            locationMap = new LinkedHashMap<>();
            filterList = new ArrayList<>();

            for (int i = 0, t = GlobalValues.sfUserData.getTeamFieldTrackings().size(); i < t; i++) {
                locationMap.put(GlobalValues.sfUserData.getTeamFieldTrackings().get(i).getSellerName().trim(), GlobalValues.sfUserData.getTeamFieldTrackings().get(i));
            }

            if (GlobalValues.sfUserData.getTeamFieldTrackings().size() > 0)
            {
                // Sorts the shared list in place after the map was filled, so the list is
                // alphabetical while markers keep the original insertion order.
                sortListByName(GlobalValues.sfUserData.getTeamFieldTrackings());
                adapter = new FieldTrackingAdapter(getContext(), R.layout.item_field_tracking_list, GlobalValues.sfUserData.getTeamFieldTrackings());
                listViewTracking.setAdapter(adapter);
            }

            // Draws markers now only if the map is already ready; otherwise onMapReady draws them.
            if (googleMap != null)
            {
                setMapMarkers();
            }
        }
    }

    private void sortListByName(List<TeamFieldTrackingModel> list)
    {
        // String.compareTo orders by character code, so uppercase sorts before lowercase: "Zed"
        // comes before "adam".
        Collections.sort(list,(field1, field2) -> field1.getSellerName().trim().compareTo(field2.getSellerName().trim()));

        // The adapter shows the same list object, so it only needs a refresh after the in-place
        // sort.
        if(adapter != null)
        {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFragmentVisibleWithUserInterract()
    {
        super.onFragmentVisibleWithUserInterract();
    }

    private void filter(String query)
    {
        // Matches are collected from the shared tracking list, not from the list currently shown,
        // so each query starts from all sellers.
        if (GlobalValues.sfUserData.getTeamFieldTrackings() == null) return;
        List<TeamFieldTrackingModel> temp = new ArrayList<>();
        for (int i = 0, t = GlobalValues.sfUserData.getTeamFieldTrackings().size(); i < t; i++) {

            if (GlobalValues.sfUserData.getTeamFieldTrackings() != null && GlobalValues.sfUserData.getTeamFieldTrackings().get(i) != null)
            {
                // Compares in both upper and lower case for a case-insensitive containment test on
                // the trimmed name, and also matches the query against the seller id as text. For
                // example, "ali" matches "Alice Smith" because "ALICE SMITH" contains "ALI".
                if (GlobalValues.sfUserData.getTeamFieldTrackings().get(i).getSellerName().trim().toUpperCase().contains(query.toUpperCase()) ||
                        GlobalValues.sfUserData.getTeamFieldTrackings().get(i).getSellerName().trim().toLowerCase().contains(query.toLowerCase()) ||
                        String.valueOf(GlobalValues.sfUserData.getTeamFieldTrackings().get(i).getSellerId()).contains(query))
                {

                    temp.add(GlobalValues.sfUserData.getTeamFieldTrackings().get(i));
                }
            }

        }

        // When nothing matches, the adapter is left as it was, so the previous results stay on
        // screen.
        if (temp.size() > 0)
        {
            filterList = temp;
            adapter = new FieldTrackingAdapter(getContext(), R.layout.item_field_tracking_list, filterList);
            listViewTracking.setAdapter(adapter);
        }
    }

    private void getPresellerGSM()
    {
        // Without an sfCode no request is made. Because the bottom sheet opens only from
        // onSuccess, the sheet does not appear in that case.
        if (clickedPreseller.getSfCode() != null)
        {
            cCiZoomTask = new CCiZoomTask(getContext(), this, Constant.GET_PRESELLER_GSM, true, Constant.CUSTOM_REQUEST);
            // The query text comes from queryService using the trimmed code; the response is
            // tagged GET_PRESELLER_GSM.
            cCiZoomTask.execute(GlobalValues.queryService.getPresellerMobilePhone(clickedPreseller.getSfCode().trim()));
        }else
        {
            gsmNo = null;
        }
    }

    private void setMapMarkers()
    {
        if (googleMap != null)
        {
            // An empty or unloaded location map draws nothing.
            if (locationMap == null || locationMap.keySet().size() <= 0)
            {
                return;
            }

            for (String key : locationMap.keySet()) {
                TeamFieldTrackingModel location = locationMap.get(key);
                // Sellers without both coordinates get no marker.
                if (location.getGpsX() == null || location.getGpsY() == null)
                {
                    continue;
                }
                // gpsY is used as latitude and gpsX as longitude. The trimmed name becomes the
                // title, which onInfoWindowClick uses to find the seller again.
                googleMap.addMarker(new MarkerOptions()
                        .position(new LatLng(location.getGpsY(), location.getGpsX()))
                        .title(location.getSellerName().trim()))
                        .setIcon(BitmapDescriptorFactory.fromResource(R.drawable.pin_blue));
            }
        }
    }

    private void showBottomSheetDialog(TeamFieldTrackingModel preseller)
    {
        // A new sheet is inflated on each selection, bound to the seller passed in.
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(mContext);
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.field_tracking_bottom_sheet, null);
        bottomSheetDialog.setContentView(contentView);

        contentView.findViewById(R.id.field_tracking_location).setOnClickListener(view ->
        {
            // Centers the map on the seller at zoom 14 and closes the sheet; without coordinates,
            // nothing happens and the sheet stays open.
            if (preseller.getGpsX() != null && preseller.getGpsY() != null)
            {
                googleMap.moveCamera(CameraUpdateFactory
                        .newLatLngZoom(new LatLng(preseller.getGpsY(), preseller.getGpsX()), 14f));

                bottomSheetDialog.dismiss();
            }
        });

        TextView txtCall = contentView.findViewById(R.id.field_tracking_call);

        // gsmNo was set by onSuccess just before this sheet opened, so it belongs to this seller.
        if (gsmNo != null)
        {
            txtCall.setText(getString(R.string.callWihtPhone) + " (" + gsmNo + ")");
        }
        else
        {
            // Without a number the call row is only dimmed; tapping it still works and shows a
            // toast.
            txtCall.setAlpha(0.75f);
        }

        txtCall.setOnClickListener(view ->
        {
            if (gsmNo != null)
            {
                // ACTION_DIAL opens the dialer with the number filled in; the user still places
                // the call.
                Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                dialIntent.setData(Uri.parse("tel:" + gsmNo));
                startActivity(dialIntent);
            }
            else
            {
                Toast.makeText(getContext(), getString(R.string.gsmNotAvailable), Toast.LENGTH_SHORT).show();
            }

            bottomSheetDialog.dismiss();
        });

        contentView.findViewById(R.id.field_tracking_visit_info).setOnClickListener(view ->
        {
            // Requests visits for the trimmed sDCode and the selected country; the result arrives
            // in onResponse under GET_TEAM_VISITS.
            serviceClient = new CCiServiceClient(fragment.getContext(), this, Constant.GET_TEAM_VISITS, true);
            serviceClient.execute(preseller.getsDCode().trim(), sessionConfigManager.getPrefSelectedCountry());
            bottomSheetDialog.dismiss();
        });

        bottomSheetDialog.show();
    }

    private void showVisitDetailDialog(TeamVisitDialogAdapter adapterDetail)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.DialogFragmentTheme);
        builder.setView(R.layout.dialog_visit_list);
        AlertDialog alertDialog = builder.create();

        // Only the two close controls can dismiss this dialog.
        alertDialog.setCancelable(false);
        alertDialog.setCanceledOnTouchOutside(false);

        WindowManager.LayoutParams wmlp= new WindowManager.LayoutParams();

        // The window is resized to fill the screen after show, so the new size replaces the
        // attributes the dialog set when shown.
        if (alertDialog.getWindow() != null)
        {
            wmlp.copyFrom(alertDialog.getWindow().getAttributes());
            wmlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            wmlp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            alertDialog.show();
            alertDialog.getWindow().setAttributes(wmlp);
        }

        // The views are looked up after show, once the content layout exists, and each lookup is
        // null-checked before use.
        TextView text_name = alertDialog.findViewById(R.id.text_name);

        if (text_name != null)
        {
            text_name.setText(clickedPreseller.getSellerName().trim());
        }

        TextView close = alertDialog.findViewById(R.id.text_close_dialog);

        if (close != null)
        {
            close.setOnClickListener(view -> alertDialog.dismiss());
        }

        ImageView close1 = alertDialog.findViewById(R.id.img_close_dialog);

        if (close1 != null)
        {
            close1.setOnClickListener(view -> alertDialog.dismiss());
        }

        ListView listVisit = alertDialog.findViewById(R.id.listView_last_visit);

        if (listVisit != null)
        {
            listVisit.setAdapter(adapterDetail);
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap)
    {
        this.googleMap = googleMap;
        // Marker clicks reveal navigation, and info window clicks open the seller's actions.
        this.googleMap.setOnMarkerClickListener(this);
        this.googleMap.getUiSettings().setMapToolbarEnabled(false);
        this.googleMap.setOnInfoWindowClickListener(this);
        this.googleMap.setInfoWindowAdapter(new CustomInfoWindowAdapter(fragment.getContext(), false));

        // Centers on the device's position at zoom 14 only when a location is available; otherwise
        // the camera is left at its default.
        if (gpsTrackerService.canGetLocation())
        {
            this.googleMap.setMyLocationEnabled(true);
            this.googleMap.moveCamera(CameraUpdateFactory
                    .newLatLngZoom(new LatLng(gpsTrackerService.getLatitude(), gpsTrackerService.getLongitude()), 14f));
        }

        // Draws markers if setViewProps has already filled the location map.
        setMapMarkers();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l)
    {
        // The item comes from the current adapter, so a filtered list still gives the right
        // seller.
        clickedPreseller = (TeamFieldTrackingModel) adapterView.getItemAtPosition(i);
        // Stores the destination in the same order as the markers use: gpsY as latitude, gpsX as
        // longitude.
        destinationLatitude = clickedPreseller.getGpsY();
        destinationLongitude = clickedPreseller.getGpsX();
        getPresellerGSM();
    }

    @Override
    public void onInfoWindowClick(Marker marker)
    {
        for (TeamFieldTrackingModel field : GlobalValues.sfUserData.getTeamFieldTrackings())
        {
            // The first seller, in list order, whose trimmed name equals the marker title is taken.
            if (marker.getTitle().equals(field.getSellerName().trim()))
            {
                clickedPreseller = field;
                getPresellerGSM();
                break;
            }
        }
    }

    @Override
    public void onSuccess(RestRequest request, RestResponse result, int tag)
    {
        // A response that arrives after the fragment left its activity is ignored.
        if (getActivity() ==null){
            return;
        }
        if (tag == Constant.GET_PRESELLER_GSM)
        {
            // The bottom sheet is built on the UI thread because this callback may run elsewhere.
            getActivity().runOnUiThread(() -> {
                try {
                    JSONArray jsonArray = result.asJSONObject().getJSONArray("records");

                    if (jsonArray.length() > 0) {
                        JSONObject json = jsonArray.getJSONObject(0);

                        // The literal text "null" counts as no number. A missing key throws a
                        // JSONException, which is caught below. Example: "555-123-4567" becomes
                        // "5551234567".
                        if (json.getString("MobilePhone") != null && !json.getString("MobilePhone").equalsIgnoreCase("null")) {
                            gsmNo = json.getString("MobilePhone").contains("-") ? json.getString("MobilePhone").replace("-", "") : json.getString("MobilePhone");
                        } else {
                            gsmNo = null;
                        }
                    } else {
                        gsmNo = null;
                    }
                } catch (JSONException | IOException e) {
                    e.printStackTrace();
                    gsmNo = null;
                }

                // The sheet opens after any outcome, including a parse failure, with the call row
                // dimmed when there is no number.
                showBottomSheetDialog(clickedPreseller);
            });
        }
    }

    @Override
    public void onError(Exception exception, int tag)
    {
        mActivity.runOnUiThread(() -> showErrorDialog(exception.getMessage()));
    }

    @Override
    public void onResponse(Call call, Object result, int tag)
    {
        if(tag==Constant.GET_TEAM_VISITS)
        {
            // Copies the result into a new list before filtering.
            detailList = new ArrayList<>((List<TeamLastVisitModel>)result);
            adapterDetail = new TeamVisitDialogAdapter(getContext(), R.layout.item_child_visit_dialog, new ArrayList<>());

            for (TeamLastVisitModel i : detailList)
            {
                // Keeps only visits whose trimmed seller name matches the selected seller,
                // ignoring case; "ali veli" matches "Ali Veli ".
                if (clickedPreseller.getSellerName() != null && clickedPreseller.getSellerName().trim().equalsIgnoreCase(i.getSellerName().trim()))
                {
                    adapterDetail.add(i);
                }
            }

            // The dialog opens even when no visit matches, showing an empty list.
            showVisitDetailDialog(adapterDetail);
        }
        else if(tag==Constant.GET_DAILY_COORDINATES)
        {
            // Replaces the shared list with the refreshed data. Unlike setViewProps, this path
            // does not sort it.
            GlobalValues.sfUserData.setTeamFieldTrackings((List<TeamFieldTrackingModel>)result);
            locationMap = new LinkedHashMap<>();
            filterList = new ArrayList<>();

            for (int i = 0, t = GlobalValues.sfUserData.getTeamFieldTrackings().size(); i < t; i++) {
                locationMap.put(GlobalValues.sfUserData.getTeamFieldTrackings().get(i).getSellerName().trim(), GlobalValues.sfUserData.getTeamFieldTrackings().get(i));
            }

            if (GlobalValues.sfUserData.getTeamFieldTrackings().size() > 0)
            {
                adapter = new FieldTrackingAdapter(getContext(), R.layout.item_field_tracking_list, GlobalValues.sfUserData.getTeamFieldTrackings());
                listViewTracking.setAdapter(adapter);
            }

            if (googleMap != null)
            {
                // Removes the old markers first so that refreshed positions are not drawn over
                // stale ones.
                googleMap.clear();
                setMapMarkers();
            }
        }
    }

    @Override
    public void onFailure(Call call, Throwable throwable, int tag)
    {
        throwable.printStackTrace();
        mActivity.runOnUiThread(() -> showErrorDialogNotRedirectLogin(throwable.getMessage()));
    }

    @Override
    public boolean onMarkerClick(Marker marker)
    {
        // Returning false keeps the map's default marker behavior, so the info window still opens
        // and the camera still moves.
        text3dNavigation.setVisibility(View.VISIBLE);
        destinationLatitude = marker.getPosition().latitude;
        destinationLongitude = marker.getPosition().longitude;
        return false;
    }
}
