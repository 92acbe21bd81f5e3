/*
 * Fetches credit limits for the current account each time the fragment resumes and shows the
 * result as two tabbed pages, aging detail and bank transfer, in a ViewPager2. getCreditLimits
 * starts a service task with this fragment as its listener, and onResponse checks that an activity
 * and a binding still exist before setupViewPager builds the page list, the adapter and the tab
 * titles. The binding lives only from onCreateView to onDestroyView, and pageList is rebuilt on
 * every response. When the saved language is Arabic, the adapter gets the pages in reverse order
 * and the tab titles are mirrored to match.
 */
package com.zalnoria.fmtmanagers.ui.fragment.fragmentoutlet.fragment_market_visit.financial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.pelmenix.data.model.CreditLimitsResponse
import com.pelmenix.feature.core.ui.base.BaseFragment
import com.pelmenix.feature.core.ui.viewpager.CustomPagerAdapter
import com.pelmenix.feature.core.ui.viewpager.FragmentCreator
import com.pelmenix.feature.core.ui.viewpager.PagerAdapterModel
import com.pelmenix.zoom.android.mobile.R
import com.google.android.material.tabs.TabLayoutMediator
import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation
import com.salesforce.androidsdk.config.SessionConfigManager
import com.zalnoria.fmtmanagers.android.GlobalValues
import com.zalnoria.fmtmanagers.android.databinding.FragmentFinancialBinding
import com.zalnoria.fmtmanagers.android.task.CCiServiceClient
import com.zalnoria.fmtmanagers.android.task.ClientListener
import com.zalnoria.fmtmanagers.android.task.Constant
import com.zalnoria.fmtmanagers.ui.fragment.fragmentoutlet.fragment_market_visit.financial.agingdetail.AgingDetailFragment
import com.zalnoria.fmtmanagers.ui.fragment.fragmentoutlet.fragment_market_visit.financial.banktransfer.BankTransferFragment
import retrofit2.Call

class FinancialFragment : BaseFragment(), ClientListener {

    private var _binding: FragmentFinancialBinding? = null
    /**
     * Throws if read outside the onCreateView to onDestroyView window, so onResponse checks
     * _binding instead.
     */
    private val binding get() = _binding!!

    /**
     * Always filled as aging detail then bank transfer; the tab title callback indexes it in that
     * order.
     */
    private var pageList: ArrayList<PagerAdapterModel> = arrayListOf()
    private var isSelectedArabicLanguage = false

    override fun provideViewModel(): Nothing? {
        return null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentFinancialBinding.inflate(inflater, container, false).also {
        _binding = it
    }.root

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the fragment fetches again and installs a fresh
        // adapter.
        getCreditLimits()
    }

    override fun onResponse(call: Call<*>, responseObj: Any?, taskID: Int) {
        when (taskID) {
            Constant.GET_CREDIT_LIMITS -> {
                // The response can arrive after the fragment has left its activity or lost its
                // view; skip building pages then.
                if (activity == null || _binding == null) return
                // The cast throws when responseObj is null or of another type.
                setupViewPager(responseObj as CreditLimitsResponse)
            }
        }
    }

    override fun onFailure(call: Call<*>, t: Throwable?, taskID: Int) {
        // Shows the toast only while attached; the text is null when no throwable is given.
        if (isAdded) context?.let {
            Toast.makeText(
                it,
                t?.message,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun getCreditLimits() {
        // This fragment is the listener and GlobalValues.accountNumber is the task argument;
        // GET_CREDIT_LIMITS is the task ID that onResponse matches.
        AsyncTaskInstrumentation.execute(
            CCiServiceClient(
                context,
                this,
                Constant.GET_CREDIT_LIMITS,
                true
            ),
            GlobalValues.accountNumber
        )
    }

    private fun setupViewPager(creditLimitsResponse: CreditLimitsResponse) {
        // Case-insensitive, so "AR" also counts as Arabic.
        isSelectedArabicLanguage =
            SessionConfigManager.getInstance(binding.root.context).getPrefSelectedLanguage()
                .equals("ar", true)

        // Without clearing, every later response would append two more pages.
        pageList.clear()

        pageList.add(
            PagerAdapterModel(
                header = getString(R.string.financial_aging_detail),
                fragmentCreator = object : FragmentCreator {
                    // Captures this response, so pages always use the data from the response that
                    // built the adapter; missing data passes null.
                    override fun create(): Fragment = AgingDetailFragment.newInstance(
                        creditLimitsResponse.data?.agingDetail
                    )
                }
            )
        )

        pageList.add(
            PagerAdapterModel(
                header = getString(R.string.financial_bank_transfer),
                fragmentCreator = object : FragmentCreator {
                    override fun create(): Fragment = BankTransferFragment.newInstance(
                        creditLimitsResponse.data?.bankTransferDetail
                    )
                }
            )
        )

        val adapter = CustomPagerAdapter(
            fragmentManager = childFragmentManager,
            lifecycle = lifecycle,
            pageList = if (isSelectedArabicLanguage) ArrayList(pageList.asReversed()) else pageList
        )
        binding.viewPager2.adapter = adapter
        // Turns off saved state for the pager, so a recreated view does not restore state onto
        // this new adapter.
        binding.viewPager2.isSaveEnabled = false
        TabLayoutMediator(binding.tabLayout, binding.viewPager2) { tab, position ->
            val pageModel = pageList[position]

            // pageList keeps the original order, so with the reversed Arabic layout the title is mirrored
            if (isSelectedArabicLanguage) {
                // Works only for exactly two pages: in Arabic, position 0 holds the bank transfer
                // page, so it takes pageList[1]'s header, and position 1 takes aging detail.
                tab.text = pageList[if (position == 0) 1 else 0].header
            } else {
                tab.text = pageModel.header
            }
        }.attach()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, a late onResponse sees null and returns early.
        _binding = null
    }
}
