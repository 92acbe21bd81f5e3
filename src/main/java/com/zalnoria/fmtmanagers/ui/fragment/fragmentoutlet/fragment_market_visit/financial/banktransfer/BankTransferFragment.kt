package com.zalnoria.fmtmanagers.ui.fragment.fragmentoutlet.fragment_market_visit.financial.banktransfer

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelmenix.data.model.BankTransferDetail
import com.zalnoria.fmtmanagers.android.R
import com.zalnoria.fmtmanagers.android.databinding.FragmentBankTransferBinding
import com.zalnoria.fmtmanagers.ui.fragment.fragmentoutlet.fragment_market_visit.financial.FinancialInfoRowModel

/**
 * Financial tab listing the account's transfers: the total, then each way of payment indented
 * under it.
 */
class BankTransferFragment : Fragment() {

    private var _binding: FragmentBankTransferBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentBankTransferBinding.inflate(inflater, container, false).also {
        _binding = it
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val detail = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            arguments?.getParcelable(ARG_BANK_TRANSFER_DETAIL, BankTransferDetail::class.java)
        else @Suppress("DEPRECATION") arguments?.getParcelable(ARG_BANK_TRANSFER_DETAIL)
        val adapter = BankTransferFragmentRowAdapterFactory()
        binding.rvBankTransferList.layoutManager = LinearLayoutManager(view.context)
        binding.rvBankTransferList.adapter = adapter
        adapter.submitList(detail?.let(::toRows).orEmpty())
    }

    private fun toRows(detail: BankTransferDetail): List<FinancialInfoRowModel> = listOf(
        FinancialInfoRowModel(getString(R.string.financial_total_transfer), detail.totalTransfer),
        FinancialInfoRowModel(getString(R.string.financial_payment_credit_card), detail.onlinePaymentCreditCard, true),
        FinancialInfoRowModel(getString(R.string.financial_payment_transfer), detail.onlinePaymentTransfer, true),
        FinancialInfoRowModel(getString(R.string.financial_payment_bank_transfer_with_dots), detail.bankTransfer, true)
    )

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        private const val ARG_BANK_TRANSFER_DETAIL = "bank_transfer_detail"

        fun newInstance(bankTransferDetail: BankTransferDetail?) = BankTransferFragment().apply {
            arguments = Bundle().apply { putParcelable(ARG_BANK_TRANSFER_DETAIL, bankTransferDetail) }
        }
    }
}
