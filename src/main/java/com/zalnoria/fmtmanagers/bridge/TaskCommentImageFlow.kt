/*
 * Presents a flow of image lists as a flow of single optional images by collecting the source
 * through TaskCommentImageCollector, which keeps only each list's first element.
 */
package com.zalnoria.fmtmanagers.bridge

import com.pelmenix.data.model.task.TaskCommentImageResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TaskCommentImageFlow(
    private val source: Flow<List<TaskCommentImageResponse>>,
) : Flow<TaskCommentImageResponse?> {

    override suspend fun collect(collector: FlowCollector<TaskCommentImageResponse?>) {
        source.collect(TaskCommentImageCollector(collector))
    }
}
