/*
 * Holds the UI state for the list of tasks created by the current user and changes it in response
 * to screen actions. The whole screen state lives in one state flow. Loading replaces that state
 * with what the load use case emits. Reordering and filtering compute a new state from the current
 * one. Reading and updating first call a network use case, then patch only the affected item in
 * the local list on each emission, so the list changes without a reload. Both network paths show
 * progress when the flow starts, hide it when the flow completes (including on error) and pass
 * failures to notifyError.
 */
package com.pelmenix.taskandcases.tasks.created

import androidx.lifecycle.viewModelScope
import com.pelmenix.data.task.UpdateTaskRequest
import com.pelmenix.extension.isTrue
import com.pelmenix.feature.core.ui.base.BaseViewModel
import com.pelmenix.taskandcases.domain.model.common.ReadState
import com.pelmenix.taskandcases.domain.model.common.Status
import com.pelmenix.taskandcases.domain.model.common.TaskAndCaseAdapterItem
import com.pelmenix.taskandcases.domain.model.common.TaskAndCaseListUIState
import com.pelmenix.taskandcases.domain.model.tasks.TaskItemMapper
import com.pelmenix.taskandcases.domain.model.tasks.TaskListFilter
import com.pelmenix.taskandcases.domain.model.tasks.TaskUpdateItem
import com.pelmenix.taskandcases.domain.usecase.GroupAssignmentsByClosedListUseCase
import com.pelmenix.taskandcases.domain.usecase.UpdateAssignmentsBySortActionUseCase
import com.pelmenix.taskandcases.domain.usecase.task.FilterTasksUseCase
import com.pelmenix.taskandcases.domain.usecase.task.GetCreatedByMeTasksUseCase
import com.pelmenix.taskandcases.domain.usecase.task.ReadTaskUseCase
import com.pelmenix.taskandcases.domain.usecase.task.UpdateTaskUseCase
import com.pelmenix.utils.ApiService
import com.pelmenix.utils.AppBridge
import com.pelmenix.utils.SalesForceManager
import com.pelmenix.utils.ViewManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CreatedByMeTasksViewModel : BaseViewModel() {
    /**
     * Every method replaces the whole state object through update; views only see the read-only
     * flow on the next line.
     */
    private val _viewState = MutableStateFlow(TaskAndCaseListUIState())
    val viewState = _viewState.asStateFlow()


    /**
     * With a null bridge this returns at once, with no progress indicator and no error. Each state
     * the use case emits replaces the current state as a whole, so earlier filters or ordering
     * last only if the emitted state carries them.
     */
    fun loadTasks(appBridge: AppBridge?) = viewModelScope.launch {
        val bridge = appBridge ?: return@launch
        val apiService = bridge.apiService
        val salesForceManager = bridge.salesForceManager
        val manager = bridge.viewManager
        GetCreatedByMeTasksUseCase()
            .getTaskListUIState(
                apiService = apiService,
                salesForceManager = salesForceManager
            )
            .onStart { manager.showProgress() }
            .onCompletion { manager.hideProgress() }
            .catch { notifyError(it.asErrorState(false)) }
            .collect { state ->
                _viewState.update { state }
            }
    }

    /**
     * The sorted result is built from the current items and currentOrder together with the
     * requested action, and becomes the new state.
     */
    fun reOrder(newSortAction: UpdateAssignmentsBySortActionUseCase.NewSortAction) {
        _viewState.update {
            UpdateAssignmentsBySortActionUseCase.sort(
                items = viewState.value.items,
                currentOrder = viewState.value.currentOrder,
                newSortAction = newSortAction
            )
        }
    }

    /**
     * Moves the edited task to the end of the list, rebuilt with the edited values, then regroups
     * the list by closed state in the current order. For example, items [A, B, C] with taskId B
     * become [A, C, B'] before sorting. If no item matches, the list is only re-sorted. If items
     * is null, null is passed to the sort.
     */
    private fun onTaskStatusUpdated(
        taskId: String?,
        status: String,
        taskGroupLabel: String,
        taskTypeLabel: String,
        priority: String,
        description: String,
        activityDate: String,
        loginUserName: String,
        salesForceManager: SalesForceManager?
    ) {
        val status = Status.fromTextValue(value = status)
        var updatedTask: TaskAndCaseAdapterItem? = null
        // This one pass both drops the matching items and captures the match. If several items
        // share the id, all of them are removed and only the last one is kept for re-adding.
        val removedList = viewState.value.items?.filter {
            if (it.id == taskId) {
                updatedTask = it
            }
            it.id != taskId
        }?.toMutableList()

        // The flag passed as isPowerUser is whether the contact role is empty, not the role
        // itself.
        val isContactRoleEmpty = salesForceManager?.getLoginUserContactRole()?.isEmpty().isTrue()
        // The rebuilt item is added back only when a match was found and the mapper returns a
        // value.
        updatedTask?.let { task ->
            TaskItemMapper.updateTaskStatus(
                taskItem = task,
                taskItemStatus = status,
                taskGroupLabel = taskGroupLabel,
                taskTypeLabel = taskTypeLabel,
                priority = priority,
                description = description,
                activityDate = activityDate,
                loginUserName = loginUserName,
                isPowerUser = isContactRoleEmpty
            )
        }?.let { updatedTask -> removedList?.add(updatedTask) }

        // Regrouping runs after the add, so the re-added task moves out of its end position into
        // its group under the current order.
        _viewState.update {
            GroupAssignmentsByClosedListUseCase.sort(
                items = removedList,
                targetOrder = viewState.value.currentOrder
            )
        }

    }

    /**
     * Marks the matching item as NOT_VISIBLE and copies every other field unchanged. An item that
     * is already NOT_VISIBLE is kept as the same instance.
     */
    private fun onTaskRead(taskId: String?) {
        val updatedItems = viewState.value.items
            ?.map { item ->
                if (item.id == taskId) {
                    if (item.readState != ReadState.NOT_VISIBLE) {
                        item.copy(readState = ReadState.NOT_VISIBLE)
                    } else item
                } else item
            }

        _viewState.update {
            viewState.value.copy(
                items = updatedItems
            )
        }
    }

    /**
     * The filter use case gets the whole current state, so the result decides both the items and
     * the stored filter.
     */
    fun onFilterUpdated(filter: TaskListFilter?) {
        _viewState.update {
            FilterTasksUseCase.filter(currentUIState = viewState.value, newFilter = filter)
        }
    }

    /**
     * Each emission from the read use case marks the task as read in the local list.
     */
    fun readTask(
        apiService: ApiService?,
        viewManager: ViewManager?,
        taskId: String,
        userRole: String,
        taskStatus: Status
    ) = viewModelScope.launch {
        // Each guard in this and the next two lines returns without showing progress or reporting
        // an error. Besides the missing services, a read is skipped for an empty role and for a
        // closed task.
        if (apiService == null || viewManager == null) return@launch
        if (userRole.isEmpty().isTrue()) return@launch
        if (Status.isClosedTask(taskStatus)) return@launch
        ReadTaskUseCase().invoke(
            apiService = apiService,
            taskId = taskId,
            userRole = userRole
        )
            .onStart {
                viewManager.showProgress()
            }
            .onCompletion {
                viewManager.hideProgress()
            }.catch { notifyError(it.asErrorState(false)) }
            .collect {
                onTaskRead(taskId)
            }
    }

    /**
     * Sends the edit to the server, then applies the same edited values to the local list on each
     * emission.
     */
    fun updateTask(
        apiService: ApiService?,
        viewManager: ViewManager?,
        taskUpdateItem: TaskUpdateItem,
        salesForceManager: SalesForceManager?,
        taskStatus: Status,
        isTeamTask: Boolean
    ) = viewModelScope.launch {
        if (apiService == null || viewManager == null) return@launch
        // The guard checks the task's current status. The status computed next comes from the
        // edit, so closedBy gets the login user name only when the edit closes the task.
        if (Status.isClosedTask(taskStatus)) return@launch
        val status = Status.fromTextValue(taskUpdateItem.status)
        // Null fields of the edit are sent as empty strings. closedBy and modifiedBy stay null
        // when salesForceManager is null.
        UpdateTaskUseCase().invoke(
            apiService = apiService,
            updateTaskRequest = UpdateTaskRequest(
                taskId = taskUpdateItem.taskId.orEmpty(),
                subject = taskUpdateItem.subject.orEmpty(),
                ownerId = taskUpdateItem.ownerId.orEmpty(),
                taskGroup = taskUpdateItem.taskGroup.orEmpty(),
                taskType = taskUpdateItem.taskType.orEmpty(),
                status = taskUpdateItem.status.orEmpty(),
                activityDate = taskUpdateItem.activityDate.orEmpty(),
                priority = taskUpdateItem.priority.orEmpty(),
                description = taskUpdateItem.description.orEmpty(),
                whatId = taskUpdateItem.whatId.orEmpty(),
                isTeamTask = isTeamTask,
                closedBy = if (Status.isClosedTask(status)) salesForceManager?.getLoginUserName() else null,
                modifiedBy = salesForceManager?.getLoginUserName()
            )
        )
            .onStart {
                viewManager.showProgress()
            }
            .onCompletion {
                viewManager.hideProgress()
            }.catch { notifyError(it.asErrorState(false)) }
            .collect {
                // Passes the raw status string, which onTaskStatusUpdated parses again, together
                // with the display labels that the request itself does not carry.
                onTaskStatusUpdated(
                    taskId = taskUpdateItem.taskId.orEmpty(),
                    status = taskUpdateItem.status.orEmpty(),
                    taskGroupLabel = taskUpdateItem.taskGroupLabel.orEmpty(),
                    taskTypeLabel = taskUpdateItem.taskTypeLabel.orEmpty(),
                    priority = taskUpdateItem.priority.orEmpty(),
                    description = taskUpdateItem.description.orEmpty(),
                    activityDate = taskUpdateItem.activityDate.orEmpty(),
                    loginUserName = salesForceManager?.getLoginUserName().orEmpty(),
                    salesForceManager = salesForceManager
                )
            }
    }
}
