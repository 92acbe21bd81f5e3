/*
 * Holds task filter choices as an immutable value; the defaults are status -1, empty start and end
 * dates and all flags false.
 */
package com.pelmenix.taskandcases.domain.model.tasks.filter

data class TaskFilterUIState(
    val selectedStatus: Int = -1,
    val selectedStartDate: String = "",
    val selectedEndDate: String = "",
    val isCheckedTask: Boolean = false,
    val isCheckTeamTask: Boolean = false,
    val showError: Boolean = false,
    val isDismiss: Boolean = false,
)
