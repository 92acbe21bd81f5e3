/*
 * Builds the outlet screen's tab pager from per-tab permission flags and the focused outlet's data
 * in the global user data. setViewPagerSource fills the shared static tab list and wires the
 * adapter, tab strip and page callbacks. It runs from initViews and again when the outlet-visited
 * query succeeds. The two onOutletChanged methods later insert or remove the Return Product and
 * Financial tabs in place, with adapter notifications. They do nothing until setViewPagerSource
 * has created the adapter, or after onDestroyView has cleared it.
 */
package com.zalnoria.fmtmanagers.ui.fragment.fragmentoutlet.fragment_market_visit;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.pelmenix.feature.core.ui.viewpager.CustomPagerAdapter;
import com.pelmenix.feature.core.ui.viewpager.FragmentCreator;
import com.pelmenix.feature.core.ui.viewpager.PagerAdapterModel;
import com.pelmenix.outlet.outletdetail.aboutoutlet.AboutOutletFragment;
import com.pelmenix.zoom.android.mobile.R;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.salesforce.androidsdk.rest.RestRequest;
import com.salesforce.androidsdk.rest.RestResponse;
import com.zalnoria.fmtmanagers.android.GlobalValues;
import com.zalnoria.fmtmanagers.android.task.Constant;
import com.zalnoria.fmtmanagers.android.task.TaskListener;
import com.zalnoria.fmtmanagers.offline.model.OutletDetailModel;
import com.zalnoria.fmtmanagers.ui.fragment.BaseFragment;
import com.zalnoria.fmtmanagers.ui.fragment.EvaluationFragment;
import com.zalnoria.fmtmanagers.ui.fragment.NavigationFragment;
import com.zalnoria.fmtmanagers.ui.fragment.ReturnProductContainerFragment;
import com.zalnoria.fmtmanagers.ui.fragment.fragmentoutlet.OutletChecklistFragment;
import com.zalnoria.fmtmanagers.ui.fragment.fragmentoutlet.fragment_market_visit.financial.FinancialFragment;
import com.zalnoria.fmtmanagers.ui.fragment.reports.OutletReportsFragment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class MarketVisitCustomerFragment extends BaseFragment implements TaskListener {

	public ViewPager2 viewPager2;
	private TabLayout tabLayout;
	/**
	 * Static list that backs both the pager adapter and the tab titles. Each setViewPagerSource
	 * call replaces it with a new list.
	 */
	public static ArrayList<PagerAdapterModel> mDataSource;
	private CustomPagerAdapter adapter;
	/**
	 * True when the visited-outlet query returned at least one record.
	 */
	public static boolean isOutletVisited;
	private ImageView arrowRight;
	/**
	 * Maps a removed tab's header to the index it was removed from, so re-adding can restore it
	 * there. It is emptied on each rebuild.
	 */
	private final HashMap<String, Integer> removedItemPositionsByHeader = new HashMap<>();
	/**
	 * Only the presence of the Financial key is used as a "removed" mark. The stored index is
	 * never read when the tab is re-added.
	 */
	private final HashMap<String, Integer> removedItemPositionsByHeaderFinancialTab = new HashMap<>();

	@Override
	public int getLayoutId() {
		return R.layout.fragment_market_visit_customer;
	}

	@Override
	public void updateFragment() {
	}

	@Override
	public void initViews() {
		arrowRight = findViewById(R.id.iv_arrow);
		setToolBarTitle(GlobalValues.selectedOutletName);
		// Without a focused outlet the pager is never set up. The adapter stays unset, so the
		// onOutletChanged methods return early.
		if (GlobalValues.outletId == null) return;
		if (getView() == null) return;
		viewPager2 = getView().findViewById(R.id.viewPager2);
		tabLayout = getView().findViewById(R.id.tabLayout);
		setViewPagerSource();
	}
	/**
	 * The order of the adds fixes the tab positions. The onOutletChanged methods insert a tab
	 * after the earlier tabs of this order that are shown. For example, Return Product goes after
	 * About and General Info when they are present.
	 */
	private void setViewPagerSource(){

		mDataSource = new ArrayList<>();
		removedItemPositionsByHeader.clear();
		removedItemPositionsByHeaderFinancialTab.clear();

		if (screenAuthConfig.getAuthValue("tab_outlet_about")) {
			mDataSource.add(new PagerAdapterModel(getString(R.string.AboutOutlet), new FragmentCreator() {
				@Override
				public Fragment create() {
					return new AboutOutletFragment();
				}
			}));
		}

		if (screenAuthConfig.getAuthValue("tab_outlet_general_info")) {
			mDataSource.add(new PagerAdapterModel(getString(R.string.GeneralInfo), GeneralInfoOutletFragment::new));
		}

		if (screenAuthConfig.getAuthValue("tab_outlet_return_product")) {
			if(shouldReturnProductTabBeVisible())
				mDataSource.add(new PagerAdapterModel(getString(R.string.ReturnProductList), ReturnProductContainerFragment::new));
		}

		if (screenAuthConfig.getAuthValue("tab_outlet_evaluation")) {
			mDataSource.add(new PagerAdapterModel(getString(R.string.Evaluation), EvaluationFragment::new));
		}

		if (screenAuthConfig.getAuthValue("tab_outlet_reports")) {
			mDataSource.add(new PagerAdapterModel(getString(R.string.Reports), OutletReportsFragment::new));
		}

		if (isVisibleFinancialTab()) {
			mDataSource.add(new PagerAdapterModel(getString(R.string.Financial), FinancialFragment::new));
		}

		if (screenAuthConfig.getAuthValue("tab_outlet_action_list")) {
			mDataSource.add(new PagerAdapterModel(getString(R.string.ActionList), ActionListFragment::new));
		}

		if (screenAuthConfig.getAuthValue("tab_outlet_picos")) {
			mDataSource.add(new PagerAdapterModel("PICOS", PicosFragment::new));
		}

		if (screenAuthConfig.getAuthValue("tab_outlet_navigation")) {
			mDataSource.add(new PagerAdapterModel(getString(R.string.Navigation), NavigationFragment::new));
		}

		if(GlobalValues.isLoginUserSD()){
			mDataSource.add(new PagerAdapterModel(getStringById(R.string.Checklist), OutletChecklistFragment::new));
		}

		// Up to three tabs share the width. With four or more, the strip scrolls.
		if(mDataSource.size()<=3)
		{
			tabLayout.setTabMode(TabLayout.MODE_FIXED);
		} else {
			tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
		}

		tabLayout.getViewTreeObserver().addOnScrollChangedListener(() -> {
			int scrollX = tabLayout.getScrollX();
			// The arrow shows while the strip can still scroll right. For example, content 1200 px
			// wide in a 1000 px strip gives a max of 200, so the arrow hides once scrollX reaches
			// 200.
			int maxScrollX = tabLayout.getChildAt(0).getMeasuredWidth() - tabLayout.getMeasuredWidth();
			boolean canScrollRight = scrollX < maxScrollX;
			arrowRight.setVisibility(canScrollRight ? View.VISIBLE : View.INVISIBLE);

		});

		adapter = new CustomPagerAdapter(getChildFragmentManager(), getLifecycle(), mDataSource);
		viewPager2.setAdapter(adapter);
		// The pager does not save and restore its own state; tabs are rebuilt from current flags
		// instead.
		viewPager2.setSaveEnabled(false);

		viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
			@Override
			public void onPageSelected(int position) {
				super.onPageSelected(position);

				// Swiping is turned off while the Navigation tab is selected and back on for every
				// other tab. Each page change also resets the global isCalculated flag.
				viewPager2.setUserInputEnabled(!getString(R.string.Navigation).equalsIgnoreCase(mDataSource.get(viewPager2.getCurrentItem()).getHeader()));
				GlobalValues.isCalculated = false;
			}
		});

		// With autoRefresh set to true, the tabs are repopulated when the adapter reports inserts
		// or removals. Each tab being configured also sends a screen-view hit named after its
		// header, if a tracker exists.
		new TabLayoutMediator(tabLayout, viewPager2, true, false, (tab, position) -> {
			tab.setText(mDataSource.get(position).getHeader());
			if(mDataSource != null && mDataSource.size() > position && mDataSource.get(position).getHeader() != null){
				String tabText = mDataSource.get(position).getHeader();
				if (!TextUtils.isEmpty(tabText)) {
					if (GlobalValues.tracker != null) {
						GlobalValues.tracker.setScreenName(tabText);
						GlobalValues.tracker.send(new HitBuilders.ScreenViewBuilder().build());
					}
				}
			}
			
		}).attach();
	}

	/**
	 * Counts the tabs in the list whose header matches any given header, ignoring case. Each tab
	 * is counted at most once. For example, with [About, Reports] and the arguments About and
	 * General Info, the result is 1.
	 */
	private int countTabsBefore(String... headers) {
		int count = 0;
		for (PagerAdapterModel p : mDataSource) {
			for (String h : headers) {
				if (h.equalsIgnoreCase(p.getHeader())) {
					count++;
					break;
				}
			}
		}
		return count;
	}

	/**
	 * Adds or removes the Return Product tab after the outlet changes. The position a tab is
	 * removed from is remembered by header, so re-adding puts it back there. Otherwise it goes
	 * after the About and General Info tabs that are shown.
	 */
	public void onOutletChangedReturnProductVisible()
	{
		if(adapter==null) return;
		if(shouldReturnProductTabBeVisible())
		{
			// With tabs [About, General Info, Evaluation] the default is 2, so Return Product
			// lands before Evaluation.
			int index = countTabsBefore(getString(R.string.AboutOutlet), getString(R.string.GeneralInfo)); //by default the index of the tab in the tab list
			if(removedItemPositionsByHeader.containsKey(getString(R.string.ReturnProductList))) {
				// A remembered removal index overrides the default and is used once.
				index = removedItemPositionsByHeader.get(getString(R.string.ReturnProductList));
				removedItemPositionsByHeader.remove(getString(R.string.ReturnProductList));
			}

			// If the tab is already present, nothing is inserted.
			for(PagerAdapterModel p : mDataSource) {
				if(p.getHeader().equalsIgnoreCase(getString(R.string.ReturnProductList)))
					return;
			}

			mDataSource.add(index, new PagerAdapterModel(getString(R.string.ReturnProductList), ReturnProductContainerFragment::new));

			// The list is changed before the notification so the adapter's count matches the
			// inserted range.
			adapter.notifyItemRangeInserted(index, 1);
		}
		else {
			// An existing entry means the tab was already removed, so a repeated hide call does
			// nothing.
			if(!removedItemPositionsByHeader.containsKey(getString(R.string.ReturnProductList))) {
				int index = -1;
				for(PagerAdapterModel p : mDataSource) {
					if(p.getHeader().equalsIgnoreCase(getString(R.string.ReturnProductList))) {
						index = mDataSource.indexOf(p);
						break;
					}
				}

				if(index != -1) {
					// The index is recorded before removal so the next show call can restore the
					// same position.
					removedItemPositionsByHeader.put(getString(R.string.ReturnProductList), index);

					mDataSource.remove(index);
					adapter.notifyItemRangeRemoved(index, 1);
				}
			}
		}
	}

	/**
	 * This works the same as onOutletChangedReturnProductVisible, but for the Financial tab, which
	 * always goes after the shown tabs that precede it.
	 */
	public void onOutletChangedFinancialTabVisible()
	{
		if(adapter==null) return;

		if(isVisibleFinancialTab())
		{
			// The default counts every shown tab among the five that precede Financial in
			// setViewPagerSource's order. For example, [About, Evaluation, Action List] gives 2,
			// just before Action List.
			int index = countTabsBefore(getString(R.string.AboutOutlet), getString(R.string.GeneralInfo),
					getString(R.string.ReturnProductList), getString(R.string.Evaluation), getString(R.string.Reports)); //by default the index of the tab in the tab list
			if(removedItemPositionsByHeaderFinancialTab.containsKey(getString(R.string.Financial))) {
				// Showing the tab clears the removed mark, so a later hide can record a new
				// removal.
				removedItemPositionsByHeaderFinancialTab.remove(getString(R.string.Financial));
			}

			for(PagerAdapterModel p : mDataSource) {
				if(p.getHeader().equalsIgnoreCase(getString(R.string.Financial)))
					return;
			}

			mDataSource.add(index, new PagerAdapterModel(getString(R.string.Financial), FinancialFragment::new));

			adapter.notifyItemRangeInserted(index, 1);
		}
		else {
			if(!removedItemPositionsByHeaderFinancialTab.containsKey(getString(R.string.Financial))) {
				int index = -1;
				for(PagerAdapterModel p : mDataSource){
					if(p.getHeader().equalsIgnoreCase(getString(R.string.Financial))) {
						// There is no break, so the last matching tab's index is used.
						index = mDataSource.indexOf(p);
					}
				}

				if(index != -1) {
					removedItemPositionsByHeaderFinancialTab.put(getString(R.string.Financial), index);

					mDataSource.remove(index);
					adapter.notifyItemRangeRemoved(index, 1);
				}
			}
		}
	}

	private boolean shouldReturnProductTabBeVisible(){
		String outletId = "";
		if(GlobalValues.outletId != null && GlobalValues.sfUserData.getCustomers() != null && GlobalValues.sfUserData.getCustomerDetailList() != null) {
			// Iterate over the outlets to read the type of the focused outlet
			for (OutletDetailModel outlet : GlobalValues.sfUserData.getCustomerDetailList()) {
				if (outlet.getId().equalsIgnoreCase(GlobalValues.outletId)) {
					outletId = outlet.getDeveloperName();
					Boolean isSTDCustomer = outlet.getSTDCustomer();
					String outletType = outlet.getType();

					// The return product tab should be visible only if the focused outlet is a 'Direct Retailer',
					// its developer name is 'Outlet' and it is not an STD customer
					return outletType != null && outletType.equalsIgnoreCase("Direct Retailer") && outletId.equalsIgnoreCase("Outlet") && !isSTDCustomer;
				}
			}
		}

		// No focused outlet, a missing customer or detail list, or no outlet with the focused id
		// all give false.
		return false;
	}

	private boolean isVisibleFinancialTab(){
		if (GlobalValues.outletId != null
				&& GlobalValues.sfUserData.getCustomers() != null
				&& GlobalValues.sfUserData.getCustomerDetailList() != null
		) {
			// Iterate over the outlets to read the type of the focused outlet
			for (OutletDetailModel outlet : GlobalValues.sfUserData.getCustomerDetailList()) {
				if (outlet.getId().equalsIgnoreCase(GlobalValues.outletId)) {
					String outletType = outlet.getType();
					// The financial tab should be visible only if the focused outlet is a 'Direct Retailer'
					// and the logged in user is not a power user
					return outletType != null && outletType.equalsIgnoreCase("Direct Retailer") && (!GlobalValues.isLoginUserPowerUser());
				}
			}
		}

		// Unlike most tabs, this one is not gated by a permission flag; outlet type and user role
		// alone decide it.
		return false;
	}

	@Override
	public void defineObjects() {

	}

	@Override
	public void bindEvents() {

	}

	@Override
	public void setViewProps() {

	}

	@Override
	public void onSuccess(RestRequest request, RestResponse result, int requestCode) {

		// Only the outlet-visited result is handled; other request codes are ignored.
		switch (requestCode) {

			case Constant.GET_OUTLET_IS_VISITED:

				mActivity.runOnUiThread(() -> {
					try {
						JSONObject jsonObject = result.asJSONObject();
						JSONArray records = jsonObject.getJSONArray("records");
						isOutletVisited = records.length() > 0 ? true : false;
						// Rebuilding on the UI thread replaces the whole tab list and clears both
						// removal maps.
						setViewPagerSource();
					} catch (JSONException | IOException e) {
						Timber.d(e);
					}
				});

				break;
			default:
				break;

		}

	}

	@Override
	public void onError(Exception exception, int requestCode) {
		// Any failing request, whatever its code, shows its message in an error dialog on the UI
		// thread.
		mActivity.runOnUiThread(() -> showErrorDialog(exception.getMessage()));
	}

	@Override
	public void onResume() {
		super.onResume();
		// The title is set again on each resume because the selected outlet can change while this
		// fragment is in the back stack.
		setToolBarTitle(GlobalValues.selectedOutletName);
		showDrawerMenu();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		mIsLayoutCreated=false;
		mIsActivityCreated=false;
		if(viewPager2!=null){
			// Detaching the adapter lets the pager drop its child fragments. The adapter is then
			// cleared so the onOutletChanged methods return early until the view is rebuilt.
			viewPager2.setAdapter(null);
		}
		if(adapter!=null){
			adapter=null;
		}
	}
}
