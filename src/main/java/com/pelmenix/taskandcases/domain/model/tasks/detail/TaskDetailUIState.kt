/*
 * Holds task detail view state as an immutable value; by default no due date is chosen, every
 * dialog flag is false, the history list is empty and the image is null.
 */
package com.pelmenix.taskandcases.domain.model.tasks.detail

import com.pelmenix.taskandcases.domain.model.tasks.detail.commenthistory.TaskCommentHistoryItem

data class TaskDetailUIState (
    val selectedDueDate: String = "",
    val showErrorDialog: Boolean = false,
    val isDismissDialog: Boolean = false,
    val showForbiddenWordDialog: Boolean = false,
    val commentHistoryList: List<TaskCommentHistoryItem> = emptyList(),
    val commentHistoryImage: String? = null,
)
