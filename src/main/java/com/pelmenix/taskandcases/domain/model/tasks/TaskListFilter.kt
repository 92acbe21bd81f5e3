/*
 * Holds the options for filtering a task list as an immutable value.
 */
package com.pelmenix.taskandcases.domain.model.tasks

/**
 * Every field has a default, so TaskListFilter() leaves both exclude flags false and every date
 * and status null.
 */
data class TaskListFilter(
    val excludeTask: Boolean = false,
    val excludeTeamTask: Boolean = false,
    val startDate: String? = null,
    val endDate: String? = null,
    val selectedStatus: List<String>? = null,
)
