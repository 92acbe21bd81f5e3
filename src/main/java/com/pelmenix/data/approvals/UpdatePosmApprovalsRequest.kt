/*
 * Top-level approval update; materialCount and dealerCount are set separately, not computed from
 * the lists.
 */
package com.pelmenix.data.approvals

data class UpdatePosmApprovalsRequest(
    val materials: List<UpdateMaterialRequest>?,
    val requestId: Int?,
    val requestName: String?,
    val date: String?,
    val materialCount: Int?,
    val dealerCount: Int?
)
