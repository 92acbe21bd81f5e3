/*
 * Holds nullable equipment counts and compliance fields for an outlet, with a derived compliance
 * state.
 */
package com.zalnoria.fmtmanagers.android.model.outlet

data class EquipmentSummaryInfo(
    val complianceStatus: String? = null,
    val complianceValue: String? = null,
    val doorNumber: Double? = null,
    val inefficientEquipmentCount: Int? = null,
    val totalEquipmentCount: Int? = null,
    val ucQuantityToBeEfficient: Int? = null,
    val unverifiedEquipmentCount: Int? = null,
    val verifiedEquipmentCount: Int? = null
) {
    /**
     * Returns the first ComplianceState entry whose status equals complianceStatus, or null when
     * none matches.
     */
    val complianceState
        get() = ComplianceState.entries.find { it.status == complianceStatus }
}
