/*
 * Forwards each emitted image list downstream as only its first element, or as null when the list
 * is empty.
 */
package com.zalnoria.fmtmanagers.bridge

import com.pelmenix.data.model.task.TaskCommentImageResponse
import kotlinx.coroutines.flow.FlowCollector

internal class TaskCommentImageCollector(
    private val collector: FlowCollector<TaskCommentImageResponse?>,
) : FlowCollector<List<TaskCommentImageResponse>> {

    override suspend fun emit(value: List<TaskCommentImageResponse>) {
        collector.emit(value.firstOrNull())
    }
}
