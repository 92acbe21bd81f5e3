/*
 * Carries a single nullable list count, null unless a value is given.
 */
package com.pelmenix.data.model.notificationcount

data class NotificationSAPMdgCountResponse(
    val sapMDGListCount: Int? = null
)
