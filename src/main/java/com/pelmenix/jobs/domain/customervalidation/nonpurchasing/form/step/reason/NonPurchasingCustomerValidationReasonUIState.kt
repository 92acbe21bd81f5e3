/*
 * Holds the reason step's chosen index and free text, and derives whether the text box shows and
 * whether the user may continue.
 */
package com.pelmenix.jobs.domain.customervalidation.nonpurchasing.form.step.reason

private const val OTHER_REASON_INDEX: Int = 4

data class NonPurchasingCustomerValidationReasonUIState(
        val selectedReasonIndex: Int? = null, val otherMessage: String = "") {
    val otherMessageLength = otherMessage.length
    val maxOtherMessageLength = 250

    val isOtherInputVisible get() = selectedReasonIndex == OTHER_REASON_INDEX

    /**
     * Any index other than 4 enables Next. Index 4 needs non-blank text, so text of only spaces
     * keeps it disabled. With no selection it stays false.
     */
    val isNextButtonEnabled get() = selectedReasonIndex?.let {
        if (it != OTHER_REASON_INDEX) {
            true
        } else {
            otherMessage.isNotBlank()
        }
    } ?: false
}
