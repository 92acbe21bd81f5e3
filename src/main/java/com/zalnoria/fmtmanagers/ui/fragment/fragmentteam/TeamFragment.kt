/*
 * Shows a two-page tabbed screen. initViews fills pageList with a header and a fragment creator
 * for each page, and passes the list to CustomPagerAdapter with the child fragment manager and
 * this fragment's lifecycle. It then attaches a TabLayoutMediator that labels the tabs from the
 * same list. onResume sets the toolbar title, and the other BaseFragment hooks are empty.
 */
package com.zalnoria.fmtmanagers.ui.fragment.fragmentteam

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.pelmenix.feature.core.ui.viewpager.CustomPagerAdapter
import com.pelmenix.feature.core.ui.viewpager.FragmentCreator
import com.pelmenix.feature.core.ui.viewpager.PagerAdapterModel
import com.pelmenix.zoom.android.mobile.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zalnoria.fmtmanagers.ui.fragment.BaseFragment

class TeamFragment : BaseFragment() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_team
    }

    override fun defineObjects() {

    }

    override fun initViews() {
        // Runs only when the fragment's view exists, and tabLayout and viewPager2 are assigned
        // nowhere else.
        view?.apply {
            tabLayout = this.findViewById(R.id.tabLayout)
            viewPager2 = this.findViewById(R.id.viewPager2)
            // The order of adds sets the tab order, because the mediator below reads headers by
            // position. A recreated view starts from an empty list.
            pageList.clear()
            pageList.add(
                PagerAdapterModel(
                    getString(R.string.stFieldView),
                    object : FragmentCreator {
                        override fun create(): Fragment {
                            return STVisitMapFragment()
                        }
                    }
                )
            )
            pageList.add(
                PagerAdapterModel(
                    getString(R.string.teamFieldTracking),
                    object : FragmentCreator {
                        override fun create(): Fragment {
                            return TeamFieldTrackingFragment()
                        }
                    }
                ))

            val pagerAdapter = CustomPagerAdapter(childFragmentManager, lifecycle, pageList)
            viewPager2.adapter =
                pagerAdapter
            // The pager does not save or restore its own state, such as the current page, with the
            // view hierarchy.
            viewPager2.isSaveEnabled = false
            // Swiping is turned off, so the page changes only when the mediator selects it from a
            // tab.
            viewPager2.isUserInputEnabled = false

            // The strategy indexes pageList by tab position, so the list needs one entry for each
            // adapter page.
            TabLayoutMediator(
                tabLayout,
                viewPager2,
                TabLayoutMediator.TabConfigurationStrategy { tab, position -> tab.text = pageList[position].header }).attach()
        }
    }

    override fun setViewProps() {

    }

    override fun updateFragment() {

    }

    override fun bindEvents() {

    }

    private lateinit var tabLayout: TabLayout
    private lateinit var viewPager2: ViewPager2
    private val pageList: ArrayList<PagerAdapterModel> = arrayListOf()

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the title is set again whenever this fragment comes back
        // into view.
        setToolBarTitle(mActivity.getString(R.string.MyTeam))
    }
}
