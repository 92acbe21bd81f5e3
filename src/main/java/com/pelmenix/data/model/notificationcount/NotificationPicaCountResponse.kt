/*
 * Carries a single nullable awaited-approval count, null unless a value is given.
 */
package com.pelmenix.data.model.notificationcount

data class NotificationPicaCountResponse(
    val picaAwaitedApprovalCount: Int? = null
)
