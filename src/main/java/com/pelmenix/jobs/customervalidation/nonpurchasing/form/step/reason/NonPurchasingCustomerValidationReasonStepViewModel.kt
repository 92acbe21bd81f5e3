/*
 * Keeps the reason step's UI state in a StateFlow that screens read through uiState. Choosing a
 * reason index, null included, always clears the free-text other message, while editing the
 * message leaves the index alone. The forbidden-word check reads the message at call time, so it
 * sees the latest updateOtherMessage.
 */
package com.pelmenix.jobs.customervalidation.nonpurchasing.form.step.reason

import com.pelmenix.common.utils.ForbiddenWordManager
import com.pelmenix.feature.core.ui.base.BaseViewModel
import com.pelmenix.jobs.domain.customervalidation.nonpurchasing.form.step.reason.NonPurchasingCustomerValidationReasonUIState
import com.pelmenix.utils.SalesForceManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

internal class NonPurchasingCustomerValidationReasonStepViewModel : BaseViewModel() {

    private val _uiState = MutableStateFlow(NonPurchasingCustomerValidationReasonUIState())
    val uiState = _uiState as StateFlow<NonPurchasingCustomerValidationReasonUIState>

    fun updateSelectedReasonIndex(index: Int?) {
        _uiState.update {
            it.copy(selectedReasonIndex = index, otherMessage = "",)
        }
    }

    fun updateOtherMessage(message: String) {
        _uiState.update {
            it.copy(otherMessage = message)
        }
    }

    /**
     * A null manager passes a null country to ForbiddenWordManager.
     */
    fun hasCommentForbiddenWords(salesForceManager: SalesForceManager?): Boolean =
        ForbiddenWordManager.hasForbiddenWord(
            uiState.value.otherMessage,
            salesForceManager?.getPrefSelectedCountry()
        )
}
