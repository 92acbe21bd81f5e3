/*
 * Acts as a zero-argument function that builds a fresh FinancialInfoRowAdapter on every call, so
 * it fits any parameter typed as a factory lambda.
 */
package com.zalnoria.fmtmanagers.ui.fragment.fragmentoutlet.fragment_market_visit.financial.banktransfer

import com.zalnoria.fmtmanagers.ui.fragment.fragmentoutlet.fragment_market_visit.financial.FinancialInfoRowAdapter

internal object BankTransferFragmentRowAdapterFactory : () -> FinancialInfoRowAdapter {

    override fun invoke(): FinancialInfoRowAdapter {
        return FinancialInfoRowAdapter()
    }

}
