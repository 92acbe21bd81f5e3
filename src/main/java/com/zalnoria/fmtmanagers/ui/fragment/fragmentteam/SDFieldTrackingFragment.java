/*
 * Shows sales developers' last known locations as a sorted, searchable list and as red map
 * markers, and lets the user pick one to centre the map and open an external navigation app.
 * onViewCreated gets the GPS tracker and session settings and then requests locations. onResponse
 * refills sdLocationDataList on the UI thread, and initUI sorts it, builds a new adapter and draws
 * markers. Because the map is prepared asynchronously, onMapReady also draws markers from whatever
 * list is present, so markers appear whichever of the two callbacks comes first. Clicking a list
 * row or a marker records the coordinates that the navigation button hands to openMaps.
 */
package com.zalnoria.fmtmanagers.ui.fragment.fragmentteam;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmenix.extension.ContextExtKt;
import com.pelmenix.feature.core.ui.toolbar.AppToolbar;
import com.pelmenix.zoom.android.mobile.R;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.salesforce.androidsdk.config.SessionConfigManager;
import com.zalnoria.fmtmanagers.android.GlobalValues;
import com.zalnoria.fmtmanagers.android.adapters.common.CustomInfoWindowAdapter;
import com.zalnoria.fmtmanagers.android.model.UserLocationItem;
import com.zalnoria.fmtmanagers.android.model.UserSdLocationModel;
import com.zalnoria.fmtmanagers.android.model.team.SDLocationSearchItem;
import com.zalnoria.fmtmanagers.android.task.CCiServiceClient;
import com.zalnoria.fmtmanagers.android.task.ClientListener;
import com.zalnoria.fmtmanagers.android.task.Constant;
import com.zalnoria.fmtmanagers.ui.fragment.BaseFragment;
import com.zalnoria.fmtmanagers.utils.GPSTrackerService;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;

public class SDFieldTrackingFragment extends BaseFragment implements OnMapReadyCallback,
        GoogleMap.OnInfoWindowClickListener, ListView.OnItemClickListener, ClientListener,
        GoogleMap.OnMarkerClickListener {

    /**
     * One zoom level is used both when centring on the device and when centring on a selected row.
     */
    private final int MAP_ZOOM_LEVEL = 14;
    private SDFieldTrackingAdapter adapter;
    private ListView listViewTracking;
    private GoogleMap googleMap = null;
    /**
     * Null until a valid list row or a marker is clicked, and overwritten by whichever of the two
     * happened last.
     */
    private Double destinationLatitude, destinationLongitude;
    private SessionConfigManager sessionConfigManager;
    private SDLocationSearchItem sdLocationSearchItem;
    private EditText edtSearch;
    private SupportMapFragment mapFragment;
    /**
     * Cleared before each request and refilled inside onResponse, so it holds the rows of the
     * latest response, or none while a request is pending or after it failed.
     */
    private final List<UserLocationItem> sdLocationDataList;
    private GPSTrackerService gpsTrackerService;
    private TextView text3dNavigation;

    public SDFieldTrackingFragment() {
        sdLocationDataList = new ArrayList<>();
    }

    public static SDFieldTrackingFragment getInstance() {
        return new SDFieldTrackingFragment();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both objects must be set before getSdLocations, which reads the coordinates and
        // preferences from them.
        gpsTrackerService = GPSTrackerService.getInstance(mActivity);
        sessionConfigManager = SessionConfigManager.getInstance(mContext);
        getSdLocations();
    }

    @Override
    public void initViews() {
        mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        listViewTracking = findViewById(R.id.listview_field_tracking);
        edtSearch = findViewById(R.id.edt_search_tracking);
        edtSearch.setHint(getString(R.string.search_sd));
        TextView textViewRefresh = findViewById(R.id.textViewRefresh);
        text3dNavigation = findViewById(R.id.text3dNavigation);

        textViewRefresh.setOnClickListener(v -> {
            // Without sales-developer info the refresh does nothing; otherwise it clears the data
            // and requests again.
            if (GlobalValues.sfUserData.getSalesDeveloperInfo() == null)
                return;
            getSdLocations();
        });

        text3dNavigation.setOnClickListener(view -> {
            ContextExtKt.openMaps(requireContext(), destinationLatitude, destinationLongitude, getString(R.string.chooseApp));
        });
    }

    @Override
    public void bindEvents() {
        // onMapReady runs later; until then googleMap stays null and every marker step is skipped.
        mapFragment.getMapAsync(this);
        listViewTracking.setOnItemClickListener(this);
    }

    @Override
    public void defineObjects() {
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @SuppressLint("DefaultLocale")
            @Override
            public void afterTextChanged(Editable s) {
                // The adapter is null until the first non-empty successful response, so anything
                // typed before then is not filtered.
                if (adapter != null) {
                    adapter.getFilter().filter(s.toString());
                }
            }
        });
    }

    @Override
    public void onMapReady(@NonNull GoogleMap map) {
        googleMap = map;
        googleMap.getUiSettings().setMapToolbarEnabled(false);
        googleMap.setOnMarkerClickListener(this);
        googleMap.setOnInfoWindowClickListener(this);
        googleMap.setInfoWindowAdapter(new CustomInfoWindowAdapter(mContext, false));

        // The camera is moved to the device only when the tracker can provide a location;
        // otherwise the map keeps its default view.
        if (gpsTrackerService.canGetLocation()) {
            googleMap.setMyLocationEnabled(true);
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(gpsTrackerService.getLatitude(),
                    gpsTrackerService.getLongitude()), MAP_ZOOM_LEVEL));
        }
        setMapMarkers();
    }

    private void setMapMarkers() {
        if (googleMap != null) {
            for (UserLocationItem item : sdLocationDataList) {
                // A zero in either coordinate counts as no location, so (0, 30.5) is skipped as
                // well as (0, 0).
                if (item != null)
                    if (item.getLatitude() != 0 && item.getLongitude() != 0)
                        createMarker(item.getLatitude(), item.getLongitude(), item.getUserName(), R.drawable.gps_red);
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The row comes from the adapter, so after filtering, position i points into the filtered
        // list and the value may be null.
        final UserLocationItem selectedItem = (UserLocationItem) adapterView.getItemAtPosition(i);
        if (selectedItem != null && selectedItem.getLatitude() != 0 && selectedItem.getLongitude() != 0) {
            if (googleMap != null)
                googleMap.moveCamera(CameraUpdateFactory.
                    newLatLngZoom(new LatLng(selectedItem.getLatitude(), selectedItem.getLongitude()), MAP_ZOOM_LEVEL));
            destinationLatitude = selectedItem.getLatitude();
            destinationLongitude = selectedItem.getLongitude();
        } else {
            // The error is shown, but the row is still highlighted and the markers are redrawn
            // below.
            mActivity.runOnUiThread(() -> showErrorDialog(getString(R.string.error_location_not_found)));
        }

        adapter.setSelectedIndex(i);

        // indexOf finds the row in the full list, because the filtered position i may differ from
        // its position there; for example, filtered row 0 can be index 5. If it is not found, the
        // result is -1 and every marker stays red.
        setSelectedItemMapMarkers(selectedItem, sdLocationDataList.indexOf(selectedItem));
    }

    private void setSelectedItemMapMarkers(UserLocationItem selectedItem, int position) {
        if (googleMap != null) {
            // Clearing first keeps the redraw from stacking duplicate markers on top of the old
            // ones.
            googleMap.clear();

            for (int i = 0; i < sdLocationDataList.size(); i++) {
                if (i != position) {
                    final UserLocationItem item = sdLocationDataList.get(i);
                    if (item != null && item.getLatitude() != 0 && item.getLongitude() != 0)
                        createMarker(item.getLatitude(), item.getLongitude(), item.getUserName(), R.drawable.gps_red);
                } else if (selectedItem != null && selectedItem.getLatitude() != 0 && selectedItem.getLongitude() != 0) {
                    // Only the selected entry gets the blue icon, and the same location and zero
                    // rules apply to it.
                    createMarker(selectedItem.getLatitude(), selectedItem.getLongitude(), selectedItem.getUserName(), R.drawable.gps_blue);
                }
            }
        }
    }

    @Override
    public void onInfoWindowClick(@NonNull Marker marker) {

    }

    private void sortListByName(List<UserLocationItem> sdLocationDataList) {
        // Sorts in place by trimmed name in plain String order, which is case-sensitive, so "Zed"
        // comes before "adam".
        sdLocationDataList.sort((item1, item2) -> item1.getUserName().trim().compareTo(item2.getUserName().trim()));
    }

    @Override
    public void updateFragment() {

    }

    @Override
    public void setViewProps() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_team_field_tracking;
    }

    @Override
    protected void applyToolbarUpdates(AppToolbar appToolbar) {
        super.applyToolbarUpdates(appToolbar);
        appToolbar.setTitle(getString(R.string.SDFieldTracking));
    }

    private void clearData() {
        // Resetting before each request means stale rows and markers disappear while the request
        // is pending, and stay gone if it fails.
        sdLocationSearchItem = new SDLocationSearchItem();
        sdLocationDataList.clear();

        if (adapter != null) {
            adapter.clearData();
        }
        if (googleMap != null) {
            googleMap.clear();
        }
    }

    private void getSdLocations() {
        clearData();

        String sdLatitude = String.valueOf(gpsTrackerService.getLatitude());
        String sdLongitude = String.valueOf(gpsTrackerService.getLongitude());
        String prefSelectedCountry = sessionConfigManager.getPrefSelectedCountry();
        String selectedSDId = sessionConfigManager.getPrefSelectedSdId();

        // The fragment is the listener, so the result comes back through onResponse or onFailure
        // tagged with GET_SD_LOCATIONS.
        CCiServiceClient cciServiceClient = new CCiServiceClient(mContext, this, Constant.GET_SD_LOCATIONS, true);

        if (sessionConfigManager.getPrefNearSelected()) {
            // When the "near" preference is set, the SD id is sent as null and only position and
            // country go with the request.
            cciServiceClient.execute(sdLatitude, sdLongitude, prefSelectedCountry, null);
        } else {
            cciServiceClient.execute(sdLatitude, sdLongitude, prefSelectedCountry, selectedSDId);
        }
    }

    @Override
    public void onResponse(Call call, Object response, int requestID) {
        if (requestID == Constant.GET_SD_LOCATIONS) {
            mActivity.runOnUiThread(() -> {
                // The list is cleared again here, so an empty or unsuccessful response leaves it
                // empty.
                sdLocationDataList.clear();
                // A response whose string form is "[]" counts as empty and is not cast to
                // UserSdLocationModel.
                if (!response.toString().equalsIgnoreCase("[]")) {
                    UserSdLocationModel model = (UserSdLocationModel) response;
                    // Boolean.TRUE.equals treats a null success flag as a failure.
                    if (Boolean.TRUE.equals(model.isSuccessful())) {
                        sdLocationDataList.addAll(Objects.requireNonNull(model.getData()));
                        // The field itself is passed, so the sort reorders sdLocationDataList, and
                        // the marker indices used on selection line up with the sorted order.
                        initUI(sdLocationDataList);
                    }
                }
            });
        }
    }

    @Override
    public void onFailure(Call call, Throwable throwable, int requestID) {
        if (requestID == Constant.GET_SD_LOCATIONS) {
            mActivity.runOnUiThread(() -> showErrorDialog(throwable.getMessage()));
        }
    }

    private void initUI(List<UserLocationItem> userSdLocationModelList) {

        // With no rows, no adapter is built, and any adapter emptied by clearData stays in place.
        if (userSdLocationModelList.size() > 0) {

            sdLocationSearchItem = new SDLocationSearchItem();
            sortListByName(userSdLocationModelList);
            sdLocationSearchItem.setSDLocationList(userSdLocationModelList);

            // A new adapter each time resets the highlight to none and shows every row, even if
            // the search box still holds text.
            adapter = new SDFieldTrackingAdapter(mContext, sdLocationSearchItem);
            listViewTracking.setAdapter(adapter);

            if (googleMap != null) {
                setMapMarkers();
            }
        }
    }

    private void createMarker(double latitude, double longitude, String title, int iconResID) {
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(new LatLng(latitude, longitude)).title(title);
        markerOptions.icon(BitmapDescriptorFactory.fromResource(iconResID));
        // Callers reach this only after checking googleMap for null.
        googleMap.addMarker(markerOptions);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // The navigation button is made visible only here, not when a list row is clicked.
        text3dNavigation.setVisibility(View.VISIBLE);
        destinationLatitude = marker.getPosition().latitude;
        destinationLongitude = marker.getPosition().longitude;
        // Returning false keeps the map's default marker behaviour, which shows the info window
        // and centres the camera.
        return false;

    }
}
