/*
 * Holds one POSM approval request with its materials and counts; every field may be null.
 */
package com.pelmenix.data.model.posmapproval

data class PosmApprovalsResponse(
    val materials: List<Material>?,
    val requestId: Int?,
    val requestName: String?,
    val date: String?,
    val materialCount: Int?,
    val dealerCount: Int?
)
