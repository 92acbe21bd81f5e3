/*
 * One dealer's amounts within a material; every field is nullable, so each may be absent.
 */
package com.pelmenix.data.approvals

data class UpdateDealerRequest(
    val smAmount: Int?,
    val asmAmount: Int?,
    val responseItemId: Int?,
    val dealerId: Int?,
    val dealerName: String?,
    val asmId: Int?,
    val asmName: String?,
    val tmsAmount: Int?
)
