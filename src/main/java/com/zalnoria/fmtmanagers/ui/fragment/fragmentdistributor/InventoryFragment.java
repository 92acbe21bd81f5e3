/*
 * Loads the stock list of the distributor held in GlobalValues and shows it in an expandable list
 * grouped by brand. getInventoryDetail runs when the fragment resumes or becomes visible to the
 * user. It skips the request when the same distributor id was already fetched; otherwise it sends
 * an asynchronous inventory request keyed by the selected country and a code cut from the
 * distributor record. On the UI thread, onResponse resets each item's running total to its own
 * stock and passes the list to fillExpandList, which groups, totals and ranks brands before
 * building the adapter. A failed request is passed to showErrorDialogAndRedirectLogin with its
 * message.
 */
package com.zalnoria.fmtmanagers.ui.fragment.fragmentdistributor;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;
import com.pelmenix.feature.core.utils.DeviceUtils;
import com.pelmenix.zoom.android.mobile.R;
import com.salesforce.androidsdk.config.SessionConfigManager;
import com.zalnoria.fmtmanagers.android.GlobalValues;
import com.zalnoria.fmtmanagers.android.adapters.distributor.DistInventoryAdapter;
import com.zalnoria.fmtmanagers.android.fmtmodel.distributor.InventoryDetailModel;
import com.zalnoria.fmtmanagers.android.task.CCiServiceClient;
import com.zalnoria.fmtmanagers.android.task.ClientListener;
import com.zalnoria.fmtmanagers.android.task.Constant;
import com.zalnoria.fmtmanagers.ui.fragment.BaseFragment;
import com.zalnoria.fmtmanagers.utils.CheckNetwork;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

import timber.log.Timber;

public class InventoryFragment extends BaseFragment implements ClientListener {
    private ExpandableListView expandableListView;
    /**
     * Distributor id of the last request sent; it starts null, so the id check in
     * getInventoryDetail cannot match before the first request.
     */
    private String lastFetchedDistId;
    /**
     * Last list received from the service; its items are changed in place, since onResponse and
     * fillExpandList both overwrite totalStock.
     */
    private List<InventoryDetailModel> inventoryList;
    private SessionConfigManager configManager;
    private LottieAnimationView animation_view;

    @Override
    public void defineObjects() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_inventory;
    }

    @Override
    public void initViews() {
        expandableListView = findViewById(R.id.expandableListViewInventory);
        animation_view = findViewById(R.id.animation_view);
        checkNetwork = CheckNetwork.getInstance(getContext());
    }

    @Override
    public void bindEvents() {
    // getInventoryDetail reads the selected country from this manager, so it has to be assigned
    // before the fragment resumes or becomes visible.
    configManager=SessionConfigManager.getInstance(getContext());
    }

    @Override
    public void updateFragment() {

    }

    @Override
    public void setViewProps() {

    }

    @Override
    public void onFragmentVisibleWithUserInterract() {
        super.onFragmentVisibleWithUserInterract();
        getInventoryDetail();
    }

    /**
     * Expects each item's totalStock to equal its own stock on entry, which onResponse sets;
     * otherwise the running sums below start from stale values.
     */
    private void fillExpandList(List<InventoryDetailModel> inventoryList) {
        // <Brand_Group_Name, List<InventoryModel>>
        LinkedHashMap<String, List<InventoryDetailModel>> groups = new LinkedHashMap<>();
        List<String> brands = new ArrayList<>();

        Map<String,Integer> integerHashMap = new HashMap<>();

        // Collects distinct brands in first-seen order, which fixes the order in which groups are
        // created in the LinkedHashMap.
        for (InventoryDetailModel item : inventoryList) {
            if (!brands.contains(item.getBrand())) {
                brands.add(item.getBrand());
            }
        }

        for (String brand : brands) {
            for (InventoryDetailModel item : inventoryList) {
                if (brand.equalsIgnoreCase(item.getBrand())) {
                    if (groups.get(item.getBrand()) == null) {
                        List<InventoryDetailModel> inventoryDetailModelList = new ArrayList<>();
                        groups.put(item.getBrand(), inventoryDetailModelList);
                        groups.get(item.getBrand()).add(item);
                    } else {
                        groups.get(item.getBrand()).add(item);
                    }

                    // Keeps a running sum per brand and writes it back into the item, so the last
                    // item of a brand carries the brand total. Example: stocks 5 then 3 for brand
                    // A give item totals 5 and 8, and the map ends with A=8.
                    if(integerHashMap.get(brand) != null){
                        item.setTotalStock(integerHashMap.get(brand)+item.getTotalStock());

                    }
                    integerHashMap.put(brand,item.getTotalStock());



                }
            }
        }

        // Brands ranked by total stock, highest first, with totals as strings; the adapter
        // receives both the groups and this ranking.
        LinkedHashMap<String,String> sortedHashMap = sortByValue(integerHashMap);


        if (!sortedHashMap.isEmpty()) {
            DistInventoryAdapter distInventoryAdapter = new DistInventoryAdapter(mContext, groups, sortedHashMap);
            expandableListView.setAdapter(distInventoryAdapter);
            expandableListView.setVisibility(View.VISIBLE);
        } else{
            expandableListView.setVisibility(View.VISIBLE);
            Toast.makeText(getActivity(), getString(R.string.inventoryInfoNotFound), Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Sorts entries by value in descending order and copies them into an insertion-ordered map
     * with string values, so {A=8, B=12} gives {B="12", A="8"}. A null map yields an empty map,
     * and so does a NullPointerException while sorting or copying, which is logged first.
     */
    private LinkedHashMap<String,String> sortByValue(Map<String,Integer> hm)
    {
        try {

            if (hm != null) {
                // Create a list from elements of HashMap
                List list = new LinkedList(hm.entrySet());
                // Sort the list
                list.sort((Comparator<Map.Entry<String, Integer>>) (o1, o2) -> (o2.getValue()).compareTo(o1.getValue()));
                // put data from sorted list to hashmap
                LinkedHashMap<String, String> temp = new LinkedHashMap();
                for (Iterator it = list.iterator(); it.hasNext(); ) {
                    Map.Entry entry = (Map.Entry) it.next();
                    temp.put((String) entry.getKey(), String.valueOf(entry.getValue()));
                }
                return temp;
            }
        } catch (NullPointerException e){
            Timber.d(e);
        }
        return new LinkedHashMap();
    }

    private void getInventoryDetail() {
        if (GlobalValues.modelDistDetail != null) {
            if (GlobalValues.distributorId.equals(lastFetchedDistId)) {
                // No need to refresh list
                return;
            }

            // Update global
            lastFetchedDistId = GlobalValues.distributorId;
            // Hidden until a response fills it; it stays hidden when the response list is empty,
            // because fillExpandList is then not called.
            expandableListView.setVisibility(View.INVISIBLE);

            // Keeps the part after the first hyphen, so "AB-123" gives "123" and "AB-" gives "". A
            // code with no hyphen throws ArrayIndexOutOfBoundsException.
            String code = GlobalValues.modelDistDetail.getCode__c().trim().split("-", -1)[1];
            if (code == null) {
                return;
            }

            if (DeviceUtils.INSTANCE.isInternetAvailable(mContext)) {
                // Without a connection the request is still sent, but no loading animation is
                // shown.
                animation_view.setVisibility(View.VISIBLE);
            }

            CCiServiceClient cCiServiceClient = new CCiServiceClient(getContext(), this, Constant.GET_DISTIRIBUTOR_INVENTORY, false);
            // The result comes back through onResponse or onFailure with
            // GET_DISTIRIBUTOR_INVENTORY as the request code, the value onResponse switches on.
            cCiServiceClient.execute(configManager.getPrefSelectedCountry(), code);

        }
    }


    @Override
    public void onResponse(Call call, Object response, int requestCode) {
        final Object res = response;
        // Responses that arrive after the fragment is detached from its activity are dropped.
        if (getActivity() == null) return;
        switch (requestCode) {
            case Constant.GET_DISTIRIBUTOR_INVENTORY:
                getActivity().runOnUiThread(() -> {
                    animation_view.setVisibility(View.GONE);
                    inventoryList = (List<InventoryDetailModel>) res;
                    for (InventoryDetailModel inventoryDetailModel : inventoryList){
                        // Resets totalStock so fillExpandList builds its running sums from each
                        // item's own stock.
                        inventoryDetailModel.setTotalStock(inventoryDetailModel.getStock());
                    }

                    if (!inventoryList.isEmpty()) {
                        fillExpandList(inventoryList);
                    }
                });
                break;
        }
    }

    @Override
    public void onFailure(Call call, Throwable t, int requestCode) {
            // Uses the stored mActivity rather than getActivity, and hands the failure message to
            // the error dialog on the UI thread.
            mActivity.runOnUiThread(()->showErrorDialogAndRedirectLogin(t.getMessage()));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resuming checks the distributor id again, so a change of distributor made elsewhere
        // triggers a new fetch when this fragment comes back.
        getInventoryDetail();
    }
}
