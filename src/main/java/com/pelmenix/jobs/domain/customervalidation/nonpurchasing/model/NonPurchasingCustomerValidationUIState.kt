/*
 * Holds an optional list of items and an optional ordering, both null until set when built with
 * defaults.
 */
package com.pelmenix.jobs.domain.customervalidation.nonpurchasing.model

data class NonPurchasingCustomerValidationUIState(
    val items: List<NonPurchasingCustomerValidationListItem>? = null,
    val order: Order? = null,
) {

    /**
     * Default is always ascending, while each other case carries its own direction in isAsc.
     */
    sealed class Order(open val isAsc: Boolean) {
        object Default : Order(true)
        data class Status(override val isAsc: Boolean) : Order(isAsc)
        data class Outlet(override val isAsc: Boolean) : Order(isAsc)
        data class Location(override val isAsc: Boolean) : Order(isAsc)
        data class LastInvoiceDate(override val isAsc: Boolean) : Order(isAsc)
    }
}
