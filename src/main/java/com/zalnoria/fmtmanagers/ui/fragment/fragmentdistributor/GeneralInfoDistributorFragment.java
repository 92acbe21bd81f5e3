/*
 * Requests the current distributor's customer equipment on every resume and, once it arrives,
 * shows it under a single tab in a pager. The pager and tab strip are looked up in the host
 * activity rather than in this fragment's view. clContainer stays invisible from the request until
 * the response. The result is stored in GlobalValues.customerEquipmentList before the pager is
 * built with a CustomerEquipFragment page; a failed request shows an error dialog instead.
 */
package com.zalnoria.fmtmanagers.ui.fragment.fragmentdistributor;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.pelmenix.feature.core.ui.viewpager.CustomPagerAdapter;
import com.pelmenix.feature.core.ui.viewpager.PagerAdapterModel;
import com.pelmenix.zoom.android.mobile.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.salesforce.androidsdk.config.SessionConfigManager;
import com.zalnoria.fmtmanagers.android.GlobalValues;
import com.zalnoria.fmtmanagers.android.task.CCiServiceClient;
import com.zalnoria.fmtmanagers.android.task.ClientListener;
import com.zalnoria.fmtmanagers.android.task.Constant;
import com.zalnoria.fmtmanagers.ui.fragment.BaseFragment;
import com.zalnoria.fmtmanagers.ui.fragment.fragmentdistributor.fragmentgeneralinfo.CustomerEquipFragment;
import com.zalnoria.fmtmanagers.utils.CheckNetwork;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class GeneralInfoDistributorFragment extends BaseFragment implements ClientListener {
    private ViewPager2 viewPager2;
    private TabLayout tabLayout;
    private View clContainer;
    /**
     * Pager pages, cleared and refilled on each setup, so the tab title lambda reads the same list
     * the adapter uses.
     */
    private final ArrayList<PagerAdapterModel> mDataSource = new ArrayList<>();
    private TabLayoutMediator tabLayoutMediator;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_distributor_general_info;
    }

    @Override
    public void initViews() {
        clContainer = getView().findViewById(R.id.clContainer);
        viewPager2 = getActivity().findViewById(R.id.viewPager2);
        tabLayout = getActivity().findViewById(R.id.tabLayout);
        checkNetwork = CheckNetwork.getInstance(getContext());
    }

    @Override
    public void setViewProps() {
    }

    @Override
    public void defineObjects() {

    }

    @Override
    public void bindEvents() {
        // configManager, read by getCustomerEquipment for the selected country, is assigned here.
        configManager = SessionConfigManager.getInstance(getContext());
    }

    @Override
    public void onFragmentVisible() {
        super.onFragmentVisible();
    }

    @Override
    public void updateFragment() {
    }

    private void setupViewPager() {
        mDataSource.clear();
        mDataSource.add(new PagerAdapterModel(getString(R.string.cust_and_eq), CustomerEquipFragment::new));
        CustomPagerAdapter customPagerAdapter = new CustomPagerAdapter(mActivity.getSupportFragmentManager(), getLifecycle(), mDataSource);
        viewPager2.setAdapter(customPagerAdapter);
        viewPager2.setSaveEnabled(false);
        viewPager2.setUserInputEnabled(false);
        // setupViewPager runs after every response, so the previous mediator is detached before a
        // new one links the same tab strip and pager.
        if (tabLayoutMediator != null) tabLayoutMediator.detach();
        tabLayoutMediator = new TabLayoutMediator(tabLayout, viewPager2, true, false,
                (tab, position) -> tab.setText(mDataSource.get(position).getHeader()));
        tabLayoutMediator.attach();
    }

    private void getCustomerEquipment() {
        if (GlobalValues.modelDistDetail != null) {
            String code__c = GlobalValues.modelDistDetail.getCode__c();
            // The request code is the second hyphen-separated part: " ab-12 " trims and splits to
            // "ab" and "12", sending "12".
            String[] splitCode = code__c.trim().split("-");
            String resultCode = splitCode[1];
            CCiServiceClient cCiServiceClient = new CCiServiceClient(getContext(), this, Constant.GET_CUSTOMER_EQUIPMENT_FOR_DISTRIBUTOR, false);
            cCiServiceClient.execute(configManager.getPrefSelectedCountry(), resultCode);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hidden until the response builds the pager, so the pager is not shown while the request
        // is pending.
        clContainer.setVisibility(View.INVISIBLE);
        getCustomerEquipment();
    }

    @Override
    public void onResponse(Call call, Object body, int cciRequestId) {
        if (cciRequestId == Constant.GET_CUSTOMER_EQUIPMENT_FOR_DISTRIBUTOR) {
            // Ignored if the fragment has lost its activity; otherwise views are touched on the UI
            // thread.
            if (getActivity() == null) return;
            getActivity().runOnUiThread(() -> {
                GlobalValues.customerEquipmentList = (List) body;
                setupViewPager();
                clContainer.setVisibility(View.VISIBLE);
            });
        }
    }

    @Override
    public void onFailure(Call call, Throwable t, int cciRequestId) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> showErrorDialogNotRedirectLogin(t.getMessage()));
        }
    }
}
