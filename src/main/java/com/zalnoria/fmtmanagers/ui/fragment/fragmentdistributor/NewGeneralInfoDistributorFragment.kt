/*
 * Fetches the customer equipment of the distributor held in GlobalValues each time the fragment
 * resumes, then shows it in a one-tab pager. onResume calls getCustomerEquipment, which derives a
 * code from modelDistDetail.code__c and sends it with the selected country through
 * CCiServiceClient, with this fragment as the listener. onResponse stores the result in
 * GlobalValues.customerEquipmentList on the UI thread and then calls setupViewPager, which needs
 * the views that initViews looked up. Any failure shows an error dialog.
 */
package com.zalnoria.fmtmanagers.ui.fragment.fragmentdistributor

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.pelmenix.feature.core.ui.viewpager.CustomPagerAdapter
import com.pelmenix.feature.core.ui.viewpager.FragmentCreator
import com.pelmenix.feature.core.ui.viewpager.PagerAdapterModel
import com.pelmenix.zoom.android.mobile.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zalnoria.fmtmanagers.android.GlobalValues
import com.zalnoria.fmtmanagers.android.task.CCiServiceClient
import com.zalnoria.fmtmanagers.android.task.ClientListener
import com.zalnoria.fmtmanagers.android.task.Constant
import com.zalnoria.fmtmanagers.ui.fragment.BaseFragment
import com.zalnoria.fmtmanagers.ui.fragment.fragmentdistributor.fragmentgeneralinfo.CustomerEquipFragment
import retrofit2.Call

class NewGeneralInfoDistributorFragment : BaseFragment(), ClientListener {

    /**
     * Assigned in initViews; setupViewPager reads both.
     */
    private lateinit var tabLayout: TabLayout
    private lateinit var viewPager2: ViewPager2

    private val pageList = ArrayList<PagerAdapterModel>()
    /**
     * Kept so that a later response can detach the previous mediator before a new one is attached.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    override fun defineObjects() {

    }

    override fun initViews() {
        // When view is null, nothing is looked up and the lateinit fields stay unassigned.
        with(view) {
            this?.run {
                tabLayout = findViewById(R.id.tabLayout)
                viewPager2 = findViewById(R.id.viewPager2)
            }
        }
    }

    override fun bindEvents() {

    }

    override fun setViewProps() {

    }

    override fun updateFragment() {

    }

    override fun getLayoutId() = R.layout.new_fragment_distributor_general_info

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so coming back to this fragment fetches again and rebuilds the
        // pager.
        getCustomerEquipment()
    }

    override fun onResponse(call: Call<*>?, response: Any?, taskID: Int) {
        when (taskID) {
            Constant.GET_CUSTOMER_EQUIPMENT_FOR_DISTRIBUTOR -> {
                // The callback can arrive after the fragment has left its activity; with no
                // activity there is no UI thread to post to, so the response is dropped.
                if (activity == null) return
                activity?.runOnUiThread {
                    // The cast is unchecked, so the element type is not verified here.
                    GlobalValues.customerEquipmentList = response as List<Nothing>
                    setupViewPager()
                }
            }
        }
    }

    /**
     * Handles failures of every task the same way, whatever the taskID.
     */
    override fun onFailure(call: Call<*>?, t: Throwable?, taskID: Int) {
        if (activity != null) {
            activity?.runOnUiThread {
                showErrorDialogNotRedirectLogin(t?.message)
            }
        }
    }

    private fun getCustomerEquipment() {
        // No request is sent when no distributor is selected. For example, "AB-123-X" splits into
        // ["AB", "123", "X"], so index 1 sends "123". Trailing empty parts are dropped, so
        // "AB-123-" also gives "123". A code without any "-" gives one part, and reading index 1
        // then throws ArrayIndexOutOfBoundsException.
        if (GlobalValues.modelDistDetail != null) {

            // The code sent to the service is the part after the first "-" of the distributor code
            val code = GlobalValues.modelDistDetail.code__c
                .trim()
                .split("-")
                .dropLastWhile { it.isEmpty() }
                .toTypedArray()[1]

            // The result comes back through onResponse or onFailure, tagged with this task ID.
            CCiServiceClient(context, this@NewGeneralInfoDistributorFragment,
                Constant.GET_CUSTOMER_EQUIPMENT_FOR_DISTRIBUTOR, true).execute(
                configManager.prefSelectedCountry,
                code
            )
        }
    }

    private fun setupViewPager() {
        // If the view was destroyed before the response arrived, nothing is rebuilt.
        view?.let {
            // Cleared so that repeated responses do not append duplicate tabs.
            pageList.clear()
            pageList.add(PagerAdapterModel(getString(R.string.cust_and_eq), object : FragmentCreator {
                override fun create(): Fragment {
                    return CustomerEquipFragment()
                }
            }))

            val adapter = CustomPagerAdapter(childFragmentManager, lifecycle, pageList)
            viewPager2.apply {
                this.adapter = adapter
                // ViewPager2 does not save or restore its own state, so pages come only from the
                // adapter.
                isSaveEnabled = false
            }
            // Detaching first leaves only one mediator keeping the tabs and pages in step.
            tabLayoutMediator?.detach()
            tabLayoutMediator = TabLayoutMediator(tabLayout, viewPager2) { tab, position ->
                tab.text = pageList[position].header
            }.also { it.attach() }
        }
    }
}
