/*
 * Immutable UI state in which isOutletClosed defaults to false.
 */
package com.pelmenix.jobs.domain.customervalidation.nonpurchasing.detail

data class NonPurchasingCustomerValidationDetailUIState(
    val isOutletClosed: Boolean = false
)
