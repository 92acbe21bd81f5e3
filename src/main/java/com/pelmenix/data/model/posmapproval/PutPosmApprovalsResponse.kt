/*
 * Pairs a result message with its message type; either may be null.
 */
package com.pelmenix.data.model.posmapproval

data class PutPosmApprovalsResponse(
    val message: String?,
    val messageType: String?
)
