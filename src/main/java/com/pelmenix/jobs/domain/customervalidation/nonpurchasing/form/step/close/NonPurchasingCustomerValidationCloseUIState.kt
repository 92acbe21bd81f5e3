/*
 * Holds the close step's two answers and derives from them whether to ask the suppress question
 * and whether completion is allowed.
 */
package com.pelmenix.jobs.domain.customervalidation.nonpurchasing.form.step.close

data class NonPurchasingCustomerValidationCloseUIState(
        val closeCustomer: Boolean? = null,
        val selectedSuppressIndex: Int? = null) {

    val showSuppressQuestion = closeCustomer?.let { close ->
        if (close) {
            true
        } else {
            false
        }
    } ?: false

    /**
     * With no answer yet this is false. Answering no enables completion at once. Answering yes
     * also needs a suppress index, so the user must pick one before finishing.
     */
    val isCompleteButtonEnabled get() = closeCustomer?.let { close ->
        if (close) {
            selectedSuppressIndex != null
        } else {
            true
        }
    } ?: false
}
