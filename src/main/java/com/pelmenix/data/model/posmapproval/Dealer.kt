/*
 * Holds one dealer's nullable id and name, its ASM's id and name, and its SM, ASM and TMS amounts.
 */
package com.pelmenix.data.model.posmapproval

data class Dealer(
    val smAmount: Int?,
    val asmAmount: Int?,
    val responseItemId: Int?,
    val dealerId: Int?,
    val dealerName: String?,
    val asmId: Int?,
    val asmName: String?,
    val tmsAmount: Int?,
)
