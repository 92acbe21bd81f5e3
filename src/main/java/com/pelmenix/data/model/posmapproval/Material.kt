/*
 * Groups nullable dealer rows under one material, with stored TMS and ASM totals.
 */
package com.pelmenix.data.model.posmapproval

data class Material(
    val materialId: Int?,
    val materialName: String?,
    val totalTmsAmount: Int?,
    val totalAsmAmount: Int?,
    val dealers: List<Dealer>?,
)
