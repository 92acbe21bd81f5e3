/*
 * Builds the case list UI state from the user's open cases, team cases and closed cases of the
 * last 90 days, all in one flow. The user and team flows are zipped first, and that result is
 * zipped with the closed-case flow, so each emission pairs the nth value of all three sources.
 * Each raw list is passed through the status filter and then the mapper, with its own assignment
 * type and data source. The merged list is sorted by date, newest first, and tagged with the date
 * range used for the request.
 */
package com.pelmenix.taskandcases.domain.usecase.cases

import com.pelmenix.data.model.caseitem.CaseItem
import com.pelmenix.extension.toSafeString
import com.pelmenix.taskandcases.domain.model.cases.CaseListFilter
import com.pelmenix.taskandcases.domain.model.common.AssignmentOrder
import com.pelmenix.taskandcases.domain.model.common.AssignmentType
import com.pelmenix.taskandcases.domain.model.common.Status
import com.pelmenix.taskandcases.domain.model.common.TaskAndCaseAdapterItem
import com.pelmenix.taskandcases.domain.model.common.TaskAndCaseListUIState
import com.pelmenix.taskandcases.domain.model.tasks.TaskItemMapper
import com.pelmenix.taskandcases.domain.usecase.GroupAssignmentsByClosedListUseCase
import com.pelmenix.utils.ApiService
import com.pelmenix.utils.SalesForceManager
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.zip

object GetCasesUseCase {
    suspend fun getCasesUIState(
        apiService: ApiService,
        salesForceManager: SalesForceManager,
    ): Flow<TaskAndCaseListUIState> {
        val userId = salesForceManager.getStoredUserId()
        // Both bounds are computed once and reused for the closed-cases request and for the
        // returned filter, so the two always agree.
        val startDate = getClosedTaskStartDate()
        val endDate = getClosedTaskEndDate()
        val userRole = salesForceManager.getLoginUserContactRole().toSafeString()
        val country = salesForceManager.getLoginUserContactCountry().toSafeString()
        val userAndTeamTasks: Flow<List<TaskAndCaseAdapterItem>> =
            with(TaskItemMapper) {
                // zip waits for one list from each flow and stops when either flow completes; user
                // cases are added before team cases.
                apiService.getUserCases(userId).zip(
                    apiService.getTeamCases(userId)
                ) { userTasks, userTeamTasks ->
                    buildList {
                        addAll(
                            fromCaseList(userTasks.filterCasesByStatus(salesForceManager),
                                AssignmentType.CASE,
                                TaskAndCaseAdapterItem.DataSource.USER_CASES,
                                userRole, country
                            )
                        )
                        addAll(
                            fromCaseList(userTeamTasks.filterCasesByStatus(salesForceManager),
                                AssignmentType.TEAM_CASE,
                                TaskAndCaseAdapterItem.DataSource.TEAM_CASES,
                                userRole, country
                            )
                        )
                    }
                }
            }
        val closedTasks: Flow<List<TaskAndCaseAdapterItem>> =
            with(TaskItemMapper) {
                // Closed cases are appended after the open ones, and all three lists are mapped
                // with the same user role and country.
                userAndTeamTasks.zip(
                    apiService.getClosedCases(userId, startDate, endDate)
                ) { userAndTeamTasks: List<TaskAndCaseAdapterItem>,
                    closedTasks: List<CaseItem> ->
                    buildList {
                        addAll(userAndTeamTasks)
                        addAll(
                            fromCaseList(closedTasks.filterCasesByStatus(salesForceManager),
                                AssignmentType.CASE,
                                TaskAndCaseAdapterItem.DataSource.CLOSED_CASES,
                                userRole, country
                            )
                        )
                    }
                }
            }
        // Each combined list is sorted by date in descending order, and its state carries the same
        // start and end dates as its filter.
        return closedTasks.map {
            with(GroupAssignmentsByClosedListUseCase) {
                sort(
                    it, AssignmentOrder.Date(ascending = false)
                )
            }.copy(
                currentFilter = CaseListFilter(
                    startDate = startDate,
                    endDate = endDate
                )
            )
        }
    }

    fun getClosedTaskStartDate(): String {
        // returns date string of format yyyy-MM-dd 90 days before today's date
        val calendar = GregorianCalendar()
        // A negative DAY_OF_MONTH amount rolls months and years back as needed, so the result is
        // exactly 90 calendar days earlier in the default time zone.
        calendar.add(Calendar.DAY_OF_MONTH, -90)
        return getDateFormat().format(calendar.time)
    }

    fun getClosedTaskEndDate(): String {
        // returns date string of format yyyy-MM-dd today's date
        val calendar = GregorianCalendar()
        // The format has no time part, so the range covers whole local days ending today.
        return getDateFormat().format(calendar.time)
    }

    /**
     * Filter cases by status - only those with statuses that should be displayed
     */
    internal fun List<CaseItem>.filterCasesByStatus(salesForceManager: SalesForceManager): List<CaseItem> {
        // Cases whose status is not one of these raw values are removed entirely.
        val statusesToShow =
            mutableListOf(
                Status.New.rawValue,
                Status.Open.rawValue,
                Status.Escalated.rawValue,
                Status.PendingReply.rawValue,
                Status.Closed.rawValue,
                Status.Completed.rawValue,
                Status.Solved.rawValue
            )

        // Solved cases keep their status only in KZ, UZ and KG; elsewhere they are shown as closed
        val keepSolvedStatus = salesForceManager.getPrefSelectedCountry() in listOf("KZ", "UZ", "KG")

        // The filter runs first. The map then copies only Solved items when the selected country
        // is not KZ, UZ or KG, and passes every other item through as the same instance.
        return this.filter { caseData ->
            caseData.status in statusesToShow
        }.map { caseData ->
            if (caseData.status == Status.Solved.rawValue &&
                !keepSolvedStatus
            ) {
                caseData.copy(status = Status.Closed.rawValue)
            } else {
                caseData
            }
        }
    }

    /**
     * A fresh formatter is built on every call, so no instance is shared between callers.
     */
    private fun getDateFormat(): SimpleDateFormat =
        SimpleDateFormat(
            "yyyy-MM-dd",
            Locale.US
        )
}
