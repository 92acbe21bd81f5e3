/*
 * Hands each emitted comment history list, as one whole value, to the fragment's
 * handleCommentHistoryList, in emission order and on the collecting coroutine.
 */
package com.pelmenix.taskandcases.tasks.detail

import com.pelmenix.taskandcases.domain.model.tasks.detail.commenthistory.TaskCommentHistoryItem

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class CommentHistoryCollector(
    private val scope: CoroutineScope,
    private val fragment: TaskDetailDialogFragment
) : FlowCollector<List<TaskCommentHistoryItem>> {

    override suspend fun emit(value: List<TaskCommentHistoryItem>) {
        fragment.handleCommentHistoryList(value)
    }
}
