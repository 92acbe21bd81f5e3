/*
 * Shows the top-ten generic-article list of the reports in a single ListView. The rows come from
 * the shared FetchReports singleton. setViewProps fills the list on open when the selected scope
 * matches the last refresh, and the "FILL_PENETRATION_INFO" event refills it. bindEvents or
 * updateFragment must set fetchReports and subscribe before the event can arrive.
 */
package com.zalnoria.fmtmanagers.ui.fragment.reports.reportsareafragments;

import android.widget.ListView;

import com.pelmenix.zoom.android.mobile.R;
import com.zalnoria.fmtmanagers.android.GlobalValues;
import com.zalnoria.fmtmanagers.android.adapters.report.PenetrationListAdapter;
import com.zalnoria.fmtmanagers.ui.fragment.BaseFragment;
import com.zalnoria.fmtmanagers.ui.fragment.reports.FetchReports;

public class PenetrationFragment extends BaseFragment{

    private PenetrationListAdapter adapter;
    private FetchReports fetchReports;
    private ListView listView;

    public int getLayoutId(){
        return R.layout.fragment_penetration_area;
    }

    public void defineObjects(){
    }

    public void initViews(){

        listView = findViewById(R.id.listview_penetration);
    }

    public void bindEvents() {
        fetchReports = FetchReports.getInstance();
        addEventListener("FILL_PENETRATION_INFO");
    }

    /**
     * Outlet mode shows the list only if the first article belongs to GlobalValues.accountNumber,
     * and an empty list skips it. Distributor mode passes the list to the adapter with no size or
     * outlet check.
     */
    public void setViewProps() {

        if (GlobalValues.outletOrDistSelection.equalsIgnoreCase("OUTLET") && GlobalValues.whichReportsRefreshedLast.equalsIgnoreCase("OUTLET")) {
            if (fetchReports != null && fetchReports.getTopTenGenericArticles() != null && fetchReports.getTopTenGenericArticles().size() > 0 && fetchReports.getTopTenGenericArticles().get(0).getOutletNumber().equalsIgnoreCase(GlobalValues.accountNumber)) {
                adapter = new PenetrationListAdapter(getContext(), R.layout.item_penetration_list,  fetchReports.getTopTenGenericArticles());
                listView.setAdapter(adapter);
            }
        } else if (GlobalValues.outletOrDistSelection.equalsIgnoreCase("DIST") && GlobalValues.whichReportsRefreshedLast.equalsIgnoreCase("DIST")) {
            adapter = new PenetrationListAdapter(getContext(), R.layout.item_penetration_list,  fetchReports.getTopTenGenericArticles());
            listView.setAdapter(adapter);
        }
    }

    /**
     * Fetches the singleton again and subscribes again, the same as bindEvents.
     */
    public void updateFragment() {
        fetchReports = FetchReports.getInstance();
        addEventListener("FILL_PENETRATION_INFO");
    }


    /**
     * Rebuilds the adapter from the current top-ten list with no scope or outlet check; a null
     * report or list leaves the old adapter on screen.
     */
    public void onEventReceive(String event, Object data) {
        if (event.equalsIgnoreCase("FILL_PENETRATION_INFO")) {
            if (fetchReports != null && fetchReports.getTopTenGenericArticles() != null) {
                adapter = new PenetrationListAdapter(getContext(), R.layout.item_penetration_list,  fetchReports.getTopTenGenericArticles());
                listView.setAdapter(adapter);
            }
        }
    }
}
