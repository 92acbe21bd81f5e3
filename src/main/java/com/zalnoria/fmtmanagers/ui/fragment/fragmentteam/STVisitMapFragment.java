/*
 * Shows a team's field sellers in a list beside a Google map, and plots the selected seller's
 * position, today's completed customer visits and today's remaining route stops. initViews starts
 * a chain of CCiServiceClient requests: the preseller-info response is stored in
 * GlobalValues.sfUserData and triggers the daily-coordinates request, whose response fills and
 * sorts the list and preselects its first row. setDatas draws markers only when both the map and
 * that data exist, so it is called from onMapReady, from the coordinates response and from each
 * row click. State is shared through the global user data and through the fields clickedPreseller,
 * lastVisits and nextVisits.
 */
package com.zalnoria.fmtmanagers.ui.fragment.fragmentteam;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.pelmenix.extension.ContextExtKt;
import com.pelmenix.zoom.android.mobile.R;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.zalnoria.fmtmanagers.android.GlobalValues;
import com.zalnoria.fmtmanagers.android.adapters.common.CustomInfoWindowAdapter;
import com.zalnoria.fmtmanagers.android.adapters.team.FieldTrackingAdapter;
import com.zalnoria.fmtmanagers.android.fmtmodel.team.TeamFieldTrackingModel;
import com.zalnoria.fmtmanagers.android.model.team.PresellerGps;
import com.zalnoria.fmtmanagers.android.model.team.PresellerLastVisit;
import com.zalnoria.fmtmanagers.android.model.team.PresellerTeamModel;
import com.zalnoria.fmtmanagers.android.model.team.RouteItem;
import com.zalnoria.fmtmanagers.android.model.team.SellerRoute;
import com.zalnoria.fmtmanagers.android.task.CCiServiceClient;
import com.zalnoria.fmtmanagers.android.task.ClientListener;
import com.zalnoria.fmtmanagers.android.task.Constant;
import com.zalnoria.fmtmanagers.ui.fragment.BaseFragment;
import com.zalnoria.fmtmanagers.utils.CheckNetwork;
import com.zalnoria.fmtmanagers.utils.GPSTrackerService;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;

import timber.log.Timber;

public class STVisitMapFragment extends BaseFragment
        implements ClientListener, GoogleMap.OnInfoWindowClickListener, OnMapReadyCallback,
        AdapterView.OnItemClickListener, GoogleMap.OnMarkerClickListener {

    private ListView listViewPresellerTracking;
    private EditText edtSearch;
    private FieldTrackingAdapter adapter;
    private CCiServiceClient cCiServiceClient;
    private GoogleMap googleMap = null;
    private GPSTrackerService gpsTracker;
    /**
     * Seller position keyed by the current name field; populate rebuilds it from scratch on every
     * setDatas call.
     */
    private HashMap<String,PresellerGps> preseller_recentvisitMergeHashMap;
    private CheckNetwork checkNetwork;
    private List<PresellerLastVisit> lastVisits;
    private List<RouteItem> nextVisits;
    private List<TeamFieldTrackingModel> filterList;
    /**
     * Name of the last preseller that populate matched to clickedPreseller; it stays unchanged
     * when nothing matches.
     */
    private String name = null;
    /**
     * Seller whose data is plotted; it is null until the coordinates response picks the first row
     * or the user taps one, and then getLastVisits and getNextVisits return empty lists.
     */
    private TeamFieldTrackingModel clickedPreseller = null;
    private TextView text3dNavigation;
    /**
     * Target handed to the external maps app by the 3D navigation link; a marker tap or the first
     * list row sets it.
     */
    private Double destinationLatitude;
    private Double destinationLongitude;
    @Override
    public void initViews() {
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager()
                .findFragmentById(R.id.stVisitMap);
        listViewPresellerTracking = findViewById(R.id.listview_st_field_tracking);
        edtSearch = findViewById(R.id.edt_search_st_tracking);
        checkNetwork = CheckNetwork.getInstance(getContext());
        gpsTracker = GPSTrackerService.getInstance(getActivity());
        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }
        // With the near-selected preference the request uses a stored id, so it can run without
        // sales developer info; otherwise that info is needed, because getPresellerInfo reads its
        // short code.
        if (configManager.getPrefNearSelected() || GlobalValues.sfUserData.getSalesDeveloperInfo() != null) {
            getPresellerInfo();
        }
        try {
            // lastVisits must be assigned before getNextVisits runs, because that method removes
            // customers found in this.lastVisits.
            this.lastVisits = new ArrayList<>(getLastVisits());
            this.nextVisits = new ArrayList<>(getNextVisits());
            this.filterList = new ArrayList<>();
            TextView textViewRefreshST = findViewById(R.id.textViewRefreshST);
            text3dNavigation = findViewById(R.id.text3dNavigation);
            // Refresh restarts the whole two-request chain, but only when sales developer info is
            // present.
            textViewRefreshST.setOnClickListener(view -> {
                if(GlobalValues.sfUserData.getSalesDeveloperInfo() ==null){
                    return;
                }
                getPresellerInfo();
            });
            text3dNavigation.setOnClickListener(view ->  ContextExtKt.openMaps(requireContext(), destinationLatitude, destinationLongitude, getString(R.string.chooseApp)));
        } catch (Exception e) {
            Timber.d(e);
        }
    }

    @Override
    public void defineObjects() {
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty query, or a null filterList, shows the full tracking list again. This
                // happens only if the global list is non-null, so after onFailure nulls it, the
                // previous rows stay.
                if (editable.length() > 0 && filterList != null) filter(editable.toString());
                else {
                    if (GlobalValues.sfUserData.getTeamFieldTrackings() != null) {
                        adapter = new FieldTrackingAdapter(getContext(), R.layout.item_field_tracking_list, GlobalValues.sfUserData.getTeamFieldTrackings());
                        listViewPresellerTracking.setAdapter(adapter);
                    }
                }
            }
        });
    }

    @Override
    public void setViewProps() {

    }

    @Override
    public void bindEvents() {

    }

    /**
     * A row matches when the query appears in the trimmed seller name in upper or lower case, or
     * in the seller id's decimal text. For example "ANA" and "ana" both match "Ana Lopez", and
     * "12" matches id 3120.
     */
    private void filter(String text){
        List<TeamFieldTrackingModel> fn = new ArrayList<>();
        if (GlobalValues.sfUserData.getTeamFieldTrackings() == null) return;
        for (int i = 0; i<GlobalValues.sfUserData.getTeamFieldTrackings().size(); i++) {
            if (GlobalValues.sfUserData.getTeamFieldTrackings()!=null && GlobalValues.sfUserData.getTeamFieldTrackings().get(i)!=null && (GlobalValues.sfUserData.getTeamFieldTrackings().get(i).getSellerName().trim().toUpperCase().contains(text) || GlobalValues.sfUserData.getTeamFieldTrackings().get(i).getSellerName().trim().toLowerCase().contains(text) || String.valueOf(GlobalValues.sfUserData.getTeamFieldTrackings().get(i).getSellerId()).contains(text))) {
                fn.add(GlobalValues.sfUserData.getTeamFieldTrackings().get(i));
            }
        }
        // The adapter is replaced only when at least one row matches, so a query with no hits
        // leaves the previous rows showing.
        if(!fn.isEmpty()){
            this.filterList = fn;
            this.adapter = new FieldTrackingAdapter(getContext(), R.layout.item_field_tracking_list, filterList);
            listViewPresellerTracking.setAdapter(adapter);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_st_visit_map;
    }

    @Override
    public void updateFragment() {

    }


    @Override
    public void onMapReady(GoogleMap googleMap) {
        // The map can become ready before or after the coordinates response. setDatas is called
        // from both places so that whichever arrives second draws the markers.
        this.googleMap = googleMap;
        googleMap.setOnMarkerClickListener(this);
        this.googleMap.getUiSettings().setMapToolbarEnabled(false);
        this.googleMap.setOnInfoWindowClickListener(this);
        this.googleMap.setInfoWindowAdapter(new CustomInfoWindowAdapter(mContext, true));
        // The camera starts on the device position at zoom 14, but only when the tracker reports a
        // usable location; setDatas later animates to the seller at zoom 15.
        if (gpsTracker.canGetLocation()) {
            this.googleMap.setMyLocationEnabled(true);
            CameraUpdate center = CameraUpdateFactory.newLatLngZoom(
                    new LatLng(gpsTracker.getLatitude(), gpsTracker.getLongitude()), 14f);
            this.googleMap.moveCamera(center);
        }
        setDatas();
    }

    @Override
    public void onInfoWindowClick(Marker marker) {

    }

    @Override
    public void onResponse(Call call, Object response, int requestId) {
        if (getActivity() == null) {
            return;
        }
        // Request 90 loads the preseller info and then chains request 107 for the team's daily
        // coordinates. The request id passed to CCiServiceClient selects the branch here.
        switch (requestId) {
            case Constant.GET_PRESELLER_INFOS:
                try {
                    // The unchecked cast relies on the request id; a ClassCastException or a later
                    // failure in getTeamDailyCoordinates is only logged.
                    GlobalValues.sfUserData.setStInfoList((List<PresellerTeamModel>) response);
                    getTeamDailyCoordinates();
                } catch (Exception e) {
                    Timber.d(e);
                }
                break;
            case Constant.GET_DAILY_COORDINATES:
                try {
                    GlobalValues.sfUserData.setTeamFieldTrackings((List<TeamFieldTrackingModel>) response);
                    // An empty result leaves the previous adapter and the map untouched.
                    if(!GlobalValues.sfUserData.getTeamFieldTrackings().isEmpty()) {
                        sortListByName(GlobalValues.sfUserData.getTeamFieldTrackings());
                        adapter = new FieldTrackingAdapter(getContext(), R.layout.item_field_tracking_list, GlobalValues.sfUserData.getTeamFieldTrackings());
                        listViewPresellerTracking.setAdapter(adapter);
                        listViewPresellerTracking.setOnItemClickListener(this);
                        // The first row is preselected: for example, after sorting, the
                        // alphabetically first seller becomes clickedPreseller. Its GpsY becomes
                        // the navigation latitude and its GpsX the longitude.
                        if (adapter.getCount() > 0) {
                            clickedPreseller = adapter.getItem(0);
                            destinationLatitude =  Objects.requireNonNull(adapter.getItem(0)).getGpsY();
                            destinationLongitude = Objects.requireNonNull(adapter.getItem(0)).getGpsX();
                        }
                        setDatas();
                    }
                } catch (Exception e) {
                    Timber.d(e);
                }
                break;
        }
    }

    @Override
    public void onFailure(Call call, Throwable e, int requestId) {
        if (getActivity() != null) {
            // The dialog is posted to the UI thread because this callback may arrive off it; the
            // tracking list is then cleared to null.
            getActivity().runOnUiThread(() -> {
                showErrorDialogNotRedirectLogin(e.getMessage());
            });
            GlobalValues.sfUserData.setTeamFieldTrackings(null);
        }
    }

    /**
     * Selects presellers whose SfCode contains the code of clickedPreseller. Each GPS entry
     * overwrites the map value under name, so the last entry wins: a last entry with a zero or
     * negative coordinate leaves an empty PresellerGps, even if earlier entries were valid.
     */
    private void populate() {
        List<PresellerTeamModel> stInfoList_new = new ArrayList<>();
        preseller_recentvisitMergeHashMap = new HashMap<>();

        if (GlobalValues.sfUserData.getStInfoList() != null) {
            for (int i = 0; i<GlobalValues.sfUserData.getStInfoList().size(); i++) {
                if (clickedPreseller != null && clickedPreseller.getSfCode().contains(GlobalValues.sfUserData.getStInfoList().get(i).getPreSeller().getCode())) {
                    stInfoList_new.add(GlobalValues.sfUserData.getStInfoList().get(i));
                    name = GlobalValues.sfUserData.getStInfoList().get(i).getPreSeller().getName().trim();
                }
            }
        }
        for (PresellerTeamModel model : stInfoList_new) {
            if (!model.getGps().isEmpty()) {
                for (PresellerGps gps : model.getGps()) {
                    if (gps.getGPSX() > 0 && gps.getGPSY() > 0) {
                        preseller_recentvisitMergeHashMap.put(name, gps);
                    } else preseller_recentvisitMergeHashMap.put(name, new PresellerGps());
                }
            } else {
                preseller_recentvisitMergeHashMap.put(name, new PresellerGps());
            }
        }
    }

    private void setDatas() {
        // Without sales developer info nothing is drawn and no toast appears.
        if(GlobalValues.sfUserData.getSalesDeveloperInfo() ==null){
            return;
        }
        populate();
        try {
            // A missing map, or no position under name, shows the select-preseller toast instead
            // of markers.
            if (googleMap != null && preseller_recentvisitMergeHashMap != null && preseller_recentvisitMergeHashMap.get(name) != null) {
                // An empty PresellerGps fails this check, so no blue pin is drawn, but the visit
                // markers below are still added.
                if (preseller_recentvisitMergeHashMap.get(name).getGPSX() != null && preseller_recentvisitMergeHashMap.get(name).getGPSY() != null) {
                    // Latitude comes from GPSY and longitude from GPSX, after each passes through
                    // CheckNetwork.getLocation; the same axis order is used for last visits.
                    MarkerOptions markerOption = new MarkerOptions().position(new LatLng(CheckNetwork.getLocation(preseller_recentvisitMergeHashMap.get(name).getGPSY()), CheckNetwork.getLocation(preseller_recentvisitMergeHashMap.get(name).getGPSX()))).title(name).anchor(0.5f, 0.5f).icon(BitmapDescriptorFactory.fromResource(R.drawable.pin_blue));
                    googleMap.addMarker(markerOption);
                    googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(CheckNetwork.getLocation(preseller_recentvisitMergeHashMap.get(name).getGPSY().doubleValue()),
                            CheckNetwork.getLocation(preseller_recentvisitMergeHashMap.get(name).getGPSX().doubleValue())), 15.0f));
                }
                // Green pins mark customers already visited, taken from lastVisits; red pins below
                // mark the remaining route stops from nextVisits.
                for (PresellerLastVisit presellerLastVisit : lastVisits) {
                    MarkerOptions markerOptions;
                    markerOptions = new MarkerOptions().position(new LatLng(CheckNetwork.getLocation(presellerLastVisit.getGPSY()), CheckNetwork.getLocation(presellerLastVisit.getGPSX()))).title(presellerLastVisit.getCustomerName().trim()).anchor(0.5f, 0.5f).icon(BitmapDescriptorFactory.fromResource(R.drawable.pin_green));
                    googleMap.addMarker(markerOptions);
                }
                for (RouteItem routeItem : nextVisits) {
                    MarkerOptions markerOptions_next_visit;
                    markerOptions_next_visit = new MarkerOptions().position(new LatLng(CheckNetwork.getLocation(routeItem.getGPSLat()), CheckNetwork.getLocation(routeItem.getGPSLng()))).title(routeItem.getCustomerName().trim()).anchor(0.5f, 0.5f).icon(BitmapDescriptorFactory.fromResource(R.drawable.pin_red_alternate));
                    googleMap.addMarker(markerOptions_next_visit);
                }
                googleMap.setOnInfoWindowClickListener(this);
            } else
                Toast.makeText(gpsTracker, getStringById(R.string.select_preseller), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Timber.d(e);
        }
    }

    /**
     * Collects the last visits of presellers whose code is contained in the SfCode of
     * clickedPreseller. Visits are skipped when either coordinate truncates to 0: for example, a
     * GPSX of 0.7 gives intValue 0 and is dropped.
     */
    private List<PresellerLastVisit> getLastVisits() {
        List<PresellerTeamModel> stInfoList_new = new ArrayList<>();
        List<PresellerLastVisit> customerLastVisitsList = new ArrayList<>();
        if (GlobalValues.sfUserData != null && GlobalValues.sfUserData.getStInfoList() != null) {
            for (PresellerTeamModel presellerTeamModel : GlobalValues.sfUserData.getStInfoList()) {
                if (clickedPreseller != null && clickedPreseller.getSfCode().contains(presellerTeamModel.getPreSeller().getCode())) {
                    stInfoList_new.add(presellerTeamModel);
                }
            }
        }
        for (PresellerTeamModel presellerTeamModel : stInfoList_new) {
            List<PresellerLastVisit> presellerStar_lastVisitList = presellerTeamModel.getLastVisits();
            for (PresellerLastVisit presellerLastVisit : presellerStar_lastVisitList) {
                if (presellerLastVisit.getGPSX().intValue() == 0 || presellerLastVisit.getGPSY().intValue() == 0
                ) continue;
                customerLastVisitsList.add(presellerLastVisit);
            }
        }
        return customerLastVisitsList;
    }

    /**
     * Unlike getLastVisits, presellers are matched here by name, ignoring case. Today's weekday
     * comes from findTodayDateAlternate parsed as yyyy-MM-dd and then from getDayOfWeek; a parse
     * failure throws ParseException to the caller.
     */
    private List<RouteItem> getNextVisits() throws ParseException {
        if (GlobalValues.sfUserData != null && GlobalValues.sfUserData.getStInfoList() != null) {
            List<PresellerTeamModel> stInfoList_new = new ArrayList<>();
            List<RouteItem> customerLastVisitsList = new ArrayList<>();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Calendar cal = Calendar.getInstance();
            cal.setTime(sdf.parse(findTodayDateAlternate()));
            int currentDay = getDayOfWeek(cal);
            for (PresellerTeamModel presellerTeamModel : GlobalValues.sfUserData.getStInfoList()) {
                if (clickedPreseller != null && clickedPreseller.getSellerName().equalsIgnoreCase(presellerTeamModel.getPreSeller().getName())) {
                    stInfoList_new.add(presellerTeamModel);
                }
            }
            for (PresellerTeamModel presellerTeamModel : stInfoList_new) {
                List<SellerRoute> presellerStar_routeList = presellerTeamModel.getPreSeller().getSellerRoute();
                for (SellerRoute sellerRoute : presellerStar_routeList) {
                    // The day is compared as a double, so a route day of 3 matches Thursday. Only
                    // the first matching route per preseller is used, because of the break.
                    if (sellerRoute.getDay().doubleValue() == currentDay) {
                        customerLastVisitsList.addAll(sellerRoute.getRouteItems());
                        break;
                    }
                }
            }
            // drop route customers that were already visited
            for (RouteItem routeItem : new ArrayList<>(customerLastVisitsList)) {
                for (PresellerLastVisit presellerLastVisit : this.lastVisits) {
                    if (presellerLastVisit.getCustomerName().trim()
                            .equalsIgnoreCase(routeItem.getCustomerName().trim())) {
                        customerLastVisitsList.remove(routeItem);
                    }
                }
            }
            return customerLastVisitsList;
        } else return new ArrayList<>();
    }

    // Monday maps to 0, Saturday to 5; Sunday falls back to 0
    private int getDayOfWeek(Calendar calendar) {
        if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY) {
            return 0;
        } else if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.TUESDAY) {
            return 1;
        } else if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.WEDNESDAY) {
            return 2;
        } else if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.THURSDAY) {
            return 3;
        } else if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY) {
            return 4;
        } else if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) {
            return 5;
        } else  return 0;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The lists are rebuilt in this order because getNextVisits filters against the freshly
        // assigned lastVisits. filterList becomes empty rather than null, so typing a query
        // filters again.
        clickedPreseller = (TeamFieldTrackingModel) adapterView.getItemAtPosition(i);
        try {
            this.lastVisits = new ArrayList<>(getLastVisits());
            this.nextVisits = new ArrayList<>(getNextVisits());
            this.filterList = new ArrayList<>();
        } catch (Exception e) {
            Timber.d(e);
        }
        if (this.googleMap != null) {
            // Clearing first removes the previous seller's pins, because setDatas only adds
            // markers.
            this.googleMap.clear();
        }
        setDatas();
    }

    @Override
    public boolean onMarkerClick(final Marker marker) {
        text3dNavigation.setVisibility(View.VISIBLE);
        destinationLatitude = marker.getPosition().latitude;
        destinationLongitude = marker.getPosition().longitude;
        // Returning false keeps the map's default behaviour, which centres on the marker and opens
        // its info window; the tap also reveals the navigation link.
        return false;
    }

    private void getTeamDailyCoordinates() {
        // Both branches request daily coordinates; with the near-selected preference a stored id
        // replaces the short code, and an empty or null id ends the chain silently.
        if (!configManager.getPrefNearSelected()) {
            cCiServiceClient = new CCiServiceClient(getContext(), this, Constant.GET_DAILY_COORDINATES, true);
            cCiServiceClient.execute(GlobalValues.sfUserData.getSalesDeveloperInfo().getShort_code__c(), configManager.getPrefSelectedCountry());
        } else {
            String userId = configManager.getPrefIdForDailyCoordinates();
            if (userId == null || userId.isEmpty()) return;
            cCiServiceClient = new CCiServiceClient(getContext(), this, Constant.GET_DAILY_COORDINATES, true);
            cCiServiceClient.execute(userId, configManager.getPrefSelectedCountry());
        }
    }

    private void sortListByName(List<TeamFieldTrackingModel> list) {
        // String.compareTo is case-sensitive, so "Zed" sorts before "bob". The sort reorders the
        // global list in place before the new adapter wraps it.
        list.sort((model1, model2) -> model1.getSellerName()
                .trim()
                .compareTo(model2.getSellerName().trim()));
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    private void getPresellerInfo() {
        if (!configManager.getPrefNearSelected()) {
            cCiServiceClient = new CCiServiceClient(getContext(), this, Constant.GET_PRESELLER_INFOS, true);
            // The third argument is the text "false". This branch assumes sales developer info is
            // non-null, since its short code is read directly.
            cCiServiceClient.execute(GlobalValues.sfUserData.getSalesDeveloperInfo().getShort_code__c(), configManager.getPrefSelectedCountry(), String.valueOf(false));
        } else {
            String userId = configManager.getPrefIdForDailyCoordinates();
            if (userId == null || userId.isEmpty()) return;
            cCiServiceClient = new CCiServiceClient(getContext(), this, Constant.GET_PRESELLER_INFOS, true);
            cCiServiceClient.execute(configManager.getPrefIdForDailyCoordinates(),
                    configManager.getPrefSelectedCountry(), String.valueOf(false));
        }
    }
}
