/*
 * Shows a performance dashboard for the logged-in user. `defineObjects` picks one of four service
 * requests from `GlobalValues.loginType`. Any of the four responses is cast to
 * `PresellerPerformanceModel`, kept in `GlobalValues.presellerPerformance`, and then drawn on the
 * UI thread into two pie charts and a set of styled text views. Click handling acts only for
 * PRESELLER logins: it posts events through `sendEvent`, and three views build a
 * `TeamLiveViewSummary` from the stored model. A failed request prints its stack trace and shows
 * an error dialog that redirects to login.
 */
package com.zalnoria.fmtmanagers.ui.fragment.fragmentpreseller;

import android.app.Activity;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmenix.zoom.android.mobile.R;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.zalnoria.fmtmanagers.android.GlobalValues;
import com.zalnoria.fmtmanagers.android.fmtmodel.preseller.performance.PresellerPerformanceModel;
import com.zalnoria.fmtmanagers.android.fmtmodel.team.TeamLiveViewSummary;
import com.zalnoria.fmtmanagers.android.task.CCiServiceClient;
import com.zalnoria.fmtmanagers.android.task.ClientListener;
import com.zalnoria.fmtmanagers.android.task.Constant;
import com.zalnoria.fmtmanagers.ui.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class PresellerFragment extends BaseFragment implements ClientListener, View.OnClickListener {

    /**
     * View references are assigned in `initViews` and read by `bindEvents`, `setData` and
     * `setChartData`, so all of them are null until `initViews` has run.
     */
    private TextView textPerformanceZeroCoolerSales;
    private LinearLayout layoutPerformanceZeroCoolerSales;
    private TextView textPerformanceZeroCustomerSales;
    private LinearLayout layoutPerformanceZeroCustomerSales;
    private TextView textPerformanceCoolerRate;
    private TextView textPerformanceCoolerPercent;
    private LinearLayout layoutCoolerVerification;
    private TextView textPerformanceCallCompRate;
    private TextView textPerformanceStrikeRate;
    private TextView textPerformanceAvgPenetration;
    private TextView textPerformanceRedScore;
    private TextView textPerformanceNetRevenue;
    private TextView textPerformancePhcUc;
    /**
     * These two charts are filled only by `setChartData`; they get no click listener in
     * `bindEvents`.
     */
    private PieChart pieChartZeroCooler;
    private PieChart pieChartZeroCustomer;
    private LinearLayout layoutPerformancePhcUc;

    /**
     * Supplies the layout resource that must contain every view id looked up in `initViews`.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_pre_seller;
    }

    /**
     * Nothing is configured here; the chart styling is applied each time data arrives in
     * `setChartData`.
     */
    @Override
    public void setViewProps() {

    }

    /**
     * Looks up every widget the fragment writes to or listens on and stores it in the fields
     * above.
     */
    @Override
    public void initViews() {
        // The same title is set again in `onResume`.
        setToolBarTitle(getString(R.string.presellerPerformance));

        textPerformanceZeroCoolerSales = findViewById(R.id.text_performance_zero_cooler_sales);
        layoutPerformanceZeroCoolerSales = findViewById(R.id.layout_performance_zero_cooler_sales);
        textPerformanceZeroCustomerSales = findViewById(R.id.text_performance_zero_customer_sales);
        layoutPerformanceZeroCustomerSales = findViewById(R.id.layout_performance_zero_customer_sales);
        textPerformanceCoolerRate = findViewById(R.id.text_performance_cooler_rate);
        textPerformanceCoolerPercent = findViewById(R.id.text_performance_cooler_percent);
        layoutCoolerVerification = findViewById(R.id.cooler_verification_layout);
        textPerformanceCallCompRate = findViewById(R.id.text_performance_call_comp_rate);
        textPerformanceStrikeRate = findViewById(R.id.text_performance_strike_rate);
        textPerformanceAvgPenetration = findViewById(R.id.text_performance_avg_penetration);
        textPerformanceRedScore = findViewById(R.id.text_performance_red_score);
        textPerformanceNetRevenue = findViewById(R.id.text_performance_net_revenue);
        textPerformancePhcUc = findViewById(R.id.text_performance_phc_uc);
        layoutPerformancePhcUc = findViewById(R.id.layout_performance_phc_uc);
        pieChartZeroCooler = findViewById(R.id.pie_chart_zero_cooler);
        pieChartZeroCustomer = findViewById(R.id.pie_chart_zero_customer);
    }

    @Override
    public void bindEvents() {

        // Listeners are attached only when both the login code and the distributor code are
        // non-null and non-empty (`equalsIgnoreCase("")` is the emptiness test); otherwise every
        // view stays untappable and `onClick` is never reached.
        if(GlobalValues.loginCode != null && !GlobalValues.loginCode.equalsIgnoreCase("") && GlobalValues.loginDistCode != null && !GlobalValues.loginDistCode.equalsIgnoreCase("")){

            textPerformanceZeroCoolerSales.setOnClickListener(this);
            layoutPerformanceZeroCoolerSales.setOnClickListener(this);
            textPerformanceZeroCustomerSales.setOnClickListener(this);
            layoutPerformanceZeroCustomerSales.setOnClickListener(this);
            layoutCoolerVerification.setOnClickListener(this);
            textPerformanceCallCompRate.setOnClickListener(this);
            textPerformanceStrikeRate.setOnClickListener(this);
            textPerformanceAvgPenetration.setOnClickListener(this);
            textPerformanceRedScore.setOnClickListener(this);
            layoutPerformancePhcUc.setOnClickListener(this);
        }

    }

    /**
     * The toolbar title is reapplied on each resume, so it is shown whenever the fragment comes
     * back, not only at first setup.
     */
    @Override
    public void onResume() {
        super.onResume();

        setToolBarTitle(getString(R.string.presellerPerformance));
    }

    /**
     * Chooses the request by role, ignoring case. `loginType` must be non-null because
     * `equalsIgnoreCase` is called on it. A role other than these four sends no request, and the
     * views keep their layout defaults.
     */
    @Override
    public void defineObjects() {
        if(GlobalValues.loginType.equalsIgnoreCase("PRESELLER")){
            getPresellerPerformance();
        }else if(GlobalValues.loginType.equalsIgnoreCase("SD")){
            getSDPerformance();
        }else if(GlobalValues.loginType.equalsIgnoreCase("ASM")){
            getASMPerformance();
        }else if(GlobalValues.loginType.equalsIgnoreCase("SCM")){
            getSCMPerformance();
        }
    }

    /**
     * Left empty, so an external refresh request does not reload the data here.
     */
    @Override
    public void updateFragment() {

    }

    /**
     * Sends login code, distributor code and selected country, in that order. The request code
     * passed to the client comes back in `onResponse` or `onFailure` to identify the call. Nothing
     * is sent if either code is missing.
     */
    private void getPresellerPerformance() {
        if(GlobalValues.loginCode != null && !GlobalValues.loginCode.equalsIgnoreCase("") && GlobalValues.loginDistCode != null && !GlobalValues.loginDistCode.equalsIgnoreCase("")){
            CCiServiceClient task = new CCiServiceClient(getContext(),this,Constant.GET_PRESELLER_PERFORMANCE, true);
            task.execute(new String[]{GlobalValues.loginCode,GlobalValues.loginDistCode, configManager.getPrefSelectedCountry()});
        }
    }

    /**
     * The SCM request needs only the login code and country, so the distributor code is not
     * checked.
     */
    private void getSCMPerformance() {
        if(GlobalValues.loginCode != null && !GlobalValues.loginCode.equalsIgnoreCase("")){
            CCiServiceClient task = new CCiServiceClient(getContext(),this,Constant.GET_SCM_PERFORMANCE, true);
            task.execute(new String[]{GlobalValues.loginCode, configManager.getPrefSelectedCountry()});
        }
    }

    /**
     * Same argument shape as the SCM request, but with the ASM request code.
     */
    private void getASMPerformance() {
        if(GlobalValues.loginCode != null && !GlobalValues.loginCode.equalsIgnoreCase("") ){
            CCiServiceClient task = new CCiServiceClient(getContext(),this,Constant.GET_ASM_PERFORMANCE, true);
            task.execute(new String[]{GlobalValues.loginCode, configManager.getPrefSelectedCountry()});
        }
    }

    /**
     * The SD request sends the reports-to code in the second slot, where the preseller request
     * sends the distributor code, and both codes must be non-empty.
     */
    private void getSDPerformance() {
        if(GlobalValues.loginCode != null && !GlobalValues.loginCode.equalsIgnoreCase("") && GlobalValues.loginReportsToCode != null && !GlobalValues.loginReportsToCode.equalsIgnoreCase("")) {
            CCiServiceClient task = new CCiServiceClient(getContext(), this, Constant.GET_SD_PERFORMANCE, true);
            task.execute(new String[]{GlobalValues.loginCode, GlobalValues.loginReportsToCode, configManager.getPrefSelectedCountry()});
        }
    }

    /**
     * Fills both pie charts from the model. The work is posted to the UI thread because the views
     * may only be touched there. It returns without drawing if the fragment has no activity, such
     * as after it is detached.
     */
    private void setChartData(final PresellerPerformanceModel model) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // percentages are scaled onto a 0..10 pie
                float range = 10f;
                float cartTotalAmount;
                float paidAmount;

                // `intValue` truncates the percentage before scaling. For example, 37.8 becomes
                // 37, then 37 * 10 / 100 = 3.7 for the red slice and 10 - 3.7 = 6.3 for the grey
                // remainder. The percentage is expected to lie within 0..100 so the remainder
                // stays between 0 and 10.
                cartTotalAmount = model.getZeroSalesCoolerSummary().getZeroSalesCoolerPercentage().intValue() * range / 100;
                paidAmount = range - cartTotalAmount;

                List<Entry> yVals1 = new ArrayList<>();

                // The first entry is the zero-sales share and the second is the rest; the colors
                // at `colors` are applied in this same order.
                yVals1.add(new Entry(cartTotalAmount, 1));
                yVals1.add(new Entry(paidAmount, 2));

                PieDataSet dataSet = new PieDataSet(yVals1, null);
                // Highlighting is turned off here, and touch is turned off on the chart, so slices
                // never react to taps.
                dataSet.setHighlightEnabled(false);

                // One empty label per entry, so no slice labels are drawn.
                List<String> xVals = new ArrayList<>();
                xVals.add("");
                xVals.add("");

                // Red for the zero-sales share and light grey for the remainder.
                int[] colors = {Color.rgb(205, 37, 50), Color.rgb(210, 210, 210)};
                dataSet.setColors(colors);

                PieData data = new PieData(xVals, dataSet);
                // Slice values are hidden; the percentage appears only as the center text.
                data.setDrawValues(false);

                pieChartZeroCooler.setDescriptionColor(Color.TRANSPARENT);
                // An alpha of zero makes the center hole fully transparent.
                pieChartZeroCooler.setHoleColor(0x00FFFFFF);
                pieChartZeroCooler.setCenterTextColor(Color.BLACK);
                pieChartZeroCooler.setCenterTextSize(20);
                // The center text uses the full percentage, not the truncated one. In the 37.8
                // example, the text reads "37.8 %" while the slice is sized from 37.
                pieChartZeroCooler.setCenterText(model.getZeroSalesCoolerSummary().getZeroSalesCoolerPercentage() + " %");
                pieChartZeroCooler.setSoundEffectsEnabled(true);
                pieChartZeroCooler.notifyDataSetChanged();
                pieChartZeroCooler.setTouchEnabled(false);
                // `invalidate` after `setData` forces a redraw with the new data.
                pieChartZeroCooler.setData(data);
                pieChartZeroCooler.invalidate();

                // The same 0..10 scaling is applied to the customer percentage, reusing the same
                // local variables.
                cartTotalAmount = model.getZeroSalesCustomerSummary().getZeroSalesCustomerPercentage().intValue() * range / 100;
                paidAmount = range - cartTotalAmount;

                // Fresh list, data set and label objects are built, so the two charts share no
                // data objects.
                yVals1 = new ArrayList<>();

                yVals1.add(new Entry(cartTotalAmount, 1));
                yVals1.add(new Entry(paidAmount, 2));

                dataSet = new PieDataSet(yVals1, null);
                dataSet.setHighlightEnabled(false);

                xVals = new ArrayList<>();
                xVals.add("");
                xVals.add("");

                // Same colour order as the cooler chart: red for the zero-sales share, grey for
                // the remainder.
                colors = new int[]{Color.rgb(205, 37, 50), Color.rgb(210, 210, 210)};
                dataSet.setColors(colors);

                data = new PieData(xVals, dataSet);
                data.setDrawValues(false);

                pieChartZeroCustomer.setDescriptionColor(Color.TRANSPARENT);
                pieChartZeroCustomer.setHoleColor(0x00FFFFFF);
                pieChartZeroCustomer.setCenterTextColor(Color.BLACK);
                pieChartZeroCustomer.setCenterTextSize(20);
                // As with the cooler chart, the centre text shows the untruncated customer
                // percentage.
                pieChartZeroCustomer.setCenterText(model.getZeroSalesCustomerSummary().getZeroSalesCustomerPercentage() + " %");
                pieChartZeroCustomer.setSoundEffectsEnabled(true);
                pieChartZeroCustomer.notifyDataSetChanged();
                pieChartZeroCustomer.setTouchEnabled(false);
                pieChartZeroCustomer.setData(data);
                pieChartZeroCustomer.invalidate();
            }
        });
    }

    /**
     * Builds each text view's content by appending spans with separate sizes and colours. Labels
     * and units are small and mid-grey, and values are larger. Like `setChartData`, it runs on the
     * UI thread and does nothing when there is no activity.
     */
    private void setData(final PresellerPerformanceModel model) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // All texts are cleared first, because everything below uses `append`; a second
                // response would otherwise add onto the previous content.
                textPerformanceCoolerRate.setText("");
                textPerformanceCoolerPercent.setText("");
                textPerformanceCallCompRate.setText("");
                textPerformanceStrikeRate.setText("");
                textPerformanceNetRevenue.setText("");
                textPerformancePhcUc.setText("");
                textPerformanceAvgPenetration.setText("");
                textPerformanceRedScore.setText("");

                // The cooler rate reads as verified count, a small grey " of" with a line break,
                // then the total, e.g. "12 of" above "40".
                SpannableString ss1 = new SpannableString(model.getCoolerSummary().getVerifiedCoolerString());
                ss1.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.large_text_size)), 0, ss1.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                textPerformanceCoolerRate.append(ss1);

                ss1 = new SpannableString(" of\n");
                ss1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.midGray)), 0, ss1.length(), 0);
                ss1.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.small_text_size)), 0, ss1.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                textPerformanceCoolerRate.append(ss1);

                ss1 = new SpannableString(model.getCoolerSummary().getTotalCoolerString());
                ss1.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.large_text_size)), 0, ss1.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                textPerformanceCoolerRate.append(ss1);

                // The verified percentage is shown in the big size, followed by a small grey " %".
                ss1 = new SpannableString(model.getCoolerSummary().getVerifiedCoolerPercentageString());
                ss1.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.big_text_size)), 0, ss1.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                textPerformanceCoolerPercent.append(ss1);

                ss1 = new SpannableString(" %");
                ss1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.midGray)), 0, ss1.length(), 0);
                ss1.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.small_text_size)), 0, ss1.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                textPerformanceCoolerPercent.append(ss1);

                // The "CCR" label sits on its own line above the daily value, which uses the
                // largest size.
                ss1 = new SpannableString("CCR\n");
                ss1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.midGray)), 0, ss1.length(), 0);
                ss1.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.small_text_size)), 0, ss1.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                textPerformanceCallCompRate.append(ss1);

                ss1 = new SpannableString(model.getCallSummary().getCCR_DailyString());
                ss1.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.xxxLarge_text_size)), 0, ss1.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                textPerformanceCallCompRate.append(ss1);

                ss1 = new SpannableString(" %");
                ss1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.midGray)), 0, ss1.length(), 0);
                ss1.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.small_text_size)), 0, ss1.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                textPerformanceCallCompRate.append(ss1);

                // Same pattern as CCR: a small grey label on one line, the daily strike-rate value
                // in the largest size, then " %".
                ss1 = new SpannableString("SR\n");
                ss1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.midGray)), 0, ss1.length(), 0);
                ss1.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.small_text_size)), 0, ss1.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                textPerformanceStrikeRate.append(ss1);

                ss1 = new SpannableString(model.getCallSummary().getSR_DailyString());
                ss1.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.xxxLarge_text_size)), 0, ss1.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                textPerformanceStrikeRate.append(ss1);

                ss1 = new SpannableString(" %");
                ss1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.midGray)), 0, ss1.length(), 0);
                ss1.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.small_text_size)), 0, ss1.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                textPerformanceStrikeRate.append(ss1);

                // The penetration label and value share a line, separated by two spaces.
                ss1 = new SpannableString(getString(R.string.averagePenetration) + "  ");
                ss1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.midGray)), 0, ss1.length(), 0);
                ss1.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.small_text_size)), 0, ss1.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                textPerformanceAvgPenetration.append(ss1);

                ss1 = new SpannableString(model.getPenetrationSummary().getAveragePenetrationString());
                ss1.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.xxxLarge_text_size)), 0, ss1.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                textPerformanceAvgPenetration.append(ss1);

                ss1 = new SpannableString(" %");
                ss1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.midGray)), 0, ss1.length(), 0);
                ss1.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.small_text_size)), 0, ss1.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                textPerformanceAvgPenetration.append(ss1);

                // The red score shows a label, then the points value, then a line with the
                // coming-soon note in the primary dark colour and the smallest size.
                ss1 = new SpannableString(getString(R.string.redScore) + "  ");
                ss1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.midGray)), 0, ss1.length(), 0);
                ss1.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.small_text_size)), 0, ss1.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                textPerformanceRedScore.append(ss1);

                ss1 = new SpannableString(model.getRedSummary().getPointsString());
                ss1.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.xxxLarge_text_size)), 0, ss1.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                textPerformanceRedScore.append(ss1);

                ss1 = new SpannableString("\n" + getString(R.string.comingSoon));
                ss1.setSpan(new ForegroundColorSpan(getResources().getColor(com.pelmenix.feature.core.R.color.colorPrimaryDark)), 0, ss1.length(), 0);
                ss1.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.extra_mini_text_size)), 0, ss1.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                textPerformanceRedScore.append(ss1);

                // The daily net revenue value follows an "NR : " label on the same line.
                ss1 = new SpannableString("NR : ");
                ss1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.midGray)), 0, ss1.length(), 0);
                ss1.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.small_text_size)), 0, ss1.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                textPerformanceNetRevenue.append(ss1);

                ss1 = new SpannableString(model.getCallSummary().getNR_DailyString());
                ss1.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.large_text_size)), 0, ss1.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                textPerformanceNetRevenue.append(ss1);

                // Both Phc and Uc always show the fixed text "N/A"; the model is not read for this
                // view.
                ss1 = new SpannableString("Phc : ");
                ss1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.midGray)), 0, ss1.length(), 0);
                ss1.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.small_text_size)), 0, ss1.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                textPerformancePhcUc.append(ss1);

                ss1 = new SpannableString("N/A\n");
                ss1.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.large_text_size)), 0, ss1.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                textPerformancePhcUc.append(ss1);

                ss1 = new SpannableString("Uc : ");
                ss1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.midGray)), 0, ss1.length(), 0);
                ss1.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.small_text_size)), 0, ss1.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                textPerformancePhcUc.append(ss1);

                ss1 = new SpannableString("N/A");
                ss1.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.large_text_size)), 0, ss1.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                textPerformancePhcUc.append(ss1);
            }
        });
    }

    /**
     * Every branch acts only when the login type is PRESELLER; taps from other roles fall through
     * with no effect.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            // The text and its container share a case, so tapping either sends the same event.
            case R.id.text_performance_zero_cooler_sales:
            case R.id.layout_performance_zero_cooler_sales:

                if(GlobalValues.loginType.equalsIgnoreCase("PRESELLER")){
                    sendEvent("PRESELLER_NESTED_CLICKED", "Zero Sales Cooler");
                }

                break;

            // The customer pair behaves like the cooler pair, differing only in the event
            // argument.
            case R.id.text_performance_zero_customer_sales:
            case R.id.layout_performance_zero_customer_sales:

                if(GlobalValues.loginType.equalsIgnoreCase("PRESELLER")){
                    sendEvent("PRESELLER_NESTED_CLICKED", "Zero Sales Customer");
                }

                break;

            case R.id.cooler_verification_layout:
                if(GlobalValues.loginType.equalsIgnoreCase("PRESELLER")){
                    sendEvent("PRESELLER_NESTED_CLICKED", "Cooler Verification");
                }

                break;

            // Three views open the same live-view item. The handler returns early if no
            // performance response has been stored yet.
            case R.id.text_performance_call_comp_rate:
            case R.id.text_performance_strike_rate:
            case R.id.layout_performance_phc_uc:

                if(GlobalValues.loginType.equalsIgnoreCase("PRESELLER")){

                    if(GlobalValues.presellerPerformance == null){
                        return;
                    }

                    // The role is set globally before the event is sent, so any receiver that
                    // reads `GlobalValues` sees "PSVisit".
                    GlobalValues.selectedLiveViewItemRole = "PSVisit";

                    // Only CCR, NR and SR come from the stored model's call summary. Start times
                    // are "N/A", the SD CCR is null, PC and UC are the fixed values 1000.0 and
                    // 2000.0, and the identifiers are empty strings.
                    TeamLiveViewSummary summary = new TeamLiveViewSummary();
                    summary.setAVGStartTime_Preseller("N/A");
                    summary.setAVGStartTime_SD("N/A");
                    summary.setCCR_Preseller(GlobalValues.presellerPerformance.getCallSummary().getCCR_Daily());
                    summary.setCCR_SD(null);
                    summary.setNR(GlobalValues.presellerPerformance.getCallSummary().getNR_Daily());
                    summary.setPC(1000.0);
                    summary.setUC(2000.0);
                    summary.setSR(GlobalValues.presellerPerformance.getCallSummary().getSR_Daily());
                    summary.setUserId("");
                    summary.setName("");
                    summary.setDistId("");
                    summary.setSellerId("");
                    summary.setCallerType("Preseller");
                    sendEvent("LIVE_VIEW_ITEM_CLICKED", summary);
                }

                break;

            // The penetration event carries no payload.
            case R.id.text_performance_avg_penetration:
                if(GlobalValues.loginType.equalsIgnoreCase("PRESELLER")){
                    sendEvent("PRESELLER_PENETRATION_CLICKED");
                }

                break;
        }
    }

    /**
     * All four role requests share one handler, because each response is cast to
     * `PresellerPerformanceModel`. Any other request code is ignored.
     */
    @Override
    public void onResponse(Call call, Object response, int requestCode) {
        switch (requestCode){
            case Constant.GET_PRESELLER_PERFORMANCE:
            case Constant.GET_SCM_PERFORMANCE:
            case Constant.GET_ASM_PERFORMANCE:
            case Constant.GET_SD_PERFORMANCE:

                // The model is stored globally before rendering, so later taps in `onClick` can
                // build the live-view summary from it.
                GlobalValues.presellerPerformance = (PresellerPerformanceModel) response;

                // Each call posts its own runnable, so the charts are queued before the text
                // views.
                setChartData(GlobalValues.presellerPerformance);
                setData(GlobalValues.presellerPerformance);

                break;
        }
    }

    /**
     * Any failed request leads to the error dialog and login redirect, whichever role's request it
     * was.
     */
    @Override
    public void onFailure(Call call, final Throwable t, int requestCode) {

        // The stack trace is printed on the calling thread, even if the fragment is detached and
        // the dialog is skipped.
        t.printStackTrace();

        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Passes the throwable's message, which may be null, to the dialog.
                showErrorDialogAndRedirectLogin(t.getMessage());
            }
        });
    }
}
