/*
 * Keeps the screen state for choosing a reject reason in one StateFlow.
 * loadCustomerSelfServiceRejectReasons fills the reason list through the use case. onSelectedItem
 * and onCommentTextChanged then record the user's choice and text in that same state. onClickSave
 * reads that state and passes a copy of the selected item to the listener.
 */
package com.pelmenix.jobs.customerselfserviceapprovals.rejectreason

import androidx.lifecycle.viewModelScope
import com.pelmenix.feature.core.ui.base.BaseViewModel
import com.pelmenix.jobs.domain.customerselfserviceapprovals.model.RejectReasonUIItem
import com.pelmenix.jobs.domain.customerselfserviceapprovals.usecase.rejectreason.GetSelfServiceRejectReasonsUseCase
import com.pelmenix.utils.AppBridge
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CustomerSelfServiceApprovalsReasonViewModel : BaseViewModel() {

    private val _uiState = MutableStateFlow(CustomerSelfServiceApprovalsReasonUIState())
    val uiState: StateFlow<CustomerSelfServiceApprovalsReasonUIState> = _uiState.asStateFlow()

    fun loadCustomerSelfServiceRejectReasons(appBridge: AppBridge?): Job = viewModelScope.launch {
        // A null bridge ends the coroutine at once, so no progress is shown and the state stays
        // unchanged.
        appBridge ?: return@launch
        val apiService = appBridge.apiService
        val viewManager = appBridge.viewManager
        val salesForceManager = appBridge.salesForceManager
        GetSelfServiceRejectReasonsUseCase().invoke(
            apiService,
            salesForceManager.getPrefSelectedLanguage()
        )
            .onStart {
                viewManager.showProgress()
            }.onCompletion {
                // onCompletion runs on both success and failure, so progress is hidden either way.
                viewManager.hideProgress()
            }.catch {
                // A failed load goes to notifyError, and reasonItems keeps its previous value.
                notifyError(it.asErrorState(true))
            }.collect {
                // Each emission replaces the whole reason list, while the selection and comment
                // are kept.
                _uiState.update { state ->
                    state.copy(
                        reasonItems = it
                    )
                }
            }
    }

    fun onSelectedItem(item: RejectReasonUIItem) {
        _uiState.update { state -> state.copy(selectedItem = item) }
    }

    fun onCommentTextChanged(text: String) {
        _uiState.update { state -> state.copy(comment = text) }
    }

    fun onClickSave() {
        // A typed comment takes precedence over the selected reason's own value
        val result = if (_uiState.value.comment.isEmpty()) {
            // For example, with an empty comment and a selected item whose value is "A", the saved
            // comment becomes "A".
            _uiState.value.selectedItem?.value
        } else _uiState.value.comment
        // With no selection the listener gets null even when a comment was typed, and with no
        // listener nothing happens.
        rejectReasonListener?.onClickSave(
            _uiState.value.selectedItem?.copy(comment = result)
        )
    }

    var rejectReasonListener: RejectReasonListener? = null

    interface RejectReasonListener {
        fun onClickSave(reasonUIItem: RejectReasonUIItem?)
    }
}
