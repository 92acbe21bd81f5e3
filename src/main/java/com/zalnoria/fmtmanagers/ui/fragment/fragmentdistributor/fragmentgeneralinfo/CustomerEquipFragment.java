/*
 * Builds the customer and equipment table for the current distributor from
 * GlobalValues.customerEquipmentList, with one row layout when the selected country is "TR" and
 * another for every other country. defineObjects triggers loadEquipmentList, which filters the
 * global list by channel code, sorts it with sortList and hands it to insertHeaderInList. That
 * method adds a header row before the first item of each channel, appends a total row from
 * sumEquipmentResult and sets the adapter on the list view. The header flags are instance state
 * shared across these calls, so each header appears at most once per fragment.
 */
package com.zalnoria.fmtmanagers.ui.fragment.fragmentdistributor.fragmentgeneralinfo;

import android.widget.ListView;

import com.pelmenix.zoom.android.mobile.R;
import com.zalnoria.fmtmanagers.android.GlobalValues;
import com.zalnoria.fmtmanagers.android.adapters.distributor.DistributorEquipmentAdapter;
import com.zalnoria.fmtmanagers.android.fmtmodel.distributor.CustomerEquipmentModel;
import com.zalnoria.fmtmanagers.ui.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CustomerEquipFragment extends BaseFragment {
    private ListView listView;
    /**
     * One flag per channel header in the TR branch; each is set when its header is added and is
     * never reset, so a later run on the same fragment adds no header of that kind.
     */
    private boolean isTD = false;
    private boolean isOP = false;
    private boolean isMD = false;

    /**
     * Same role for main channel codes 1 to 4 outside the TR branch.
     */
    private boolean isOne = false;
    private boolean isTwo = false;
    private boolean isThree = false;
    private boolean isFour = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cust_and_equip;
    }

    @Override
    public void initViews() {
        listView = findViewById(R.id.list_view_equipment);
    }

    @Override
    public void defineObjects() {
        loadEquipmentList();
    }

    @Override
    public void bindEvents() {

    }

    @Override
    public void updateFragment() {

    }

    @Override
    public void setViewProps() {

    }

    /**
     * The selected country is compared ignoring case, so "tr" also takes the TR branch.
     */
    private void loadEquipmentList() {
        List<CustomerEquipmentModel> tempList = new ArrayList<>();

        // TR keeps items whose management channel code contains TD, OP or MD anywhere, so a code
        // such as "TDX" passes this filter but later gets no header of its own.
        if(configManager.getPrefSelectedCountry().equalsIgnoreCase("TR")){
        for (CustomerEquipmentModel item : GlobalValues.customerEquipmentList) {
            if (item.getManagementChannelCode().contains("TD") || item.getManagementChannelCode().contains("OP") || item.getManagementChannelCode().contains("MD")) {
                tempList.add(item);
            }
        }
        }else {
            for (CustomerEquipmentModel item : GlobalValues.customerEquipmentList) {
                // Other countries keep items with a non-empty main channel code containing a digit
                // from 1 to 4; null and empty codes are dropped before any contains call.
                if (item.getMainChannelCode() != null && !item.getMainChannelCode().equalsIgnoreCase("") &&  (item.getMainChannelCode().contains("1") || item.getMainChannelCode().contains("2") || item.getMainChannelCode().contains("3") || item.getMainChannelCode().contains("4"))) {
                    tempList.add(item);
                }
            }

        }

        // An empty filter result leaves the list view without an adapter.
        if (!tempList.isEmpty()) {
            insertHeaderInList(sortList(tempList));
        }
    }

    /**
     * Builds the total row. Verification is averaged over the full list size, which also counts
     * items whose verification is null. Example: verifications "80", "90" and null give 170/3,
     * stored as about "56.67". An empty list gives 0/0, stored as "NaN". A non-numeric
     * verification string throws NumberFormatException.
     */
    private CustomerEquipmentModel sumEquipmentResult(List<CustomerEquipmentModel> customerEquipmentModelList){
            double totalOutlet = 0;
            double totalPhcSales = 0;
            double totalUcSales = 0;
            double coolerCount = 0;
            double verification = 0;

        for(CustomerEquipmentModel customerEquipmentModel : customerEquipmentModelList) {
            // String.valueOf lets the count be parsed whatever numeric type the getter returns;
            // each value passes through float precision before it is added to the double total,
            // and null fields add nothing.
            if(customerEquipmentModel.getOutletCount() != null)
                totalOutlet += Float.parseFloat(String.valueOf(customerEquipmentModel.getOutletCount())) ;

            if(customerEquipmentModel.getPHCSales() != null)
                totalPhcSales += Float.parseFloat(String.valueOf(customerEquipmentModel.getPHCSales())) ;

            if(customerEquipmentModel.getUCSales() != null)
                totalUcSales += Float.parseFloat(String.valueOf(customerEquipmentModel.getUCSales())) ;

            if(customerEquipmentModel.getCoolerCount() != null)
                coolerCount += Float.parseFloat(String.valueOf(customerEquipmentModel.getCoolerCount())) ;

            if(customerEquipmentModel.getVerification() != null)
                verification += Float.parseFloat(customerEquipmentModel.getVerification()) ;
            }

        // The total row is a non-header entry whose segment text is the localized Total string.
        CustomerEquipmentModel equipmentModelTotal = new CustomerEquipmentModel();
        equipmentModelTotal.setOutletSegmentText(getString(R.string.Total));
        equipmentModelTotal.setOutletCount(totalOutlet);
        equipmentModelTotal.setPHCSales(totalPhcSales);
        equipmentModelTotal.setUCSales(totalUcSales);
        equipmentModelTotal.setCoolerCount(coolerCount);
        equipmentModelTotal.setVerification(String.valueOf(verification/customerEquipmentModelList.size()));
        equipmentModelTotal.setHeader(false);

        return equipmentModelTotal;
    }

    private void insertHeaderInList(List<CustomerEquipmentModel> equipmentModelList) {
        boolean firstHeaderCreated= false;
        // Captured before any insertion; only the non-TR loop uses it, and that loop does not
        // change this list.
        int sizeEquipList = equipmentModelList.size();
        if(configManager.getPrefSelectedCountry().equalsIgnoreCase("TR")) {
            // Headers are inserted in place, so the list grows while iterating
            for (int i = 0; i < equipmentModelList.size(); i++) {

                // Inserting at i pushes the current item to i+1, where the next pass sees it again
                // with its flag already set. Example: [TD a, TD b, OP c] becomes [TD header, a, b,
                // OP header, c].
                if (equipmentModelList.get(i).getManagementChannelCode().equalsIgnoreCase("TD")) {
                    if (!isTD) {
                        isTD = true;
                        CustomerEquipmentModel customerEquipmentModel = new CustomerEquipmentModel();
                        customerEquipmentModel.setHeader(true);
                        customerEquipmentModel.setManagementChannelCode("TD");

                        // Only the first header added, in list order, is marked with
                        // setFirstItemCreated.
                        if (!firstHeaderCreated) {
                            firstHeaderCreated= true;
                            customerEquipmentModel.setFirstItemCreated(true);
                        }
                        equipmentModelList.add(i, customerEquipmentModel);
                    }
                } else if (equipmentModelList.get(i).getManagementChannelCode().equalsIgnoreCase("OP")) {
                    if (!isOP) {
                        isOP = true;
                        CustomerEquipmentModel customerEquipmentModel = new CustomerEquipmentModel();
                        customerEquipmentModel.setHeader(true);
                        customerEquipmentModel.setManagementChannelCode("OP");
                        if (!firstHeaderCreated) {
                            firstHeaderCreated= true;
                            customerEquipmentModel.setFirstItemCreated(true);
                        }
                        equipmentModelList.add(i, customerEquipmentModel);
                    }
                } else if (equipmentModelList.get(i).getManagementChannelCode().equalsIgnoreCase("MD")) {
                    if (!isMD) {
                        isMD = true;
                        CustomerEquipmentModel customerEquipmentModel = new CustomerEquipmentModel();
                        customerEquipmentModel.setHeader(true);
                        customerEquipmentModel.setManagementChannelCode("MD");

                        if (!firstHeaderCreated) {
                            firstHeaderCreated= true;
                            customerEquipmentModel.setFirstItemCreated(true);
                        }
                        equipmentModelList.add(i, customerEquipmentModel);
                    }
                }
            }

            if (!equipmentModelList.isEmpty()) {
                // Totals come from the whole global list, not only from the filtered items shown
                // above them.
                CustomerEquipmentModel customerEquipmentModelTotal = sumEquipmentResult(GlobalValues.customerEquipmentList);
                equipmentModelList.add(customerEquipmentModelTotal);
                DistributorEquipmentAdapter adapter = new DistributorEquipmentAdapter(getContext(), R.layout.item_distributor_equipment, equipmentModelList);
                listView.setAdapter(adapter);
            }
        } else{
            // Outside TR a new list is built, with each item appended after its channel header
            // when one is due, so the input list is only read.
            List<CustomerEquipmentModel> customerEquipmentModels = new ArrayList<>();
            for (int i = 0; i < sizeEquipList; i++) {

                // Headers need an exact code match, so an item with a code such as "12" passes the
                // filter in loadEquipmentList but is listed without a header of its own.
                if (equipmentModelList.get(i).getMainChannelCode().equalsIgnoreCase("1")) {
                    if (!isOne) {
                        isOne = true;
                        CustomerEquipmentModel customerEquipmentModel = new CustomerEquipmentModel();
                        customerEquipmentModel.setHeader(true);
                        // The header label is the main channel text of the first item with that
                        // code, stored in the management channel code field.
                        customerEquipmentModel.setManagementChannelCode(equipmentModelList.get(i).getMainChannelText());
                        if (!firstHeaderCreated) {
                            firstHeaderCreated= true;
                            customerEquipmentModel.setFirstItemCreated(true);
                        }
                        customerEquipmentModels.add(customerEquipmentModel);
                    }
                } else if (equipmentModelList.get(i).getMainChannelCode().equalsIgnoreCase("2")) {
                    if (!isTwo) {
                        isTwo = true;
                        CustomerEquipmentModel customerEquipmentModel = new CustomerEquipmentModel();
                        customerEquipmentModel.setHeader(true);
                        customerEquipmentModel.setManagementChannelCode(equipmentModelList.get(i).getMainChannelText());
                        if (!firstHeaderCreated) {
                            firstHeaderCreated= true;
                            customerEquipmentModel.setFirstItemCreated(true);
                        }
                        customerEquipmentModels.add(customerEquipmentModel);
                    }
                } else if (equipmentModelList.get(i).getMainChannelCode().equalsIgnoreCase("3")) {
                    if (!isThree) {
                        isThree = true;
                        CustomerEquipmentModel customerEquipmentModel = new CustomerEquipmentModel();
                        customerEquipmentModel.setHeader(true);
                        customerEquipmentModel.setManagementChannelCode(equipmentModelList.get(i).getMainChannelText());
                        if (!firstHeaderCreated) {
                            firstHeaderCreated= true;
                            customerEquipmentModel.setFirstItemCreated(true);
                        }
                        customerEquipmentModels.add(customerEquipmentModel);
                    }
                } else if (equipmentModelList.get(i).getMainChannelCode().equalsIgnoreCase("4")) {
                    if (!isFour) {
                        isFour = true;
                        CustomerEquipmentModel customerEquipmentModel = new CustomerEquipmentModel();
                        customerEquipmentModel.setHeader(true);
                        customerEquipmentModel.setManagementChannelCode(equipmentModelList.get(i).getMainChannelText());
                        if (!firstHeaderCreated) {
                            firstHeaderCreated= true;
                            customerEquipmentModel.setFirstItemCreated(true);
                        }
                        customerEquipmentModels.add(customerEquipmentModel);
                    }
                }
                customerEquipmentModels.add(equipmentModelList.get(i));

            }

            if (!customerEquipmentModels.isEmpty()) {
                CustomerEquipmentModel customerEquipmentModelTotal = sumEquipmentResult(GlobalValues.customerEquipmentList);
                customerEquipmentModels.add(customerEquipmentModelTotal);
                DistributorEquipmentAdapter adapter = new DistributorEquipmentAdapter(getContext(), R.layout.item_distributor_equipment, customerEquipmentModels);
                listView.setAdapter(adapter);
            }
        }
    }

    /**
     * Sorts in place and returns the same list. TR orders management channel codes in descending
     * string order, giving TD, OP, MD. The other comparator already compares in descending order,
     * so reversing it yields ascending main channel codes: "3", "1", "2" become "1", "2", "3".
     */
    private List<CustomerEquipmentModel> sortList(List<CustomerEquipmentModel> tempList) {
        if(configManager.getPrefSelectedCountry().equalsIgnoreCase("TR")) {
            tempList.sort(Collections.reverseOrder(Comparator.comparing(o -> String.valueOf(o.getManagementChannelCode()))));
        }else{
            tempList.sort(Collections.reverseOrder((o1, o2) -> String.valueOf(o2.getMainChannelCode()).compareTo(String.valueOf(o1.getMainChannelCode()))));


        }

        return tempList;
    }
}
