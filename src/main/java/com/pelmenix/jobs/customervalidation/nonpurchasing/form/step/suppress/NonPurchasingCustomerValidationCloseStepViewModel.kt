/*
 * Holds the close step's UI state: whether the customer is to be closed and which close option
 * index is selected. Setting closeCustomer to its current value returns early and keeps the
 * selection. updateSelectedCloseIndex copies the state, so it never changes closeCustomer, and a
 * null index clears the selection.
 */
package com.pelmenix.jobs.customervalidation.nonpurchasing.form.step.suppress

import com.pelmenix.feature.core.ui.base.BaseViewModel
import com.pelmenix.jobs.domain.customervalidation.nonpurchasing.form.step.close.NonPurchasingCustomerValidationCloseUIState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class NonPurchasingCustomerValidationCloseStepViewModel : BaseViewModel() {

    private val _uiState = MutableStateFlow(NonPurchasingCustomerValidationCloseUIState())
    val uiState = _uiState as StateFlow<NonPurchasingCustomerValidationCloseUIState>

    fun updateCloseCustomer(closeCustomer: Boolean) {
        if (closeCustomer == uiState.value.closeCustomer) {
            return
        }

        // A changed value builds a fresh state, which drops any earlier selectedSuppressIndex.
        _uiState.value =
            NonPurchasingCustomerValidationCloseUIState(closeCustomer = closeCustomer)
    }

    fun updateSelectedCloseIndex(selectedIndex: Int?) {
        _uiState.value =
            _uiState.value.copy(
                selectedSuppressIndex = selectedIndex,
            )
    }
}
