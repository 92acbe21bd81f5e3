/*
 * Keeps the list state for tasks assigned to the logged-in user and exposes it as a read-only
 * StateFlow. Loading replaces the whole state with what the use case emits, while reordering,
 * filtering, reading and updating build a new state from the current one. The three network calls
 * (load, read, update) show progress when their flow starts, hide it when the flow completes and
 * pass failures to notifyError. After a read or update succeeds, the list is patched in place
 * rather than reloaded. Collaborators such as ApiService and ViewManager come in with each call
 * and are not stored.
 */
package com.pelmenix.taskandcases.tasks.assigned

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
import com.pelmenix.taskandcases.domain.usecase.task.GetAssignedToMeTasksUseCase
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

class AssignedToMeTasksViewModel : BaseViewModel() {
    /**
     * The only mutable state here; every method writes it through update, and callers see it only
     * through viewState.
     */
    private val _viewState = MutableStateFlow(TaskAndCaseListUIState())
    val viewState = _viewState.asStateFlow()

    /**
     * With a null appBridge the launched coroutine does nothing. Each state emitted by the use
     * case replaces the current state entirely. Because onCompletion sits upstream of catch,
     * progress is hidden after a failure as well as after success.
     */
    fun loadTasks(appBridge: AppBridge?) =
        viewModelScope.launch {
            appBridge?.run {
                val apiService = this.apiService
                val salesForceManager = this.salesForceManager
                val viewManager = this.viewManager
                GetAssignedToMeTasksUseCase
                    .getTaskListUIState(apiService, salesForceManager)
                    .onStart { viewManager.showProgress() }
                    .onCompletion { viewManager.hideProgress() }
                    .catch { notifyError(it.asErrorState(false)) }
                    .collect { state ->
                        _viewState.update { state }
                    }
            }
        }

    /**
     * Current items and currentOrder go to the sort use case, and the state it returns replaces
     * the current state as a whole.
     */
    fun reOrder(newSortAction: UpdateAssignmentsBySortActionUseCase.NewSortAction) {
        _viewState.update {
            UpdateAssignmentsBySortActionUseCase.sort(
                items = viewState.value.items,
                currentOrder = viewState.value.currentOrder,
                newSortAction = newSortAction,
            )
        }
    }

    /**
     * Removes the task with this id, rebuilds it with the new status and labels through
     * TaskItemMapper, then appends it and regroups the list in the current order. If no item
     * matches, the list is only regrouped. If the state has no items, null is passed to the
     * grouping use case.
     */
    private fun onTaskStatusUpdated(
        taskId: String,
        status: String,
        taskGroupLabel: String,
        taskTypeLabel: String,
        priority: String,
        description: String,
        activityDate: String,
        loginUserName: String,
        salesForceManager: SalesForceManager?,
    ) {
        val taskStatus = Status.fromTextValue(status)
        val currentItems = viewState.value.items
        val (newItems, updatedTaskItem, isTeamTask) =
            currentItems?.let { items ->
                // Take the updated task out of the list; it is added back with its new status below.
                var updatedTaskItem: TaskAndCaseAdapterItem? = null
                val remainingItems =
                    items
                        .filter {
                            // Every item with this id is removed. If several match, the last one
                            // seen is the one rebuilt.
                            if (it.id == taskId) {
                                updatedTaskItem = it
                                false
                            } else {
                                true
                            }
                        }.toMutableList()

                // The task counts as a team task when the login user's contact role is empty.
                val isTeamTask =
                    salesForceManager?.getLoginUserContactRole()?.isEmpty().isTrue()
                Triple(remainingItems, updatedTaskItem, isTeamTask)
            } ?: Triple(null, null, false)

        updatedTaskItem?.let { item ->
            val updatedTask =
                TaskItemMapper.updateTaskStatus(
                    item,
                    taskStatus,
                    taskGroupLabel,
                    taskTypeLabel,
                    priority,
                    description,
                    activityDate,
                    loginUserName,
                    isTeamTask,
                )
            // If the mapper returns null, the task has already been filtered out, so it disappears
            // from the list.
            updatedTask?.let { newItems?.add(it) }
        }

        _viewState.update {
            GroupAssignmentsByClosedListUseCase.sort(newItems, viewState.value.currentOrder)
        }
    }

    /**
     * Marks the matching task NOT_VISIBLE. Items already in that state keep the same instance, and
     * the rest of the state is kept through copy.
     */
    private fun onTaskRead(taskId: String) {
        val newItems =
            viewState.value.items?.map {
                if (it.id == taskId && it.readState != ReadState.NOT_VISIBLE) {
                    it.copy(readState = ReadState.NOT_VISIBLE)
                } else {
                    it
                }
            }

        _viewState.update {
            viewState.value.copy(items = newItems)
        }
    }

    /**
     * The filter use case receives the whole current state, including when the filter is null, and
     * its result becomes the new state.
     */
    fun onFilterUpdated(filter: TaskListFilter?) {
        _viewState.update {
            FilterTasksUseCase.filter(viewState.value, filter)
        }
    }

    fun readTask(
        apiService: ApiService?,
        viewManager: ViewManager?,
        taskId: String,
        userRole: String,
        taskStatus: Status,
    ) = viewModelScope.launch {
        // No request is sent when a collaborator is missing, the role is empty or the task is
        // closed, so closed tasks are never marked as read.
        if (apiService == null || viewManager == null || userRole.isEmpty() || Status.isClosedTask(taskStatus)) return@launch
        ReadTaskUseCase()
            .invoke(
                apiService = apiService,
                taskId = taskId,
                userRole = userRole,
            ).onStart { viewManager.showProgress() }
            .onCompletion { viewManager.hideProgress() }
            .catch { notifyError(it.asErrorState(false)) }
            .collect {
                // This runs once per emission and only after a successful response, because catch
                // handles errors before collect.
                onTaskRead(taskId)
            }
    }

    fun updateTask(
        apiService: ApiService?,
        viewManager: ViewManager?,
        taskUpdateItem: TaskUpdateItem,
        salesForceManager: SalesForceManager?,
        taskStatus: Status,
        isTeamTask: Boolean,
    ) = viewModelScope.launch {
        // The gate uses the status from before the edit. For example, editing an open task to a
        // closed status passes this check and sends closedBy, while editing a task that is already
        // closed sends nothing.
        if (apiService != null && viewManager != null && !Status.isClosedTask(taskStatus)) {
            // This shadows the taskStatus parameter. The parameter is the task's status before the
            // edit and gates the request above; this value is the status being sent, so
            // closedBy is filled only when the edit closes the task.
            val taskStatus = Status.fromTextValue(taskUpdateItem.status)
            // Null fields of the update item are sent as empty strings. closedBy and modifiedBy
            // stay null when there is no SalesForceManager.
            UpdateTaskUseCase()
                .invoke(
                    apiService = apiService,
                    updateTaskRequest =
                        UpdateTaskRequest(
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
                            closedBy = salesForceManager?.getLoginUserName().takeIf { Status.isClosedTask(taskStatus) },
                            modifiedBy = salesForceManager?.getLoginUserName(),
                        ),
                ).onStart { viewManager.showProgress() }
                .onCompletion { viewManager.hideProgress() }
                .catch { notifyError(it.asErrorState(false)) }
                .collect { _ ->
                    onTaskStatusUpdated(
                        taskId = taskUpdateItem.taskId.orEmpty(),
                        status = taskUpdateItem.status.orEmpty(),
                        taskGroupLabel = taskUpdateItem.taskGroupLabel.orEmpty(),
                        taskTypeLabel = taskUpdateItem.taskTypeLabel.orEmpty(),
                        priority = taskUpdateItem.priority.orEmpty(),
                        description = taskUpdateItem.description.orEmpty(),
                        activityDate = taskUpdateItem.activityDate.orEmpty(),
                        salesForceManager = salesForceManager,
                        loginUserName = salesForceManager?.getLoginUserName().orEmpty(),
                    )
                }
        }
    }
}
