/*
 * Turns a case-filter change into a flow of list UI states. When the requested date range matches
 * the one already applied, it only recomputes item visibility and emits once. Otherwise it fetches
 * closed cases for the logged-in user through appBridge and replaces the old closed-case items
 * with them. It then applies the filter, sorts the list by date and emits the result. Filtering
 * never removes items. It only sets each item's isVisible flag, and the emitted state always
 * carries a non-null filter.
 */
package com.pelmenix.taskandcases.domain.usecase.task

import com.pelmenix.extension.toFormattedDate
import com.pelmenix.extension.toSafeString
import com.pelmenix.taskandcases.domain.model.cases.CaseListFilter
import com.pelmenix.taskandcases.domain.model.common.AssignmentOrder
import com.pelmenix.taskandcases.domain.model.common.AssignmentType
import com.pelmenix.taskandcases.domain.model.common.TaskAndCaseAdapterItem
import com.pelmenix.taskandcases.domain.model.common.TaskAndCaseListUIState
import com.pelmenix.taskandcases.domain.model.tasks.TaskItemMapper
import com.pelmenix.taskandcases.domain.usecase.GroupAssignmentsByClosedListUseCase
import com.pelmenix.taskandcases.domain.usecase.cases.GetCasesUseCase
import com.pelmenix.utils.AppBridge
import com.pelmenix.utils.DateFormatType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

object FilterCasesUseCase {
    fun filter(
        appBridge: AppBridge?,
        currentUIState: TaskAndCaseListUIState,
        newFilter: CaseListFilter?
    ): Flow<TaskAndCaseListUIState> = flow  {
        // A null filter falls back to the default closed-task range, so clearing the filter still
        // compares against, and fetches, that range.
        val startDate = newFilter?.startDate ?: GetCasesUseCase.getClosedTaskStartDate()
        val endDate = newFilter?.endDate ?: GetCasesUseCase.getClosedTaskEndDate()

        // Same date range: re-filter the loaded items without fetching closed cases again
        if(currentUIState.currentFilter?.startDate == startDate &&
            currentUIState.currentFilter?.endDate == endDate){
            emit(
                currentUIState.copy(
                    items = filterItems(currentUIState.items ?: emptyList(), newFilter),
                    currentFilter = getFilterOrDefault(newFilter),
                )
            )
            return@flow
        }

        // Without a bridge, a changed date range emits nothing, so collectors keep their previous
        // state.
        appBridge ?: return@flow

        val apiService = appBridge.apiService
        val salesForceManager = appBridge.salesForceManager
        val viewManager = appBridge.viewManager

        // Role and country are passed to the mapper for every newly fetched case item.
        val userRole = salesForceManager.getLoginUserContactRole().toSafeString()
        val userCountry = salesForceManager.getLoginUserContactCountry().toSafeString()
        val userId = salesForceManager.getStoredUserId()

        apiService.getClosedCases(userId, startDate, endDate)
            .map { cases ->
                // Replace previously loaded closed cases with the freshly fetched ones
                val items = currentUIState.items?.filter { it.dataSource != TaskAndCaseAdapterItem.DataSource.CLOSED_CASES }?.toMutableList() ?: mutableListOf()

                // Fetched cases are first narrowed by status through GetCasesUseCase, then mapped
                // as CASE items tagged with the CLOSED_CASES source so the next refetch can find
                // and replace them.
                val newItems = TaskItemMapper.fromCaseList(
                    GetCasesUseCase.run { cases.filterCasesByStatus(salesForceManager) },
                    AssignmentType.CASE,
                    TaskAndCaseAdapterItem.DataSource.CLOSED_CASES,
                    userRole,
                    userCountry
                )

                items?.addAll(newItems)

                return@map filterItems(items?: emptyList(), newFilter)
            }
            .onStart {
                // Progress is shown when collection starts and hidden as each fetch result
                // arrives, before sorting.
                viewManager.showProgress()
            }.collect { result ->
                viewManager.hideProgress()

                // The final argument is true only when no filter was given.
                val sortedItem = GroupAssignmentsByClosedListUseCase.sort(
                    result,
                    AssignmentOrder.Date(false),
                    newFilter == null
                )

                emit(
                    sortedItem.copy(
                        currentFilter = getFilterOrDefault(newFilter),
                    )
                )
            }



    }

    /**
     * Substitutes a filter holding just the default start and end dates, so currentFilter is never
     * null after an emission.
     */
    private fun getFilterOrDefault(filter: CaseListFilter?) = filter ?: CaseListFilter(
        startDate = GetCasesUseCase.getClosedTaskStartDate(),
        endDate = GetCasesUseCase.getClosedTaskEndDate()
    )

    private fun filterItems(items: List<TaskAndCaseAdapterItem>, newFilter: CaseListFilter?): List<TaskAndCaseAdapterItem> {
        // A null filter marks every item visible again, undoing any earlier hiding.
        newFilter ?: return items.map { it.copy(isVisible = true) }

        return items.map { item ->
            var isVisible = true

            // Each check can only hide an item. For example, an item of type CASE with
            // excludeMyCase set stays hidden whatever its status or date.
            if (newFilter.excludeMyCase && item.type == AssignmentType.CASE) isVisible = false
            if (newFilter.excludeTeamCase && item.type == AssignmentType.TEAM_CASE) isVisible = false
            // A null or empty status list places no restriction. Otherwise the item's raw status
            // must appear in the list.
            if (!newFilter.selectedStatus.isNullOrEmpty() && !newFilter.selectedStatus.contains(item.status.rawValue) && isVisible) isVisible = false
            // The range covers whole days, from 00:00:00 on startDate to 23:59:59 on endDate. A
            // one-day range therefore still includes an item dated 18:00 on that day.
            if(newFilter.startDate != null && newFilter.endDate != null && isVisible) {
                // Items whose dates can't be resolved stay visible
                isVisible = kotlin.runCatching filter@{
                    val start = TaskItemMapper.getDateFromStringSorting(newFilter.startDate.toFormattedDate(DateFormatType.DDMMYYYYWithSlash), "00:00:00") ?: return@filter true
                    val end = TaskItemMapper.getDateFromStringSorting(newFilter.endDate.toFormattedDate(DateFormatType.DDMMYYYYWithSlash), "23:59:59") ?: return@filter true
                    val itemDate = item.dateAsMillis ?: return@filter true
                    itemDate in start..end
                }.getOrElse {
                    // Any exception while formatting, parsing or comparing dates leaves the item
                    // visible.
                    true
                }
            }

            return@map item.copy(isVisible = isVisible)
        }
    }
}
