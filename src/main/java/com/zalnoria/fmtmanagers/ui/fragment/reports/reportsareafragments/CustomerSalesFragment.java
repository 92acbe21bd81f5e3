/*
 * Shows a customer's sales report as a list, switching between brand, sparkling-package and still
 * (non-sparkling) views through three tab views, and between the UC, NR and PHC measures through
 * three toggles. The rows come from the shared FetchReports singleton: setViewProps fills the
 * brand view on open, the "FILL_CUSTOMER_SALES_INFO" event refills it, and the tab clicks rebuild
 * the adapter from the matching report list. The chosen tab and measure are written to
 * GlobalValues.salesType and GlobalValues.reportSelectedType. The measure toggles keep the current
 * adapter and only ask it to redraw.
 */
package com.zalnoria.fmtmanagers.ui.fragment.reports.reportsareafragments;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.pelmenix.zoom.android.mobile.R;
import com.zalnoria.fmtmanagers.android.GlobalValues;
import com.zalnoria.fmtmanagers.android.adapters.report.CustomerSalesAdapter;
import com.zalnoria.fmtmanagers.android.fmtmodel.report.SalesByBrand;
import com.zalnoria.fmtmanagers.android.fmtmodel.report.SalesByNonSparklingSale;
import com.zalnoria.fmtmanagers.android.fmtmodel.report.SalesBySparklingPackage;
import com.zalnoria.fmtmanagers.ui.fragment.BaseFragment;
import com.zalnoria.fmtmanagers.ui.fragment.reports.FetchReports;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CustomerSalesFragment extends BaseFragment implements View.OnClickListener {
    private ArrayList<SalesByBrand> listBrand;
    private ArrayList<SalesBySparklingPackage> listSparkling;
    private ArrayList<SalesByNonSparklingSale> listStill;
    /**
     * Kept after each tab builds it so the measure toggles can redraw the rows without rebuilding
     * them; stays null until some report list has been shown.
     */
    private CustomerSalesAdapter adapter;
    private TextView brandArea, sparklingArea, stillArea, textUC, textNR, textPHC, txtCategories, txtBrand;
    /**
     * Report source taken from the singleton in bindEvents and updateFragment; every fill path
     * checks it for null before reading.
     */
    private FetchReports fetchReports;
    private ListView listviewCustomerSales;

    public int getLayoutId() {
        return R.layout.fragment_customer_sales_area;
    }

    /**
     * Looks up all views and registers this fragment as their click listener; setViewProps and
     * onEventReceive use these fields, so this has to run first.
     */
    public void initViews() {
        this.brandArea = findViewById(R.id.customer_sales_brand);
        this.sparklingArea = findViewById(R.id.customer_sales_sparkling);
        this.stillArea = findViewById(R.id.customer_sales_still);
        this.textUC = findViewById(R.id.sales_trend_uc_selection);
        this.textNR = findViewById(R.id.sales_trend_nr_selection);
        this.textPHC = findViewById(R.id.sales_trend_phc_selection);
        this.txtCategories = findViewById(R.id.title_area_one);
        this.txtBrand = findViewById(R.id.title_area_two);
        this.listviewCustomerSales = findViewById(R.id.listview_customer_sales);
        this.brandArea.setOnClickListener(this);
        this.sparklingArea.setOnClickListener(this);
        this.stillArea.setOnClickListener(this);
        this.textPHC.setOnClickListener(this);
        this.textUC.setOnClickListener(this);
        this.textNR.setOnClickListener(this);
    }

    public void defineObjects() {
    }

    public void bindEvents() {
        // Takes the singleton before subscribing, so the instance is already set when the fill
        // event arrives.
        this.fetchReports = FetchReports.getInstance();
        addEventListener("FILL_CUSTOMER_SALES_INFO");
    }

    public void setViewProps() {
        // Opening always resets to the brand tab: the dark background marks it and the other two
        // get the light one.
        GlobalValues.salesType = GlobalValues.BRANDS;
        this.brandArea.setBackgroundResource(R.color.darkGray);
        this.sparklingArea.setBackgroundResource(com.pelmenix.feature.core.R.color.extra_light_gray);
        this.stillArea.setBackgroundResource(com.pelmenix.feature.core.R.color.extra_light_gray);
        // Android text colours are ARGB ints: -1 is opaque white on the selected tab, and
        // -16777216 (0xFF000000) is opaque black on the others.
        this.brandArea.setTextColor(-1);
        this.sparklingArea.setTextColor(-16777216);
        this.stillArea.setTextColor(-16777216);
        this.txtCategories.setText(R.string.Categories);
        this.txtBrand.setText(R.string.Brand);
        // Fills the list only when the selected scope matches the scope of the last refresh. If
        // they differ, for example OUTLET selected after a DIST refresh, the list is left unset.
        if (GlobalValues.outletOrDistSelection.equalsIgnoreCase("OUTLET") && GlobalValues.whichReportsRefreshedLast.equalsIgnoreCase("OUTLET")) {
            // In outlet mode the first brand row must also belong to the current account. For
            // example, rows for outlet 1001 are not shown while GlobalValues.accountNumber is
            // 1002. An empty list skips the fill before get(0) is reached.
            if (this.fetchReports != null && this.fetchReports.getSalesByBrands() != null && this.fetchReports.getSalesByBrands().size() > 0 && this.fetchReports.getSalesByBrands().get(0).getOutletNumber().equalsIgnoreCase(GlobalValues.accountNumber)) {
                // The rows are copied into a List<Object> because the same adapter type is given
                // brand, sparkling and still rows.
                List<Object> sortedList = new ArrayList();
                sortedList.addAll(this.fetchReports.getSalesByBrands());
                this.adapter = new CustomerSalesAdapter(getContext(), R.layout.item_customer_sales_list, sortedList);
                this.listviewCustomerSales.setAdapter(this.adapter);
            }
        } else if (GlobalValues.outletOrDistSelection.equalsIgnoreCase("DIST") && GlobalValues.whichReportsRefreshedLast.equalsIgnoreCase("DIST") && this.fetchReports != null && this.fetchReports.getSalesByBrands() != null && this.fetchReports.getSalesByBrands().size() > 0) {
            List<Object> sortedList = new ArrayList();
            sortedList.addAll(this.fetchReports.getSalesByBrands());
            this.adapter = new CustomerSalesAdapter(getContext(), R.layout.item_customer_sales_list, sortedList);
            this.listviewCustomerSales.setAdapter(this.adapter);
        }
    }

    /**
     * Fetches the singleton again and subscribes again, the same as bindEvents.
     */
    public void updateFragment() {
        this.fetchReports = FetchReports.getInstance();
        addEventListener("FILL_CUSTOMER_SALES_INFO");
    }

    /**
     * Sorts the given list in place, largest CY_YTD_UcSales first, and returns that same list. For
     * example, rows with values 5 and 12 end up as 12, then 5. The raw cast lets the comparator
     * run on a List<Object>. Any element that is not a SalesByBrand fails with ClassCastException.
     */
    private List<Object> orderListByYtdCyUcSales(List<Object> objects) {
        List<Object> arani = objects;
        Collections.sort((List) objects, new Comparator<SalesByBrand>() {
            @Override
            public int compare(SalesByBrand data1, SalesByBrand data2) {
                return data2.getCY_YTD_UcSales().compareTo(data1.getCY_YTD_UcSales());
            }
        });

        return objects;
    }

    /**
     * On the fill event it resets to the brand tab and shows the brand rows. Unlike setViewProps,
     * it does not compare scopes or outlet numbers, and an empty list still builds an adapter.
     */
    public void onEventReceive(String event, Object data) {
        if (event.equalsIgnoreCase("FILL_CUSTOMER_SALES_INFO")) {
            GlobalValues.salesType = GlobalValues.BRANDS;
            this.brandArea.setBackgroundResource(R.color.darkGray);
            this.sparklingArea.setBackgroundResource(com.pelmenix.feature.core.R.color.extra_light_gray);
            this.stillArea.setBackgroundResource(com.pelmenix.feature.core.R.color.extra_light_gray);
            this.brandArea.setTextColor(-1);
            this.sparklingArea.setTextColor(-16777216);
            this.stillArea.setTextColor(-16777216);
            this.txtCategories.setText(R.string.Categories);
            this.txtBrand.setText(R.string.Brand);
            if (this.fetchReports != null && this.fetchReports.getSalesByBrands() != null) {
                List<Object> sortedList = new ArrayList();
                sortedList.addAll(this.fetchReports.getSalesByBrands());
                this.adapter = new CustomerSalesAdapter(getContext(), R.layout.item_customer_sales_list, sortedList);
                this.listviewCustomerSales.setAdapter(this.adapter);
            }
        }
    }

    /**
     * The three tab views rebuild the adapter from their own report list. The three measure
     * toggles only change the global measure and redraw.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.customer_sales_brand:
                GlobalValues.salesType = GlobalValues.BRANDS;
                this.brandArea.setBackgroundResource(R.color.darkGray);
                this.sparklingArea.setBackgroundResource(com.pelmenix.feature.core.R.color.extra_light_gray);
                this.stillArea.setBackgroundResource(com.pelmenix.feature.core.R.color.extra_light_gray);
                this.brandArea.setTextColor(-1);
                this.sparklingArea.setTextColor(-16777216);
                this.stillArea.setTextColor(-16777216);
                this.txtCategories.setText(R.string.Categories);
                this.txtBrand.setText(R.string.Brand);
                // If the report or its brand list is null, the tab highlight and headers still
                // change, but the previous adapter stays on screen.
                if (this.fetchReports != null && this.fetchReports.getSalesByBrands() != null) {
                    List<Object> sortedList = new ArrayList();
                    sortedList.addAll(this.fetchReports.getSalesByBrands());
                    this.adapter = new CustomerSalesAdapter(getContext(), R.layout.item_customer_sales_list, sortedList);
                    this.listviewCustomerSales.setAdapter(this.adapter);
                    return;
                }
                return;
            case R.id.customer_sales_sparkling:
                // Sparkling headers read ic_fc and Package instead of Categories and Brand.
                GlobalValues.salesType = GlobalValues.SPARKLING;
                this.sparklingArea.setBackgroundResource(R.color.darkGray);
                this.brandArea.setBackgroundResource(com.pelmenix.feature.core.R.color.extra_light_gray);
                this.stillArea.setBackgroundResource(com.pelmenix.feature.core.R.color.extra_light_gray);
                this.sparklingArea.setTextColor(-1);
                this.brandArea.setTextColor(-16777216);
                this.stillArea.setTextColor(-16777216);
                this.txtCategories.setText(R.string.ic_fc);
                this.txtBrand.setText(R.string.Package);
                // Same fill pattern as the brand tab, using the sparkling-package rows.
                if (this.fetchReports != null && this.fetchReports.getSalesBySparklingPackages() != null) {
                    List<Object> sortedList = new ArrayList();
                    sortedList.addAll(this.fetchReports.getSalesBySparklingPackages());
                    this.adapter = new CustomerSalesAdapter(getContext(), R.layout.item_customer_sales_list, sortedList);
                    this.listviewCustomerSales.setAdapter(this.adapter);
                    return;
                }
                return;
            case R.id.customer_sales_still:
                // The still tab titles its columns Brand and Package and lists the non-sparkling
                // rows.
                GlobalValues.salesType = GlobalValues.STILL;
                this.stillArea.setBackgroundResource(R.color.darkGray);
                this.brandArea.setBackgroundResource(com.pelmenix.feature.core.R.color.extra_light_gray);
                this.sparklingArea.setBackgroundResource(com.pelmenix.feature.core.R.color.extra_light_gray);
                this.stillArea.setTextColor(-1);
                this.brandArea.setTextColor(-16777216);
                this.sparklingArea.setTextColor(-16777216);
                this.txtCategories.setText(R.string.Brand);
                this.txtBrand.setText(R.string.Package);
                if (this.fetchReports != null && this.fetchReports.getSalesByNonSparklingSales() != null) {
                    List<Object> sortedList = new ArrayList();
                    sortedList.addAll(this.fetchReports.getSalesByNonSparklingSales());
                    this.adapter = new CustomerSalesAdapter(getContext(), R.layout.item_customer_sales_list, sortedList);
                    this.listviewCustomerSales.setAdapter(this.adapter);
                    return;
                }
                return;
            // Sets the measure code to "NR" and moves the bg_selection highlight to the NR toggle.
            // The other two backgrounds are cleared with resource 0.
            case R.id.sales_trend_nr_selection:
                GlobalValues.reportSelectedType = "NR";
                this.textPHC.setBackgroundResource(0);
                this.textUC.setBackgroundResource(0);
                this.textNR.setBackgroundResource(R.drawable.bg_selection);
                // notifyDataSetChanged redraws the existing rows after the global change. If no
                // tab has built an adapter yet, only the global and the highlight change.
                if (this.adapter != null) {
                    this.adapter.notifyDataSetChanged();
                    return;
                }
                return;
            case R.id.sales_trend_phc_selection:
                // The same toggle pattern, with the "PHC" code.
                GlobalValues.reportSelectedType = "PHC";
                this.textUC.setBackgroundResource(0);
                this.textNR.setBackgroundResource(0);
                this.textPHC.setBackgroundResource(R.drawable.bg_selection);
                if (this.adapter != null) {
                    this.adapter.notifyDataSetChanged();
                    return;
                }
                return;
            case R.id.sales_trend_uc_selection:
                // The same toggle pattern, with the "UC" code.
                GlobalValues.reportSelectedType = "UC";
                this.textPHC.setBackgroundResource(0);
                this.textNR.setBackgroundResource(0);
                this.textUC.setBackgroundResource(R.drawable.bg_selection);
                if (this.adapter != null) {
                    this.adapter.notifyDataSetChanged();
                    return;
                }
                return;
            default:
                return;
        }
    }
}
