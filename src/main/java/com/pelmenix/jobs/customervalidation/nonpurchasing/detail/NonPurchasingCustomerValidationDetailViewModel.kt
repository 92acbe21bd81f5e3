/*
 * Holds the detail screen's UI state and closes an outlet's validation task through the API
 * service. closeOutlet runs in viewModelScope and shows progress while the request flow runs,
 * hiding it when the call either succeeds or fails. Failures go to notifyError without going back,
 * and results set isOutletClosed in uiState, which observers read while only this ViewModel writes
 * to it.
 */
package com.pelmenix.jobs.customervalidation.nonpurchasing.detail

import androidx.lifecycle.viewModelScope
import com.pelmenix.feature.core.ui.base.BaseViewModel
import com.pelmenix.jobs.domain.customervalidation.nonpurchasing.detail.NonPurchasingCustomerValidationDetailUIState
import com.pelmenix.jobs.domain.customervalidation.nonpurchasing.model.NonPurchasingCustomerValidationListItem
import com.pelmenix.utils.AppBridge
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class NonPurchasingCustomerValidationDetailViewModel : BaseViewModel() {
    private val _uiState = MutableStateFlow(NonPurchasingCustomerValidationDetailUIState())
    val uiState: StateFlow<NonPurchasingCustomerValidationDetailUIState> = _uiState

    fun closeOutlet(
        appBridge: AppBridge?,
        item: NonPurchasingCustomerValidationListItem,
        distance: String,
    ): Job = viewModelScope.launch {
        // A missing bridge or API service ends the coroutine quietly, with no progress shown, no
        // error and no state change.
        val appBridge = appBridge ?: return@launch
        val apiService = appBridge.apiService ?: return@launch
        val viewManager = appBridge.viewManager

        // The close is sent as a press of the rejection button, with no reason, comment or
        // suppress reason.
        apiService.closeNonPurchasingCustomerValidationTask(
            taskId = item.id,
            rejectionReason = null,
            rejectionComment = null,
            rejectionButtonClicked = true,
            customerValidationButtonClicked = false,
            suppressReason = null,
            distance = distance
        ).onStart { viewManager.showProgress() }
            .onCompletion { viewManager.hideProgress() }
            .catch { notifyError(error = it.asErrorState(goBack = false)) }
            .collect {
                // isOutletClosed is set for each emitted value. Emitting more than once has no further
                // effect.
                _uiState.update { uiState ->
                    uiState.copy(isOutletClosed = true)
                }
            }
    }
}
