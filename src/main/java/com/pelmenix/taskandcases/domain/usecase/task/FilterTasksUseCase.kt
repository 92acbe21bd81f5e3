/*
 * Recomputes each task item's isVisible flag against a TaskListFilter and returns a copied UI
 * state; items are only shown or hidden, never removed or reordered. An item is hidden when its
 * type is excluded, its status is not selected, or its due time falls outside the date range.
 */
package com.pelmenix.taskandcases.domain.usecase.task

import com.pelmenix.taskandcases.domain.model.common.AssignmentType
import com.pelmenix.taskandcases.domain.model.common.TaskAndCaseListUIState
import com.pelmenix.taskandcases.domain.model.tasks.TaskItemMapper
import com.pelmenix.taskandcases.domain.model.tasks.TaskListFilter
import com.newrelic.agent.android.instrumentation.LogInstrumentation

object FilterTasksUseCase {

    fun filter(
        currentUIState: TaskAndCaseListUIState,
        newFilter: TaskListFilter?
    ): TaskAndCaseListUIState {

        val oldList = currentUIState.items

        // A null filter clears filtering by marking every item visible; a null item list stays
        // null.
        if (newFilter == null) {
            return currentUIState.copy(
                items = oldList?.map { it.copy(isVisible = true) }
            )
        }

        // Both bounds must parse or the date check is skipped; the range is inclusive, so a start
        // after the end hides every dated item.
        val fromDate = TaskItemMapper.getDateFromStringSorting(newFilter.startDate, "00:00:00")
        val toDate = TaskItemMapper.getDateFromStringSorting(newFilter.endDate, "23:59:59")

        val result = oldList?.map { item ->
            var visible = true

            if (newFilter.excludeTask && item.type == AssignmentType.TASK) {
                visible = false
            }

            if (newFilter.excludeTeamTask && item.type == AssignmentType.TEAM_TASK) {
                visible = false
            }

            if (!newFilter.selectedStatus.isNullOrEmpty() &&
                item.status.rawValue !in newFilter.selectedStatus && visible
            ) {
                visible = false
            }

            if (fromDate != null && toDate != null && visible) {

                kotlin.runCatching {
                    val dueDateLong = item.dateAsMillis
                    // Items without a due time keep the visibility reached so far.
                    if (dueDateLong != null) {
                        visible = dueDateLong in (fromDate..toDate)
                    }
                }.onFailure {
                    LogInstrumentation.i("sample", "user")
                }
            }

            return@map item.copy(isVisible = visible)
        }


        return currentUIState.copy(
            items = result
        )
    }
}
