/*
 * Holds an enabled flag, defaulting to false, and two nullable approval counts.
 */
package com.pelmenix.data.model.notificationcount

data class NotificationEvrekaCountResponse(
    val isEnabled: Boolean = false,
    val distributorApprovalCount: Int? = null,
    val selfServisApprovalCount: Int? = null
)
