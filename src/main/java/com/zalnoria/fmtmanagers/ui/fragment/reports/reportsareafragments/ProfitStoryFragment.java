/*
 * Builds and shows a list of profit totals for the current outlet account, with one row per
 * rolling window (Last 3, Last 6, Last 12) and one per invoice, from profit story rows kept in the
 * shared FetchReports instance. If GlobalValues.isCalculated is not set, it requests the report,
 * Base64-decodes the reply, parses its JSON into that shared instance and then builds the list.
 * Otherwise defineObjects builds the list from rows already cached. Building groups the raw rows
 * by window or invoice number, folds each group into one total seeded with its gross revenue, and
 * puts windows before invoices. A tap copies the tapped group's raw rows into a static list and
 * opens the detail screen.
 */
package com.zalnoria.fmtmanagers.ui.fragment.reports.reportsareafragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.util.Base64;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.pelmenix.data.model.GenericResponseModel;
import com.pelmenix.zoom.android.mobile.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalnoria.fmtmanagers.android.GlobalValues;
import com.zalnoria.fmtmanagers.android.adapters.report.ProfitStoryAdapter;
import com.zalnoria.fmtmanagers.android.fmtmodel.report.ProfitStory;
import com.zalnoria.fmtmanagers.android.fmtmodel.report.TotalProfitStory;
import com.zalnoria.fmtmanagers.android.task.CCiServiceClient;
import com.zalnoria.fmtmanagers.android.task.ClientListener;
import com.zalnoria.fmtmanagers.android.task.Constant;
import com.zalnoria.fmtmanagers.ui.fragment.BaseFragment;
import com.zalnoria.fmtmanagers.ui.fragment.reports.FetchReports;
import com.zalnoria.fmtmanagers.ui.fragment.reports.OutletReportsFragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

import retrofit2.Call;

import timber.log.Timber;

public class ProfitStoryFragment extends BaseFragment implements AdapterView.OnItemClickListener, ClientListener {

    private ProfitStoryAdapter profitStoryAdapter;


    // Controls
    private ListView listviewProfit;

    /**
     * Raw rows behind the last tapped total. The field is public and static, so it outlives this
     * fragment and is reachable from other classes. Each tap replaces it.
     */
    public static ArrayList<ProfitStory> profitDetailList;
    /**
     * Totals in display order. The same list object is handed to the adapter, so a click position
     * indexes straight into it.
     */
    private List<TotalProfitStory> profitStoriesList;


    /**
     * Shared report cache. It is read by every builder method here and written by onResponse.
     */
    private FetchReports fetchReports;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_profit_story;
    }

    @Override
    public void initViews() {
        listviewProfit = findViewById(R.id.listview_profit_story);


        changeRefreshDataEnabled();

        // When the cache is already calculated, no request is sent, and the list comes only from
        // cached rows in defineObjects.
        if (!GlobalValues.isCalculated)
            getProfitStoryReport();

        hideKeyboard();
    }

    @Override
    public void setViewProps() {
    }

    @Override
    public void bindEvents() {
        fetchReports = FetchReports.getInstance();
    }


    @Override
    public void defineObjects() {
        try {
            // The list is built only when cached profit rows exist and the first sales trend's
            // outlet number matches the current account, so rows cached for another outlet are not
            // shown. A null met anywhere in this chain is caught below and only logged.
            if (fetchReports != null && fetchReports.getProfitStories() != null && !fetchReports.getProfitStories().isEmpty() &&
                    fetchReports.getInvoiceGroses() != null && !fetchReports.getSalesTrends().isEmpty() && GlobalValues.accountNumber.equalsIgnoreCase(fetchReports.getSalesTrends().get(0).getOutletNumber().trim())) {

                profitStoryAdapter = new ProfitStoryAdapter(getContext(), R.layout.item_profit_story_list, getCalculatedTotalProfitStories());
                listviewProfit.setAdapter(profitStoryAdapter);
                listviewProfit.setOnItemClickListener(this);
            }

        } catch (NullPointerException e) {
            Timber.d(e);
        }
    }


    @Override
    public void updateFragment() {
        fetchReports = FetchReports.getInstance();
    }

    /**
     * Returns profitStoriesList after refilling it, with one total per group. Window totals come
     * first, in the order Last 3, Last 6, Last 12, followed by invoices with the newest first.
     */
    private List<TotalProfitStory> getCalculatedTotalProfitStories() {

        profitStoriesList = new ArrayList<>();
        LinkedHashMap<String, TotalProfitStory> totalProfitStoryLinkedHashMap = new LinkedHashMap<>();

        // The TreeMap sorts its keys as strings, and this LinkedHashMap copy keeps that order for
        // the loop. Each key is a window name or an invoice number, and each value is that row's
        // record type.
        Map<String, String> recordsTypeInvoiceNumbers = new LinkedHashMap<>(getInvoiceNumbersFromProfit());

        TotalProfitStory totalProfitStoryObj = new TotalProfitStory();

        for (String item : recordsTypeInvoiceNumbers.keySet()) {

            // The map value is passed as record type and the key as invoice number. A window key
            // therefore matches rows by record type, and an invoice key matches by its number.
            List<ProfitStory> selectedProfitStories = getSelectedProfitStory(recordsTypeInvoiceNumbers.get(item), item);

            int len = selectedProfitStories.size();
            for (int i = 0; i < len; i++) {

                // The first row seeds the group's total, including the gross revenue looked up
                // once for the group. Later rows are added onto that stored total through addToMe.
                if (i == 0) {
                    totalProfitStoryLinkedHashMap.put(item, totalProfitStoryObj.getTotalFromProfitStory(selectedProfitStories.get(i), getInvoiceGrossRevenue(selectedProfitStories.get(i).getRecordType(), selectedProfitStories.get(i).getInvoiceNumber())));
                } else {
                    TotalProfitStory totalpProfitStoryObj = totalProfitStoryLinkedHashMap.get(item);
                    if(totalpProfitStoryObj != null){
                        totalpProfitStoryObj.addToMe(selectedProfitStories.get(i));
                    }
                    totalProfitStoryLinkedHashMap.put(item, totalpProfitStoryObj);
                }
            }
            profitStoriesList.add(totalProfitStoryLinkedHashMap.get(item));

        }

        List<TotalProfitStory> last3List = new ArrayList<>();
        List<TotalProfitStory> last6List = new ArrayList<>();
        List<TotalProfitStory> last12List = new ArrayList<>();
        List<TotalProfitStory> invoicesList = new ArrayList<>();

        // Totals are sorted into buckets by substring of record type, and this matching is
        // case-sensitive, unlike the case-insensitive grouping above. A record type that contains
        // none of the four texts is dropped from the result.
        for (TotalProfitStory tps : profitStoriesList) {
            if (tps.getRecordType().contains("invoice")) {

                invoicesList.add(tps);
            } else if (tps.getRecordType().contains("Last 3")) {
                // A window total spans many days, so it gets a placeholder in place of a date.
                tps.setCalendarDay("--/--/----");
                last3List.add(tps);
            } else if (tps.getRecordType().contains("Last 6")) {
                tps.setCalendarDay("--/--/----");
                last6List.add(tps);
            } else if (tps.getRecordType().contains("Last 12")) {
                tps.setCalendarDay("--/--/----");
                last12List.add(tps);
            }
        }

        // The same list object is reused so the caller and the adapter share it.
        profitStoriesList.clear();
        profitStoriesList.addAll(last3List);
        profitStoriesList.addAll(last6List);
        profitStoriesList.addAll(last12List);
        profitStoriesList.addAll(ascSortByDate(invoicesList));

        return profitStoriesList;
    }

        /**
         * Sorts the list in place and returns it. The comparator compares rhs against lhs, so a
         * later day sorts before an earlier one. A day that fails dd/MM/yyyy parsing makes the
         * pair compare as equal.
         */
        private List<TotalProfitStory> ascSortByDate(List<TotalProfitStory> invoicesList) {

        invoicesList.sort(new Comparator<TotalProfitStory>() {
            @Override
            public int compare(TotalProfitStory lhs, TotalProfitStory rhs) {
                @SuppressLint("SimpleDateFormat") SimpleDateFormat newFormat = new SimpleDateFormat("dd/MM/yyyy");
                try {
                    return newFormat.parse(rhs.getCalendarDay()).compareTo(newFormat.parse(lhs.getCalendarDay()));
                } catch (ParseException e) {
                    return 0;
                }
            }
        });
        return invoicesList;
    }

    /**
     * Maps each distinct group key to a record type. Non-invoice rows key on their own record type
     * and invoice rows key on their invoice number. Duplicate keys collapse into one entry, and
     * the last row's value wins.
     */
    private TreeMap<String, String> getInvoiceNumbersFromProfit() {
        TreeMap<String, String> selectedItems = new TreeMap<>();
        for (int i = 0; i < fetchReports.getProfitStories().size(); i++) {
            if (!fetchReports.getProfitStories().get(i).getRecordType().trim().equalsIgnoreCase("invoice")) {
                selectedItems.put(fetchReports.getProfitStories().get(i).getRecordType(), fetchReports.getProfitStories().get(i).getRecordType());
            } else if (fetchReports.getProfitStories().get(i).getRecordType().trim().equalsIgnoreCase("invoice"))
                selectedItems.put(fetchReports.getProfitStories().get(i).getInvoiceNumber(), fetchReports.getProfitStories().get(i).getRecordType());
        }

        return selectedItems;
    }

    /**
     * Collects the rows of one group: non-invoice rows whose trimmed record type equals recordType
     * ignoring case, and invoice rows whose trimmed invoice number equals invoiceNumber. Returns
     * an empty list when nothing matches.
     */
    private List<ProfitStory> getSelectedProfitStory(String recordType, String invoiceNumber) {
        List<ProfitStory> selectedItems = new ArrayList<>();
        for (int i = 0; i < fetchReports.getProfitStories().size(); i++) {
            if (!fetchReports.getProfitStories().get(i).getRecordType().trim().equalsIgnoreCase("invoice") && fetchReports.getProfitStories().get(i).getRecordType().trim().equalsIgnoreCase(recordType)) {
                selectedItems.add(fetchReports.getProfitStories().get(i));
            } else if (fetchReports.getProfitStories().get(i).getRecordType().trim().equalsIgnoreCase("invoice") && fetchReports.getProfitStories().get(i).getInvoiceNumber().trim().equalsIgnoreCase(invoiceNumber))
                selectedItems.add(fetchReports.getProfitStories().get(i));
        }

        return selectedItems;
    }

    /**
     * Returns the gross revenue that seeds one group's total. A window group gets the sum of its
     * distinct invoices' revenue, and an invoice group gets that invoice row's own revenue.
     */
    private Double getInvoiceGrossRevenue(String recordType, String invoiceNumber) {

        Double result = 0.0;

        // Each invoice counts once per window. For example, Last 3 rows A=100, A=100 and B=50
        // group into A and B, so the sum is 100+50=150, not 250. All three sums are computed on
        // every call.
        double sum1 = fetchReports.getProfitStories().stream().filter(projectNamePredicate -> projectNamePredicate.getRecordType().contains("Last 3"))
                .collect(Collectors.groupingBy(ProfitStory::getInvoiceNumber))
                .values()
                .stream()
                .map(distinctInvoices -> distinctInvoices.get(0).getInvoiceGrossRevenue())
                .mapToDouble(i -> i)
                .sum();

        double sum2 = fetchReports.getProfitStories().stream()
                .filter(projectNamePredicate -> projectNamePredicate.getRecordType().contains("Last 6"))
                .collect(Collectors.groupingBy(ProfitStory::getInvoiceNumber))
                .values()
                .stream()
                .map(distinctInvoices -> distinctInvoices.get(0).getInvoiceGrossRevenue())
                .mapToDouble(i -> i)
                .sum();

        double sum3 = fetchReports.getProfitStories().stream()
                .filter(projectNamePredicate -> projectNamePredicate.getRecordType().contains("Last 12"))
                .collect(Collectors.groupingBy(ProfitStory::getInvoiceNumber))
                .values()
                .stream()
                .map(distinctInvoices -> distinctInvoices.get(0).getInvoiceGrossRevenue())
                .mapToDouble(i -> i)
                .sum();

        // Scans every row. A matching window row picks its window's sum, a matching invoice row
        // supplies its own revenue, and a later match overwrites an earlier one. The result stays
        // 0.0 when no row matches.
        for (int i = 0; i < fetchReports.getProfitStories().size(); i++) {

            if (!fetchReports.getProfitStories().get(i).getRecordType().trim().equalsIgnoreCase("invoice") && fetchReports.getProfitStories().get(i).getRecordType().trim().equalsIgnoreCase(recordType)) {
                if (fetchReports.getProfitStories().get(i).getRecordType().trim().contains("Last 3")) {
                    result = sum1;
                } else if (fetchReports.getProfitStories().get(i).getRecordType().contains("Last 6")) {
                    result = sum2;
                } else if (fetchReports.getProfitStories().get(i).getRecordType().contains("Last 12")) {
                    result = sum3;
                }
            } else if (fetchReports.getProfitStories().get(i).getRecordType().trim().equalsIgnoreCase("invoice") && fetchReports.getProfitStories().get(i).getInvoiceNumber().trim().equalsIgnoreCase(invoiceNumber)) {
                result = fetchReports.getProfitStories().get(i).getInvoiceGrossRevenue();
            }
        }
        return result;
    }


    /**
     * Makes the parent screen's shared top layout visible, if that static view exists.
     */
    private void changeRefreshDataEnabled() {

        if (OutletReportsFragment.layoutTop != null)
            OutletReportsFragment.layoutTop.setVisibility(View.VISIBLE);
    }

    /**
     * Position i indexes profitStoriesList, which is the adapter's backing list. Nothing happens
     * until the totals have been built.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        if (fetchReports != null && fetchReports.getProfitStories() != null && profitStoriesList != null) {
            // A fresh list is made on every tap and is filled completely before the detail
            // activity is started.
            profitDetailList = new ArrayList<>();
            for (int j = 0; j < fetchReports.getProfitStories().size(); j++) {
                // Window rows match on record type alone. Invoice rows must match both the tapped
                // invoice number and the tapped record type.
                if (!fetchReports.getProfitStories().get(j).getRecordType().trim().equalsIgnoreCase("invoice") && fetchReports.getProfitStories().get(j).getRecordType().trim().equalsIgnoreCase(profitStoriesList.get(i).getRecordType().trim()))
                    profitDetailList.add(fetchReports.getProfitStories().get(j));

                else if (fetchReports.getProfitStories().get(j).getRecordType().trim().equalsIgnoreCase("invoice") && fetchReports.getProfitStories().get(j).getInvoiceNumber().trim().equalsIgnoreCase(profitStoriesList.get(i).getInvoiceNumber().trim()) && fetchReports.getProfitStories().get(j).getRecordType().trim().equalsIgnoreCase(profitStoriesList.get(i).getRecordType().trim()))
                    profitDetailList.add(fetchReports.getProfitStories().get(j));
            }

            startActivity(new Intent(requireContext(), ProfitStoryDetailActivity.class));
        }
    }

    //--------------------------------------- ProfitStory Api          -----------------------------

    public void getProfitStoryReport() {

        // This fragment is registered as the listener, so the reply arrives in onResponse or
        // onFailure tagged with GET_PROFIT_STORY.
        CCiServiceClient ccisc = new CCiServiceClient(getContext(), this, Constant.GET_PROFIT_STORY, true);


        ccisc.execute(configManager.getPrefSelectedCountry(), GlobalValues.accountNumber, "true");
    }

    @Override
    public void onResponse(Call call, Object response, int task_code) {

        // Replies carrying any other task code are ignored.
        if (task_code == Constant.GET_PROFIT_STORY) {
            try {

                GenericResponseModel responseModel = (GenericResponseModel) response;
                // A null payload or an empty JSON object leaves the cache and the list unchanged.
                if (responseModel.getData() != null && !responseModel.getData().equals("{}")) {

                    byte[] decodeValue = Base64.decode(String.valueOf(responseModel.getData()).getBytes(), Base64.DEFAULT);
                    // Decoded payloads of four bytes or fewer are ignored. Otherwise
                    // FetchReports.readFirstLine turns the bytes into the JSON text that Gson
                    // parses as a list of profit rows.
                    if (decodeValue.length > 4) {
                        String jsonString = FetchReports.readFirstLine(decodeValue);
                        Gson gson = new Gson();
                        String minifiedJson = String.valueOf(jsonString);
                        java.lang.reflect.Type type = new TypeToken<List<ProfitStory>>() {
                        }.getType();
                        ArrayList<ProfitStory> arrayList = gson.fromJson(minifiedJson, type);
                        // The rows are cached before the attachment check, so a detached fragment
                        // still leaves the data for a later defineObjects.
                        fetchReports.setProfitStories(arrayList);

                        // The method stops here when the fragment is detached, because building
                        // the list needs a context and views.
                        if (!isAdded()) return;

                        if (fetchReports != null && fetchReports.getProfitStories() != null && !fetchReports.getProfitStories().isEmpty() &&
                                fetchReports.getInvoiceGroses() != null && !fetchReports.getSalesTrends().isEmpty() && GlobalValues.accountNumber.equalsIgnoreCase(fetchReports.getSalesTrends().get(0).getOutletNumber().trim())) {

                            profitStoryAdapter = new ProfitStoryAdapter(getContext(), R.layout.item_profit_story_list, getCalculatedTotalProfitStories());
                            listviewProfit.setAdapter(profitStoryAdapter);
                            listviewProfit.setOnItemClickListener(this);
                        }

                    }
                }

            } catch (Exception e) {
                // Any failure while decoding, parsing or building is logged and then shown as an
                // error dialog on the UI thread.
                Timber.d(e);
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> showErrorDialogNotRedirectLogin(e.getMessage()));
            }
        }
    }

    @Override
    public void onFailure(Call call, Throwable error, int task_code) {

        // With no activity, there is nowhere to show the dialog, so the error is dropped.
        if (getActivity() == null) return;
        getActivity().runOnUiThread(() -> showErrorDialogNotRedirectLogin(error.getMessage()));
    }

}
