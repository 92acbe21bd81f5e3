/*
 * Closes a non-purchasing customer validation task on the server using the form's reason and close
 * step states, then reports completion through a state flow. completeSteps turns the selected list
 * indices into text keys and calls the API flow with progress display around it. Failures go to
 * notifyError, and an emission sets isCompleted.
 */
package com.pelmenix.jobs.customervalidation.nonpurchasing.form

import androidx.lifecycle.viewModelScope
import com.pelmenix.extension.isTrue
import com.pelmenix.feature.core.ui.base.BaseViewModel
import com.pelmenix.jobs.domain.customervalidation.nonpurchasing.form.NonPurchasingCustomerValidationFormUIState
import com.pelmenix.jobs.domain.customervalidation.nonpurchasing.form.step.close.NonPurchasingCustomerValidationCloseUIState
import com.pelmenix.jobs.domain.customervalidation.nonpurchasing.form.step.reason.NonPurchasingCustomerValidationReasonUIState
import com.pelmenix.utils.AppBridge
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class NonPurchasingCustomerValidationFormViewModel : BaseViewModel() {
    /**
     * Only this view model writes the state; isCompleted stays false until the close call emits.
     */
    private val _uiState = MutableStateFlow(NonPurchasingCustomerValidationFormUIState())
    val uiState: StateFlow<NonPurchasingCustomerValidationFormUIState> = _uiState

    fun completeSteps(
        appBridge: AppBridge?,
        taskId: String,
        reasonUIState: NonPurchasingCustomerValidationReasonUIState,
        closeUIState: NonPurchasingCustomerValidationCloseUIState,
        distance: String
    ) {
        // When appBridge or its viewManager is null, nothing is sent and the state is unchanged.
        appBridge?.viewManager?.let { viewManager ->
            viewModelScope.launch {
                // The comment is sent only while the free-text input is visible, and a suppress
                // key only when closing the customer; otherwise each is null.
                appBridge.apiService.closeNonPurchasingCustomerValidationTask(
                    taskId = taskId,
                    rejectionReason = getReasonKeyFromIndex(reasonUIState.selectedReasonIndex),
                    rejectionComment = if (reasonUIState.isOtherInputVisible) reasonUIState.otherMessage else null,
                    rejectionButtonClicked = closeUIState.closeCustomer.isTrue(),
                    customerValidationButtonClicked = true,
                    suppressReason = if (closeUIState.closeCustomer.isTrue()) getSuppressKeyFromIndex(closeUIState.selectedSuppressIndex) else null,
                    distance = distance
                ).onStart {
                    viewManager.showProgress()
                }.onCompletion {
                    // onCompletion sits upstream of catch, so progress is hidden on success and on
                    // failure.
                    viewManager.hideProgress()
                }.catch { error ->
                    notifyError(error.asErrorState(false))
                }.collect {
                    // An error or a flow that emits nothing leaves isCompleted false.
                    _uiState.update { currentState -> currentState.copy(isCompleted = true) }
                }
            }
        }
    }

    private fun getReasonKeyFromIndex(index: Int?): String {
        val reasonEntries = listOf<String>(
            "The customer has ceased operations.",
            "The customer temporarily suspends its operations.",
            "The customer works with other companies.",
            "Due to an issue, the customer sources products from other various suppliers.",
            "Other",
        )
        // A null or out-of-range index yields an empty string: index 2 gives "The customer works
        // with other companies." and index 7 gives "".
        return index?.let { reasonEntries.getOrNull(it) }.orEmpty()
    }

    private fun getSuppressKeyFromIndex(index: Int?): String? {
        val suppressReasonEntries = listOf("S", "E", "R", "P")
        // Unlike the reason lookup, a miss stays null: index 1 gives "E" and index 4 gives null.
        return index?.let { suppressReasonEntries.getOrNull(it) }
    }
}
