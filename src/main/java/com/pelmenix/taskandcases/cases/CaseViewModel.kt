/*
 * Keeps a list of cases as one immutable UI state in a StateFlow and changes it in response to
 * screen events. Loading and filtering replace the whole state with what the use-case flows emit.
 * Reading and updating a case call the API through flows that show progress while they run, then
 * patch the current list: they hide the unread marker, remove the item, or replace it and regroup.
 * A one-shot dialog message is kept as a string resource id in the same state until
 * onDialogMessageShowed clears it.
 */
package com.pelmenix.taskandcases.cases

import androidx.annotation.StringRes
import androidx.lifecycle.viewModelScope
import com.pelmenix.data.case_.UpdateCaseRequest
import com.pelmenix.data.model.updatecase.ReadCaseAction
import com.pelmenix.data.model.userrole.UserRole
import com.pelmenix.extension.isTrue
import com.pelmenix.extension.toSafeString
import com.pelmenix.feature.core.R
import com.pelmenix.feature.core.ui.base.BaseViewModel
import com.pelmenix.feature.core.ui.base.ErrorState
import com.pelmenix.taskandcases.domain.model.cases.CaseListFilter
import com.pelmenix.taskandcases.domain.model.common.ReadState
import com.pelmenix.taskandcases.domain.model.common.Status
import com.pelmenix.taskandcases.domain.model.common.TaskAndCaseAdapterItem
import com.pelmenix.taskandcases.domain.model.common.TaskAndCaseListUIState
import com.pelmenix.taskandcases.domain.model.tasks.TaskItemMapper
import com.pelmenix.taskandcases.domain.usecase.GroupAssignmentsByClosedListUseCase
import com.pelmenix.taskandcases.domain.usecase.UpdateAssignmentsBySortActionUseCase
import com.pelmenix.taskandcases.domain.usecase.cases.GetCasesUseCase
import com.pelmenix.taskandcases.domain.usecase.cases.ReadCaseUseCase
import com.pelmenix.taskandcases.domain.usecase.cases.UpdateCaseUseCase
import com.pelmenix.taskandcases.domain.usecase.task.FilterCasesUseCase
import com.pelmenix.utils.ApiService
import com.pelmenix.utils.AppBridge
import com.pelmenix.utils.SalesForceManager
import com.pelmenix.utils.ViewManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CaseViewModel : BaseViewModel() {

    companion object {
        /**
         * Compared with the error code of a failed update response; a match selects the "already
         * closed" message instead of the generic failure message.
         */
        private const val ALREADY_CLOSED_ERROR_CODE = "9876"
    }

    /**
     * Only this class writes the backing flow; the UI sees the read-only view declared below.
     */
    private val _viewState = MutableStateFlow(TaskAndCaseListUIState())
    val viewState: StateFlow<TaskAndCaseListUIState> = _viewState.asStateFlow()

    /**
     * Returns the launched Job and does nothing when the bridge is null. Because onCompletion
     * comes after catch, progress is hidden whether the flow ends normally or with an error, and
     * each emitted state replaces the previous one whole.
     */
    fun loadTasks(appBridge: AppBridge?) = viewModelScope.launch {
        // Read external dependencies
        val bridge = appBridge ?: return@launch
        val apiService = bridge.apiService
        val salesForceManager = bridge.salesForceManager
        val viewManager = bridge.viewManager

        val casesUIStateFlow =
            GetCasesUseCase.getCasesUIState(apiService, salesForceManager)

        casesUIStateFlow.catch { exc ->
            notifyError(exc.asErrorState())
        }.onStart {
            viewManager.showProgress()
        }.onCompletion {
            viewManager.hideProgress()
        }.collect { viewState ->
            _viewState.update { viewState }
        }
    }

    fun reOrder(newSortAction: UpdateAssignmentsBySortActionUseCase.NewSortAction) {
        // The state is read once so that the items and the current order passed to the use case
        // come from the same snapshot; whatever the use case returns becomes the new state,
        // including its order.
        val viewState = this.viewState.value
        val currentItems = viewState.items
        _viewState.update {
            UpdateAssignmentsBySortActionUseCase.sort(
                items = currentItems,
                currentOrder = viewState.currentOrder,
                newSortAction = newSortAction
            )
        }
    }

    private fun updateCaseStatus(
        salesForceManager: SalesForceManager?,
        closedCaseId: String?,
        status: String?
    ) {
        // Without a manager nothing changes, and no success message is set.
        salesForceManager ?: return

        val role = salesForceManager.getLoginUserContactRole().toSafeString()
        val selectedCountry = salesForceManager.getPrefSelectedCountry()
        // An empty role counts as inSD and is passed to the mapper so it can shape the updated
        // item.
        val inSD = role.isEmpty()
        val inCCI = listOf("KZ","UZ").contains(selectedCountry)
        var updatedStatus = Status.fromTextValue(status)
        // Outside KZ and UZ a Solved status is stored as Closed, so status "Solved" with country
        // "DE" becomes Closed, while with "KZ" it stays Solved.
        if (!inCCI && updatedStatus == Status.Solved) updatedStatus = Status.Closed

        var closedItem: TaskAndCaseAdapterItem? = null
        // One pass both removes and captures the case: each item whose id matches is dropped and
        // assigned to closedItem. With duplicate ids, all of them are removed and only the last is
        // kept. A null closedCaseId matches items whose id is null.
        val remainingItems = viewState.value.items?.filter {
            (it.id == closedCaseId)
                .also { isEquals ->
                    if (isEquals) closedItem = it
                } != true
        }?.toMutableList()


        val updatedItem = closedItem?.let {
            TaskItemMapper.updateCaseStatus(it, updatedStatus, inSD)
        }

        // If no item matched, nothing is added back and the list is only regrouped.
        if (updatedItem != null) {
            remainingItems?.add(updatedItem)
        }

        // The updated item was appended at the end, so the list is regrouped under the current
        // order to move it into its place among closed and open items.
        _viewState.update {
            GroupAssignmentsByClosedListUseCase.sort(
                items = remainingItems,
                targetOrder = viewState.value.currentOrder
            )
        }

        setDialogMessageText(R.string.operationSuccessfullMessage)
    }

    /**
     * Removes every item with that id and still reports success even if none matched.
     */
    private fun removeCaseFromList(caseId: String?) {
        _viewState.update {
            val viewState = this.viewState.value
            viewState.copy(items = viewState.items?.filter { it.id != caseId })
        }
        setDialogMessageText(R.string.operationSuccessfullMessage)
    }

    private fun onCaseRead(caseId: String?) {
        val items =
            viewState.value.items?.map {
                // Only the matching item that is still marked is copied; the others keep their
                // instances, so the list changes only where needed.
                if (it.id == caseId && it.readState != ReadState.NOT_VISIBLE) {
                    it.copy(readState = ReadState.NOT_VISIBLE)
                } else {
                    it
                }
            }
        _viewState.update { viewState.value.copy(items = items) }
    }

    /**
     * Returns early when the bridge or its view manager is null. The filter works on the current
     * state snapshot, and here progress is hidden only on the error path.
     */
    fun onFilterUpdated(appBridge: AppBridge?, filter: CaseListFilter?) = viewModelScope.launch {
        val bridge = appBridge ?: return@launch
        val progress = bridge.viewManager ?: return@launch

        val filteredTasks =
            FilterCasesUseCase.filter(appBridge = bridge, viewState.value, filter)

        filteredTasks.catch { exc ->
            notifyError(ErrorState(exc))
            progress.hideProgress()
        }.collect { viewState ->
            _viewState.update { viewState }
        }
    }

    fun readCase(
        apiService: ApiService?,
        viewManager: ViewManager?,
        salesForceManager: SalesForceManager?,
        caseId: String,
        status: Status
    ) = viewModelScope.launch {
        // Read External dependencies
        apiService ?: return@launch
        viewManager ?: return@launch

        val userId = salesForceManager?.getStoredUserId().orEmpty()
        val role = salesForceManager?.getLoginUserContactRole()

        // The action sent to the API follows the user's role: ASM, then SALESCENTER, and otherwise
        // SD.
        val action = when {
            UserRole.ASM.check(role) -> ReadCaseAction.ASM_UPDATE
            UserRole.SALESCENTER.check(role) -> ReadCaseAction.SM_UPDATE
            else -> ReadCaseAction.SD_UPDATE
        }

        // Marking as read is skipped for an empty role or a Closed case, so no request and no list
        // change happen then.
        val shouldMarkAsRead = !(role?.isEmpty()).isTrue()
            && !listOf(Status.Closed)
            .contains(status)
        if (!shouldMarkAsRead) return@launch

        val readResult =
            ReadCaseUseCase().invoke(apiService, userId, caseId, action.rawAction)

        readResult.onStart {
            viewManager.showProgress()
        }.onCompletion {
            viewManager.hideProgress()
        }.catch {
            notifyError(it.asErrorState(false))
        }.collect {
            // Every emission of the read call hides the unread marker locally, without reloading
            // the list.
            onCaseRead(caseId)
        }
    }


    fun updateCase(
        apiService: ApiService?,
        viewManager: ViewManager?,
        salesForceManager: SalesForceManager?,
        userId: String?,
        caseId: String?,
        description: String?,
        action: String?,
        status: String?,
        isCciNext: Boolean,
        isKZDistributorEquipment: Boolean
    ) = viewModelScope.launch {

        // Both dependencies are required; the sales manager may be null, in which case a
        // successful Solved or Close action changes nothing in the list.
        apiService ?: return@launch
        viewManager ?: return@launch

        val request = UpdateCaseRequest(
            userId = userId,
            caseId = caseId,
            description = description,
            action = action,
            status = status
        )
        val updateCaseFlow =
            UpdateCaseUseCase().invoke(apiService, request)

        updateCaseFlow.onStart {
            viewManager.showProgress()
        }.onCompletion {
            viewManager.hideProgress()
        }.catch { error ->
            notifyError(error.asErrorState(false))
        }.collect { updateCaseDataModel ->
            if (updateCaseDataModel.isSuccessful.isTrue()) {
                // Either flag makes the case leave the list whatever the action; for example,
                // isCciNext true with action "Solved" removes it rather than updating its status.
                val notEditable =
                    listOf(isCciNext, isKZDistributorEquipment).any { it.isTrue() }
                if (notEditable) {
                    removeCaseFromList(caseId)
                } else {
                    // Only "Solved" and "Close" keep the case and update its status in place; any
                    // other successful action removes it.
                    when (action) {
                        "Solved", "Close" -> {
                            updateCaseStatus(
                                salesForceManager = salesForceManager,
                                closedCaseId = caseId,
                                status = status
                            )
                        }

                        else -> removeCaseFromList(caseId)
                    }
                }
            } else {
                // Stays null when the response has no error code, which leads to the generic
                // failure message.
                val isAlreadyClosedCaseError =
                    updateCaseDataModel.error?.errorCode?.let { errorCode ->
                        errorCode == ALREADY_CLOSED_ERROR_CODE
                    }
                if (isAlreadyClosedCaseError.isTrue()) {
                    setDialogMessageText(com.pelmenix.tasksandcases.R.string.tasks_and_cases_already_closed_message)
                } else {
                    setDialogMessageText(com.pelmenix.tasksandcases.R.string.tasks_and_cases_failed_message)
                }
            }
        }
    }

    /**
     * The id stays in the state, so a collector that re-reads the state will show the dialog again
     * until onDialogMessageShowed sets it to null.
     */
    private fun setDialogMessageText(@StringRes title: Int) {
        _viewState.update { it.copy(showDialogMessageResId = title) }
    }

    fun onDialogMessageShowed() {
        _viewState.update { state ->
            state.copy(showDialogMessageResId = null)
        }
    }

}
