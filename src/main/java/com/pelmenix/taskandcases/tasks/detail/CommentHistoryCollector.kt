package com.pelmenix.taskandcases.tasks.detail

import com.pelmenix.taskandcases.domain.model.tasks.detail.TaskDetailUIState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class CommentHistoryCollector(
    private val scope: CoroutineScope,
    private val fragment: TaskDetailDialogFragment
) : FlowCollector<List<TaskDetailUIState.Comments>?> {

    /**
     * A null list is passed to handleCommentHistoryList unchanged.
     */
    override suspend fun emit(value: List<TaskDetailUIState.Comments>?) {
        fragment.handleCommentHistoryList(value)
    }
}
