/*
 * Lists the task and case kinds, each with a string resource and an order value. Order values
 * repeat across both families, so sorting by orderValue alone ranks TASK with CASE and TEAM_TASK
 * with TEAM_CASE.
 */
package com.pelmenix.taskandcases.domain.model.common

import com.pelmenix.tasksandcases.R

enum class AssignmentType(val resource: Int, val orderValue: Int) {
    TASK(
        resource = R.string.tasks_and_cases_task,
        orderValue = 0
    ),
    TEAM_TASK(
        resource = R.string.tasks_and_cases_team_task,
        orderValue = 1
    ),
    CASE(
        resource = R.string.tasks_and_cases_my_case,
        orderValue = 0
    ),
    TEAM_CASE(
        resource = R.string.tasks_and_cases_team_case,
        orderValue = 1
    );

    fun assignmentTypeIsTask(): Boolean {
        val values = listOf(TASK, TEAM_TASK)
        return values.contains(this)
    }

    fun assignmentTypeIsCase(): Boolean {
        val values = listOf(CASE, TEAM_CASE)
        return values.contains(this)
    }

    /**
     * True only for TEAM_TASK, so TEAM_CASE yields false.
     */
    val isTeamTask: Boolean
        get() = this == TEAM_TASK
}
