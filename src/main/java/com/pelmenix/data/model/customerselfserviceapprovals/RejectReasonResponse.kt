/*
 * Pairs a nullable numeric id with a nullable text value.
 */
package com.pelmenix.data.model.customerselfserviceapprovals

data class RejectReasonResponse(
    val id: Int?,
    val value: String?
)
