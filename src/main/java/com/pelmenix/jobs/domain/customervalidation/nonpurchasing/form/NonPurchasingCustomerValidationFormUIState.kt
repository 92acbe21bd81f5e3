/*
 * Immutable form UI state in which isCompleted defaults to false.
 */
package com.pelmenix.jobs.domain.customervalidation.nonpurchasing.form

data class NonPurchasingCustomerValidationFormUIState(
    val isCompleted: Boolean = false
)
