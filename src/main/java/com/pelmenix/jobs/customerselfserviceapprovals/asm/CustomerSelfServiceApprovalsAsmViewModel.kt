/*
 * Holds the state for one ASM approvals screen and its SGS list, filled either by a network load
 * or by an item passed in, and re-sorted when the user clicks. The load streams use-case results
 * into the state while the progress indicator is shown. initialSetItem seeds the state only while
 * sgses is still null, so it cannot overwrite a list that is already present. The sort handlers
 * pass the current state to a sort use case and copy back only the list and its order. Picking an
 * SGS row opens a detail fragment for it.
 */
package com.pelmenix.jobs.customerselfserviceapprovals.asm

import androidx.lifecycle.viewModelScope
import com.pelmenix.feature.core.ui.base.BaseViewModel
import com.pelmenix.jobs.customerselfserviceapprovals.sd.CustomerSelfServiceApprovalsSdFragment
import com.pelmenix.jobs.domain.customerselfserviceapprovals.model.AsmsUIListItem
import com.pelmenix.jobs.domain.customerselfserviceapprovals.model.CustomerSelfServiceApprovalsAsmUIListItem
import com.pelmenix.jobs.domain.customerselfserviceapprovals.model.SgsesUIListItem
import com.pelmenix.jobs.domain.customerselfserviceapprovals.usecase.asm.CustomerSelfServiceApprovalsAsmSortUseCase
import com.pelmenix.jobs.domain.customerselfserviceapprovals.usecase.asm.GetCustomerSelfServiceApprovalsAsmUseCase
import com.pelmenix.utils.AppBridge
import com.pelmenix.utils.ViewManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CustomerSelfServiceApprovalsAsmViewModel : BaseViewModel() {

    /**
     * Only this class writes the state; observers get the read-only uiState below.
     */
    private val _uiState = MutableStateFlow(CustomerSelfServiceApprovalsAsmUIState())
    val uiState = _uiState.asStateFlow()

    fun loadCustomerSelfServiceApprovalsAsm(appBridge: AppBridge?) = viewModelScope.launch {
        // A null bridge ends the coroutine at once, so no progress indicator is shown and the
        // state is left unchanged.
        val appBridge = appBridge ?: return@launch
        val apiService = appBridge.apiService
        val viewManager = appBridge.viewManager
        val getCustomerSelfServiceApprovalsAsmUseCase = GetCustomerSelfServiceApprovalsAsmUseCase()
        // onCompletion sits before catch, so the progress indicator is hidden after an error as
        // well as after success. The error is reported with goBack set to true.
        getCustomerSelfServiceApprovalsAsmUseCase.invoke(apiService)
            .onStart { viewManager.showProgress() }
            .onCompletion { viewManager.hideProgress() }
            .catch { exception ->
                notifyError(
                    exception.asErrorState(goBack = true)
                )
            }
            .collect { asm ->
                _uiState.update {
                    // items and sgses come from the same result, so a later sort starts from the
                    // freshly loaded list.
                    it.copy(
                        items = asm,
                        sgses = asm.sgses,
                    )
                }
            }
    }

    fun onSelectedItem(viewManager: ViewManager?, selectedItem: SgsesUIListItem) {
        // Without a view manager the selection is ignored and nothing is navigated.
        if (viewManager == null) return
        val fragment = CustomerSelfServiceApprovalsSdFragment.newInstance(selectedItem)
        viewManager.putFragmentToContent(fragment)
    }

    fun onSortFseNameClicked() {
        sortAndUpdateUI(CustomerSelfServiceApprovalsAsmSortUseCase.OrderRequestType.FSE_NAME)
    }

    fun onSortTotalAmountClicked() {
        sortAndUpdateUI(CustomerSelfServiceApprovalsAsmSortUseCase.OrderRequestType.TOTAL_AMOUNT)
    }

    private fun sortAndUpdateUI(orderRequestType: CustomerSelfServiceApprovalsAsmSortUseCase.OrderRequestType) {
        // The use case works on a snapshot of the current state, which includes the previous order
        // it may compare against.
        val uiState = CustomerSelfServiceApprovalsAsmSortUseCase.execute(
            orderRequestType = orderRequestType,
            currentUIState = _uiState.value
        )
        // Only sgses and order are copied from the sorted result, so items keeps its current value.
        _uiState.update {
            it.copy(
                sgses = uiState.sgses,
                order = uiState.order
            )
        }
    }

    fun initialSetItem(asmsUIListItem: AsmsUIListItem) {
        // Once sgses is non-null, from a load or an earlier call, this returns without changing
        // anything.
        if (uiState.value.sgses != null) return
        _uiState.update {
            it.copy(
                items = CustomerSelfServiceApprovalsAsmUIListItem(
                    asmId = asmsUIListItem.asmId,
                    asmName = asmsUIListItem.asmName,
                    totalPrice = asmsUIListItem.totalPrice,
                    priceUnit = asmsUIListItem.priceUnit,
                    sgsCount = asmsUIListItem.sgsCount,
                    supplierCount = asmsUIListItem.supplierCount,
                    customerCount = asmsUIListItem.customerCount,
                    sgses = asmsUIListItem.sgses
                ),
                sgses = asmsUIListItem.sgses,
            )
        }
    }
}
