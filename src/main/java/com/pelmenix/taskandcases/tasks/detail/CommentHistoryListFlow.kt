package com.pelmenix.taskandcases.tasks.detail

import com.pelmenix.taskandcases.domain.model.tasks.detail.TaskDetailUIState
import com.pelmenix.taskandcases.domain.model.tasks.detail.commenthistory.TaskCommentHistoryItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow of the comment history lists taken from the upstream task detail states.
 */
class CommentHistoryListFlow(
    private val upstream: Flow<TaskDetailUIState>
) : Flow<List<TaskCommentHistoryItem>> {
    /**
     * Cold flow: every collect call collects the upstream again, so upstream work repeats for each
     * collector.
     */
    override suspend fun collect(collector: FlowCollector<List<TaskCommentHistoryItem>>) {
        upstream.collect(MapCommentHistoryCollector(collector))
    }
}
