/*
 * Builds the distributor screen: a tab bar and a pager whose tabs depend on screenAuthConfig
 * permissions. It also selects the first distributor from the user data into GlobalValues.
 * initViews puts the pages in a fixed order, adding each page only when its auth key is true, and
 * links the tabs to the pager with TabLayoutMediator. bindEvents copies the first distributor
 * detail into GlobalValues.modelDistDetail, along with the distributor id, name and account
 * number. NewGeneralInfoDistributorFragment reads modelDistDetail when it resumes. onResume sets
 * the toolbar title.
 */
package com.zalnoria.fmtmanagers.ui.fragment.fragmentmain

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.pelmenix.feature.core.ui.viewpager.CustomPagerAdapter
import com.pelmenix.feature.core.ui.viewpager.FragmentCreator
import com.pelmenix.feature.core.ui.viewpager.PagerAdapterModel
import com.pelmenix.zoom.android.mobile.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zalnoria.fmtmanagers.android.GlobalValues
import com.zalnoria.fmtmanagers.ui.fragment.BaseFragment
import com.zalnoria.fmtmanagers.ui.fragment.EvaluationFragment
import com.zalnoria.fmtmanagers.ui.fragment.fragmentdistributor.AboutDistributorFragment
import com.zalnoria.fmtmanagers.ui.fragment.fragmentdistributor.ChecklistFragment
import com.zalnoria.fmtmanagers.ui.fragment.fragmentdistributor.InventoryFragment
import com.zalnoria.fmtmanagers.ui.fragment.fragmentdistributor.NewGeneralInfoDistributorFragment
import com.zalnoria.fmtmanagers.ui.fragment.reports.DistributorReportsFragment

class DistributorFragment : BaseFragment() {

    private lateinit var tabLayout: TabLayout
    private lateinit var viewPager2: ViewPager2

    /**
     * Holds the header and creator of each visible tab in display order; tab position i shows
     * pageList[i].
     */
    private val pageList = ArrayList<PagerAdapterModel>()

    override fun defineObjects() {

    }

    /**
     * Both steps read the first entry of sfUserData.distDetails. When that list is empty, neither
     * step changes GlobalValues, so earlier values remain.
     */
    override fun bindEvents() {
        initSelectedDist()
        setDistributorValues()
    }

    override fun initViews() {
        with(view) {
            this?.run {
                tabLayout = findViewById(R.id.tabLayout)
                viewPager2 = findViewById(R.id.viewPager2)

                // Cleared so that rebuilding the view does not duplicate tabs.
                pageList.clear()
                pageList.apply {
                    // Each tab depends on its own auth key, and the allowed tabs keep this order.
                    // For example, if only general info and reports are allowed, position 0 is
                    // General Info and position 1 is Reports.
                    if (screenAuthConfig.getAuthValue("tab_distributor_about")) {
                        add(PagerAdapterModel(getString(R.string.AboutDistributor), object : FragmentCreator {
                            override fun create(): Fragment {
                                return AboutDistributorFragment()
                            }
                        }))
                    }

                    if (screenAuthConfig.getAuthValue("tab_distributor_general_info")) {
                        add(PagerAdapterModel(getString(R.string.GeneralInfo), object : FragmentCreator {
                            override fun create(): Fragment {
                                return NewGeneralInfoDistributorFragment()
                            }
                        }))
                    }

                    if (screenAuthConfig.getAuthValue("tab_distributor_inventory")) {
                        add(PagerAdapterModel(getString(R.string.Inventory), object : FragmentCreator {
                            override fun create(): Fragment {
                                return InventoryFragment()
                            }
                        }))
                    }

                    // Evaluation needs both its auth key and a login user who is not SD.
                    if (screenAuthConfig.getAuthValue("tab_distributor_evaluation") && !GlobalValues.isLoginUserSD()) {
                        add(PagerAdapterModel(getString(R.string.Evaluation), object : FragmentCreator {
                            override fun create(): Fragment {
                                return EvaluationFragment()
                            }
                        }))
                    }

                    if (screenAuthConfig.getAuthValue("tab_distributor_reports")) {
                        add(PagerAdapterModel(getString(R.string.Reports), object : FragmentCreator {
                            override fun create(): Fragment {
                                return DistributorReportsFragment()
                            }
                        }))
                    }

                    if (screenAuthConfig.getAuthValue("tab_distributor_checklist")) {
                        add(PagerAdapterModel(getString(R.string.Checklist), object : FragmentCreator {
                            override fun create(): Fragment {
                                return ChecklistFragment()
                            }
                        }))
                    }
                }


                // Pages sit in this fragment's child fragment manager and follow its lifecycle.
                val adapter = CustomPagerAdapter(childFragmentManager, lifecycle, pageList)
                viewPager2.apply {
                    this.adapter = adapter
                    // With state saving off, the pager does not restore a saved page position; it
                    // starts from the adapter each time.
                    isSaveEnabled = false
                }
                // Passing autoRefresh true makes the tabs re-sync when the adapter data changes.
                // Passing smoothScroll false makes a tab tap jump to its page without animating.
                TabLayoutMediator(tabLayout, viewPager2, true, false) { tab, position ->
                    tab.text = pageList[position].header
                }.attach()
            }
        }
    }

    override fun setViewProps() {

    }

    override fun updateFragment() {

    }

    override fun getLayoutId() = R.layout.fragment_distributor

    override fun onResume() {
        super.onResume()
        // Set on every resume, so the title comes back after returning from another screen.
        setToolBarTitle(mActivity.getString(R.string.MyDistributor))
    }

    private fun initSelectedDist() {
        // With the guard, an empty list keeps the previously selected distributor instead of
        // setting modelDistDetail to null.
        if (GlobalValues.sfUserData.distDetails.size == 0) return
        GlobalValues.modelDistDetail = GlobalValues.sfUserData.distDetails.firstOrNull()
    }

    private fun setDistributorValues() {
        if (GlobalValues.sfUserData.distDetails.size > 0) {
            // Takes the same first entry that initSelectedDist chose, so the id, name and account
            // number match modelDistDetail.
            val firstDistDetail = GlobalValues.sfUserData.distDetails.firstOrNull()
            GlobalValues.distributorId = firstDistDetail?.id
            GlobalValues.distributorName = firstDistDetail?.name
            GlobalValues.distAccountNumber = firstDistDetail?.accountNumber
        }
    }
}
