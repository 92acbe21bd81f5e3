/*
 * Holds one outlet cooler record with every field nullable and defaulting to null, so partial
 * records can be built. A derived property turns the three-state efficiency flag into an enum.
 */
package com.zalnoria.fmtmanagers.android.model.outlet

data class OutletCoolers(
    val assetCodeC: String? = null,
    val assetModelC: String? = null,
    val countryCodeC: String? = null,
    val currentSalesMonthCountC: Int? = null,
    val efficiencyStatus11MonthsC: Int? = null,
    val equipmentTypeC: String? = null,
    val id: String? = null,
    val injectionDateC: String? = null,
    val isActiveC: Boolean? = null,
    val isEfficient: Boolean? = null,
    val isVerifiedOnTimeC: Boolean? = null,
    val lastVerificationDateC: String? = null,
    val name: String? = null,
    val outletCodeC: String? = null,
    val outletCodeR: OutletCodeR? = null,
    val ownerId: String? = null,
    val recordType: RecordType? = null,
    val recordTypeId: String? = null,
    val serialNumberC: String? = null,
    val targetSalesDifferenceNextMonthC: Int? = null,
    val totalSales11MonthsC: Int? = null,
    val ucRoundedSalesC: Int? = null,
    val ucSales12MonthsC: Int? = null,
    val ucTargetC: Int? = null,
    val ucTargetCumulativeC: Int? = null
){
    /**
     * Computed on each read and declared outside the constructor, so equals, hashCode and copy
     * ignore it.
     */
    val efficientStatus: EfficientStatus
        get() = when (isEfficient) {
            true -> EfficientStatus.EFFICIENT
            false -> EfficientStatus.INEFFICIENT
            // A missing flag gives NO_EFFICIENT, not INEFFICIENT; covering true, false and null
            // makes this when exhaustive without an else.
            null -> EfficientStatus.NO_EFFICIENT
        }
}
