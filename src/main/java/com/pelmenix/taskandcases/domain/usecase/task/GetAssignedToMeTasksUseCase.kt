/*
 * Builds the task list screen state for the logged-in user as one Flow. Picklists for task type
 * and group are zipped together, then zipped with the user's assigned tasks, then with team tasks,
 * and each step fills more of a UseCaseData through copy. Because zip pairs emissions one by one,
 * the result emits only as often as the shortest source flow. The combined data is then filtered
 * by status, mapped into adapter items and handed to GroupAssignmentsByClosedListUseCase for
 * sorting.
 */
package com.pelmenix.taskandcases.domain.usecase.task

import com.pelmenix.data.model.task.PickListItem
import com.pelmenix.data.model.task.TaskItem
import com.pelmenix.data.model.userrole.UserRole
import com.pelmenix.taskandcases.domain.model.common.AssignmentOrder
import com.pelmenix.taskandcases.domain.model.common.AssignmentType
import com.pelmenix.taskandcases.domain.model.common.Status
import com.pelmenix.taskandcases.domain.model.common.TaskAndCaseAdapterItem
import com.pelmenix.taskandcases.domain.model.common.TaskAndCaseListUIState
import com.pelmenix.taskandcases.domain.model.tasks.TaskItemMapper
import com.pelmenix.taskandcases.domain.usecase.GroupAssignmentsByClosedListUseCase
import com.pelmenix.utils.ApiService
import com.pelmenix.utils.SalesForceManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.zip

object GetAssignedToMeTasksUseCase {

    /**
     * Reads the user's role once, so both mappers and the sort see the same ASM and SALESCENTER
     * flags for every emission.
     */
    suspend fun getTaskListUIState(
        apiService: ApiService,
        salesForceManager: SalesForceManager
    ): Flow<TaskAndCaseListUIState> {
        val loggedInUserRole = salesForceManager.getLoginUserContactRole()
        val isASMRoleUser = UserRole.ASM.check(loggedInUserRole)
        val isSMRoleUser = UserRole.SALESCENTER.check(loggedInUserRole)
        // get picklist values (Task Type, Task Group)
        val picklistFlow = apiService.getTaskTypePickList()
            .zip(apiService.getTaskGroupPickList()) { taskTypePickList, taskGroupPickList ->
                UseCaseData(
                    typePickList = taskTypePickList,
                    groupPickList = taskGroupPickList
                )
            }
        // get user assigned tasks
        val updatedFlow = picklistFlow.zip(apiService.getTasksAssignedToUser(salesForceManager.getStoredUserId())) { useCaseData, assignedToUserTasks ->
            useCaseData.copy(assignedToUserTasks = assignedToUserTasks)
        }
        // Team tasks are resolved before the final zip; when no request properties exist, this
        // yields a single empty list rather than an absent flow.
        val teamTasksFlow = getTeamTaskFlow(apiService, salesForceManager)
        // The final zip waits for one team-task emission per combined picklist and assigned-tasks
        // emission, so a team flow that never emits keeps the whole state from emitting.
        return updatedFlow
            .zip(teamTasksFlow) { useCaseData, teamTasks ->
                useCaseData.copy(teamTasks = teamTasks)
            }
            .uiStateMap(isASMRoleUser, isSMRoleUser, loggedInUserRole)
            .sorted()
    }

    private suspend fun getTeamTaskFlow(
        service: ApiService,
        salesForceManager: SalesForceManager
    ): Flow<List<TaskItem>> {
        // A null result from the request builder short-circuits to one empty list, so the zip
        // above still emits at most once instead of failing.
        val requestProperties = TeamTaskRequestParamBuilderUseCase().getRequestProperties(salesForceManager)
            ?: return flowOf(emptyList())
        return service.getTeamTasks(
            requestProperties.role,
            requestProperties.contactId,
            requestProperties.storedUserId
        ) ?: flowOf(emptyList())
    }

    /**
     * only keep tasks whose status is one of the known task statuses
     */
    private fun List<TaskItem>?.filterCasesByStatus(): List<TaskItem> {
        // A null list from the API is treated as empty, so mapping never receives null.
        val tasksList = this ?: emptyList()
        val taskStatusList = listOf(
            Status.New.rawValue,
            Status.Open.rawValue,
            Status.Closed.rawValue,
            Status.Completed.rawValue,
            Status.NotDoneOther.rawValue,
            Status.NotDoneCustomerClosed.rawValue,
            Status.NotDoneCustomerMoved.rawValue
        )
        // Matching is exact string equality against the raw values, so a status outside these
        // seven, or one with different casing, drops the task.
        return tasksList.filter { task -> taskStatusList.contains(task.status) }
    }

    /**
     * convert data from data models to the UI model. As part of that, tasks are filtered
     * by their status
     */
    private inline fun Flow<UseCaseData>.uiStateMap(
        isASMRoleUser: Boolean,
        isSMRoleUser: Boolean,
        userRole: String?
    ): Flow<List<TaskAndCaseAdapterItem>> {
        return map { useCaseData ->
            val picklistTaskGroupItems = useCaseData.groupPickList ?: emptyList()
            val picklistTaskTypeList = useCaseData.typePickList ?: emptyList()
            // Assigned tasks are added before team tasks, and nothing removes a task that appears
            // in both sources, so it would show up twice with different data sources.
            val allTasks: List<TaskAndCaseAdapterItem> = buildList {
                addAll(
                    TaskItemMapper.fromTaskList(
                        useCaseData.assignedToUserTasks.filterCasesByStatus(),
                        picklistTaskGroupItems,
                        picklistTaskTypeList,
                        AssignmentType.TASK,
                        TaskAndCaseAdapterItem.DataSource.ASSIGNED_USER_TASKS,
                        isASMRoleUser, isSMRoleUser, userRole
                    )
                )

                addAll(
                    TaskItemMapper.fromTaskList(
                        useCaseData.teamTasks.filterCasesByStatus(),
                        picklistTaskGroupItems,
                        picklistTaskTypeList,
                        AssignmentType.TEAM_TASK,
                        TaskAndCaseAdapterItem.DataSource.TEAM_TASKS,
                        isASMRoleUser, isSMRoleUser, userRole
                    )
                )
            }

            allTasks
        }
    }

    private inline fun Flow<List<TaskAndCaseAdapterItem>>.sorted(): Flow<TaskAndCaseListUIState> {
        // The false flag passed to AssignmentOrder.Date is given as-is to the shared sort, which
        // returns the final UI state.
        return map { adapterItems -> GroupAssignmentsByClosedListUseCase.sort(adapterItems, AssignmentOrder.Date(false)) }
    }

    /**
     * Every field starts as null and is filled step by step through copy as each zip stage
     * completes.
     */
    private data class UseCaseData(
        val typePickList: List<PickListItem>? = null,
        val groupPickList: List<PickListItem>? = null,
        val assignedToUserTasks: List<TaskItem>? = null,
        val teamTasks: List<TaskItem>? = null
    )
}
