package com.zalnoria.fmtmanagers.ui.fragment.fragmentoutlet.fragment_market_visit.financial.agingdetail

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelmenix.data.model.AgingDetail
import com.zalnoria.fmtmanagers.android.R
import com.zalnoria.fmtmanagers.android.databinding.FragmentAgingDetailBinding
import com.zalnoria.fmtmanagers.ui.fragment.fragmentoutlet.fragment_market_visit.financial.FinancialInfoRowModel

/**
 * Financial tab listing the aging detail of the account; the day ranges are indented under their
 * total.
 */
class AgingDetailFragment : Fragment() {

    private var _binding: FragmentAgingDetailBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentAgingDetailBinding.inflate(inflater, container, false).also {
        _binding = it
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val detail = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            arguments?.getParcelable(ARG_AGING_DETAIL, AgingDetail::class.java)
        else @Suppress("DEPRECATION") arguments?.getParcelable(ARG_AGING_DETAIL)
        val adapter = AgingDetailFragmentRowAdapterFactory()
        binding.rvAgingDetailList.layoutManager = LinearLayoutManager(view.context)
        binding.rvAgingDetailList.adapter = adapter
        adapter.submitList(detail?.let(::toRows).orEmpty())
    }

    private fun toRows(detail: AgingDetail): List<FinancialInfoRowModel> = listOf(
        FinancialInfoRowModel(getString(R.string.financial_suppress_code), detail.suppressCode),
        FinancialInfoRowModel(getString(R.string.financial_credit_limit), detail.creditLimit),
        FinancialInfoRowModel(getString(R.string.financial_balance), detail.balance),
        FinancialInfoRowModel(getString(R.string.financial_not_due), detail.notDue),
        FinancialInfoRowModel("0-5", detail.notDue05Days, true),
        FinancialInfoRowModel(getString(R.string.financial_past_due), detail.pastDueAmount),
        FinancialInfoRowModel("0-5", detail.pastDue05, true),
        FinancialInfoRowModel("6-15", detail.pastDue615, true),
        FinancialInfoRowModel("16-30", detail.pastDue1630, true),
        FinancialInfoRowModel("31-60", detail.pastDue3160, true),
        FinancialInfoRowModel("61-120", detail.pastDue61120, true),
        FinancialInfoRowModel("121+", detail.pastDue121, true),
        FinancialInfoRowModel(getString(R.string.financial_post_due_percent), detail.pastDuePercentage),
        FinancialInfoRowModel(getString(R.string.financial_total_guarantee_remaining), detail.totalGuaranteeRemaining),
        FinancialInfoRowModel(getString(R.string.financial_coface_lim), detail.cofaceLim),
        FinancialInfoRowModel(getString(R.string.financial_risk_coface), detail.riskCoface)
    )

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        private const val ARG_AGING_DETAIL = "aging_detail"

        fun newInstance(agingDetail: AgingDetail?) = AgingDetailFragment().apply {
            arguments = Bundle().apply { putParcelable(ARG_AGING_DETAIL, agingDetail) }
        }
    }
}
