package com.pelmenix.data.notificationcount

/**
 * Represents the current state of notification count data in the application.
 *
 * States:
 * - Loading state while fetching data
 * - Success state with actual count
 * - Failure state when retrieval fails
 * - Empty state when no data is available
 */
sealed class NotificationCountState {
    /**
     * Indicates that notification count data is currently being loaded.
     */
    data object Loading : NotificationCountState()

    /**
     * Represents successful retrieval of notification count.
     *
     * @property badgeCount The current number of notifications
     */
    data class Loaded(val badgeCount: Int) : NotificationCountState() {
        /**
         * Formatted display text for the notification count.
         *
         * Rules:
         * - Counts > 99 are displayed as "99+"
         * - Other counts are displayed as-is
         */
        val countAsPrettyText: String
            get() = if (badgeCount > 99) {
                "99+"
            } else {
                "$badgeCount"
            }
    }

    /**
     * Indicates that notification count retrieval failed.
     */
    data object Failed : NotificationCountState()

    /**
     * Represents the state when no notification count data exists.
     */
    data object Nothing : NotificationCountState()

    /**
     * The notification count if in Loaded state, otherwise 0.
     */
    fun getLoadedCountOrZero(): Int =
        when (this) {
            is NotificationCountState.Loaded -> this.badgeCount
            is NotificationCountState.Failed,
            NotificationCountState.Loading,
            NotificationCountState.Nothing -> 0
        }
}
