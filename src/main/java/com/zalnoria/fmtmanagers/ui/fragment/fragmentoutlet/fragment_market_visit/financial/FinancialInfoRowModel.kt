/*
 * One row's key text, value text and whether the key is indented.
 */
package com.zalnoria.fmtmanagers.ui.fragment.fragmentoutlet.fragment_market_visit.financial

data class FinancialInfoRowModel(
    val infoKey: String? = null,
    val infoValue: String? = null,
    val hasMarginStart: Boolean = false
)
