/*
 * Shows a map with a driving route from the device's current GPS position to the selected outlet.
 * If no map exists on resume, the MapView is started by hand. Once the map arrives, a one-shot
 * location callback centres the camera and calls loadDestination, which finds the outlet's
 * coordinates in the global customer list and, when they exist, requests a route asynchronously.
 * onRoutingSuccess then redraws the route polylines, a green marker for the user and a red one for
 * the outlet. onDestroyView tears the MapView down and nulls the map, so the next resume rebuilds
 * it.
 */
package com.zalnoria.fmtmanagers.ui.fragment;

import android.graphics.Color;
import android.os.AsyncTask;

import com.pelmenix.extension.ContextExtKt;
import com.pelmenix.zoom.android.mobile.R;
import com.directions.route.AbstractRouting;
import com.directions.route.Route;
import com.directions.route.RouteException;
import com.directions.route.Routing;
import com.directions.route.RoutingListener;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;
import com.zalnoria.fmtmanagers.android.GlobalValues;
import com.zalnoria.fmtmanagers.android.adapters.common.CustomInfoWindowAdapter;
import com.zalnoria.fmtmanagers.offline.model.OutletDetailModel;
import com.zalnoria.fmtmanagers.utils.GPSTrackerService;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class NavigationFragment extends BaseFragment implements RoutingListener, OnMapReadyCallback {

    /**
     * Null until getDestinationLatLng finds the outlet with a GPS position, and set back to null
     * when that outlet has none.
     */
    private Double destinationLat, destinationLng;
    /**
     * Rebuilt on each routing success; holds only the polylines added by that draw.
     */
    private List<Polyline> polylines;
    /**
     * Destination marker title: outlet name and account number on two lines.
     */
    private String destinationName = null;
    /**
     * Null until the MapView delivers a map, and again after onDestroyView; setUpMapIfNeeded uses
     * null to decide whether to build the map.
     */
    private GoogleMap map = null;
    private GPSTrackerService gpsTrackerService;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_navigation;
    }

    @Override
    public void initViews() {
        gpsTrackerService = GPSTrackerService.getInstance(getActivity());
    }

    @Override
    public void setViewProps() {

    }

    @Override
    public void bindEvents() {
        // Hands the destination to an external maps app through a chooser; the coordinates are
        // still null if no destination has been resolved.
        findViewById(R.id.text3dNavigation).setOnClickListener(view -> {
            ContextExtKt.openMaps(requireContext(), destinationLat, destinationLng, getString(R.string.chooseApp));
        });
    }

    @Override
    public void updateFragment() {

    }

    @Override
    public void onFragmentVisibleWithUserInterract() {
        super.onFragmentVisibleWithUserInterract();
        // Becoming visible refreshes the destination and route without recreating the map.
        loadDestination();
    }

    /**
     * Matches the trimmed outlet id against GlobalValues.outletId, ignoring case. A match with
     * latitude and longitude stores them plus the title and stops the scan. A match without GPS
     * clears the coordinates and wipes the map.
     */
    private void getDestinationLatLng() {
        if (GlobalValues.outletId != null && GlobalValues.sfUserData.getCustomerDetailList() != null) {

            for (OutletDetailModel outletDetailModel : GlobalValues.sfUserData.getCustomerDetailList()) {
                if (outletDetailModel.getId().trim().equalsIgnoreCase(GlobalValues.outletId)) {
                    if (outletDetailModel.getGPS__c() != null && outletDetailModel.getGPS__c().getLongitude() != null && outletDetailModel.getGPS__c().getLatitude() != null) {
                        destinationLat = outletDetailModel.getGPS__c().getLatitude();
                        destinationLng = outletDetailModel.getGPS__c().getLongitude();
                        destinationName = outletDetailModel.getName().trim() + "\n" + outletDetailModel.getAccountNumber().trim();
                        break;
                    } else {
                        destinationLat = null;
                        destinationLng = null;
                        if (map != null) {
                            map.clear();
                        }
                    }
                }
            }

            // destinationName is not reset for an outlet without GPS, so the latitude and
            // longitude checks are what block routing in that case.
            if (destinationLat != null && destinationLng != null && destinationName != null) {
                fetchRoutingData();
            }
        }
    }

    /**
     * Builds a driving route request from the tracker's current position to the destination.
     * Results come back through this fragment's RoutingListener methods. The destination
     * coordinates must be non-null, because they are unboxed into a LatLng.
     */
    private void fetchRoutingData() {
        Routing routing = new Routing.Builder()
                .travelMode(AbstractRouting.TravelMode.DRIVING)
                .withListener(this)
                .waypoints(new LatLng(gpsTrackerService.getLatitude(), gpsTrackerService.getLongitude()),
                        new LatLng(destinationLat, destinationLng))
                .key(getStringById(R.string.google_maps_api_key))
                .build();
        Void[] params = new Void[0];
        // An AsyncTask is started through the instrumentation wrapper so its background run is
        // tracked; anything else is executed directly.
        if (!(routing instanceof AsyncTask)) {
            routing.execute(params);
        } else {
            AsyncTaskInstrumentation.execute((AsyncTask) routing, params);
        }
    }

    @Override
    public void onRoutingFailure(RouteException e) {
        // The Routing request failed

    }

    @Override
    public void onRoutingStart() {
        // The Routing Request starts

    }

    @Override
    public void onRoutingSuccess(ArrayList<Route> arrayList, int i) {
        // Nothing is drawn without a location or a live map, because both the camera and the user
        // marker need the current position.
        if (gpsTrackerService.canGetLocation()) {
            if (map != null) {

                map.moveCamera(CameraUpdateFactory.newLatLngZoom(
                        new LatLng(gpsTrackerService.getLatitude(), gpsTrackerService.getLongitude()), 16));

                polylines = new ArrayList<>();
                // Clearing the map first removes the previous route and markers, so repeated
                // routing results do not stack up.
                map.clear();
                for (int j = 0; j < arrayList.size(); j++) {
                    PolylineOptions polyOptions = new PolylineOptions();
                    polyOptions.color(Color.BLUE);
                    // Each further alternative route is drawn 3 px thicker: route 0 is 10 px,
                    // route 1 is 13 px, route 2 is 16 px.
                    polyOptions.width(10 + j * 3);
                    polyOptions.addAll(arrayList.get(j).getPoints());
                    Polyline polyline = map.addPolyline(polyOptions);
                    polylines.add(polyline);
                }

                MarkerOptions options = new MarkerOptions();
                options.position(new LatLng(gpsTrackerService.getLatitude(), gpsTrackerService.getLongitude()));
                options.icon(BitmapDescriptorFactory.fromResource(R.drawable.pin_green));
                // The user marker's title falls back to an empty string when the signed-in user
                // has no display name.
                if (accountManager.getCurrentUser().getDisplayName() != null) {
                    options.title(accountManager.getCurrentUser().getDisplayName().toUpperCase());
                } else {
                    options.title("");
                }
                map.addMarker(options);

                MarkerOptions options2 = new MarkerOptions();
                options2.position(new LatLng(destinationLat, destinationLng));
                options2.icon(BitmapDescriptorFactory.fromResource(R.drawable.pin_red));
                options2.title(destinationName);
                map.addMarker(options2);
            }
        }
    }

    @Override
    public void onRoutingCancelled() {
        // The Routing has been cancelled.
    }

    @Override
    public void defineObjects() {
    }

    /**
     * Installs the custom info window adapter and hides the map toolbar. It then centres the
     * camera at zoom 16 only if location is available and a fix already exists; otherwise the
     * default camera stays.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Map is ready
        map = googleMap;
        googleMap.getUiSettings().setMapToolbarEnabled(false);
        map.setInfoWindowAdapter(new CustomInfoWindowAdapter(mContext, false));

        if (gpsTrackerService.canGetLocation()) {
            if (gpsTrackerService.getLocation() == null) {
                return;
            }
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(
                    new LatLng(gpsTrackerService.getLatitude(), gpsTrackerService.getLongitude()), 16));
        }
    }


    /**
     * Builds the map at most once per view: it runs the MapView's onCreate and onResume by hand,
     * initialises Maps, and passes the map from getMapAsync to the callback. If a map already
     * exists, it only reloads the destination. Initialisation exceptions are only logged.
     */
    private void setUpMapIfNeeded(OnMapReadyCallback callback) {
        if (map == null) {
            MapView mapFragment = findViewById(R.id.mapView);
            mapFragment.onCreate(getArguments());
            mapFragment.onResume();
            try {
                MapsInitializer.initialize(mActivity);
                mapFragment.getMapAsync(googleMap -> {
                    map = googleMap;
                    map.setInfoWindowAdapter(new CustomInfoWindowAdapter(mActivity, false));
                    callback.onMapReady(map);
                });
            } catch (Exception e) {
                Timber.d(e);
            }
        } else {
            loadDestination();
        }
    }

    /**
     * Routing needs a current fix: with a location it resolves the destination, otherwise it only
     * calls getLocation again and resolution waits for a later call.
     */
    private void loadDestination() {
        if (gpsTrackerService.getLocation() != null) {
            getDestinationLatLng();
        } else {
            gpsTrackerService.getLocation();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        setupMap();
    }

    /**
     * Takes the tracker singleton again. On map delivery it registers a location callback that
     * unregisters itself on its first call, so recentring and destination loading happen once per
     * map creation rather than on every fix.
     */
    private void setupMap() {
        gpsTrackerService = GPSTrackerService.getInstance(getActivity());
        setUpMapIfNeeded((googleMap) -> {
            gpsTrackerService.setLocationCallback((data) -> {
                gpsTrackerService.setLocationCallback(null);
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(
                        new LatLng(gpsTrackerService.getLatitude(), gpsTrackerService.getLongitude()), 16));
                loadDestination();
            });
            // The callback is registered before this request, so it is already in place when a
            // location arrives.
            gpsTrackerService.getLocation();
        });
    }

    @Override
    public void onDestroyView() {
        // Unregistering first keeps a late location result from reaching a map that is being
        // destroyed.
        gpsTrackerService.setLocationCallback(null);
        MapView mapView = getView().findViewById(R.id.mapView);
        mapView.onPause();
        mapView.onDestroy();
        // A null map makes the next onResume run the full MapView setup again.
        map = null;
        super.onDestroyView();
        // The base flags are reset after super.onDestroyView, so a recreated view starts in the
        // not-created state.
        mIsLayoutCreated = false;
        mIsActivityCreated = false;
    }

}
