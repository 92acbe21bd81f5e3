/*
 * Shows distributor sales reports in a nested container, with a spinner that lists only the report
 * types the screen authorization config allows. On resume, loadReportsData binds the shared
 * FetchReports instance to this fragment, fills the spinner and starts a fetch for the
 * distributor's short code with report type "DIST". It skips all of this when the distributor id
 * matches the one loaded last time. Picking a spinner entry swaps in the matching child fragment
 * and sends it a fill event. When data arrives, reportsFetched updates the last-update label and
 * resends the fill event for the current selection on the UI thread, while a failure opens an
 * error dialog that redirects to login.
 */
package com.zalnoria.fmtmanagers.ui.fragment.reports;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import com.pelmenix.zoom.android.mobile.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.salesforce.androidsdk.config.SessionConfigManager;
import com.zalnoria.fmtmanagers.android.GlobalValues;
import com.zalnoria.fmtmanagers.android.task.ReportsListener;
import com.zalnoria.fmtmanagers.components.FragmentContainer;
import com.zalnoria.fmtmanagers.ui.fragment.BaseFragment;
import com.zalnoria.fmtmanagers.ui.fragment.reports.reportsareafragments.CustomerSalesFragment;
import com.zalnoria.fmtmanagers.ui.fragment.reports.reportsareafragments.PenetrationFragment;
import com.zalnoria.fmtmanagers.ui.fragment.reports.reportsareafragments.SalesTrendFragment;

import java.util.ArrayList;

public class DistributorReportsFragment extends BaseFragment implements ReportsListener,
        View.OnClickListener, AdapterView.OnItemSelectedListener {

    /**
     * Short code of the selected distributor, copied from GlobalValues.modelDistDetail; no fetch
     * is started while it is null.
     */
    private String numberOfDistOrOutlet = null;
    /**
     * Labels of the authorized reports in display order; onItemSelected positions index this list,
     * and it stays null until a load runs with a non-null distributor id.
     */
    private ArrayList<String> spinnerItems = null;
    private ArrayAdapter spinnerAdapter;
    private FetchReports fetchReports;
    private Spinner spinner;
    private FragmentContainer container;
    /**
     * Set to true once any fetch completes; nothing in this class sets it back to false.
     */
    public boolean isReportsDataRefreshed = false;
    private LinearLayout layoutExpandChart;
    private SessionConfigManager configManager;

    private TextView textLastUpdate;
    private Switch switchVAT;
    private ImageView imageRefreshReports;
    private FloatingActionButton imageRefreshReportsAlternate;
    private LinearLayout layoutLastUpdate;

    /**
     * Distributor id of the last load, compared on each resume so that returning to the same
     * distributor does not rebuild the screen or fetch again.
     */
    private String lastFetchedDistId;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_reports;
    }

    @Override
    public void updateFragment() {}

    @Override
    public void setViewProps() {}

    @Override
    public void bindEvents() {}

    @Override
    public void initViews() {
        container = findViewById(R.id.reports_nested_fragments);

        textLastUpdate = findViewById(R.id.text_last_update);
        spinner = findViewById(R.id.spinner_reports);
        imageRefreshReports = findViewById(R.id.image_refresh_report);
        imageRefreshReportsAlternate = findViewById(R.id.image_refresh_report_alternate);
        layoutExpandChart = findViewById(R.id.chart_expand_layout);
        layoutLastUpdate = findViewById(R.id.layout_last_update);

        // The VAT toggle is hidden on the distributor reports screen.
        findViewById(R.id.include_vat_layout).setVisibility(View.GONE);
    }

    @Override
    public void defineObjects() {}

    // Define fragment change according to spinner selection
    private void changeFragments(String selectedItem) {
        // Comparisons are case-insensitive against the same localized strings used to build
        // spinnerItems, so each label finds its branch; a label that matches no branch changes
        // nothing.
        if (selectedItem == null) return;
        if (selectedItem.equalsIgnoreCase(getString(R.string.SalesTrend))) {
            replaceFragment(container, new SalesTrendFragment(), true);
            sendEvent("FILL_SALES_TREND_INFO");
        } else if (selectedItem.equalsIgnoreCase(getString(R.string.CustomerSales))) {
            replaceFragment(container, new CustomerSalesFragment(), true);
            sendEvent("FILL_CUSTOMER_SALES_INFO");
        } else if (selectedItem.equalsIgnoreCase(getString(R.string.Penetration))) {
            replaceFragment(container, new PenetrationFragment(), true);
            sendEvent("FILL_PENETRATION_INFO");
        }
    }

    // Fetch report data
    private void fetchReportData() {
        // The short code is re-read on every call so a refresh uses the current distributor; if
        // the detail is null, the previous short code is kept.
        if (GlobalValues.modelDistDetail != null) numberOfDistOrOutlet = GlobalValues.modelDistDetail.getShort_code__c();
        // configManager is only set in loadReportsData; if any of these values is missing, the
        // fetch is silently skipped and neither listener callback fires.
        if (GlobalValues.outletOrDistSelection != null && GlobalValues.loginCode != null && configManager != null && numberOfDistOrOutlet != null) {
            fetchReports.fetchReportsData(GlobalValues.loginCode,
                    configManager.getPrefSelectedCountry(), numberOfDistOrOutlet, "DIST");
        }
    }

    // Click Listeners for click events
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_refresh_report:
            case R.id.image_refresh_report_alternate:
                // Records that distributor reports were refreshed last, then restores full opacity
                // and hides the alternate refresh button before fetching again.
                GlobalValues.whichReportsRefreshedLast = "DIST";
                findViewById(R.id.layout_reports_main).setAlpha(1f);
                imageRefreshReportsAlternate.setVisibility(View.GONE);
                fetchReportData();
                break;
            case R.id.chart_expand_layout:
                // The expand event is sent only after loadReportsData has obtained the
                // FetchReports instance.
                if (fetchReports != null && fetchReports.getSalesTrends() != null) sendEvent("EXPAND_CHART_LAYOUT");
                break;
        }
    }

    // Spinner listener for item selections
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (spinnerItems != null) {
            // The position indexes spinnerItems directly, which works because the adapter wraps
            // that same list in the same order.
            changeFragments(spinnerItems.get(position));
            // Positions follow the filtered spinner list. Index 0 is the first report the user is
            // authorized for, and only that entry shows the expand-chart control when it is the sales trend.
            switch (spinner.getSelectedItemPosition()) {
                case 0:
                    layoutExpandChart.setVisibility(getString(R.string.SalesTrend).equalsIgnoreCase(spinnerItems.get(position)) ? View.VISIBLE : View.GONE);
                    break;
                case 2:
                case 1:
                    layoutExpandChart.setVisibility(View.GONE);
                    break;
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {}

    // Listener for fetch reports
    @Override
    public void reportsFetched() {
        // Result of data comes in different thread so need to change ui components in ui thread
        if (getActivity() == null) return;
        // Without an attached activity the result is dropped, since there is no UI thread to post
        // to.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GlobalValues.lastUpdaate = findTodayDateLong();
                textLastUpdate.setText(findLastUpdateDate());
                isReportsDataRefreshed = true;

                // Resending the fill event for the current selection lets the child fragment
                // already on screen redraw with the new data; a null selection becomes "null"
                // through String.valueOf and matches no branch.
                if (spinner != null) {
                    if (String.valueOf(spinner.getSelectedItem()).equalsIgnoreCase(getString(R.string.SalesTrend))) {
                        sendEvent("FILL_SALES_TREND_INFO");
                    } else if (String.valueOf(spinner.getSelectedItem()).equalsIgnoreCase(getString(R.string.CustomerSales))) {
                        sendEvent("FILL_CUSTOMER_SALES_INFO");
                    } else if (String.valueOf(spinner.getSelectedItem()).equalsIgnoreCase(getString(R.string.Penetration))) {
                        sendEvent("FILL_PENETRATION_INFO");
                    }
                }
            }
        });
    }

    @Override
    public void reportsFailed(Throwable t) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // FetchReports always reports failures with the session refresh error string,
                    // so this message is that text.
                    showErrorDialogAndRedirectLogin(t.getMessage());
                }//run
            });//runOnUiThread
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        loadReportsData();
    }

    private void loadReportsData() {
        // When the distributor id is null this check never returns early, so every resume without
        // a distributor runs the full setup again.
        if (GlobalValues.distributorId != null && GlobalValues.distributorId.equals(lastFetchedDistId)) return;

        lastFetchedDistId = GlobalValues.distributorId;

        // The screen is reset before rebinding: the alternate refresh button is hidden and the
        // last-update label is cleared.
        imageRefreshReportsAlternate.setVisibility(View.GONE);
        textLastUpdate.setText("");
        configManager = SessionConfigManager.getInstance(getContext());
        // Rebinding the shared FetchReports sends its callbacks to this fragment instance; this
        // must happen before fetchReportData, because fetchReportsData does nothing until a
        // context and listener are set.
        FetchReports.getInstance().setBuilder(getContext(), this);
        fetchReports = FetchReports.getInstance();
        imageRefreshReports.setOnClickListener(this);
        layoutLastUpdate.setOnClickListener(this);
        layoutExpandChart.setOnClickListener(this);
        imageRefreshReportsAlternate.setOnClickListener(this);

        if (GlobalValues.distributorId != null) {
            if (GlobalValues.modelDistDetail != null) numberOfDistOrOutlet = GlobalValues.modelDistDetail.getShort_code__c();

            // The order is fixed: sales trend, customer sales, then penetration, each only if
            // authorized. For example, with sales trend denied, index 0 is customer sales, so the
            // expand-chart control stays hidden.
            spinnerItems = new ArrayList<>();
            if (screenAuthConfig.getAuthValue("frm_distributor_reports_sales_trend")) spinnerItems.add(getString(R.string.SalesTrend));
            if (screenAuthConfig.getAuthValue("frm_distributor_reports_customer_sales")) spinnerItems.add(getString(R.string.CustomerSales));
            if (screenAuthConfig.getAuthValue("frm_distributor_reports_penetration")) spinnerItems.add(getString(R.string.Penetration));
        }

        // Set spinner items with this orders
        if (spinnerItems != null) {
            // The adapter is rebuilt on every load, so a new authorized list replaces the old
            // entries.
            spinnerAdapter = new ArrayAdapter<String>(getContext(), R.layout.item_spinner_title_small, spinnerItems);
            spinnerAdapter.setDropDownViewResource(R.layout.item_spinner_popup_small);
            spinner.setAdapter(spinnerAdapter);
            spinner.setOnItemSelectedListener(this);
        }

        // Fetch reports for first time data
        if (fetchReports.getSalesTrends() != null) {
            findViewById(R.id.layout_reports_main).setAlpha(1f);
            imageRefreshReportsAlternate.setVisibility(View.GONE);
        } else {
            findViewById(R.id.layout_reports_main).setAlpha(0.1f);
            imageRefreshReportsAlternate.setVisibility(View.VISIBLE);
        }

        // Starts the first fetch once the listener, config manager and spinner are in place.
        fetchReportData();
    }
}
