/*
 * Carries a message text and its message type, both possibly null.
 */
package com.pelmenix.data.model.customerselfserviceapprovals

data class CustomerSelfServiceApprovalsUpdateResponse(
    val message: String?,
    val messageType: String?
)
