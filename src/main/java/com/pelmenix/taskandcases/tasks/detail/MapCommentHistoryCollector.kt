/*
 * Maps each TaskDetailUIState to its commentHistoryList and forwards it downstream, so every state
 * emission yields one list emission, even when the list repeats.
 */
package com.pelmenix.taskandcases.tasks.detail

import com.pelmenix.taskandcases.domain.model.tasks.detail.TaskDetailUIState
import com.pelmenix.taskandcases.domain.model.tasks.detail.commenthistory.TaskCommentHistoryItem
import kotlinx.coroutines.flow.FlowCollector

class MapCommentHistoryCollector(
    private val collector: FlowCollector<List<TaskCommentHistoryItem>>
) : FlowCollector<TaskDetailUIState> {
    override suspend fun emit(value: TaskDetailUIState) {
        collector.emit(value.commentHistoryList)
    }
}
