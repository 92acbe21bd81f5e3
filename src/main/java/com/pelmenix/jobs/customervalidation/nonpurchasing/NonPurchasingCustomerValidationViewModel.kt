/*
 * Holds the state for the non-purchasing customer validation screen and exposes it as a read-only
 * StateFlow for the UI to observe. loadInitialData takes services from the AppBridge and collects
 * the initial-data flow, showing progress while it runs and reporting failures through
 * notifyError. Each emission replaces the whole state. The four click handlers pass the current
 * state and a sort type to the sort use case and store the result.
 */
package com.pelmenix.jobs.customervalidation.nonpurchasing

import androidx.lifecycle.viewModelScope
import com.pelmenix.feature.core.ui.base.BaseViewModel
import com.pelmenix.jobs.domain.customervalidation.nonpurchasing.model.NonPurchasingCustomerValidationUIState
import com.pelmenix.jobs.domain.customervalidation.nonpurchasing.usecase.GetNonPurchasingCustomerValidationInitialData
import com.pelmenix.jobs.domain.customervalidation.nonpurchasing.usecase.GetNonPurchasingCustomerValidationSortedData
import com.pelmenix.utils.AppBridge
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class NonPurchasingCustomerValidationViewModel : BaseViewModel() {

    /**
     * Only this class writes here; the UI sees it through uiState.
     */
    private val _uiState = MutableStateFlow(NonPurchasingCustomerValidationUIState())
    val uiState: StateFlow<NonPurchasingCustomerValidationUIState> = _uiState.asStateFlow()

    /**
     * Returns the Job so callers can cancel or wait on it. A null bridge ends the coroutine at
     * once: no progress is shown and the state stays unchanged.
     */
    fun loadInitialData(appBridge: AppBridge?): Job = viewModelScope.launch {
        val appBridge = appBridge ?: return@launch
        val service = appBridge.apiService
        val salesForceManager = appBridge.salesForceManager
        val viewManager = appBridge.viewManager
        // onCompletion runs on success, failure and cancellation, so progress is always hidden.
        // catch sits after the other operators, so it also handles errors thrown by them.
        GetNonPurchasingCustomerValidationInitialData
            .getInitialData(salesForceManager, service)
            .onStart { viewManager.showProgress() }
            .onCompletion { viewManager.hideProgress() }
            .catch { notifyError(it.asErrorState()) }
            .collect { result -> _uiState.value = result }
    }

    fun onStatusOrderClicked() {
        sortAndUpdateUI(GetNonPurchasingCustomerValidationSortedData.OrderRequestType.STATUS)
    }

    fun onLocationClicked() {
        sortAndUpdateUI(GetNonPurchasingCustomerValidationSortedData.OrderRequestType.LOCATION)
    }

    fun onOutletClicked() {
        sortAndUpdateUI(GetNonPurchasingCustomerValidationSortedData.OrderRequestType.OUTLET)
    }

    fun onLastInvoiceClicked() {
        sortAndUpdateUI(GetNonPurchasingCustomerValidationSortedData.OrderRequestType.LAST_INVOICE_DATE)
    }

    /**
     * Runs synchronously on the latest state, so it sorts whatever the last load emitted.
     */
    private fun sortAndUpdateUI(type: GetNonPurchasingCustomerValidationSortedData.OrderRequestType) {
        _uiState.value = GetNonPurchasingCustomerValidationSortedData.execute(type, uiState.value)
    }
}
