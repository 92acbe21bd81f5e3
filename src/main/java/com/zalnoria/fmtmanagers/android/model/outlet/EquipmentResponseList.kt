/*
 * Pairs an account's required equipment summary with its optional list of outlet coolers.
 */
package com.zalnoria.fmtmanagers.android.model.outlet

data class EquipmentResponseList(
    val accountNumber: String? = null,
    val equipmentSummaryInfo: EquipmentSummaryInfo,
    val outletCoolers: List<OutletCoolers>? = null
)
