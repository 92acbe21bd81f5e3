/*
 * One material with its totals and the per-dealer rows under it.
 */
package com.pelmenix.data.approvals

data class UpdateMaterialRequest(
    val materialId: Int?,
    val materialName: String?,
    val totalTmsAmount: Int?,
    val totalAsmAmount: Int?,
    val dealers: List<UpdateDealerRequest>?
)
