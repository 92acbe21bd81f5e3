/*
 * Requests report data for a login, country, short code and report type through CCiServiceClient,
 * and keeps the parsed report lists in one shared instance. A caller binds a context and a
 * ReportsListener with setBuilder, then starts a fetch. The client calls back onResponse or
 * onFailure: onResponse Base64-decodes the response, strips a 4-byte prefix, gunzips the rest and
 * parses the JSON into report models, then stores the nine lists from the first model and calls
 * reportsFetched. Parse problems and transport failures both reach the listener through
 * reportsFailed. Each parsed batch is also appended to GlobalValues.reportDatas, and the getters
 * return an empty list for any report not yet loaded.
 */
package com.zalnoria.fmtmanagers.ui.fragment.reports;

import android.content.Context;
import android.util.Base64;

import com.pelmenix.zoom.android.mobile.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalnoria.fmtmanagers.android.GlobalValues;
import com.zalnoria.fmtmanagers.android.fmtmodel.report.CustomerSale;
import com.zalnoria.fmtmanagers.android.fmtmodel.report.InvoiceGros;
import com.zalnoria.fmtmanagers.android.fmtmodel.report.ProfitStory;
import com.zalnoria.fmtmanagers.android.fmtmodel.report.ReportsDataModel;
import com.zalnoria.fmtmanagers.android.fmtmodel.report.SKUPenetration;
import com.zalnoria.fmtmanagers.android.fmtmodel.report.SalesByBrand;
import com.zalnoria.fmtmanagers.android.fmtmodel.report.SalesByNonSparklingSale;
import com.zalnoria.fmtmanagers.android.fmtmodel.report.SalesBySparklingPackage;
import com.zalnoria.fmtmanagers.android.fmtmodel.report.SalesTrend;
import com.zalnoria.fmtmanagers.android.fmtmodel.report.TopTenGenericArticle;
import com.zalnoria.fmtmanagers.android.task.CCiServiceClient;
import com.zalnoria.fmtmanagers.android.task.ClientListener;
import com.zalnoria.fmtmanagers.android.task.Constant;
import com.zalnoria.fmtmanagers.android.task.ReportsListener;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.GZIPInputStream;

import retrofit2.Call;

public class FetchReports implements ClientListener {

    /**
     * One instance serves every screen, so the stored lists and the bound listener are shared
     * across all callers.
     */
    private static FetchReports instance = null;
    private List<ReportsDataModel> reportsData;
    /**
     * The context and listener are replaced by each setBuilder call, so only the most recently
     * bound listener receives callbacks.
     */
    private Context context;
    private ReportsListener reportsListener;
    private CCiServiceClient cCiServiceClient;

    /**
     * Each list stays null until a response is parsed and is then replaced as a whole by the next
     * response.
     */
    private List<CustomerSale> customerSales = null;
    private List<InvoiceGros> invoiceGroses = null;
    private List<ProfitStory> profitStories = null;
    private List<SalesByBrand> salesByBrands = null;
    private List<SalesByNonSparklingSale> salesByNonSparklingSales = null;
    private List<SalesBySparklingPackage> salesBySparklingPackages = null;
    private List<SalesTrend> salesTrends = null;
    private List<SKUPenetration> skuPenetrations = null;
    private List<TopTenGenericArticle> topTenGenericArticles = null;

    private FetchReports() {
    }

    /**
     * Creates the instance on the first call and returns the same one afterwards.
     */
    public static FetchReports getInstance() {
        if (instance == null)
            synchronized (FetchReports.class) {
                instance = new FetchReports();
            }
        return instance;
    }

    /**
     * Must be called before fetchReportsData or fetchReportsDataWithoutAnimation; with either
     * argument null, fetches do nothing.
     */
    public void setBuilder(Context context, ReportsListener reportsListener) {
        this.context = context;
        this.reportsListener = reportsListener;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Throwing here means clone cannot produce a second copy of the shared instance.
        throw new CloneNotSupportedException();
    }

    public void fetchReportsData(String loginCode, String country, String shortCode, String reportType) {
        // If setBuilder has not supplied both values, no request is made and the listener is never
        // called.
        if (context != null && reportsListener != null) {
            // The boolean true passed here is the only difference from
            // fetchReportsDataWithoutAnimation, which passes false.
            cCiServiceClient = new CCiServiceClient(context, this, Constant.GET_REPORT_DATA, true);
            cCiServiceClient.execute(loginCode, country, shortCode, reportType);
        }
    }

    public void fetchReportsDataWithoutAnimation(String loginCode, String country, String shortCode, String reportType) {
        if (context != null && reportsListener != null) {
            cCiServiceClient = new CCiServiceClient(context, this, Constant.GET_REPORT_DATA, false);
            cCiServiceClient.execute(loginCode, country, shortCode, reportType);
        }
    }

    /**
     * Reads a report payload: gzip data behind a 4-byte prefix. Only the first line of the
     * decompressed text is read, so the JSON must arrive on a single line.
     */
    public static String readFirstLine(byte[] payload) throws IOException {
        // Reading starts at offset 4 for length minus 4 bytes, so the caller must pass more than 4
        // bytes; try-with-resources closes the reader and the streams under it. readLine returns
        // null when the decompressed text is empty.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                new GZIPInputStream(new ByteArrayInputStream(payload, 4, payload.length - 4))))) {
            return reader.readLine();
        }
    }

    @Override
    public void onResponse(Call call, Object object, int actionId) {
        if (actionId == Constant.GET_REPORT_DATA) {
            // The response object is turned into text with String.valueOf before Base64 decoding.
            byte[] filBytes = Base64.decode(String.valueOf(object).getBytes(), Base64.DEFAULT);
            String decompressedData = null;

            // Payload is base64 of a 4-byte prefix followed by gzip data
            if (filBytes.length > 4) {
                try {
                    // If decompression throws, decompressedData stays null and the parse below
                    // takes the failure path.
                    decompressedData = readFirstLine(filBytes);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            try {
                Gson gsonParser = new Gson();
                Type type = new TypeToken<List<ReportsDataModel>>() {
                }.getType();
                // A null decompressedData becomes the text "null", which Gson parses to a null
                // list; copying or appending that null list throws a NullPointerException, which
                // the catch below reports as a failure.
                reportsData = gsonParser.fromJson(String.valueOf(decompressedData), type);

                // Batches build up across fetches: each response is added after the earlier ones,
                // and nothing here clears the list.
                if (GlobalValues.reportDatas == null) GlobalValues.reportDatas = new ArrayList<>(reportsData);
                else GlobalValues.reportDatas.addAll(reportsData);
                // An empty response (no data for the period) shows as empty reports.
                if (reportsData.isEmpty()) reportsData.add(new ReportsDataModel());

                // Only the first model is read; any of its lists that is null reads back as an
                // empty list through the getters.
                customerSales = reportsData.get(0).getCustomerSales();
                invoiceGroses = reportsData.get(0).getInvoiceGross();
                profitStories = reportsData.get(0).getProfitStories();
                salesByBrands = reportsData.get(0).getSalesByBrand();
                salesByNonSparklingSales = reportsData.get(0).getSalesByNonSparklingSales();
                salesBySparklingPackages = reportsData.get(0).getSalesBySparklingPackage();
                salesTrends = reportsData.get(0).getSalesTrends();
                skuPenetrations = reportsData.get(0).getSkuPenetrations();
                topTenGenericArticles = reportsData.get(0).getTopTenGenericArticles();

                // The listener is called only after all nine fields are set, so getters called
                // from reportsFetched see the new data.
                reportsListener.reportsFetched();
            } catch (NullPointerException npe) {
                npe.printStackTrace();
                reportsListener.reportsFailed(new Throwable(context.getString(R.string.sessionRefreshError)));
            }
        }
    }

    @Override
    public void onFailure(Call call, Throwable t, int actionId) {
        t.printStackTrace();
        // A transport failure gives the listener the same message as a parse failure, so callers
        // cannot tell the two apart.
        reportsListener.reportsFailed(new Throwable(context.getString(R.string.sessionRefreshError)));
    }

    public List<CustomerSale> getCustomerSales() {
        // A missing list yields a fresh empty list that is not stored, so changes made to it are
        // lost; every getter below works the same way, and none returns null.
        return customerSales == null ? new ArrayList<>() : customerSales;
    }

    public List<InvoiceGros> getInvoiceGroses() {
        return invoiceGroses == null ? new ArrayList<>() : invoiceGroses;
    }

    public List<ProfitStory> getProfitStories() {
        return profitStories == null ? new ArrayList<>() : profitStories;
    }

    public List<SalesByBrand> getSalesByBrands() {
        return salesByBrands == null ? new ArrayList<>() : salesByBrands;
    }

    public List<SalesByNonSparklingSale> getSalesByNonSparklingSales() {
        return salesByNonSparklingSales == null ? new ArrayList<>() : salesByNonSparklingSales;
    }

    public List<SalesBySparklingPackage> getSalesBySparklingPackages() {
        return salesBySparklingPackages == null ? new ArrayList<>() : salesBySparklingPackages;
    }

    public List<SalesTrend> getSalesTrends() {
        return salesTrends == null ? new ArrayList<>() : salesTrends;
    }

    public List<SKUPenetration> getSkuPenetrations() {
        return skuPenetrations == null ? new ArrayList<>() : skuPenetrations;
    }

    public List<TopTenGenericArticle> getTopTenGenericArticles() {
        return topTenGenericArticles == null ? new ArrayList<>() : topTenGenericArticles;
    }

    public void setCustomerSales(List<CustomerSale> customerSales) {
        // Setters store the given list without copying it; passing null makes the matching getter
        // return an empty list again.
        this.customerSales = customerSales;
    }

    public void setInvoiceGroses(List<InvoiceGros> invoiceGroses) {
        this.invoiceGroses = invoiceGroses;
    }

    public void setProfitStories(List<ProfitStory> profitStories) {
        this.profitStories = profitStories;
    }

    public void setSalesByBrands(List<SalesByBrand> salesByBrands) {
        this.salesByBrands = salesByBrands;
    }

    public void setSalesByNonSparklingSales(List<SalesByNonSparklingSale> salesByNonSparklingSales) {
        this.salesByNonSparklingSales = salesByNonSparklingSales;
    }

    public void setSalesBySparklingPackages(List<SalesBySparklingPackage> salesBySparklingPackages) {
        this.salesBySparklingPackages = salesBySparklingPackages;
    }

    public void setSalesTrends(List<SalesTrend> salesTrends) {
        this.salesTrends = salesTrends;
    }

    public void setSkuPenetrations(List<SKUPenetration> skuPenetrations) {
        this.skuPenetrations = skuPenetrations;
    }

    public void setTopTenGenericArticles(List<TopTenGenericArticle> topTenGenericArticles) {
        this.topTenGenericArticles = topTenGenericArticles;
    }
}
