package com.pelmenix.taskandcases.tasks.detail

import com.pelmenix.taskandcases.domain.model.tasks.detail.TaskDetailUIState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards the comment history image of each task detail state downstream.
 */
class CommentImageFlowCollector(
    private val downstream: FlowCollector<String?>
) : FlowCollector<TaskDetailUIState> {
    /**
     * Null images are forwarded too, so downstream gets exactly one emission per state, repeats
     * included.
     */
    override suspend fun emit(value: TaskDetailUIState) {
        downstream.emit(value.commentHistoryImage)
    }
}
