/*
 * Shows one of three preseller detail views: zero-sales customers, zero-sales coolers or cooler
 * verification. The public `type` string picks the view and must be set before initViews runs.
 * initViews shows the matching header, requests the list through CCiServiceClient, and draws a
 * count text and a two-slice pie chart from GlobalValues.presellerPerformance. onResponse stores
 * the returned list in the matching GlobalValues field and binds an adapter. Tapping a row looks
 * up the outlet through CCiZoomTask; onSuccess builds an "Id@AccountNumber" code from the first
 * record and sends it as a MARKET_VISIT_CUSTOMER event.
 */
package com.zalnoria.fmtmanagers.ui.fragment.fragmentpreseller;

import android.app.Activity;
import android.graphics.Color;
import android.os.AsyncTask;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.pelmenix.zoom.android.mobile.R;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.salesforce.androidsdk.rest.RestRequest;
import com.salesforce.androidsdk.rest.RestResponse;
import com.zalnoria.fmtmanagers.android.GlobalValues;
import com.zalnoria.fmtmanagers.android.adapters.preseller.PreSellerCoolerVerificationAdapter;
import com.zalnoria.fmtmanagers.android.adapters.preseller.PreSellerSalesCoolerAdapter;
import com.zalnoria.fmtmanagers.android.adapters.preseller.PreSellerSalesCustomerAdapter;
import com.zalnoria.fmtmanagers.android.fmtmodel.preseller.detail.PresellerCoolerVerification;
import com.zalnoria.fmtmanagers.android.fmtmodel.preseller.detail.PresellerZeroSalesCooler;
import com.zalnoria.fmtmanagers.android.fmtmodel.preseller.detail.PresellerZeroSalesCustomer;
import com.zalnoria.fmtmanagers.android.task.CCiServiceClient;
import com.zalnoria.fmtmanagers.android.task.CCiZoomTask;
import com.zalnoria.fmtmanagers.android.task.ClientListener;
import com.zalnoria.fmtmanagers.android.task.Constant;
import com.zalnoria.fmtmanagers.android.task.QueryService;
import com.zalnoria.fmtmanagers.android.task.TaskListener;
import com.zalnoria.fmtmanagers.ui.fragment.BaseFragment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class PresellerNestedFragment extends BaseFragment implements ClientListener, AdapterView.OnItemClickListener, TaskListener {

    /**
     * Only one of these three headers is visible at a time, matching the column layout of the
     * adapter chosen for `type`.
     */
    private LinearLayout layoutCoolerHeader, layoutCustomerHeader, layoutVerificationHeader;
    private ListView listView;
    private PieChart pieChart;
    private TextView textViewZeroRate;
    private PreSellerSalesCustomerAdapter customerAdapter;
    private PreSellerSalesCoolerAdapter coolerAdapter;
    private PreSellerCoolerVerificationAdapter coolerVerificationAdapter;
    /**
     * Compared case-insensitively against three literals in initViews, setListData, setChartData
     * and onItemClick, so a null value throws on first use. Any other value requests nothing,
     * binds no list and shows a "0 of 0" chart.
     */
    public String type = null;



    @Override
    public void initViews() {
        layoutCoolerHeader = findViewById(R.id.zero_cooler_list_header);
        layoutCustomerHeader = findViewById(R.id.zero_customer_list_header);
        layoutVerificationHeader = findViewById(R.id.zero_verification_list_header);
        textViewZeroRate = findViewById(R.id.text_zero_rate);
        pieChart = findViewById(R.id.pie_chart_zero);
        listView = findViewById(R.id.listView_zero_sales);
        // Registered before any data arrives, so taps go to onItemClick once an adapter is bound.
        listView.setOnItemClickListener(this);
        // Each branch shows only its own header and requests its own list. The id passed to
        // getData comes back as requestId in onResponse.
        if (type.equalsIgnoreCase("Zero Sales Customer")) {
            layoutCoolerHeader.setVisibility(View.GONE);
            layoutVerificationHeader.setVisibility(View.GONE);
            layoutCustomerHeader.setVisibility(View.VISIBLE);
            setToolBarTitle(getString(R.string.zeroSalesCustomerText));
            getData(Constant.GET_PRESELLER_SALES_CUSTOMER);
        } else if (type.equalsIgnoreCase("Zero Sales Cooler")) {
            layoutCustomerHeader.setVisibility(View.GONE);
            layoutVerificationHeader.setVisibility(View.GONE);
            layoutCoolerHeader.setVisibility(View.VISIBLE);
            setToolBarTitle(getString(R.string.zeroSalesCoolerText));
            getData(Constant.GET_PRESELLER_SALES_COOLER);
        } else if (type.equalsIgnoreCase("Cooler Verification")){
            layoutCustomerHeader.setVisibility(View.GONE);
            layoutCoolerHeader.setVisibility(View.GONE);
            layoutVerificationHeader.setVisibility(View.VISIBLE);
            setToolBarTitle(getString(R.string.CoolerVerification));
            getData(Constant.GET_PRESELLER_COOLER_VERIFICATION);
        }
        // Runs whether or not the list request succeeds. It uses the performance summary already
        // held in GlobalValues, not the list being fetched.
        setChartData();
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_pre_seller_zero_sales;
    }

    @Override
    public void defineObjects() {

    }

    @Override
    public void setViewProps() {

    }

    @Override
    public void bindEvents() {

    }

    @Override
    public void updateFragment() {

    }

    /**
     * requestId identifies the request; onResponse handles only 134, 135 and 136. The params are
     * the login code, the login distributor code and the selected country, in that order.
     */
    private void getData(int requestId) {
        CCiServiceClient serviceClient = new CCiServiceClient(getContext(), this, requestId, true);
        String[] params = {GlobalValues.loginCode, GlobalValues.loginDistCode, configManager.getPrefSelectedCountry()};
        // If the client is an AsyncTask, it is started through the New Relic instrumentation
        // helper; otherwise it is executed directly. The same pattern is used for CCiZoomTask
        // below.
        if (!(serviceClient instanceof AsyncTask)) {
            serviceClient.execute(params);
        } else {
            AsyncTaskInstrumentation.execute((AsyncTask) serviceClient, params);
        }
    }


    /**
     * A null or empty outlet number sends no request, so no event follows. Otherwise a query built
     * from the outlet number and the selected language runs as GET_OUTLET_ID, and its result is
     * handled in onSuccess.
     */
    private void getClickedOutletId(final String outletNumber) {
        if (outletNumber != null && !outletNumber.equalsIgnoreCase("")) {
            QueryService queryService = QueryService.getInstance();
            String clickedOutletQuery = queryService.getOutletId(outletNumber, configManager.getPrefSelectedLanguage());
            CCiZoomTask clickedOutletTask = new CCiZoomTask(getContext(), this, Constant.GET_OUTLET_ID, true, Constant.CUSTOM_REQUEST);
            String[] params = {clickedOutletQuery};
            if (!(clickedOutletTask instanceof AsyncTask)) {
                clickedOutletTask.execute(params);
            } else {
                AsyncTaskInstrumentation.execute((AsyncTask) clickedOutletTask, params);
            }
        }
    }

    /**
     * Branches on `type`, not on the request id, so the list type must match the request initViews
     * made. The cast is unchecked: it only fails here if the object is not a List, and wrong
     * element types surface later in the adapter. The list is kept in GlobalValues as well as in
     * the adapter.
     */
    private void setListData(Object object) {
        if (type.equalsIgnoreCase("Zero Sales Customer")) {
            GlobalValues.presellerZeroSalesCustomer = (List<PresellerZeroSalesCustomer>) object;
            customerAdapter = new PreSellerSalesCustomerAdapter(getContext(), R.layout.item_zero_sales_customer, GlobalValues.presellerZeroSalesCustomer);
            listView.setAdapter(customerAdapter);
        } else if (type.equalsIgnoreCase("Zero Sales Cooler")) {
            GlobalValues.presellerZeroSalesCooler = (List<PresellerZeroSalesCooler>) object;
            coolerAdapter = new PreSellerSalesCoolerAdapter(getContext(), R.layout.item_zero_sales_cooler, GlobalValues.presellerZeroSalesCooler);
            listView.setAdapter(coolerAdapter);
        } else if (type.equalsIgnoreCase("Cooler Verification")) {
            GlobalValues.presellerCoolerVerification = (List<PresellerCoolerVerification>) object;
            coolerVerificationAdapter = new PreSellerCoolerVerificationAdapter(getContext(), R.layout.item_zero_cooler_verification, GlobalValues.presellerCoolerVerification);
            listView.setAdapter(coolerVerificationAdapter);
        }
    }

    /**
     * Runs on the UI thread because it writes to the TextView and the chart.
     */
    private void setChartData() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Without a summary, the text and chart keep whatever they showed before.
                if (GlobalValues.presellerPerformance == null) return;
                // Cleared first because the parts below are appended; a second call would
                // otherwise double the text.
                textViewZeroRate.setText("");
                float percentage;
                String percentageValue;
                String numberValue;
                String totalValue;
                if(type.equalsIgnoreCase("Zero Sales Customer")){
                    // Scales a 0–100 percentage onto the 0–10 total passed to setPieChart.
                    // intValue drops the fraction, so 37.8 becomes 37, giving a 3.7 slice and a
                    // 6.3 remainder. The centre text still shows the unrounded "37.8 %".
                    percentage=GlobalValues.presellerPerformance.getZeroSalesCustomerSummary().getZeroSalesCustomerPercentage().intValue()*10f/100f;
                    percentageValue = String.valueOf(GlobalValues.presellerPerformance.getZeroSalesCustomerSummary().getZeroSalesCustomerPercentage());
                    numberValue=String.valueOf(GlobalValues.presellerPerformance.getZeroSalesCustomerSummary().getZeroSalesCustomer());
                    totalValue=String.valueOf(GlobalValues.presellerPerformance.getZeroSalesCustomerSummary().getTotalCustomer());

                }
                else if (type.equalsIgnoreCase("Zero Sales Cooler")){
                    percentage=GlobalValues.presellerPerformance.getZeroSalesCoolerSummary().getZeroSalesCoolerPercentage().intValue()*10f/100f;
                    percentageValue = String.valueOf(GlobalValues.presellerPerformance.getZeroSalesCoolerSummary().getZeroSalesCoolerPercentage());
                    numberValue=String.valueOf(GlobalValues.presellerPerformance.getZeroSalesCoolerSummary().getZeroSalesCooler());
                    totalValue=String.valueOf(GlobalValues.presellerPerformance.getZeroSalesCoolerSummary().getTotalCooler());
                }
                else if (type.equalsIgnoreCase("Cooler Verification")){
                    percentage=GlobalValues.presellerPerformance.getCoolerSummary().getVerifiedCoolerPercentage().intValue()*10f/100f;
                    percentageValue = String.valueOf(GlobalValues.presellerPerformance.getCoolerSummary().getVerifiedCoolerPercentage());
                    numberValue=String.valueOf(GlobalValues.presellerPerformance.getCoolerSummary().getVerifiedCooler());
                    totalValue=String.valueOf(GlobalValues.presellerPerformance.getCoolerSummary().getTotalCooler());
                }
                else
                {
                    percentage=0;
                    percentageValue="0";
                    numberValue="0";
                    totalValue="0";
                }

                // Count vs total
                SpannableString spannableString;
                // Builds, for example, "12 of 40" followed by a label line. The numbers are large,
                // " of " is small and grey, and the label is medium and grey.
                spannableString = new SpannableString(numberValue);
                spannableString.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.large_text_size)), 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                textViewZeroRate.append(spannableString);// number

                spannableString = new SpannableString(" of ");
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.midGray)), 0, spannableString.length(), 0);
                spannableString.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.extra_small_text_size)), 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                textViewZeroRate.append(spannableString);// of

                spannableString = new SpannableString(totalValue);
                spannableString.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.large_text_size)), 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                textViewZeroRate.append(spannableString);// totalNumber
                // Only the customer view is labelled with the outlet string; both cooler views,
                // and any unmatched type, use the cooler string.
                String text=type.equalsIgnoreCase("Zero Sales Customer")?getString(R.string.Outlet):getString(R.string.cooler);
                spannableString = new SpannableString("\n" + text);
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.midGray)), 0, spannableString.length(), 0);
                spannableString.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.medium_text_size)), 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                textViewZeroRate.append(spannableString); // Outlets/Cooler
                // 10f is the whole pie, so the filled slice is percentage out of 10.
                setPieChart(10f, percentage, percentageValue);
            }
        });
    }

    /**
     * `percentage` here is the whole pie and `usage` the filled part; the second slice is their
     * difference. With (10, 3.7) the slices are 3.7 red and 6.3 grey.
     */
    private void setPieChart(Float percentage, Float usage, String value) {
        List<Entry> pieEntries = new ArrayList<>();
        pieEntries.add(new Entry(usage, 1));
        pieEntries.add(new Entry(percentage - usage, 2));

        PieDataSet set = new PieDataSet(pieEntries, null);
        set.setHighlightEnabled(false);
        set.setColors(new int[]{Color.rgb(205, 37, 50), Color.rgb(210, 210, 210)});
        // Two empty x labels, one per entry, so no slice text is drawn.
        List<String> xVal = new ArrayList<>();
        xVal.add("");
        xVal.add("");

        PieData data = new PieData(xVal, set);
        data.setDrawValues(false);
        pieChart.setDescriptionColor(Color.TRANSPARENT);
        pieChart.setHoleColor(0x00FFFFFF);
        pieChart.setCenterTextColor(Color.BLACK);
        pieChart.setCenterTextSize(20);
        pieChart.setCenterText(value + " %");
        pieChart.setSoundEffectsEnabled(true);
        pieChart.notifyDataSetChanged();
        // Touch and highlight are both off, so the chart is display-only.
        pieChart.setTouchEnabled(false);
        pieChart.setData(data);
        pieChart.invalidate();
    }

    /**
     * The row's item is cast to the model type for the current `type`. The outlet name is stored
     * globally before the lookup request is started.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (type.equalsIgnoreCase("Zero Sales Customer")) {
            PresellerZeroSalesCustomer selected = (PresellerZeroSalesCustomer) parent.getItemAtPosition(position);
            GlobalValues.selectedOutletName = selected.getOutlet();
            getClickedOutletId(selected.getOutletNumber());
        } else if (type.equalsIgnoreCase("Zero Sales Cooler")) {
            PresellerZeroSalesCooler selected = (PresellerZeroSalesCooler) parent.getItemAtPosition(position);
            GlobalValues.selectedOutletName = selected.getOutlet();
            getClickedOutletId(selected.getOutletNumber());
        } else if (type.equalsIgnoreCase("Cooler Verification")) {
            PresellerCoolerVerification selected = (PresellerCoolerVerification) parent.getItemAtPosition(position);
            GlobalValues.selectedOutletName = selected.getOutlet();
            getClickedOutletId(selected.getOutletNumber());
        }

    }




    @Override
    public void onResponse(Call call, Object response, int requestId) {
        // A detached fragment has no activity, and the response is dropped.
        if (getActivity() == null) return;
        switch (requestId) {
            // All three ids go to setListData, which picks the list by `type`; any other id is
            // ignored.
            case Constant.GET_PRESELLER_SALES_COOLER:
                setListData(response);
                break;
            case Constant.GET_PRESELLER_SALES_CUSTOMER:
                setListData(response);
                break;
            case Constant.GET_PRESELLER_COOLER_VERIFICATION:
                setListData(response);
                break;

        }
    }

    /**
     * Retrofit-side failures show a dialog that also redirects to login, unlike onError below.
     */
    @Override
    public void onFailure(Call call, final Throwable t, int requestId) {
        t.printStackTrace();
        Activity activity = getActivity();
        if (activity == null) return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showErrorDialogAndRedirectLogin(t.getMessage());
            }
        });
    }

    @Override
    public void onSuccess(RestRequest request, final RestResponse response, int requestId) {
        // Logs the request path and body. An IOException while reading the body is only printed
        // and does not stop the handling below.
        LogInstrumentation.d("TL:oS", "PresellerNestedFragment.java");
        LogInstrumentation.d("TL:oS:request:path", request.getPath());
        try {
            LogInstrumentation.d("TL:oS:response:body", response.asString());
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Only the outlet lookup started from getClickedOutletId is handled; other ids are just
        // logged.
        if (requestId == Constant.GET_OUTLET_ID) {
            Activity activity = getActivity();
            if (activity == null) return;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        JSONObject jsonObject;
                        // Reads the "records" array of the query result. Only the first record is
                        // used, so Id abc with AccountNumber 42 sends "abc@42".
                        JSONArray jsonArray = response.asJSONObject().getJSONArray("records");
                        if (jsonArray.length() > 0) {
                            jsonObject = jsonArray.getJSONObject(0);
                            String customerCode = jsonObject.getString("Id") + "@" + jsonObject.getString("AccountNumber");
                            sendEvent("MARKET_VISIT_CUSTOMER", customerCode);
                        } else {
                            // An empty result shows a short toast and sends no event.
                            Toast.makeText(mActivity, getString(R.string.noRecordsAvailable), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException | IOException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * TaskListener errors show a plain error dialog with no login redirect, on the UI thread.
     */
    @Override
    public void onError(final Exception exception, int requestId) {
        exception.printStackTrace();
        Activity activity = getActivity();
        if (activity == null) return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showErrorDialog(exception.getMessage());
            }
        });
    }
}
