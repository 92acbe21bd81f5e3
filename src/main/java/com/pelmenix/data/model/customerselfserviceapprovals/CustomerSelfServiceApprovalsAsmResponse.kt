/*
 * Response record keyed by asmId: total price, its unit, three counts and nested Sgses, with every
 * field nullable.
 */
package com.pelmenix.data.model.customerselfserviceapprovals

data class CustomerSelfServiceApprovalsAsmResponse(
    val asmId: Int?,
    val asmName: String?,
    val totalPrice: Double?,
    val priceUnit: String?,
    val sgsCount: Int?,
    val supplierCount: Int?,
    val customerCount: Int?,
    val sgses: List<Sgses>?,
)
