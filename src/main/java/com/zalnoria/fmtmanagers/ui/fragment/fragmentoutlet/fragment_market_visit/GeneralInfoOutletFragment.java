/*
 * Shows general information about one outlet in an expandable list with five groups: equipment,
 * visits, CCINEXT status, REDBOX transactions and red KPI rows. The outlet is picked in an
 * autocomplete built from GlobalValues.sfUserData customer details. Picking one writes
 * GlobalValues.outletId and GlobalValues.accountNumber, which every loader reads, so they must be
 * set before the loads start. Each loader sends a CCiServiceClient request tagged with a request
 * code. The results come back through onResponse, onFailure or onError, which store the section
 * data and rebuild the whole adapter with fillListData, while four loaded flags decide when the
 * progress indicator is hidden.
 */
package com.zalnoria.fmtmanagers.ui.fragment.fragmentoutlet.fragment_market_visit;

import android.graphics.Point;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.pelmenix.data.model.GenericResponseModel;
import com.pelmenix.data.model.RedKPIDataModelV2;
import com.pelmenix.data.model.RedKPIResponseV2;
import com.pelmenix.feature.core.ui.autocompletetextview.CCIAutoCompleteTextView2;
import com.pelmenix.zoom.android.mobile.R;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.newrelic.agent.android.instrumentation.JSONArrayInstrumentation;
import com.salesforce.androidsdk.config.SessionConfigManager;
import com.salesforce.androidsdk.rest.RestRequest;
import com.salesforce.androidsdk.rest.RestResponse;
import com.zalnoria.fmtmanagers.android.GlobalValues;
import com.zalnoria.fmtmanagers.android.adapters.outlet.GeneralOutletInfoAdapter;
import com.zalnoria.fmtmanagers.android.adapters.outlet.InvoiceDetailDialogAdapter;
import com.zalnoria.fmtmanagers.android.adapters.outlet.model.RedKPIItem;
import com.zalnoria.fmtmanagers.android.fmtmodel.outlet.CustomerVisitInfoModel;
import com.zalnoria.fmtmanagers.android.fmtmodel.outlet.InvoiceDetailModel;
import com.zalnoria.fmtmanagers.android.fmtmodel.outlet.RedInfoModel;
import com.zalnoria.fmtmanagers.android.model.outlet.CciNextStatusModel;
import com.zalnoria.fmtmanagers.android.model.outlet.EquipmentResponseList;
import com.zalnoria.fmtmanagers.android.model.outlet.EquipmentSummaryInfo;
import com.zalnoria.fmtmanagers.android.model.outlet.EquipmentSummaryResponse;
import com.zalnoria.fmtmanagers.android.model.outlet.OutletCoolers;
import com.zalnoria.fmtmanagers.android.model.outlet.OutletList;
import com.zalnoria.fmtmanagers.android.model.outlet.RedBoxTransactionModel;
import com.zalnoria.fmtmanagers.android.task.CCiServiceClient;
import com.zalnoria.fmtmanagers.android.task.ClientListener;
import com.zalnoria.fmtmanagers.android.task.Constant;
import com.zalnoria.fmtmanagers.android.task.TaskListener;
import com.zalnoria.fmtmanagers.offline.model.ActiveVisitInfo;
import com.zalnoria.fmtmanagers.offline.model.OutletDetailModel;
import com.zalnoria.fmtmanagers.ui.fragment.BaseFragment;
import com.zalnoria.fmtmanagers.utils.CheckNetwork;
import com.zalnoria.fmtmanagers.widgets.autocompletetextview.CCIAutoCompleteTextAdapter;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * Receives service results through the TaskListener and ClientListener callbacks, keyed by the
 * Constant request code given to each CCiServiceClient. It also receives child clicks from the
 * list and callbacks from the autocomplete adapter. onSuccess and the three autocomplete callbacks
 * are empty, so only onResponse, onFailure and onError affect the screen.
 */
public class GeneralInfoOutletFragment extends BaseFragment implements TaskListener, ClientListener,
        ExpandableListView.OnChildClickListener, CCIAutoCompleteTextAdapter.Listener {

    /**
     * Set to false each time onFragmentVisibleWithUserInterract runs and to true when
     * loadOutletAutoCompleteData finds no outlet matching GlobalValues.outletId. Only while it is
     * true does a matched outlet notify the parent MarketVisitCustomerFragment.
     */
    private boolean isFragmentVisibled = false;
    /**
     * Holds the calendar day of the first invoice detail row; showVisitDetailDialog uses it as the
     * dialog title.
     */
    private String invoiceDate = null;
    private ExpandableListView expandableListView;
    private List<String> groupTitle;
    /**
     * Maps each group title to its child rows. LinkedHashMap keeps insertion order, so the entries
     * line up with the indices of groupTitle, and onChildClick looks rows up by title.
     */
    private LinkedHashMap<String, List<Object>> groupDetail;
    private List<OutletCoolers> outletCoolers;
    private List<CustomerVisitInfoModel> customerVisitInfos;
    private List<RedInfoModel> redInfos;
    private InvoiceDetailDialogAdapter detailDialogAdapter;
    private List<InvoiceDetailModel> invoiceDetailList;
    private SessionConfigManager configManager;
    private GeneralOutletInfoAdapter generalInfoAdapter;
    /**
     * Holds the summary of the account that matched in the equipment response; it is null when no
     * account matched.
     */
    private EquipmentSummaryInfo equipmentSummaryInfo;

    private CCIAutoCompleteTextView2 outletAutoCompleteTextView;
    /**
     * Holds the label last chosen or restored. The dropdown's dismiss listener writes it back into
     * the field, so text that was typed but not picked is replaced.
     */
    private String previousSelectedOutletName;
    /**
     * Takes focus when the outlet field is cleared on dismiss, so the field does not keep focus or
     * the keyboard.
     */
    private View focusableView;
    private CCIAutoCompleteTextAdapter outletSelectionAdapter;

    /**
     * Makes setMenuVisibility run initData only on the first visible call; the retry dialog in
     * onFailure sets it back to false.
     */
    private boolean hasInitialDataFetched = false;

    /**
     * These start as empty lists or null, so a fillListData call made before any response arrives
     * produces empty groups instead of failing.
     */
    private List<CciNextStatusModel> cciNextStatusModelList = new ArrayList<>();
    private List<RedBoxTransactionModel> redBoxTransactionModelList = new ArrayList<>();
    private RedKPIDataModelV2 redKPIDataModel = null;

    /**
     * One flag for each request that gates the progress indicator. onResume clears them. They are
     * set again in the finally blocks of onResponse or through markSectionLoaded on failure.
     * Customer visits and invoice details have no flag.
     */
    boolean isEquipmentSummaryLoaded = false;
    boolean isCCINextStatusLoaded = false;
    boolean isRedBoxTransactionsLoaded = false;
    boolean isRedKPIDataIsLoaded = false;
    /**
     * Replaced on each request, so it refers only to the most recently started call.
     */
    private CCiServiceClient cCiServiceClient;
    @Override
    public void defineObjects() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_outlet_general_info;
    }

    @Override
    public void initViews() {
        focusableView = findViewById(R.id.view_focussable);
        // Initialize views
        outletAutoCompleteTextView = findViewById(R.id.actv_outlet);
        outletAutoCompleteTextView.setHint(getString(R.string.searchOutlet));

        expandableListView = findViewById(R.id.general_info_listview);
        // Assigns the checkNetwork field, which this class does not declare itself.
        checkNetwork = CheckNetwork.getInstance(getContext());

        // Setup item selection listener
        outletAutoCompleteTextView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                // Passes null, so updateOutletSelection returns at once; a real choice is applied
                // by the click listener below.
                updateOutletSelection(null);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });

        outletAutoCompleteTextView.setOnDismissListener(new AutoCompleteTextView.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Nothing is restored until an outlet has been chosen or preselected at least
                // once.
                if (previousSelectedOutletName != null) {
                    outletAutoCompleteTextView.setText(previousSelectedOutletName);
                    outletAutoCompleteTextView.clearFocus();
                    focusableView.requestFocus();
                    hideKeyboard();
                }
            }
        });

        outletAutoCompleteTextView.setOnItemClickListener((parent, view, position, id) -> {
            String selection = null;
            // If the adapter cannot return the item, a toast shows the message and selection stays
            // null, so updateOutletSelection does nothing.
            try {
                selection = outletSelectionAdapter.getItem(position);
            } catch (Exception e) {
                Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_SHORT).show();
            }
            updateOutletSelection(selection);
        });

        outletAutoCompleteTextView.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // The Done action passes null and is consumed by returning true, so pressing Done
                // never switches outlets; only picking from the list does.
                updateOutletSelection(null);
                return true;
            }
            return false;
        });
    }

    @Override
    public void bindEvents() {
        configManager = SessionConfigManager.getInstance(getContext());
    }

    @Override
    public void updateFragment() {
    }

    @Override
    public void onResume() {
        // The four flags are cleared before the loads start, so checkAllDataIsLoaded hides the
        // progress only after this round's four section requests have each succeeded or failed.
        // The customer visits request is sent as well, but the progress does not wait for it.
        super.onResume();
        isEquipmentSummaryLoaded = false;
        isRedBoxTransactionsLoaded = false;
        isRedKPIDataIsLoaded = false;
        isCCINextStatusLoaded = false;
        showProgress();
        loadOutletAutoCompleteData();
        loadEquipmentInfo();
        loadCciNextStatus();
        loadRedBoxTransactions();
        loadRedKPIData();
        loadCustomerVisits();
    }

    @Override
    public void setMenuVisibility(boolean visible) {
        super.setMenuVisibility(visible);
        // Only the first visible call loads data. A second call after the flag is set skips
        // initData but still updates the picker's visibility below.
        if (visible && !hasInitialDataFetched) {
            hasInitialDataFetched = true;

            initData();
        }

        if(visible){
            // configManager is assigned in bindEvents, so this expects bindEvents to have run
            // before the fragment becomes visible.
            if((configManager.getIsPrefVisitStarted() && GlobalValues.isLoginUserSD())|| GlobalValues.isAppBackgroundedWithActiveVisit){
                outletAutoCompleteTextView.setVisibility(View.GONE);
            }else {
                outletAutoCompleteTextView.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void onFragmentVisibleWithUserInterract() {
        super.onFragmentVisibleWithUserInterract();

        // Cleared before initData, so an outlet matched during this pass does not notify the
        // parent fragment.
        isFragmentVisibled = false;

        initData();

        ActiveVisitInfo activeVisitInfo = new ActiveVisitInfo();

        // try-with-resources closes the Realm instance, and the copy stays usable after closing.
        try (Realm mRealm = Realm.getDefaultInstance()) {
            // This reads a copy of the first stored active visit. If none is stored, get(0) throws
            // and the fresh ActiveVisitInfo is kept.
            activeVisitInfo = mRealm.copyFromRealm(mRealm.where(ActiveVisitInfo.class).findAll().get(0));
        }catch (Exception e){
            Log.d("VisitInfo", Objects.requireNonNull(e.getMessage()));
        }

        boolean isVisitStarted;
        // isVisitActive returns a boxed value, so null is checked before unboxing to avoid a
        // NullPointerException.
        if (activeVisitInfo != null && activeVisitInfo.isVisitActive() != null) {
            isVisitStarted = activeVisitInfo.isVisitActive();
        } else {
            isVisitStarted = false;
        }

        // The picker is shown only when neither the global flag nor the stored visit says a visit
        // is active.
        if(!GlobalValues.isVisitActive && !isVisitStarted){
            outletAutoCompleteTextView.setVisibility(View.VISIBLE);
        }else {
            outletAutoCompleteTextView.setVisibility(View.GONE);
        }
    }

    /**
     * On the first call the adapter does not exist yet, so only the visit list is filtered; the
     * list itself is built later by a response calling fillListData. Once an adapter exists, the
     * list is rebuilt from the stored data and the picker is refilled.
     */
    private void initData(){
        if (generalInfoAdapter == null) {
            getVisitInfo();
        } else {
            fillListData();
            loadOutletAutoCompleteData();
        }
    }

    /**
     * Builds a full-screen, non-cancellable dialog that lists the given invoice rows. The only
     * ways to close it are the close text and the close image.
     */
    private void showVisitDetailDialog(InvoiceDetailDialogAdapter adapter) {
        // initialize alert dialog
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext, R.style.DialogFragmentTheme);
        alertDialogBuilder.setView(R.layout.dialog_invoice_list);
        final AlertDialog detailDialog = alertDialogBuilder.create();
        detailDialog.setCancelable(false);
        detailDialog.setCanceledOnTouchOutside(false);
        // set width of alert dialog and make it full screen
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = detailDialog.getWindow();
        if (window != null) {
            layoutParams.copyFrom(detailDialog.getWindow().getAttributes());
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            // The dialog is shown before the full-size attributes are applied. When getWindow
            // returns null, neither step happens.
            detailDialog.show();
            detailDialog.getWindow().setAttributes(layoutParams);
        }

        // Sets the main layout's height to the display height in pixels, so the list area fills
        // the screen rather than wrapping its content.
        mActivity.runOnUiThread(() -> {
            Display display = mActivity.getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            int height = size.y;

            // Stretch the dialog content to the screen height
            LinearLayout mainLayout = detailDialog.findViewById(R.id.dialogMain);
            if(mainLayout != null){
                ViewGroup.LayoutParams layoutParams1 = mainLayout.getLayoutParams();
                layoutParams1.height = height;
            }
        });
        // The views are looked up after show, when the dialog's layout is in place. Each lookup is
        // null-checked in case the dialog was not shown.
        TextView textViewName = detailDialog.findViewById(R.id.text_name);
        if (textViewName != null) {
            textViewName.setText(invoiceDate);
        }

        TextView textViewClose = detailDialog.findViewById(R.id.text_close_dialog);
        if (textViewClose != null) {
            textViewClose.setOnClickListener(v -> detailDialog.dismiss());
        }

        ImageView imgViewClose = detailDialog.findViewById(R.id.img_close_dialog);
        if (imgViewClose != null) {
            imgViewClose.setOnClickListener(v -> detailDialog.dismiss());
        }

        ListView detailsListView = detailDialog.findViewById(R.id.listView_invoice);
        if (detailsListView != null) {
            detailsListView.setAdapter(adapter);
        }
    }

    /**
     * Builds labels of the form account number, " - ", upper-case name; for example, account "1234
     * " and name "Kiosk" give "1234 - KIOSK". It also remembers the label whose id matches
     * GlobalValues.outletId, ignoring case. A fresh adapter replaces the old one on each call.
     */
    private void loadOutletAutoCompleteData() {
        List<String> outletNameList = new ArrayList<>();
        String initialSelectedOutling = null;
        String initialSelectedOutletAccountNumber = null;

        if (GlobalValues.outletId != null) {
            // Initialize autocomplete if needed
            if (GlobalValues.sfUserData.getCustomers() != null) {
                if (GlobalValues.sfUserData.getCustomerDetailList() != null) {
                    for (OutletDetailModel outletDetailModel : GlobalValues.sfUserData.getCustomerDetailList()) {
                        String outletLable = getOutletName(outletDetailModel);

                        if (outletLable != null) {
                            outletNameList.add(outletLable);
                        }

                        // When several details share the id, the last match wins, because the loop
                        // does not stop.
                        if (outletDetailModel.getId().equalsIgnoreCase(GlobalValues.outletId)) {
                            initialSelectedOutletAccountNumber = outletDetailModel.getId();
                            initialSelectedOutling = outletLable;
                        }
                    }
                }
            }
        }

        // filterOutlet does the matching for typed text, and this fragment receives the found,
        // not-found and clear callbacks.
        outletSelectionAdapter = new CCIAutoCompleteTextAdapter(mContext, outletNameList, this, this::filterOutlet, getString(R.string.noOutletFound));
        outletAutoCompleteTextView.setAdapter(outletSelectionAdapter);

        // A match restores the label in the field and rewrites the global outlet id, account
        // number and name from the customers list. The two lists are joined by id.
        if (initialSelectedOutletAccountNumber != null) {
            previousSelectedOutletName = initialSelectedOutling;
            outletAutoCompleteTextView.setText(initialSelectedOutling); // Display the formatted string
            if (GlobalValues.sfUserData.getCustomers() != null) {
                if (GlobalValues.sfUserData.getCustomers().size() > 0) {
                    for (OutletList outletDetailModel : GlobalValues.sfUserData.getCustomers()) {
                        if (initialSelectedOutletAccountNumber.equals(outletDetailModel.getId())) {
                            // The values are stored trimmed, so later comparisons against
                            // detail-list account numbers work even when the source has padding.
                            GlobalValues.outletId = outletDetailModel.getId().trim();
                            GlobalValues.accountNumber = outletDetailModel.getAccountNumber().trim();
                            GlobalValues.selectedOutletName = outletDetailModel.getName();
                            setToolBarTitle(outletDetailModel.getName());

                            // The parent is asked to update its return-product and financial tabs
                            // only when isFragmentVisibled is true; see the field for when that
                            // is.
                            if (isFragmentVisibled) {
                                Fragment fragment = getParentFragment();
                                if (fragment instanceof MarketVisitCustomerFragment) {
                                    MarketVisitCustomerFragment marketVisitCustomerFragment = (MarketVisitCustomerFragment) fragment;
                                    marketVisitCustomerFragment.onOutletChangedReturnProductVisible();
                                    marketVisitCustomerFragment.onOutletChangedFinancialTabVisible();
                                }
                            }
                            break;
                        }
                    }

                    // Runs once the customer loop finishes, whether or not an id matched, so the
                    // visit list follows the current GlobalValues.accountNumber.
                    getVisitInfo();
                }
            }

        } else {
            // Reached when no outlet id is set or no detail matched it.
            isFragmentVisibled = true;
        }
    }

    /**
     * Rebuilds the five group titles, the detail map and a new adapter on the UI thread. Each
     * response calls it, so the list shows whatever sections have arrived so far. Index positions
     * 0 to 4 are relied on by expandGroup and the group-click listener.
     */
    private void fillListData() {

        mActivity.runOnUiThread(() -> {
            groupTitle = new ArrayList<>();
            groupTitle.add(getString(R.string.equipmentInfo));
            groupTitle.add(getString(com.pelmenix.feature.core.R.string.VisitInfo));
            groupTitle.add("CCINEXT");
            groupTitle.add("REDBOX");
            groupTitle.add(getString(R.string.red_kpi_header));

            groupDetail = new LinkedHashMap<>();

            List equipments = new ArrayList<>();
            if (outletCoolers != null)
                equipments.addAll(outletCoolers);
            // The equipment group starts empty, and the adapter's expand callback below swaps the
            // coolers in or out. The full list is still passed to the adapter separately.
            groupDetail.put(groupTitle.get(0), new ArrayList<>());

            List visits = new ArrayList<>();
            if (customerVisitInfos != null)
                visits.addAll(customerVisitInfos);
            groupDetail.put(groupTitle.get(1), visits);

            List cciList = new ArrayList<>();
            if (cciNextStatusModelList != null)
                cciList.addAll(cciNextStatusModelList);
            groupDetail.put(groupTitle.get(2), cciList);

            List redBoxList = new ArrayList<>();
            if (redBoxTransactionModelList != null)
                redBoxList.addAll(redBoxTransactionModelList);
            groupDetail.put(groupTitle.get(3), redBoxList);

            // KPI rows are the items converted from the response, then a blank spacer row, then a
            // total row. lastVisitDate falls back to "-" when there is no KPI data or the date is
            // blank.
            List redKPIItems = new ArrayList<>();
            // Update last visit date
            String lastVisitDate = "-";
                            if (redKPIDataModel != null) {
                                redKPIItems.addAll(Objects.requireNonNull(RedKPIItem.Companion.fromResponse(redKPIDataModel)));
                                redKPIItems.add(new RedKPIItem("", "", null, true, 0, false));
                                redKPIItems.add(new RedKPIItem(getString(R.string.red_kpi_total), Objects.requireNonNull(redKPIDataModel.getTotal()), null, false, 0, true));
                                if(redKPIDataModel.getLastVisitDate() != null && !redKPIDataModel.getLastVisitDate().isBlank()){
                                    lastVisitDate = redKPIDataModel.getLastVisitDate();
                                }

                            }
            groupDetail.put(groupTitle.get(4), redKPIItems);


                            // Uses the locale of the current resource configuration.
                            Locale currentLocale = getResources().getConfiguration().locale;

                generalInfoAdapter = new GeneralOutletInfoAdapter(mContext,
                    groupTitle,
                    groupDetail,
                    equipmentSummaryInfo,
                    lastVisitDate,
                    currentLocale,
                    equipments,
                    cciList,
                    redBoxList,
                    redKPIItems,
                    is_expended -> {
                        // Expanding puts the coolers into group 0 and collapsing empties it;
                        // notifyDataSetChanged redraws the list with the new rows.
                        if (is_expended) {
                            groupDetail.put(groupTitle.get(0), equipments);
                        } else {
                            groupDetail.put(groupTitle.get(0), new ArrayList<>());
                        }
                        generalInfoAdapter.notifyDataSetChanged();
                    });
            expandableListView.setDivider(ContextCompat.getDrawable(getContext(), R.color.transparent));
            expandableListView.setDividerHeight(0);
            expandableListView.setAdapter(generalInfoAdapter);
            // All five groups open expanded each time the adapter is rebuilt.
            expandableListView.expandGroup(0);
            expandableListView.expandGroup(1);
            expandableListView.expandGroup(2);
            expandableListView.expandGroup(3);
            expandableListView.expandGroup(4);

            expandableListView.setOnChildClickListener(this);
            // The CCINEXT and REDBOX groups cannot be collapsed
            expandableListView.setOnGroupClickListener((parent, v, groupPosition, id) -> groupPosition == 3 || groupPosition == 2);

        });

    }

    /**
     * Fetches one invoice's detail for the country, account and document number, trimming both
     * values. The result arrives in onResponse under GET_INVOICE_DETAILS.
     */
    private void getInvoiceDetail(String accountNumber, String documentNo) {
        cCiServiceClient = new CCiServiceClient(getContext(), this, Constant.GET_INVOICE_DETAILS, false);
        cCiServiceClient.execute(configManager.getPrefSelectedCountry(),
                accountNumber.trim(),
                documentNo.trim());
    }

    /**
     * Keeps the visits whose customer code matches the current account number, ignoring case, and
     * replaces both lists each time. The running price total is stored only on the last kept item;
     * for example, prices 10, 20 and 5 give the third item a total of 35. redInfos is reset to
     * empty but not filled.
     */
    private void getVisitInfo() {
        customerVisitInfos = new ArrayList<>();
        redInfos = new ArrayList<>();
        for (CustomerVisitInfoModel item : GlobalValues.sfUserData.getCustomerVisitInfos()) {
            // getCustCode goes through String.valueOf, so a non-string code is compared by its
            // text form.
            if (String.valueOf(item.getCustCode()).equalsIgnoreCase(GlobalValues.accountNumber)) {
                customerVisitInfos.add(item);
            }
        }

        if (customerVisitInfos.size() > 0)
        {
            double totalAmount = 0;
            int index = 0;
            for (CustomerVisitInfoModel item : customerVisitInfos) {
                totalAmount += item.getPrice();
                index++;

                if (index == customerVisitInfos.size()) {
                    item.setTotalAmount(totalAmount);
                }
            }
        }

    }

    /**
     * Only rows in the visit group react: the row is cast to a visit and, if it has an invoice
     * number, that invoice is fetched. Returning true consumes the click; other groups return
     * false and keep the default handling.
     */
    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        if (groupTitle.get(groupPosition).equalsIgnoreCase(getString(com.pelmenix.feature.core.R.string.VisitInfo))) {

            CustomerVisitInfoModel customerVisitInfoModel = (CustomerVisitInfoModel) Objects.requireNonNull(groupDetail.get(groupTitle.get(groupPosition))).get(childPosition);

            if (customerVisitInfoModel.getInvoiceNo() != null) {
                getInvoiceDetail(GlobalValues.accountNumber, customerVisitInfoModel.getInvoiceNo());
            }

            return true;
        }
        return false;
    }

    /**
     * The section is marked loaded first, so a failed request still lets the progress indicator
     * hide. The message is then shown on the UI thread if the fragment still has an activity.
     */
    @Override
    public void onError(Exception e, int requestCode) {

        markSectionLoaded(requestCode);

        if (mActivity != null) {

            mActivity.runOnUiThread(() -> {
                showErrorDialog(e.getMessage());
            });
        }

    }

    /**
     * Request codes other than the four gated sections, such as visits or invoice details, change
     * no flag.
     */
    private void markSectionLoaded(int requestCode) {
        if (requestCode == Constant.GET_EQUIPMENT_SUMMARY) {
            isEquipmentSummaryLoaded = true;
            checkAllDataIsLoaded();
        } else if (requestCode == Constant.GET_CCI_NEXT_STATUS) {
            isCCINextStatusLoaded = true;
            checkAllDataIsLoaded();
        } else if (requestCode == Constant.GET_RED_BOX_TRANSACTIONS) {
            isRedBoxTransactionsLoaded = true;
            checkAllDataIsLoaded();
        } else if(requestCode == Constant.GET_RED_KPI_DATA_V2) {
            isRedKPIDataIsLoaded = true;
            checkAllDataIsLoaded();
        }
    }

    /**
     * Returns at once when the fragment is detached, so late responses do not touch views. Each
     * branch casts the response to the type its request code produces.
     */
    @Override
    public void onResponse(Call call, Object response, int requestCode) {

        if (getActivity() == null) {
            return;
        }
        if (requestCode == Constant.GET_INVOICE_DETAILS) {
            mActivity.runOnUiThread(() -> {
                invoiceDetailList = (List<InvoiceDetailModel>) response;

                if (invoiceDetailList.size() > 0) {
                    // The first row's calendar day becomes the dialog title, so the rows are
                    // expected to belong to one invoice date.
                    invoiceDate = invoiceDetailList.get(0).getCalendarDay();

                    detailDialogAdapter = new InvoiceDetailDialogAdapter(getContext(), R.layout.item_invoice_dialog, invoiceDetailList);
                    showVisitDetailDialog(detailDialogAdapter);
                } else {
                    Toast.makeText(mActivity, getStringById(R.string.invoice_detail_not_found), Toast.LENGTH_SHORT).show();
                }
            });
        } else if (requestCode == Constant.GET_CUSTOMER_VISITS) {
            // The outlet's visits are stored for getVisitInfo, which keeps those of the current
            // account number.
            GlobalValues.sfUserData.setCustomerVisitInfos((List<CustomerVisitInfoModel>) response);
            // The stored visits are filtered and the list is rebuilt; this branch does not touch
            // the progress flags.
            getVisitInfo();
            fillListData();
        } else if (requestCode == Constant.GET_EQUIPMENT_SUMMARY) {

            try {
                EquipmentSummaryResponse summaryResponse = (EquipmentSummaryResponse) response;

                if (summaryResponse.getData() != null) {
                    if (!summaryResponse.getData().equals("{}")) {

                        List<EquipmentResponseList> equipmentResponseLists = summaryResponse.getData();
                        // Clearing both values first means an account missing from the response
                        // leaves the equipment group empty instead of showing the previous
                        // outlet's data.
                        outletCoolers = null;
                        equipmentSummaryInfo = null;

                        for (EquipmentResponseList equipmentResponseList : equipmentResponseLists) {
                            // The account number must not be null, or requireNonNull throws into
                            // the catch below, which leaves the remaining entries unread.
                            if (Objects.requireNonNull(equipmentResponseList.getAccountNumber()).equalsIgnoreCase(GlobalValues.accountNumber)) {
                                outletCoolers = equipmentResponseList.getOutletCoolers();
                                equipmentSummaryInfo = equipmentResponseList.getEquipmentSummaryInfo();
                                fillListData();
                            }
                        }
                        // Rebuilds the list after the loop, whether or not an account matched.
                        fillListData();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Runs even when parsing throws, so one bad response cannot leave the progress
                // indicator stuck.
                isEquipmentSummaryLoaded = true;
                checkAllDataIsLoaded();
            }

        } else if (requestCode == Constant.GET_CCI_NEXT_STATUS) {
            try {
                GenericResponseModel cciNextStatusModelsResponse = (GenericResponseModel) response;

                if (cciNextStatusModelsResponse.getData() != null) {
                    if (!cciNextStatusModelsResponse.getData().equals("{}")) {
                        JSONArray recordArray = null;
                        // The data string is JSON whose "records" array is turned back into text
                        // and read by Jackson into typed models. Unknown fields are ignored, so
                        // extra fields from the server do not fail the parse.
                        JSONObject jsonObject = new JSONObject(cciNextStatusModelsResponse.getData());
                        recordArray = jsonObject.getJSONArray("records");
                        ObjectMapper objectMapper = new ObjectMapper();
                        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

                        cciNextStatusModelList = objectMapper.readValue(  recordArray instanceof JSONArray ? JSONArrayInstrumentation.toString(recordArray) : recordArray.toString(), new TypeReference<List<CciNextStatusModel>>(){} );
                        fillListData();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                isCCINextStatusLoaded = true;
                checkAllDataIsLoaded();
            }

        } else if (requestCode == Constant.GET_RED_BOX_TRANSACTIONS) {
            try {
                GenericResponseModel redBoxTransactionsResponse = (GenericResponseModel) response;

                // Missing data or "{}" resets the list to empty. In that branch fillListData is
                // not called, so the screen updates only on the next rebuild.
                if (redBoxTransactionsResponse.getData() != null && !redBoxTransactionsResponse.getData().equals("{}")) {
                    JSONArray recordArray = null;
                    JSONObject jsonObject = new JSONObject(redBoxTransactionsResponse.getData());
                    recordArray = jsonObject.getJSONArray("records");
                    ObjectMapper objectMapper = new ObjectMapper();
                    objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

                    redBoxTransactionModelList = objectMapper.readValue(  recordArray instanceof JSONArray ? JSONArrayInstrumentation.toString(recordArray) : recordArray.toString(), new TypeReference<List<RedBoxTransactionModel>>(){} );
                    fillListData();
                } else {
                    redBoxTransactionModelList = new ArrayList<>();
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                isRedBoxTransactionsLoaded = true;
                checkAllDataIsLoaded();
            }
        } else if (requestCode == Constant.GET_RED_KPI_DATA_V2) {
            try {
                RedKPIResponseV2 response1 = (RedKPIResponseV2) response;
                // The KPI data may be null, in which case fillListData adds no KPI rows and shows
                // "-" as the last visit date.
                redKPIDataModel = response1.getData();
                // The list is rebuilt also when the response carries no KPI data, so a previous
                // outlet's rows are not kept.
                fillListData();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {

                isRedKPIDataIsLoaded = true;
                checkAllDataIsLoaded();
            }
        }
    }

    /**
     * Hides the progress only when all four gated sections are done, in any order and whether they
     * succeeded or failed.
     */
    private void checkAllDataIsLoaded(){
        if(isEquipmentSummaryLoaded && isRedBoxTransactionsLoaded && isRedKPIDataIsLoaded && isCCINextStatusLoaded){
            hideProgress();
        }
    }

    @Override
    public void onSuccess(RestRequest request, RestResponse response, int requestCode) {
    }

    /**
     * Marks the section done, then shows a warning dialog that can only be closed with OK. OK
     * reruns initData and resends the failed request.
     */
    @Override
    public void onFailure(Call call, Throwable error, int requestCode) {
        markSectionLoaded(requestCode);
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                String retryServiceCallTitleMessage;
                String retryServiceCallContentMessage;
                retryServiceCallTitleMessage = getString(R.string.Warning);
                retryServiceCallContentMessage = error.getMessage();

                final AlertDialog serviceRetryCallAlert = new AlertDialog.Builder(mContext).create();
                serviceRetryCallAlert.setTitle(retryServiceCallTitleMessage);
                serviceRetryCallAlert.setCanceledOnTouchOutside(false);
                serviceRetryCallAlert.setCancelable(false);
                serviceRetryCallAlert.setMessage(retryServiceCallContentMessage);

                serviceRetryCallAlert.setButton(AlertDialog.BUTTON_NEUTRAL, getString(R.string.OK),
                        (dialog, which) -> {
                            dialog.dismiss();
                            // OK clears the first-load flag, runs initData again and resends the
                            // failed section request.
                            hasInitialDataFetched = false;
                            initData();
                            retrySectionRequest(requestCode);
                        });
                serviceRetryCallAlert.show();
            });

        }
    }

    /**
     * Clears the section's flag before reloading, so the progress waits for the new reply. Codes
     * outside the four sections return before showProgress; for example, a failed visits or
     * invoice request is not sent again.
     */
    private void retrySectionRequest(int requestCode) {
        switch (requestCode) {
            case Constant.GET_EQUIPMENT_SUMMARY: isEquipmentSummaryLoaded = false; loadEquipmentInfo(); break;
            case Constant.GET_CCI_NEXT_STATUS: isCCINextStatusLoaded = false; loadCciNextStatus(); break;
            case Constant.GET_RED_BOX_TRANSACTIONS: isRedBoxTransactionsLoaded = false; loadRedBoxTransactions(); break;
            case Constant.GET_RED_KPI_DATA_V2: isRedKPIDataIsLoaded = false; loadRedKPIData(); break;
            default: return;
        }
        showProgress();
    }

    @Override
    public void onFound() {

    }

    @Override
    public void onNotFound() {

    }

    @Override
    public void onClear() {

    }

    @Override
    public void setViewProps() {

    }

    /**
     * Returns "account - NAME" with both parts trimmed and the name upper-cased, or null when the
     * customers list is null or empty. For example, account "55" and name "Market" give "55 -
     * MARKET".
     */
    private String getOutletName(OutletDetailModel outletDetailModel) {
        String outletLabel = null;

        if (GlobalValues.sfUserData.getCustomers() != null) {
            if (GlobalValues.sfUserData.getCustomers().size() > 0) {
                outletLabel = (outletDetailModel.getAccountNumber().trim() + " - " + outletDetailModel.getName().toUpperCase().trim());
            }
        }

        return outletLabel;
    }

    @Override
    public void onDestroyView() {
        // Clears the inherited layout and activity flags, so BaseFragment sees a fresh view next
        // time.
        super.onDestroyView();

        mIsLayoutCreated = false;
        mIsActivityCreated = false;
    }

    // Method to handle outlet selection logic
    private void updateOutletSelection(String outletSelected) {
        if (outletSelected ==null) {
            return;
        }

        previousSelectedOutletName = outletSelected;

        if (GlobalValues.outletId != null) {
            if (GlobalValues.sfUserData.getCustomers() != null) {
                if (GlobalValues.sfUserData.getCustomerDetailList() != null) {

                    for (OutletDetailModel outletDetailModel : GlobalValues.sfUserData.getCustomerDetailList()) {
                        String outletLabel = (outletDetailModel.getAccountNumber().trim() + " - " + outletDetailModel.getName().toUpperCase().trim());

                        // With an empty selection, the entry whose trimmed id equals the current
                        // outlet id supplies the label to compare against.
                        if (outletSelected.isEmpty() && GlobalValues.outletId.equals(outletDetailModel.getId().trim())) {
                            outletSelected = getOutletName(outletDetailModel);
                        }

                        // Labels are built the same way as in getOutletName, so a label picked
                        // from the dropdown compares equal here.
                        if (Objects.requireNonNull(outletSelected).equals(outletLabel)) {
                            GlobalValues.outletId = outletDetailModel.getId().trim();
                            GlobalValues.accountNumber = outletDetailModel.getAccountNumber().trim();
                            loadOutletAutoCompleteData();
                            loadEquipmentInfo();
                            loadCciNextStatus();
                            loadRedBoxTransactions();
                            loadRedKPIData();
                            loadCustomerVisits();
                            break;
                        }
                    }

                }
            }
        }
    }

    /**
     * Sends a body with "accountNumbers", "isForEquipment" set to true and "countryCode". Each
     * detail entry whose account number equals the current one is added, ignoring case, so the
     * array can be empty or hold duplicates.
     */
    private void loadEquipmentInfo() {
        JsonArray accountNumberArray = new JsonArray();
        for (OutletDetailModel customerModel : GlobalValues.sfUserData.getCustomerDetailList()) {
            if (customerModel.getAccountNumber().equalsIgnoreCase(GlobalValues.accountNumber)) {
                accountNumberArray.add(customerModel.getAccountNumber());
            }
        }

        JsonObject jsonObject = new JsonObject();
        jsonObject.add("accountNumbers", accountNumberArray);
        jsonObject.addProperty("isForEquipment", true);
        jsonObject.addProperty("countryCode", configManager.getPrefSelectedCountry());

        try{
            cCiServiceClient = new CCiServiceClient(mContext, this, Constant.GET_EQUIPMENT_SUMMARY, false);
            cCiServiceClient.execute(jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    
    /**
     * Collects matching account numbers from the customers list rather than the detail list and
     * sends them comma-joined. For example, two matching entries "A1" give "A1,A1".
     */
    private void loadCciNextStatus(){
        String countryCode = configManager.getPrefSelectedCountry();
        List<String> accountNumbers = new ArrayList<>();
        for(OutletList unit: GlobalValues.sfUserData.getCustomers()){
            if(GlobalValues.accountNumber.equalsIgnoreCase(unit.getAccountNumber())) {
                accountNumbers.add(unit.getAccountNumber());
            }
        }

        try{
            cCiServiceClient = new CCiServiceClient(mContext, this, Constant.GET_CCI_NEXT_STATUS, false);
            cCiServiceClient.execute(countryCode, TextUtils.join(",",accountNumbers ));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the account number of the last detail entry whose id matches the current outlet id. If
     * none matches, null is sent.
     */
    private void loadRedBoxTransactions(){

        String countryCode = configManager.getPrefSelectedCountry();
        String accountNumber = null;
        for(OutletDetailModel unit: GlobalValues.sfUserData.getCustomerDetailList()){
            if(unit.getId().equalsIgnoreCase(GlobalValues.outletId)) {
                accountNumber = unit.getAccountNumber();
            }
        }
        try{
            cCiServiceClient = new CCiServiceClient(mContext, this, Constant.GET_RED_BOX_TRANSACTIONS, false);
            cCiServiceClient.execute( countryCode, accountNumber );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses GlobalValues.accountNumber directly and has no try block, unlike the other loaders. The
     * reply is handled under GET_CUSTOMER_VISITS.
     */
    private void loadCustomerVisits(){
        cCiServiceClient = new CCiServiceClient(mContext, this, Constant.GET_CUSTOMER_VISITS, false);
        cCiServiceClient.execute(configManager.getPrefSelectedCountry(), GlobalValues.accountNumber);
    }

    /**
     * Finds the account number the same way as loadRedBoxTransactions, but passes the account
     * before the country code.
     */
    private void loadRedKPIData(){
        String accountNumber = null;
        String countryCode =  configManager.getPrefSelectedCountry();
        for(OutletDetailModel unit: GlobalValues.sfUserData.getCustomerDetailList()){
            if(unit.getId().equalsIgnoreCase(GlobalValues.outletId)) {
                accountNumber = unit.getAccountNumber();
            }
        }
        try{
            cCiServiceClient = new CCiServiceClient(mContext, this, Constant.GET_RED_KPI_DATA_V2, false);
            cCiServiceClient.execute( accountNumber, countryCode );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the labels of outlets matching the typed text. The query and the names have the same
     * set of letters folded to plain ones, so typing with or without those letters matches the
     * same outlets.
     */
    private List<String> filterOutlet(String text) {
        List<String> filteredList = new ArrayList<>();

        // If the query is empty, show no results
        if (text.isEmpty()) {
            return filteredList; // Return empty list when query is empty
        }

        // Match on outlet name, account number, trade group or legal name, ignoring Turkish letters
       text = text.toLowerCase()
                            .replace("\u00fc", "u")
                            .replace("\u00f6", "o")
                            .replace("\u015f", "s")
                            .replace("\u0131", "i")
                            .replace("\u011f", "g")
                            .replace("\u00e7", "c");

            // Without a current outlet id or customer lists, the result is empty.
            if (GlobalValues.outletId != null) {
                if (GlobalValues.sfUserData.getCustomers() != null) {
                    if (GlobalValues.sfUserData.getCustomerDetailList() != null) {
                        for (OutletDetailModel customer : GlobalValues.sfUserData.getCustomerDetailList()) {

                            // The legal name must not be null, since toLowerCase is called on it
                            // directly.
                            String outletNoBix = customer.getLegalName__c()
                                    .toLowerCase()
                                    .replace("\u00fc", "u")
                                    .replace("\u00f6", "o")
                                    .replace("\u015f", "s")
                                    .replace("\u0131", "i")
                                    .replace("\u011f", "g")
                                    .replace("\u00e7", "c");

                            String name = customer.getName().trim()
                                    .toUpperCase()
                                    .replace("\u00fc", "u")
                                    .replace("\u00f6", "o")
                                    .replace("\u015f", "s")
                                    .replace("\u0131", "i")
                                    .replace("\u011f", "g")
                                    .replace("\u00e7", "c");

                            String nameLowercase = customer.getName().trim()
                                    .toLowerCase()
                                    .replace("\u00fc", "u")
                                    .replace("\u00f6", "o")
                                    .replace("\u015f", "s")
                                    .replace("\u0131", "i")
                                    .replace("\u011f", "g")
                                    .replace("\u00e7", "c");
                            String outletNo = String.valueOf(customer.getAccountNumber());
                            // A missing trade group becomes an empty string, so the contains check
                            // below does not throw.
                            String tradGroup = customer.getTradeGroup__c() != null ? customer.getTradeGroup__c() : "";

                            // A match on the name in either case, the raw account number, the
                            // trade group, the folded legal name or an exact label is enough. For
                            // example, the query "123" matches account "0123".
                            if (name.contains(text.toUpperCase()) ||
                                    nameLowercase.contains(text.toLowerCase()) ||
                                    outletNo.contains(text) ||
                                    tradGroup.contains(text) ||
                                    outletNoBix.contains(text) ||
                                    text.equals(getOutletName(customer))) {

                                // The label comes from getOutletName, so it has the same form as
                                // the entries built in loadOutletAutoCompleteData.
                                filteredList.add(getOutletName(customer));
                            }
                        }
                    }
                }
            }

        return filteredList; // Return the filtered list
    }
}
