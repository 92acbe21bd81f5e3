/*
 * Builds the list UI state for tasks the logged-in user created, from three API flows. The task
 * type and group pick lists are zipped first, then zipped with the created-by-me tasks, so each
 * output emission waits for one value from every source and ends when the shortest source
 * completes. The combined data is filtered by status, mapped into adapter items with the user's
 * role flags, and sorted by date through the shared grouping use case.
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
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.zip

class GetCreatedByMeTasksUseCase() {

    /**
     * Holds partial results between the two zip steps; a field stays null until its source emits,
     * and copy adds the tasks while keeping the pick lists.
     */
    private data class UseCaseData(
        val typePickList: List<PickListItem>? = null,
        val groupPickList: List<PickListItem>? = null,
        val createdByMeTasks: List<TaskItem>? = null
    )

    suspend fun getTaskListUIState(
        apiService: ApiService,
        salesForceManager: SalesForceManager
    ): Flow<TaskAndCaseListUIState> {
        /**
         * The role is read once when the flow is built, so every emission uses the same role and
         * flags even if the login changes later.
         */
        val userRole = salesForceManager.getLoginUserContactRole()
        val isASM = UserRole.ASM.check(userRole)
        val isSalesCenter = UserRole.SALESCENTER.check(userRole)

        return apiService.getTaskTypePickList().zip(apiService.getTaskGroupPickList()) { taskTypePickList, taskGroupPickList ->
            UseCaseData(typePickList = taskTypePickList, groupPickList = taskGroupPickList)
        }.zip(
            apiService.getCreatedByMeTasks(
                storedUserId = salesForceManager.getStoredUserId()
            )
        ) { useCaseData, createdByMeTasks ->
            useCaseData.copy(createdByMeTasks = createdByMeTasks)
        }.map {
                data ->
            val groupPick = data.groupPickList ?: emptyList()
            // Missing pick lists become empty lists, so the mapper always receives non-null lists.
            val typePick = data.typePickList ?: emptyList()

            buildList {
                addAll(
                    TaskItemMapper.fromTaskList(
                        data.createdByMeTasks.filterCasesByStatus(),
                        groupPick,
                        typePick,
                        AssignmentType.TASK,
                        TaskAndCaseAdapterItem.DataSource.CREATED_BY_ME_TASKS,
                        isASMRoleUser = isASM,
                        isSMRoleUser = isSalesCenter,
                        userRole = userRole
                    )
                )
            }
        }.map { taskListAdapterItems ->
            GroupAssignmentsByClosedListUseCase.sort(
                taskListAdapterItems,
                AssignmentOrder.Date(
                    false
                )
            )
        }
    }

    /**
     * Keeps only tasks whose status matches one of the seven listed raw values; a null list yields
     * an empty list, and tasks with any other status are dropped.
     */
    private fun List<TaskItem>?.filterCasesByStatus(): List<TaskItem> {
        val tasks = this ?: emptyList()
        // Filters tasks based on their status
        val validStatuses = listOf(
            Status.New.rawValue,
            Status.Open.rawValue,
            Status.Closed.rawValue,
            Status.Completed.rawValue,
            Status.NotDoneOther.rawValue,
            Status.NotDoneCustomerClosed.rawValue,
            Status.NotDoneCustomerMoved.rawValue
        )
        return tasks.filter { it.status in validStatuses }
    }
}
