/*
 * Holds the state of a screen for approving or rejecting customer self-service requests under one
 * item, exposed read-only as uiState. The state is filled either by initialSetItem from a list
 * item already at hand or by loading through the get use case. Sorting, selection, approve and
 * reject then each write a new copy of that state. Approve and reject send the selected customer's
 * jobItemId through the update use case with progress shown around the call. Each emitted result
 * drops that customer and raises the success dialog flag, and a failure raises the error dialog
 * flag, which the view must reset with the matching dialog callbacks after showing it.
 */
package com.pelmenix.jobs.customerselfserviceapprovals.sd

import androidx.lifecycle.viewModelScope
import com.pelmenix.feature.core.ui.base.BaseViewModel
import com.pelmenix.jobs.domain.customerselfserviceapprovals.model.CustomerSelfServiceApprovalsSdUIListItem
import com.pelmenix.jobs.domain.customerselfserviceapprovals.model.CustomersUIListItem
import com.pelmenix.jobs.domain.customerselfserviceapprovals.model.RejectReasonUIItem
import com.pelmenix.jobs.domain.customerselfserviceapprovals.model.SgsesUIListItem
import com.pelmenix.jobs.domain.customerselfserviceapprovals.usecase.sd.CustomerSelfServiceApprovalsSdSortUseCase
import com.pelmenix.jobs.domain.customerselfserviceapprovals.usecase.sd.GetCustomerSelfServiceApprovalsSdUseCase
import com.pelmenix.jobs.domain.customerselfserviceapprovals.usecase.update.ActionType
import com.pelmenix.jobs.domain.customerselfserviceapprovals.usecase.update.UpdateCustomerSelfServiceApprovals
import com.pelmenix.utils.AppBridge
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CustomerSelfServiceApprovalsSdViewModel : BaseViewModel() {
    /**
     * Backing mutable state, written only inside this class; every change goes through update with
     * a copy, so observers always get a whole new state object.
     */
    private val _uiState = MutableStateFlow(CustomerSelfServiceApprovalsSdUIState())
    val uiState = _uiState.asStateFlow()

    fun loadCustomerSelfServiceApprovalsSd(appBridge: AppBridge?) = viewModelScope.launch {
        // If appBridge or its apiService is null, the coroutine ends at once with no request, no
        // progress shown and no state change.
        val jobsApiService = appBridge?.apiService ?: return@launch
        val viewManager = appBridge.viewManager
        var useCase = GetCustomerSelfServiceApprovalsSdUseCase()
        // onStart and onCompletion bracket the flow, so progress is hidden after success, failure
        // or cancellation alike; catch comes after them and turns errors into notifyError with
        // asErrorState(true), leaving the state untouched.
        useCase.invoke(jobsApiService).onStart {
            viewManager.showProgress()
        }.onCompletion {
            viewManager.hideProgress()
        }.catch { error:Throwable ->
            notifyError(error.asErrorState(true))
        }.collect {
            // Each emission replaces both sgsItem and the customer list with the loaded data,
            // discarding any earlier sort order or customers already dropped by approve or reject.
            _uiState.update { state -> state.copy(sgsItem = it, customers = it.customers) }
        }
    }

    fun onSortCustomerNameClicked() {
        sortAndUpdateUI(CustomerSelfServiceApprovalsSdSortUseCase.OrderRequestType.CUSTOMER_NAME)
    }

    fun onSortDateClicked() {
        sortAndUpdateUI(CustomerSelfServiceApprovalsSdSortUseCase.OrderRequestType.DATE)
    }

    fun onSortAmountClicked() {
        sortAndUpdateUI(CustomerSelfServiceApprovalsSdSortUseCase.OrderRequestType.AMOUNT)
    }

    private fun sortAndUpdateUI(orderRequester: CustomerSelfServiceApprovalsSdSortUseCase.OrderRequestType) {
        // The uiState on the right is still the class property, because a local val is not in
        // scope inside its own initializer; the sort use case gets a snapshot of the current
        // state.
        val uiState = CustomerSelfServiceApprovalsSdSortUseCase.execute(orderRequester, uiState.value)
        // Only customers and order are taken from the sorted result, and selection mode is turned
        // off after every sort.
        _uiState.update { state ->
            state.copy(customers = uiState.customers, order = uiState.order,isSelectingItem = false)
        }
    }

    fun onSelectedItem(item: CustomersUIListItem) {
        // isSelectingItem is the inverse of the tapped item's own flag: tapping an item whose
        // isSelected is false turns selection mode on. selectedItem is replaced in both cases.
        _uiState.update { state ->
            state.copy(isSelectingItem = !item.isSelected, selectedItem = item)
        }
    }

    /**
     * Sets the item and its customers directly.
     * [loadCustomerSelfServiceApprovalsSd] sets the same fields from the loaded data.
     */
    fun initialSetItem(item : SgsesUIListItem) {
        _uiState.update { state ->
            state.copy(
                sgsItem = CustomerSelfServiceApprovalsSdUIListItem(
                    item.sgsId,
                    item.sgsName,
                    item.totalPrice,
                    item.priceUnit,
                    item.supplierCount,
                    item.customerCount,
                    item.customers
                ),
                customers = item.customers
            )
        }
    }

    fun onApproveClicked(appBridge: AppBridge?) = viewModelScope.launch {
        val jobsApiService = appBridge?.apiService ?: return@launch
        val viewManager = appBridge.viewManager
        // The snapshot fixes selectedJobItemId at launch, so a selection change during the request
        // does not change which customer is dropped afterwards.
        val currentState = uiState.value
        //job item id of the selected customer
        val selectedJobItemId = currentState.selectedItem?.jobItemId
        // If nothing is selected, selectedJobItemId is null and only customers with a null jobItemId
        // are dropped.
        var updateCustomerSelfServiceApprovals = UpdateCustomerSelfServiceApprovals()
        // Approve sends no comment; the last argument is null.
        updateCustomerSelfServiceApprovals.invoke(jobsApiService,ActionType.Approve.type, selectedJobItemId, null).onStart {
            viewManager.showProgress()
        }.onCompletion {
            viewManager.hideProgress()
        }.catch {
            // On failure only the error dialog flag is set; the customer list and selection stay
            // as they were.
            _uiState.update { state -> state.copy(showErrorDialog = true) }
        }.collect { res->
            //Drop the handled customer from the list
            _uiState.update { state -> state.copy(
                customers = state.customers?.filterNot { customer -> customer.jobItemId == selectedJobItemId },
                isSelectingItem = false,
                showSuccessDialog = true) }
        }
    }

    /**
     * Clears the flag once the view has shown the dialog, so it is not shown again for the same
     * state.
     */
    fun onSuccessDialogShowed() {
        _uiState.update { state -> state.copy(showSuccessDialog = false) }
    }

    fun onErrorDialogShowed() {
        _uiState.update { state -> state.copy(showErrorDialog = false) }
    }

    fun onSelectedRejectReason(appBridge: AppBridge?, reasonUIItem: RejectReasonUIItem?) = viewModelScope.launch {
        val jobsApiService = appBridge?.apiService ?: return@launch
        val viewManager = appBridge.viewManager
        val currentState = uiState.value
        //job item id of the selected customer
        val selectedJobItemId = currentState.selectedItem?.jobItemId
        var updateCustomerSelfServiceApprovals = UpdateCustomerSelfServiceApprovals()
        // Reject sends the chosen reason's comment, or null when no reason item is given, and on
        // success drops the customer just as approve does.
        updateCustomerSelfServiceApprovals.invoke(jobsApiService,ActionType.Reject.type, selectedJobItemId, reasonUIItem?.comment).onStart {
            viewManager.showProgress()
        }.onCompletion {
            viewManager.hideProgress()
        }.catch {
            _uiState.update { state -> state.copy(showErrorDialog = true) }
        }.collect { res->
            _uiState.update { state -> state.copy(
                customers = state.customers?.filterNot { customer -> customer.jobItemId == selectedJobItemId },
                isSelectingItem = false,
                showSuccessDialog = true) }
        }
    }
}
