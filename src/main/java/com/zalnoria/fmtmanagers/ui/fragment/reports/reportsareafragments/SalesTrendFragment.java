/*
 * Shows a sales trend screen: a line chart of monthly sales and a table of per-customer totals,
 * for one of three measures chosen by tapping UC, PHC or NR. Data comes from the shared
 * FetchReports instance, which bindEvents or updateFragment must store before defineObjects, event
 * handlers or clicks can draw anything. findAllMonthLastTwoYears builds a month list. fillData
 * uses it to sum trend records per month, split them into two overlapping 13-month maps and draw
 * the main chart, then calls loadListView to fill the table. An EXPAND_CHART_LAYOUT event swaps to
 * a second layout that draws each year on its own chart from those same maps, and the close button
 * swaps back.
 */
package com.zalnoria.fmtmanagers.ui.fragment.reports.reportsareafragments;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.pelmenix.zoom.android.mobile.R;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.zalnoria.fmtmanagers.android.GlobalValues;
import com.zalnoria.fmtmanagers.android.adapters.report.SalesTrendsAdapter;
import com.zalnoria.fmtmanagers.android.fmtmodel.report.SalesTrend;
import com.zalnoria.fmtmanagers.ui.fragment.BaseFragment;
import com.zalnoria.fmtmanagers.ui.fragment.reports.FetchReports;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

/**
 * Registers itself as the chart's gesture and value-selection listener, but those callbacks are
 * empty. Only onClick and onEventReceive change state.
 */
public class SalesTrendFragment extends BaseFragment implements OnChartValueSelectedListener, OnChartGestureListener, View.OnClickListener {
    private FetchReports fetchReports;

    private ListView listviewSalesTrend;

    private SalesTrendsAdapter salesTrendsAdapter;

    private LinearLayout layoutChart, layoutMain;

    private TextView textCloseChart;

    private LineChart mainLineChart, chartLastYear, chartThisYear;
    /**
     * Keys are "yyyy/MMMM" strings. graphChartValues holds summed sales per month for the selected
     * measure. The two year maps hold the 13 months shown on each expanded chart, with zero for
     * months that have no data.
     */
    private LinkedHashMap<String, Double> graphChartValues, lastYearValues, thisYearValues;

    private String dateFromService;

    /**
     * The year, month and range-title strings below are recomputed on every call to
     * findAllMonthLastTwoYears and stay null until it first runs.
     */
    private String thisYear = null;
    private String lastYear = null;
    private String thisYearAndLastYear = null;
    private String thisYearAndLastYearExpand = null;
    private String thisMonth = null;
    private TextView textMtdYtd, totalPY, totalACT, totalDIF;

    /**
     * "UC" and "PHC" pick those measures, and any other value is treated as NR throughout the fill
     * and list code.
     */
    private String selectedType = "UC";
    private TextView textPHC, textUC, textNR;

    private LinearLayout layoutMtdYtd;
    /**
     * Largest monthly value across the whole month list. It is recomputed in fillData before
     * charts are drawn and read by setLineChart to size the y axis, so both expanded charts share
     * the same scale.
     */
    private Double maxCurrentValue = 0.0;
    /**
     * entries, xValues and chartTitle are rebuilt on each setLineChart call and hold only the last
     * chart's data.
     */
    private ArrayList<Entry> entries = null;
    private List<String> xValues = null;
    private String chartTitle = null;
    /**
     * Chooses month-to-date or year-to-date totals in the table only. The chart is never affected
     * by this flag.
     */
    private boolean isMtdEnabled = true;

    @Override
    public void initViews() {

        textUC = findViewById(R.id.sales_trend_uc_selection);
        textPHC = findViewById(R.id.sales_trend_phc_selection);
        textNR = findViewById(R.id.sales_trend_nr_selection);
        listviewSalesTrend = findViewById(R.id.listview_salestrend);

        layoutMain = findViewById(R.id.sales_trend_main_layout);
        layoutChart = findViewById(R.id.sales_trend_chart_layout);
        textCloseChart = findViewById(R.id.close_chart_layout);
        textCloseChart.setOnClickListener(this);
        layoutMtdYtd = findViewById(R.id.mtd_ytd_title_layout);
        textMtdYtd = findViewById(R.id.text_mtd_ytd);

        totalPY = findViewById(R.id.total_py);
        totalACT = findViewById(R.id.total_act);
        totalDIF = findViewById(R.id.total_dif);
    }

    @Override
    public void bindEvents() {
        // Both event names must be registered here for onEventReceive to get them. The singleton
        // is stored so later fills can read the fetched reports.
        addEventListener("EXPAND_CHART_LAYOUT");
        addEventListener("FILL_SALES_TREND_INFO");
        fetchReports = FetchReports.getInstance();

    }

    @Override
    public void defineObjects() {

        // The table is filled only when the current outlet/distributor selection matches the kind
        // of report last refreshed, so data from the other kind is never shown.
        if (GlobalValues.outletOrDistSelection.equalsIgnoreCase("OUTLET") &&
                GlobalValues.whichReportsRefreshedLast.equalsIgnoreCase("OUTLET")) {
            // For outlets the trend list must also be non-empty and belong to the current account.
            // Its first record's trimmed outlet number is compared case-insensitively with
            // GlobalValues.accountNumber. The distributor branch makes no such check.
            if (fetchReports != null && fetchReports.getSalesTrends() != null &&
                    fetchReports.getSalesTrends().size() > 0 &&
                    GlobalValues.accountNumber.equalsIgnoreCase(fetchReports.getSalesTrends().get(0).getOutletNumber().trim())) {
                try {
                    fillData(findAllMonthLastTwoYears());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        } else if (GlobalValues.outletOrDistSelection.equalsIgnoreCase("DIST") &&
                GlobalValues.whichReportsRefreshedLast.equalsIgnoreCase("DIST")) {
            try {
                fillData(findAllMonthLastTwoYears());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void updateFragment() {
        // Re-registers the same events and refreshes the singleton reference, as bindEvents does,
        // so a reused fragment keeps receiving updates.
        addEventListener("EXPAND_CHART_LAYOUT");
        addEventListener("FILL_SALES_TREND_INFO");
        fetchReports = FetchReports.getInstance();
    }

    @Override
    public void setViewProps() {

    }

    /**
     * Returns 26 month keys, oldest first, in the same "yyyy/MMMM" US-English form that fillData
     * builds from service records. Lookups only match when the service sends the year and the full
     * English month name in that form.
     */
    public ArrayList<String> findAllMonthLastTwoYears() throws ParseException {
        Calendar c = new GregorianCalendar(Locale.US);
        SimpleDateFormat sdf = new SimpleDateFormat("MMMM", Locale.US);
        thisYear = String.valueOf(c.get(Calendar.YEAR));
        thisMonth = sdf.format(c.getTime());
        lastYear = String.valueOf(Integer.parseInt(thisYear) - 1);
        thisYearAndLastYear = lastYear + "-" + thisYear;
        // Integer subtraction happens before string concatenation, giving the year before last and
        // last year joined by a hyphen, used as the older chart's title.
        thisYearAndLastYearExpand = Integer.parseInt(lastYear) - 1 + "-" + lastYear;

        SimpleDateFormat format = new SimpleDateFormat("yyyy/MMMM", Locale.US);
        // Parsing just year and month sets the calendar to the first day of the current month.
        // Stepping back by months from there never lands on an out-of-range day.
        Date date = format.parse(thisYear + "/" + thisMonth);
        ArrayList<String> listOfAllMonths = new ArrayList<>();
        c.setTime(date);
        // Collects 25 months, from the current month back to the same month two years earlier.
        for (int i = 0; i < 25; i++) {
            listOfAllMonths.add(i, format.format(c.getTime()));
            c.add(Calendar.MONTH, -1);
        }
        // After reversing, index 12 is the current month one year ago and index 24 is the current
        // month.
        Collections.reverse(listOfAllMonths);
        // duplicate the middle month so that both halves of the list contain it
        listOfAllMonths.add(12, listOfAllMonths.get(12));

        return listOfAllMonths;
    }

    /**
     * Sums previous-year, actual and difference figures over all customer sales for the selected
     * measure and period. It stamps each record with that measure and period before handing the
     * list to a new adapter.
     */
    private void loadListView() {
        double totalPY, totalACT, totalDIF;
        totalPY = 0.0;
        totalACT = 0.0;
        totalDIF = 0.0;
        try {
            if (fetchReports != null && fetchReports.getCustomerSales() != null) {
                int dataSize = fetchReports.getCustomerSales().size();
                if (selectedType.equalsIgnoreCase("UC")) {
                    if (isMtdEnabled) {
                        for (int i = 0; i < dataSize; i++) {
                            // Each branch sets the record's type and MTD flag so every row carries
                            // the same selection as the totals.
                            fetchReports.getCustomerSales().get(i).setSelectedType("UC");
                            fetchReports.getCustomerSales().get(i).setMTD(true);
                            totalPY += fetchReports.getCustomerSales().get(i).getPY_MTD_UcSales();
                            totalDIF += fetchReports.getCustomerSales().get(i).getDIF_MTD_UcSales();
                            totalACT += fetchReports.getCustomerSales().get(i).getCY_MTD_UcSales();
                        }
                    } else {
                        for (int i = 0; i < dataSize; i++) {
                            fetchReports.getCustomerSales().get(i).setSelectedType("UC");
                            fetchReports.getCustomerSales().get(i).setMTD(false);
                            totalPY += fetchReports.getCustomerSales().get(i).getPY_YTD_UcSales();
                            totalDIF += fetchReports.getCustomerSales().get(i).getDIF_YTD_UcSales();
                            totalACT += fetchReports.getCustomerSales().get(i).getCY_YTD_UcSales();
                        }
                    }
                } else if (selectedType.equalsIgnoreCase("PHC")) {
                    if (isMtdEnabled) {
                        for (int i = 0; i < dataSize; i++) {
                            fetchReports.getCustomerSales().get(i).setSelectedType("PHC");
                            fetchReports.getCustomerSales().get(i).setMTD(true);
                            totalPY += fetchReports.getCustomerSales().get(i).getPY_MTD_PhcSales();
                            totalDIF += fetchReports.getCustomerSales().get(i).getDIF_MTD_PhcSales();
                            totalACT += fetchReports.getCustomerSales().get(i).getCY_MTD_PhcSales();
                        }
                    } else {
                        for (int i = 0; i < dataSize; i++) {
                            fetchReports.getCustomerSales().get(i).setSelectedType("PHC");
                            fetchReports.getCustomerSales().get(i).setMTD(false);
                            totalPY += fetchReports.getCustomerSales().get(i).getPY_YTD_PhcSales();
                            totalDIF += fetchReports.getCustomerSales().get(i).getDIF_YTD_PhcSales();
                            totalACT += fetchReports.getCustomerSales().get(i).getCY_YTD_PhcSales();
                        }
                    }
                } else {
                    if (isMtdEnabled) {
                        for (int i = 0; i < dataSize; i++) {
                            fetchReports.getCustomerSales().get(i).setSelectedType("NR");
                            fetchReports.getCustomerSales().get(i).setMTD(true);
                            totalPY += fetchReports.getCustomerSales().get(i).getPY_MTD_NetRevenue();
                            totalDIF += fetchReports.getCustomerSales().get(i).getDIF_MTD_NetRevenue();
                            totalACT += fetchReports.getCustomerSales().get(i).getCY_MTD_NetRevenue();
                        }
                    } else {
                        for (int i = 0; i < dataSize; i++) {
                            fetchReports.getCustomerSales().get(i).setSelectedType("NR");
                            fetchReports.getCustomerSales().get(i).setMTD(false);
                            totalPY += fetchReports.getCustomerSales().get(i).getPY_YTD_NetRevenue();
                            totalDIF += fetchReports.getCustomerSales().get(i).getDIF_YTD_NetRevenue();
                            totalACT += fetchReports.getCustomerSales().get(i).getCY_YTD_NetRevenue();
                        }
                    }
                }
                // Totals are truncated toward zero by the int cast. For example, 12.9 shows as 12
                // and -3.7 as -3.
                this.totalPY.setText(String.valueOf((int) totalPY));
                this.totalACT.setText(String.valueOf((int) totalACT));
                this.totalDIF.setText(String.valueOf((int) totalDIF));
                // A zero difference leaves the text color as it was, so a color from an earlier
                // positive or negative total can remain.
                if (totalDIF > 0.0) {
                    this.totalDIF.setTextColor(Color.GREEN);
                } else if (totalDIF < 0.0) {
                    this.totalDIF.setTextColor(Color.RED);
                }
                salesTrendsAdapter = new SalesTrendsAdapter(getContext(), R.layout.item_sales_trend_list, fetchReports.getCustomerSales());
                listviewSalesTrend.setAdapter(salesTrendsAdapter);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds all three month maps from scratch, so switching measures never mixes values. It
     * ends by reloading the table.
     */
    public void fillData(List<String> allMonths) {

        try {
            if (fetchReports != null && fetchReports.getSalesTrends() != null) {
                mainLineChart = findViewById(R.id.line_chart_main);
                graphChartValues = new LinkedHashMap<String, Double>();
                thisYearValues = new LinkedHashMap<String, Double>();
                lastYearValues = new LinkedHashMap<String, Double>();
                for (SalesTrend salesTrend : fetchReports.getSalesTrends()) {
                    // Several records for the same year and month are added together into one key.
                    // Key text must match the month list exactly, because HashMap lookups are
                    // case-sensitive.
                    dateFromService = salesTrend.getCalendarYear() + "/" + salesTrend.getCalendarMonthText();
                    if (selectedType.equalsIgnoreCase("PHC")) {
                        if (graphChartValues.get(dateFromService) == null) {
                            graphChartValues.put(dateFromService, salesTrend.getPhcSales());
                        } else {
                            graphChartValues.put(dateFromService, graphChartValues.get(dateFromService) + salesTrend.getPhcSales());
                        }
                    } else if (selectedType.equalsIgnoreCase("UC")) {
                        if (graphChartValues.get(dateFromService) == null) {
                            graphChartValues.put(dateFromService, salesTrend.getUcSales());
                        } else {
                            graphChartValues.put(dateFromService, graphChartValues.get(dateFromService) + salesTrend.getUcSales());
                        }
                    } else {
                        if (graphChartValues.get(dateFromService) == null) {
                            graphChartValues.put(dateFromService, salesTrend.getNrSales());
                        } else {
                            graphChartValues.put(dateFromService, graphChartValues.get(dateFromService) + salesTrend.getNrSales());
                        }
                    }
                }
                // With 26 entries the midpoint is 13. Indices 0 to 13 go to lastYearValues and 13
                // to 25 to thisYearValues. Index 12 and index 13 are the same month, so each map
                // ends up with 13 distinct keys, and the month one year back appears in both. For
                // example, if the current month is March, the older map runs from March two years
                // back to March last year and the newer one from March last year to this March.
                for (int i = 0; i < allMonths.size(); i++) {
                    if (i <= (allMonths.size()) / 2) {
                        if (graphChartValues.get(allMonths.get(i)) != null) {
                            lastYearValues.put(allMonths.get(i), graphChartValues.get(allMonths.get(i)));
                        } else {
                            lastYearValues.put(allMonths.get(i), 0.0);
                        }
                    }
                    if (i >= (allMonths.size()) / 2) {
                        if (graphChartValues.get(allMonths.get(i)) != null) {
                            thisYearValues.put(allMonths.get(i), graphChartValues.get(allMonths.get(i)));
                        } else {
                            thisYearValues.put(allMonths.get(i), 0.0);
                        }
                    }
                }

                // Reset before scanning so a previous measure's larger peak cannot stretch the
                // axis. It must run before setLineChart, which reads it.
                maxCurrentValue = 0.0;
                for (String value : allMonths) {
                    if (graphChartValues.get(value) == null) {
                        // month has no data
                    } else if (graphChartValues.get(value) > maxCurrentValue) {
                        maxCurrentValue = graphChartValues.get(value);
                    }
                }
                setLineChart(thisYearValues, mainLineChart, Color.GRAY, Color.RED, thisYearAndLastYear);
                loadListView();
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Draws one chart from a month map, using the map's insertion order for x positions. It also
     * titles the data set with the given range plus the selected measure's name.
     */
    private void setLineChart(LinkedHashMap<String, Double> values, LineChart chart, int lineColor, int circleColour, String titleForChart) {
        if (values != null) {
            if (chart != null) {
                chart.clear();
            }

            entries = new ArrayList<>();
            ArrayList<String> allMonths = new ArrayList<String>(values.keySet());
            for (int i = 0, allMonthsSize = allMonths.size(); i < allMonthsSize; i++) {
                // Entry takes the value first and the x index second, so the i-th month in the map
                // becomes the i-th point.
                entries.add(new Entry(values.get(allMonths.get(i)).floatValue(), i));
            }

            xValues = new ArrayList<String>();
            // Each key contributes a label only when its part after "/" is an English month name.
            // Keys from findAllMonthLastTwoYears always are, because they use the US locale, so
            // labels line up with entries.
            for (String date : values.keySet()) {
                if (date.split("/")[1].equalsIgnoreCase("January")) {
                    xValues.add(getString(R.string.January));
                } else if (date.split("/")[1].equalsIgnoreCase("February")) {
                    xValues.add(getString(R.string.February));
                } else if (date.split("/")[1].equalsIgnoreCase("March")) {
                    xValues.add(getString(R.string.March));
                } else if (date.split("/")[1].equalsIgnoreCase("April")) {
                    xValues.add(getString(R.string.April));
                } else if (date.split("/")[1].equalsIgnoreCase("May")) {
                    xValues.add(getString(R.string.May));
                } else if (date.split("/")[1].equalsIgnoreCase("June")) {
                    xValues.add(getString(R.string.June));
                } else if (date.split("/")[1].equalsIgnoreCase("July")) {
                    xValues.add(getString(R.string.July));
                } else if (date.split("/")[1].equalsIgnoreCase("August")) {
                    xValues.add(getString(R.string.August));
                } else if (date.split("/")[1].equalsIgnoreCase("September")) {
                    xValues.add(getString(R.string.September));
                } else if (date.split("/")[1].equalsIgnoreCase("October")) {
                    xValues.add(getString(R.string.October));
                } else if (date.split("/")[1].equalsIgnoreCase("November")) {
                    xValues.add(getString(R.string.November));
                } else if (date.split("/")[1].equalsIgnoreCase("December")) {
                    xValues.add(getString(R.string.December));
                }
            }

            if (selectedType.equalsIgnoreCase("PHC")) {
                chartTitle = titleForChart + " - " + getString(R.string.PHC);
            } else if (selectedType.equalsIgnoreCase("UC")) {
                chartTitle = titleForChart + " - " + getString(R.string.UC);
            } else {
                chartTitle = titleForChart + " - " + getString(R.string.NR);
            }

            chart.setOnChartGestureListener(this);
            chart.setOnChartValueSelectedListener(this);
            chart.setDrawGridBackground(false);
            chart.setDescription("");
            chart.setNoDataText(getString(R.string.noChartData));
            chart.setTouchEnabled(true);
            chart.setDragEnabled(true);
            chart.setScaleEnabled(true);
            chart.setPinchZoom(true);

            YAxis leftAxis = chart.getAxisLeft();
            leftAxis.removeAllLimitLines(); // reset all limit lines to avoid overlapping lines
            // Adds a fifth of the peak as headroom using integer division. For example, a peak of
            // 1234.7 gives 1234 + 246 = 1480. A peak below 1 gives a maximum of 0.
            leftAxis.setAxisMaxValue((float) maxCurrentValue.intValue() + maxCurrentValue.intValue() / 5);
            leftAxis.setAxisMinValue(0f);
            leftAxis.setStartAtZero(false);
            leftAxis.enableGridDashedLine(10f, 10f, 0f);

            leftAxis.setDrawLimitLinesBehindData(true);

            YAxis rightAxis = chart.getAxisRight();
            rightAxis.setEnabled(true);
            chart.setExtraRightOffset(5);
            LineDataSet set1 = new LineDataSet(entries, chartTitle);
            set1.setColor(lineColor);
            set1.setCircleColor(circleColour);
            set1.setLineWidth(1f);
            set1.setCircleSize(4f);
            set1.setDrawCircleHole(false);
            set1.setValueTextSize(9f);
            set1.setFillAlpha(65);
            set1.setFillColor(lineColor);

            LineData data = new LineData(xValues, set1);
            chart.setData(data);

            // The measure and MTD/YTD views get their click listeners only here, so they do not
            // respond until a chart has been drawn at least once.
            textPHC.setOnClickListener(this);
            textUC.setOnClickListener(this);
            textNR.setOnClickListener(this);

            layoutMtdYtd.setOnClickListener(this);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sales_trend;
    }

    @Override
    public void onChartLongPressed(MotionEvent me) {

    }

    @Override
    public void onChartDoubleTapped(MotionEvent me) {

    }

    @Override
    public void onChartSingleTapped(MotionEvent me) {

    }

    @Override
    public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

    }

    @Override
    public void onChartScale(MotionEvent me, float scaleX, float scaleY) {

    }

    @Override
    public void onChartTranslate(MotionEvent me, float dX, float dY) {

    }

    @Override
    public void onValueSelected(Entry e, int dataSetIndex, Highlight highlight) {
    }

    @Override
    public void onNothingSelected() {

    }

    @Override
    public void onEventReceive(String event, Object info) {
        // A fill event recomputes the month list first, so the year boundaries follow the current
        // date each time.
        if (event.equalsIgnoreCase("FILL_SALES_TREND_INFO")) {
            try {
                fillData(findAllMonthLastTwoYears());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else if (event.equalsIgnoreCase("EXPAND_CHART_LAYOUT")) {
            // Swaps the main layout for the expanded one before the two per-year charts are looked
            // up and drawn.
            layoutMain.setVisibility(View.GONE);
            layoutChart.setVisibility(View.VISIBLE);
            chartLastYear = findViewById(R.id.line_chart_last_year);
            chartThisYear = findViewById(R.id.line_chart_this_year);

            // The year maps exist only after fillData has run with reports available. Without them
            // the expanded layout shows its charts with no data.
            if (lastYearValues != null && thisYearValues != null) {
                setLineChart(thisYearValues, chartThisYear, Color.GRAY, Color.RED, thisYearAndLastYear);
                setLineChart(lastYearValues, chartLastYear, Color.GRAY, Color.BLUE, thisYearAndLastYearExpand);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close_chart_layout:
                layoutChart.setVisibility(View.GONE);
                layoutMain.setVisibility(View.VISIBLE);
                break;
            // Flips between MTD and YTD and relabels the header, then reloads only the table. The
            // chart values do not depend on this flag.
            case R.id.mtd_ytd_title_layout:
                if (isMtdEnabled) {
                    textMtdYtd.setText(getString(R.string.YTD));
                    isMtdEnabled = false;
                } else {
                    textMtdYtd.setText(getString(R.string.MTD));
                    isMtdEnabled = true;
                }
                loadListView();
                break;
            case R.id.sales_trend_uc_selection:
                selectedType = "UC";
                // Resetting the peak and highlighting only the tapped option happen before
                // refilling, so the chart axis and title reflect the new measure. The same pattern
                // repeats for NR and PHC below.
                maxCurrentValue = 0.0;
                textPHC.setBackgroundResource(0);
                textNR.setBackgroundResource(0);
                textUC.setBackgroundResource(R.drawable.bg_selection);
                try {
                    fillData(findAllMonthLastTwoYears());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                loadListView();
                break;

            case R.id.sales_trend_nr_selection:
                selectedType = "NR";
                maxCurrentValue = 0.0;
                textPHC.setBackgroundResource(0);
                textUC.setBackgroundResource(0);
                textNR.setBackgroundResource(R.drawable.bg_selection);
                try {
                    fillData(findAllMonthLastTwoYears());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                loadListView();
                break;
            case R.id.sales_trend_phc_selection:
                selectedType = "PHC";
                maxCurrentValue = 0.0;
                textUC.setBackgroundResource(0);
                textNR.setBackgroundResource(0);
                textPHC.setBackgroundResource(R.drawable.bg_selection);

                try {
                    fillData(findAllMonthLastTwoYears());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                loadListView();
                break;
        }
    }
}
