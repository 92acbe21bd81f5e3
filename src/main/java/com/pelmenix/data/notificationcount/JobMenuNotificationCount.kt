/*
 * Holds one notification count state per job menu section, each starting as Loading, and derives a
 * combined total from them. The total is recomputed on every read. States of type Nothing are
 * dropped first. The result is Loading if all remaining states are Loading, Failed if all are
 * Failed, and otherwise a Loaded sum. Because the data class is immutable, updating one section
 * means copying it with that field changed.
 */
package com.pelmenix.data.notificationcount

data class JobMenuNotificationCount(
    val tasks: NotificationCountState = NotificationCountState.Loading,
    val cases: NotificationCountState = NotificationCountState.Loading,
    val sapMDG: NotificationCountState = NotificationCountState.Loading,
    val newCustomerValidation: NotificationCountState = NotificationCountState.Loading,
    val nonPurchasingCustomerValidation: NotificationCountState = NotificationCountState.Loading,
    val contracts: NotificationCountState = NotificationCountState.Loading,
    val posmApprovals: NotificationCountState = NotificationCountState.Loading,
    val customerSelfServiceApprovals: NotificationCountState = NotificationCountState.Loading,
) {
    // Loading only while every relevant count is loading, Failed only when every relevant count failed
    val total: NotificationCountState
        get() = if (
            listOf(
                this.sapMDG,
                this.tasks,
                this.cases,
                this.newCustomerValidation,
                this.nonPurchasingCustomerValidation,
                this.contracts,
                this.posmApprovals,
                this.customerSelfServiceApprovals,
            ).filter { it !is NotificationCountState.Nothing }
                .all { it is NotificationCountState.Loading }
        ) {
            // Because Nothing is filtered out first, an instance whose fields are all Nothing
            // gives an empty list, for which all() is true, so the total is Loading.
            NotificationCountState.Loading
        } else if (
            listOf(
                this.sapMDG,
                this.tasks,
                this.cases,
                this.newCustomerValidation,
                this.nonPurchasingCustomerValidation,
                this.contracts,
                this.posmApprovals,
                this.customerSelfServiceApprovals,
            ).filter { it !is NotificationCountState.Nothing }
                .all { it is NotificationCountState.Failed }
        ) {
            // A mix such as two Failed and one Loading matches neither branch and falls through to
            // Loaded.
            NotificationCountState.Failed
        } else {
            // All eight fields are summed, including any that are Nothing, Loading or Failed, each
            // converted through getLoadedCountOrZero.
            NotificationCountState.Loaded(
                this.tasks.getLoadedCountOrZero() +
                        this.cases.getLoadedCountOrZero() +
                        this.sapMDG.getLoadedCountOrZero() +
                        this.newCustomerValidation.getLoadedCountOrZero() +
                        this.nonPurchasingCustomerValidation.getLoadedCountOrZero() +
                        this.contracts.getLoadedCountOrZero() +
                        this.posmApprovals.getLoadedCountOrZero() +
                        this.customerSelfServiceApprovals.getLoadedCountOrZero()
            )
        }
}
