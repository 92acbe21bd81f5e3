/*
 * Runs an outlet's reports screen: a spinner lists the report kinds the user's screen
 * authorisation allows, and picking one swaps the matching child fragment into the container.
 * bindEvents builds the spinner, sets configManager and registers this fragment as the listener of
 * the shared FetchReports instance. fetchReportData then asks FetchReports for data, which answers
 * through reportsFetched or reportsFailed. When GlobalValues.reportDatas already holds an entry
 * for the current account, checkOutletDataIsEnable copies it into FetchReports instead. In both
 * cases the selected report is sent a FILL_* event so it can redraw, and the main layout stays
 * dimmed while FetchReports holds no sales trends for this account.
 */
package com.zalnoria.fmtmanagers.ui.fragment.reports;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.pelmenix.feature.core.ui.toolbar.AppToolbar;
import com.pelmenix.feature.core.ui.toolbar.AppToolbarActionType;
import com.pelmenix.zoom.android.mobile.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.salesforce.androidsdk.config.SessionConfigManager;
import com.zalnoria.fmtmanagers.android.GlobalValues;
import com.zalnoria.fmtmanagers.android.fmtmodel.report.ReportsDataModel;
import com.zalnoria.fmtmanagers.android.task.ReportsListener;
import com.zalnoria.fmtmanagers.components.FragmentContainer;
import com.zalnoria.fmtmanagers.ui.fragment.BaseFragment;
import com.zalnoria.fmtmanagers.ui.fragment.reports.reportsareafragments.CustomerSalesFragment;
import com.zalnoria.fmtmanagers.ui.fragment.reports.reportsareafragments.PenetrationFragment;
import com.zalnoria.fmtmanagers.ui.fragment.reports.reportsareafragments.ProfitStoryFragment;
import com.zalnoria.fmtmanagers.ui.fragment.reports.reportsareafragments.SalesTrendFragment;
import com.zalnoria.fmtmanagers.utils.ActivityUtils;

import java.util.ArrayList;
import java.util.Collections;

public class OutletReportsFragment extends BaseFragment implements ReportsListener, View.OnClickListener, AdapterView.OnItemSelectedListener {

    private FragmentContainer container;
    private TextView textLastUpdate;
    private Spinner spinner;
    private SessionConfigManager configManager;
    /**
     * Set from GlobalValues.accountNumber and passed to FetchReports as the outlet number.
     */
    private String numberOfDistOrOutlet = null;
    /**
     * Stays null unless bindEvents finds an outlet id and a customer detail list; while null, no
     * adapter is set and the selection handlers do nothing.
     */
    private ArrayList<String> spinnerItems = null;
    /**
     * Static, so it is shared by every instance and holds the refresh layout of whichever instance
     * ran initViews last.
     */
    public static LinearLayout layoutTop;
    private FetchReports fetchReports;
    private ImageView imageRefreshReports;
    private FloatingActionButton imageRefreshReportsAlternate;
    /**
     * Assigned only when Profit Story is chosen; onClick reads it to decide how a refresh is
     * requested.
     */
    private ProfitStoryFragment profitStoryFragment;
    private LinearLayout layoutExpandChart, layoutLastUpdate;
    /**
     * Turns true once report data has arrived or been copied from the cache; nothing here sets it
     * back to false.
     */
    public boolean isReportsDataRefreshed = false;

    public OutletReportsFragment() {
    }

    @Override
    public void defineObjects() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_reports;
    }

    @Override
    public void initViews() {
        container = findViewById(R.id.reports_nested_fragments);
        textLastUpdate = findViewById(R.id.text_last_update);
        spinner = findViewById(R.id.spinner_reports);
        imageRefreshReports = findViewById(R.id.image_refresh_report);
        imageRefreshReportsAlternate = findViewById(R.id.image_refresh_report_alternate);
        layoutExpandChart = findViewById(R.id.chart_expand_layout);
        layoutLastUpdate = findViewById(R.id.layout_last_update);
        layoutTop = findViewById(R.id.refresh_report_layout);
        findViewById(R.id.refresh_report_layout).setVisibility(View.VISIBLE);
        // Records in shared state that outlet reports were the last ones refreshed.
        GlobalValues.whichReportsRefreshedLast = "OUTLET";
        findViewById(R.id.layout_reports_main).setAlpha(1f);
        imageRefreshReportsAlternate.setVisibility(View.GONE);
        // The request is sent only if configManager is already set, because fetchReportData checks
        // it before using fetchReports.
        fetchReportData(true);
        textLastUpdate.setText(findTodayDateLongAlternate());

    }

    @Override
    public void setViewProps() {
    }

    private void checkOutletDataIsEnable() {

        if (getActivity() == null){
            return;
        }

        // The copy and the view updates run on the UI thread because they touch views.
        getActivity().runOnUiThread(() -> {
            if (GlobalValues.reportDatas != null && !GlobalValues.reportDatas.isEmpty()) {

                for (ReportsDataModel reportsDataModel : GlobalValues.reportDatas) {
                    // Entries with no outlet number are skipped; the match with the account number
                    // ignores case.
                    if (reportsDataModel.getOutletNumber() != null) {
                        if (reportsDataModel.getOutletNumber().equalsIgnoreCase(GlobalValues.accountNumber)) {
                            fetchReports.setCustomerSales(reportsDataModel.getCustomerSales());
                            fetchReports.setInvoiceGroses(reportsDataModel.getInvoiceGross());
                            fetchReports.setProfitStories(reportsDataModel.getProfitStories());
                            fetchReports.setSalesByBrands(reportsDataModel.getSalesByBrand());
                            fetchReports.setSalesByNonSparklingSales(reportsDataModel.getSalesByNonSparklingSales());
                            fetchReports.setSalesBySparklingPackages(reportsDataModel.getSalesBySparklingPackage());
                            fetchReports.setSalesTrends(reportsDataModel.getSalesTrends());
                            fetchReports.setSkuPenetrations(reportsDataModel.getSkuPenetrations());
                            fetchReports.setTopTenGenericArticles(reportsDataModel.getTopTenGenericArticles());
                            GlobalValues.whichReportsRefreshedLast = "OUTLET";
                            findViewById(R.id.layout_reports_main).setAlpha(1f);
                            imageRefreshReportsAlternate.setVisibility(View.GONE);
                            textLastUpdate.setText(findTodayDateLongAlternate());
                            isReportsDataRefreshed = true;

                            //For Sending Events Default Selection
                            if (String.valueOf(spinner.getSelectedItem()).equalsIgnoreCase(getString(R.string.SalesTrend))) {
                                sendEvent("FILL_SALES_TREND_INFO");
                            } else if (String.valueOf(spinner.getSelectedItem()).equalsIgnoreCase(getString(R.string.CustomerSales))) {
                                sendEvent("FILL_CUSTOMER_SALES_INFO");
                            } else if (String.valueOf(spinner.getSelectedItem()).equalsIgnoreCase(getString(R.string.ProfitStory))) {
                                sendEvent("FILL_PROFIT_STORY_INFO");
                            } else if (String.valueOf(spinner.getSelectedItem()).equalsIgnoreCase(getString(R.string.Penetration))) {
                                sendEvent("FILL_PENETRATION_INFO");
                            }
                            // Stops at the first matching entry, so any later entry for the same
                            // outlet is ignored.
                            break;
                        }
                    }
                }
            }
        });
    }

    @Override
    public void bindEvents() {

        // fetchReportData stays a no-op until this is set.
        configManager = SessionConfigManager.getInstance(getContext());
        imageRefreshReports.setOnClickListener(this);
        imageRefreshReportsAlternate.setOnClickListener(this);
        layoutLastUpdate.setOnClickListener(this);
        layoutExpandChart.setOnClickListener(this);

        // Passes this fragment to the shared FetchReports as its listener before taking the
        // reference used everywhere else.
        FetchReports.getInstance().setBuilder(getContext(), this);
        fetchReports = FetchReports.getInstance();

        if (GlobalValues.outletId != null) {
            if (GlobalValues.sfUserData.getCustomerDetailList() != null) {
                numberOfDistOrOutlet = GlobalValues.accountNumber;
                spinnerItems = new ArrayList<>();
                // Each report is added only when its auth key is true, so positions follow the
                // fixed order Sales Trend, Customer Sales, Profit Story, Penetration with the
                // denied ones left out; if only Customer Sales and Penetration are allowed,
                // position 0 is Customer Sales and position 1 is Penetration.
                if (screenAuthConfig.getAuthValue("frm_outlet_reports_sales_trend")) {
                    spinnerItems.add(getString(R.string.SalesTrend));
                }
                if (screenAuthConfig.getAuthValue("frm_outlet_reports_customer_sales")) {
                    spinnerItems.add(getString(R.string.CustomerSales));
                }
                if (screenAuthConfig.getAuthValue("frm_outlet_reports_profit_story")) {
                    spinnerItems.add(getString(R.string.ProfitStory));
                }
                if (screenAuthConfig.getAuthValue("frm_outlet_reports_penetration")) {
                    spinnerItems.add(getString(R.string.Penetration));
                }
            }
        }
        if (spinnerItems != null) {
            ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(getContext(), R.layout.item_spinner_title_small, spinnerItems);
            spinnerAdapter.setDropDownViewResource(R.layout.item_spinner_popup_small);
            spinner.setAdapter(spinnerAdapter);
            spinner.setOnItemSelectedListener(this);
        }

        // Data counts as current only when the first sales trend belongs to this account (case
        // ignored); otherwise the layout drops to 0.1 alpha and the alternate refresh button
        // appears.
        if (fetchReports.getSalesTrends() != null && !fetchReports.getSalesTrends().isEmpty()
                && GlobalValues.accountNumber.equalsIgnoreCase(fetchReports.getSalesTrends().get(0).getOutletNumber())) {
            findViewById(R.id.layout_reports_main).setAlpha(1f);
            imageRefreshReportsAlternate.setVisibility(View.GONE);
        } else {
            findViewById(R.id.layout_reports_main).setAlpha(.1f);
            imageRefreshReportsAlternate.setVisibility(View.VISIBLE);
        }

        // Runs last so that cached data for this outlet can restore full alpha and hide the
        // alternate button.
        checkOutletDataIsEnable();
    }

    private void changeFragments(String saveSpinnerText) {
        // Null returns at once; text that matches no report also leaves the container unchanged.
        if (saveSpinnerText == null) {
            return;
        }
        if (saveSpinnerText.equalsIgnoreCase(getString(R.string.SalesTrend))) {
            replaceFragment(container, new SalesTrendFragment(), true);
        } else if (saveSpinnerText.equalsIgnoreCase(getString(R.string.CustomerSales))) {
            replaceFragment(container, new CustomerSalesFragment(), true);
        } else if (saveSpinnerText.equalsIgnoreCase(getString(R.string.ProfitStory))) {
            // Only the Profit Story fragment is kept in a field, since onClick needs it later; the
            // others are new throwaway instances.
            profitStoryFragment = new ProfitStoryFragment();
            replaceFragment(container, profitStoryFragment, true);
        } else if (saveSpinnerText.equalsIgnoreCase(getString(R.string.Penetration))) {
            replaceFragment(container, new PenetrationFragment(), true);
        }
    }

    private void fetchReportData(final boolean isRefresh) {
        // The outlet number is read again on every call so that a changed account is picked up.
        numberOfDistOrOutlet = GlobalValues.accountNumber;
        // Any null among the selection, login code, configManager or outlet number turns the call
        // into a silent no-op.
        if (GlobalValues.outletOrDistSelection != null) {
            if (GlobalValues.loginCode != null) {
                if (configManager != null) {
                    if (numberOfDistOrOutlet != null) {
                        // true calls fetchReportsData, false calls
                        // fetchReportsDataWithoutAnimation; both ask for the "OUTLET" report type.
                        if (isRefresh) {
                            fetchReports.fetchReportsData(GlobalValues.loginCode, configManager.getPrefSelectedCountry(), numberOfDistOrOutlet, "OUTLET");
                        } else {
                            fetchReports.fetchReportsDataWithoutAnimation(GlobalValues.loginCode, configManager.getPrefSelectedCountry(), numberOfDistOrOutlet, "OUTLET");
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        if (spinnerItems != null) {
            // The container is emptied before the new child is placed so that views from the
            // earlier report do not remain.
            container.removeAllViews();
            changeFragments(spinnerItems.get(i));
            if (spinnerItems.get(i).equalsIgnoreCase(getString(R.string.ProfitStory))) {
                // Selecting Profit Story resets the shared isCalculated flag to false.
                GlobalValues.isCalculated = false;
            }
            // Position 0 is the first permitted item, not always Sales Trend. The expand control
            // shows only when that item is the sales trend.
            switch (spinner.getSelectedItemPosition()) {
                case 0:
                    layoutExpandChart.setVisibility(getString(R.string.SalesTrend).equalsIgnoreCase(spinnerItems.get(i)) ? View.VISIBLE : View.GONE);
                    break;
                case 1:
                case 2:
                case 3:
                    layoutExpandChart.setVisibility(View.GONE);
                    break;
                // With at most four items, no position past 3 can occur, and the visibility is
                // left as it is.
                default:
                    break;
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_refresh_report:
                // A visible Profit Story is first asked to reload its own report before the shared
                // refresh below.
                if (profitStoryFragment != null && profitStoryFragment.isAdded() && profitStoryFragment.isVisible()) {
                    profitStoryFragment.getProfitStoryReport();
                }
                // falls through to the common refresh handling
            case R.id.image_refresh_report_alternate:
                GlobalValues.whichReportsRefreshedLast = "OUTLET";
                findViewById(R.id.layout_reports_main).setAlpha(1f);
                imageRefreshReportsAlternate.setVisibility(View.GONE);
                // Example: Profit Story added and visible gives false, so
                // fetchReportsDataWithoutAnimation is used; any other report on screen gives true
                // and fetchReportsData.
                boolean isRefresh = profitStoryFragment == null || !profitStoryFragment.isAdded() || !profitStoryFragment.isVisible();
                fetchReportData(isRefresh);
                break;
            case R.id.chart_expand_layout:
                // The expand event goes out only once sales trends exist, null or not.
                if (fetchReports != null && fetchReports.getSalesTrends() != null) {
                    sendEvent("EXPAND_CHART_LAYOUT");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void reportsFetched() {
        // A callback that arrives after the fragment has left its activity is dropped.
        if (getActivity() == null) {
            return;
        }
        // Same event dispatch as the cached path; a null selection becomes the text "null",
        // matches no report, and sends no event.
        getActivity().runOnUiThread(() -> {
            textLastUpdate.setText(findTodayDateLongAlternate());
            isReportsDataRefreshed = true;

            //For Sending Events Default Selection
            if (String.valueOf(spinner.getSelectedItem()).equalsIgnoreCase(getString(R.string.SalesTrend))) {
                sendEvent("FILL_SALES_TREND_INFO");
            } else if (String.valueOf(spinner.getSelectedItem()).equalsIgnoreCase(getString(R.string.CustomerSales))) {
                sendEvent("FILL_CUSTOMER_SALES_INFO");
            } else if (String.valueOf(spinner.getSelectedItem()).equalsIgnoreCase(getString(R.string.ProfitStory))) {
                sendEvent("FILL_PROFIT_STORY_INFO");
            } else if (String.valueOf(spinner.getSelectedItem()).equalsIgnoreCase(getString(R.string.Penetration))) {
                sendEvent("FILL_PENETRATION_INFO");
            }
        });
    }

    @Override
    public void reportsFailed(final Throwable throwable) {
        if (getActivity() == null) {
            return;
        }
        // The failure's message goes to the base class dialog on the UI thread.
        getActivity().runOnUiThread(() -> showErrorDialogAndRedirectLogin(throwable.getMessage()));
    }

    @Override
    public void onFragmentVisible() {
        super.onFragmentVisible();
        // The child report is rebuilt from scratch each time, so any earlier view is cleared
        // first.
        container.removeAllViews();
        // Rebuilds the selected report each time this fragment becomes visible. This is skipped
        // unless spinnerItems is built and a valid item is selected.
        int selectedPosition = spinner.getSelectedItemPosition();
        if (spinnerItems != null && selectedPosition >= 0 && selectedPosition < spinnerItems.size()) {
            changeFragments(spinnerItems.get(selectedPosition));
        }
        imageRefreshReportsAlternate.getVisibility();

    }

    @Override
    public void updateFragment() {

    }

    @Override
    protected void applyToolbarUpdates(AppToolbar toolbar) {
        super.applyToolbarUpdates(toolbar);

        // Removes the caution action and makes the first action button share a screenshot; the
        // margin lock wraps the changes.
        toolbar.lockTitleMarginUpdate()
                .removeActions(Collections.singletonList(AppToolbarActionType.CAUTION))
                .setOnFirstActionButtonClickedListener(() -> ActivityUtils.shareScrenshot(mContext))
                .unlockTitleMarginUpdate();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the base class's layout and activity flags when the view is destroyed.
        mIsLayoutCreated = false;
        mIsActivityCreated = false;
    }

}
