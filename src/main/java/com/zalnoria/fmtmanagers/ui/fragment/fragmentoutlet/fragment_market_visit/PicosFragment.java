/*
 * Loads the PICOS records for the outlet in GlobalValues.outletId and shows them as tabs of lists.
 * initViews finds the views and calls getPicosData, which reads the outlet's channel, segment and
 * profile fields from the cached customer list, maps the main channel to a category code and sends
 * them as JSON through CCiServiceClient. The reply reaches onResponse, which parses its records
 * array with Jackson, cuts each record's details down to an image URL and sorts the record into a
 * shelf, display, cooler or general list by category2. setupViewPager then turns those lists into
 * tab pages, so it must run only after onResponse has filled the shared list fields and category.
 */
package com.zalnoria.fmtmanagers.ui.fragment.fragmentoutlet.fragment_market_visit;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager2.widget.ViewPager2;

import com.pelmenix.data.model.GenericResponseModel;
import com.pelmenix.extension.ViewExtKt;
import com.pelmenix.feature.core.ui.viewpager.CustomPagerAdapter;
import com.pelmenix.feature.core.ui.viewpager.PagerAdapterModel;
import com.pelmenix.zoom.android.mobile.R;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.JsonObject;
import com.newrelic.agent.android.instrumentation.JSONArrayInstrumentation;
import com.zalnoria.fmtmanagers.android.GlobalValues;
import com.zalnoria.fmtmanagers.android.model.PicosModel;
import com.zalnoria.fmtmanagers.android.task.CCiServiceClient;
import com.zalnoria.fmtmanagers.android.task.ClientListener;
import com.zalnoria.fmtmanagers.android.task.Constant;
import com.zalnoria.fmtmanagers.offline.model.OutletDetailModel;
import com.zalnoria.fmtmanagers.ui.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * Server replies arrive through the ClientListener callbacks onResponse and onFailure, told apart
 * by the request id given to CCiServiceClient.
 */
public class PicosFragment extends BaseFragment implements ClientListener {

    private ViewPager2 picos_viewPager2;
    private TabLayout picos_tabLayout;
    /**
     * Tab models in display order; the pager adapter and the tab mediator read this same list, so
     * a position maps a tab title to its page.
     */
    private final ArrayList<PagerAdapterModel> mDataSource = new ArrayList<>();
    private AppCompatTextView emptyMessage;

    /**
     * Starts as the channel code sent as rule1, is then overwritten with category2 values in
     * onResponse, and setupViewPager reads the final value.
     */
    private String category = null;
    private String segment = null;
    private String shopperProfile = null;
    private String subTradeChannel = null;
    private String parentCodeCci = null;
    private String mainChannel = null;

    /**
     * Null until the first response with data; onResponse replaces all four with new lists on each
     * such response.
     */
    private List<PicosModel> shelfList;
    private List<PicosModel> coolerList;
    private List<PicosModel> displayList;
    private List<PicosModel> generalList;

    @Override
    public void initViews() {
        // getView() is null before the layout exists or after it is destroyed; then nothing is
        // looked up and no request is sent.
        if (getView() != null) {
            picos_tabLayout = getView().findViewById(R.id.picos_tabLayout);
            picos_viewPager2 = getView().findViewById(R.id.picos_viewPager2);
            emptyMessage = getView().findViewById(R.id.empty_message);
            getPicosData();
        }
    }

    //Just the image URL extracted.
    private String getShortUrlFromOriginalUrl(String details) {
        // Null stays null. Example: <img src="a.png?w=1&amp;h=2"> gives a.png?w=1&h=2. With no
        // closing quote, the exception is swallowed and the whole input is kept, only with "amp;"
        // removed.
        if (details == null) return null;

        try {
            //the img tag always begin with src=" so we start there
            String afterSrc = details.substring(details.indexOf("src=\"") + 5);

            //then we cut it at the first ending quotes
            details = afterSrc.substring(0, afterSrc.indexOf("\""));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return details.replace("amp;", "");
    }

    private void setupViewPager() {
        if (getView() != null) {
            // At this point category holds the last record's category2, or the channel code when
            // no records came back. These six values give Shelf, Display and Cooler tabs in that
            // order, as do any shelf, display or cooler records; any other value, or any general
            // records, gives a General tab. Each call starts from an empty list.
            mDataSource.clear();
            boolean grouped = ("DS".equalsIgnoreCase(category)) || ("MD".equalsIgnoreCase(category)) || ("OT".equalsIgnoreCase(category)) || ("Shelf".equalsIgnoreCase(category)) ||
                    ("Display".equalsIgnoreCase(category)) || ("Cooler".equalsIgnoreCase(category));
            // Example: records Shelf, Cooler, Promo in that order leave category "Promo", so
            // grouped is false, yet the non-empty shelf and cooler lists still add the three
            // grouped tabs and Promo in generalList adds General, four tabs in all.
            if (grouped || !shelfList.isEmpty() || !displayList.isEmpty() || !coolerList.isEmpty()) {

                mDataSource.add(new PagerAdapterModel(getString(R.string.picos_tab_shelf), () -> PicosNestedFragment.getInstance(shelfList)));
                mDataSource.add(new PagerAdapterModel(getString(R.string.picos_tab_display), () -> PicosNestedFragment.getInstance(displayList)));
                mDataSource.add(new PagerAdapterModel(getString(R.string.picos_tab_cooler), () -> PicosNestedFragment.getInstance(coolerList)));
            }
            // With no records and channel code "TD" or "OP", General is the only tab; with "DS",
            // "MD" or "OT" only the three empty grouped tabs appear.
            if (!grouped || !generalList.isEmpty()) {
                // General
                mDataSource.add(new PagerAdapterModel(getString(R.string.picos_tab_general), () -> PicosNestedFragment.getInstance(generalList)));
            }

            // Each page comes from the lambda in its model, which reads the list field at the time
            // it runs; the child fragment manager and this fragment's lifecycle own the pages.
            CustomPagerAdapter pagerAdapter = new CustomPagerAdapter(getChildFragmentManager(), getLifecycle(), mDataSource);
            picos_viewPager2.setAdapter(pagerAdapter);

            // With saving off the pager keeps no page state across recreation, and with user input
            // off pages change only when a tab is selected.
            picos_viewPager2.setSaveEnabled(false);
            picos_viewPager2.setUserInputEnabled(false);

            // autoRefresh true rebuilds the tabs when the adapter data changes, and smoothScroll
            // false makes a tab tap jump straight to its page.
            new TabLayoutMediator(picos_tabLayout, picos_viewPager2, true, false, (tab, position) -> tab.setText(mDataSource.get(position).getHeader())).attach();
        }
    }

    /**
     * With no customer list it returns before any request, so the pager stays empty.
     */
    private void getPicosData() {
        if (GlobalValues.sfUserData.getCustomerDetailList() == null) {
            return;
        }

        // Both branches take the same five fields from the customer whose id matches
        // GlobalValues.outletId, ignoring case; if several match the last wins, and with no match
        // the fields keep their earlier values, null on first use.
        if (configManager.getPrefSelectedCountry().equalsIgnoreCase("TR")) {
            for (OutletDetailModel customer_details_model : GlobalValues.sfUserData.getCustomerDetailList()) {
                if (customer_details_model.getId().equalsIgnoreCase(GlobalValues.outletId)) {
                    mainChannel = customer_details_model.getMainChannel__c();
                    segment = customer_details_model.getSegment__c();
                    shopperProfile = customer_details_model.getShopperProfile();
                    subTradeChannel = customer_details_model.getSub_Trade_Channel__c();
                    parentCodeCci = customer_details_model.getParentCodeCci();
                }
            }
        } else {
            for (OutletDetailModel ocedm : GlobalValues.sfUserData.getCustomerDetailList()) {
                if (ocedm.getId().equalsIgnoreCase(GlobalValues.outletId)) {
                    mainChannel = ocedm.getMainChannel__c();
                    segment = ocedm.getSegment__c();
                    shopperProfile = ocedm.getShopperProfile();
                    subTradeChannel = ocedm.getSub_Trade_Channel__c();
                    parentCodeCci = ocedm.getParentCodeCci();
                }
            }

        }

        // Example: "3" gives OT and an unlisted value such as "7" gives TD; a null main channel
        // leaves category as it was.
        if (mainChannel != null) {

            if (this.mainChannel.equalsIgnoreCase("1")) {
                category = "TD";
            } else if (this.mainChannel.equalsIgnoreCase("2")) {
                category = "OP";
            } else if (this.mainChannel.equalsIgnoreCase("3")) {
                category = "OT";
            } else if (this.mainChannel.equalsIgnoreCase("4")) {
                category = "MD";
            } else if (this.mainChannel.equalsIgnoreCase("5")) {
                category = "DS";
            } else {
                category = "TD";
            }

        }

        JsonObject primary_data_cc_params_object = new JsonObject();
        primary_data_cc_params_object.addProperty("rule1", category);
        primary_data_cc_params_object.addProperty("rule2", segment);
        primary_data_cc_params_object.addProperty("countryCode", configManager.getPrefSelectedCountry());
        primary_data_cc_params_object.addProperty("shopperProfile", shopperProfile);
        primary_data_cc_params_object.addProperty("subtradeChannel", subTradeChannel);
        primary_data_cc_params_object.addProperty("outletId", GlobalValues.outletId);
        primary_data_cc_params_object.addProperty("parentCodeCci", parentCodeCci);

        // The request id GET_PICOS_DATA routes the answer to the matching case in onResponse, with
        // this fragment as listener.
        CCiServiceClient ccl = new CCiServiceClient(mContext, this, Constant.GET_PICOS_DATA, true);
        ccl.execute(primary_data_cc_params_object.toString());
    }

    @Override
    public void onResponse(Call call, Object response, int requestId) {
        switch (requestId) {
            case Constant.GET_PICOS_DATA:
                try {
                    GenericResponseModel httpResponse = (GenericResponseModel) response;
                    // No data or an empty "{}" body ends here silently: no tabs, no empty message,
                    // and the lists stay as they were.
                    if (httpResponse.getData() != null && !httpResponse.getData().equals("{}")) {

                        JSONObject mainObject = new JSONObject(httpResponse.getData());
                        // A body without a records array throws JSONException, which falls to the
                        // catch and shows the error dialog.
                        JSONArray jArray = mainObject.getJSONArray("records");

                        ObjectMapper mapper = new ObjectMapper();
                        // Fields absent from PicosModel are ignored instead of failing the whole
                        // mapping.
                        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
                        // Fresh lists each time, so records from an earlier response are not
                        // carried over.
                        shelfList = new ArrayList<>();
                        coolerList = new ArrayList<>();
                        displayList = new ArrayList<>();
                        generalList = new ArrayList<>();

                        // The array is written back to a JSON string and read by Jackson as a list
                        // of PicosModel.
                        List<PicosModel> picosDinamicModelsList = mapper.readValue((!(jArray instanceof JSONArray) ? (jArray.toString()) : JSONArrayInstrumentation.toString((jArray))), new TypeReference<List<PicosModel>>() {
                        });

                        // An empty list still reaches setupViewPager, so the message shows
                        // alongside whatever tabs the channel code gives.
                        if (picosDinamicModelsList.isEmpty()) {
                            ViewExtKt.show(emptyMessage);
                        }

                        for (PicosModel model : picosDinamicModelsList) {

                            // Matching ignores case and uses the OrEmpty getter, so a missing
                            // category2 falls to the general list; every record has its details
                            // cut to the image URL whatever its group.
                            if (model.getCategory2OrEmpty().equalsIgnoreCase("Shelf")) {
                                model.setDetails__c(getShortUrlFromOriginalUrl(model.getDetails__c()));
                                shelfList.add(model);
                            } else if (model.getCategory2OrEmpty().equalsIgnoreCase("Display")) {
                                model.setDetails__c(getShortUrlFromOriginalUrl(model.getDetails__c()));
                                displayList.add(model);
                            } else if (model.getCategory2OrEmpty().equalsIgnoreCase("Cooler")) {
                                model.setDetails__c(getShortUrlFromOriginalUrl(model.getDetails__c()));
                                coolerList.add(model);
                            } else {
                                model.setDetails__c(getShortUrlFromOriginalUrl(model.getDetails__c()));
                                generalList.add(model);
                            }
                            // This is overwritten on every record, so it holds the last record's
                            // value; every group that has records still gets its tab.
                            category = model.getCategory2OrEmpty();
                        }
                        setupViewPager();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(() -> showErrorDialogNotRedirectLogin(e.getMessage()));
                    }
                }
        }
    }

    @Override
    public void onFailure(Call call, Throwable t, int requestId) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> showErrorDialogNotRedirectLogin(t.getMessage()));
        }

    }

    @Override
    public void onDestroyView() {
        // super runs first, then both base-class flags are set back to false for the destroyed
        // view.
        super.onDestroyView();
        mIsLayoutCreated = false;
        mIsActivityCreated = false;
    }

    @Override
    public int getLayoutId() {
        // Supplies the layout whose picos_tabLayout, picos_viewPager2 and empty_message views
        // initViews looks up.
        return R.layout.fragment_picos;
    }

    @Override
    public void setViewProps() {

    }

    @Override
    public void defineObjects() {

    }

    @Override
    public void bindEvents() {

    }

    @Override
    public void updateFragment() {

    }
}
