/*
 * Loads approval data for the screen, keeps it in a single state flow, re-sorts its asms list on
 * request and opens a detail fragment for a chosen item. Loading runs in viewModelScope, with
 * progress shown around the flow and errors sent to notifyError. Sorting reads the current state
 * value, so it works on whatever was last loaded.
 */
package com.pelmenix.jobs.customerselfserviceapprovals.sm

import androidx.lifecycle.viewModelScope
import com.pelmenix.feature.core.ui.base.BaseViewModel
import com.pelmenix.jobs.customerselfserviceapprovals.asm.CustomerSelfServiceApprovalsAsmFragment
import com.pelmenix.jobs.domain.customerselfserviceapprovals.model.AsmsUIListItem
import com.pelmenix.jobs.domain.customerselfserviceapprovals.usecase.sm.CustomerSelfServiceApprovalsSmSortUseCase
import com.pelmenix.jobs.domain.customerselfserviceapprovals.usecase.sm.GetCustomerSelfServiceApprovalsSmUseCase
import com.pelmenix.utils.AppBridge
import com.pelmenix.utils.ViewManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CustomerSelfServiceApprovalsSmViewModel : BaseViewModel() {

    /*
        State variables
     */
    private val _uiState = MutableStateFlow(CustomerSelfServiceApprovalsSmUIState())
    val uiState = _uiState.asStateFlow()

    /*
        Load data
     */
    fun loadCustomerSelfServiceApprovalsSm(appBridge: AppBridge?) = viewModelScope.launch {
        // A null bridge leaves the state unchanged and shows no progress.
        if (appBridge == null) return@launch
        val apiService = appBridge.apiService
        val viewManager = appBridge.viewManager
        GetCustomerSelfServiceApprovalsSmUseCase()(apiService)
            .onStart { viewManager.showProgress() }
            .onCompletion { viewManager.hideProgress() }
            .catch { e -> notifyError(e.asErrorState(true)) }
            .collect { model ->
                this@CustomerSelfServiceApprovalsSmViewModel._uiState.update {
                    // items keeps the whole loaded model, while asms starts as its list; sorting
                    // later replaces only asms and order, so items stays as loaded.
                    it.copy(items = model, asms = model.asms)
                }
            }
    }

    /*
        Handle events
     */
    fun onSelectedItem(viewManager: ViewManager?, selectedItem: AsmsUIListItem) {
        // A null view manager drops the selection without navigating.
        viewManager ?: return
        viewManager.putFragmentToContent(CustomerSelfServiceApprovalsAsmFragment.newInstance(selectedItem))
    }

    /*
        Sorting results
     */
    fun onSortAsmNameClicked() = sortAndUpdateUI(CustomerSelfServiceApprovalsSmSortUseCase.OrderRequestType.ASM_NAME)

    fun onSortTotalAmountClicked() =
        sortAndUpdateUI(CustomerSelfServiceApprovalsSmSortUseCase.OrderRequestType.TOTAL_AMOUNT)

    private fun sortAndUpdateUI(requestType: CustomerSelfServiceApprovalsSmSortUseCase.OrderRequestType) {
        // The use case gets the whole current state, including its current order, and returns the
        // new list and order written back below.
        val result = CustomerSelfServiceApprovalsSmSortUseCase.execute(requestType, uiState.value)
        _uiState.update {
            it.copy(asms = result.asms, order = result.order)
        }
    }

}
