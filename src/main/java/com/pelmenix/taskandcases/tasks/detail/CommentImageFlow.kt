/*
 * Cold flow: each collection collects the upstream task detail states and emits every state's
 * comment history image, which may be null.
 */
package com.pelmenix.taskandcases.tasks.detail

import com.pelmenix.taskandcases.domain.model.tasks.detail.TaskDetailUIState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CommentImageFlow(
    private val upstream: Flow<TaskDetailUIState>
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(CommentImageFlowCollector(collector))
    }
}
