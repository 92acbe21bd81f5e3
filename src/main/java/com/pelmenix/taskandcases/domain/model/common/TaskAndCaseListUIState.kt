/*
 * Groups list items, order, filter and a dialog message id into one immutable value.
 */
package com.pelmenix.taskandcases.domain.model.common

import com.pelmenix.taskandcases.domain.model.cases.CaseListFilter

/**
 * Every field defaults to null, so callers may set any subset.
 */
data class TaskAndCaseListUIState(
    val items: List<TaskAndCaseAdapterItem>? = null,
    val currentOrder: AssignmentOrder? = null,
    val currentFilter: CaseListFilter? = null,
    val showDialogMessageResId: Int? = null
)
