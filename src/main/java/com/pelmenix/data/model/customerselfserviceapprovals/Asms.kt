/*
 * Data holder with the same nullable fields as CustomerSelfServiceApprovalsAsmResponse, including
 * a nested list of Sgses.
 */
package com.pelmenix.data.model.customerselfserviceapprovals

data class Asms(
    val asmId: Int?,
    val asmName: String?,
    val totalPrice: Double?,
    val priceUnit: String?,
    val sgsCount: Int?,
    val supplierCount: Int?,
    val customerCount: Int?,
    val sgses: List<Sgses>?,
)
