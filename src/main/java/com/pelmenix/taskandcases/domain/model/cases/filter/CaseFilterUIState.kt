/*
 * Holds the case filter choices, defaulting to empty dates, unchecked flags and status -1.
 */
package com.pelmenix.taskandcases.domain.model.cases.filter

data class CaseFilterUIState(
    val selectedStatus: Int = -1,
    val selectedStartDate: String = "",
    val selectedEndDate: String = "",
    val isCheckedMyCase: Boolean = false,
    val isCheckTeamCase: Boolean = false
)
