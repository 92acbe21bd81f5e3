package com.zalnoria.fmtmanagers.bridge

import com.pelmenix.data.model.task.TaskItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each upstream response to its created-by-me tasks via [CreatedByMeTasksCollector].
 */
internal class CreatedByMeTasksFlow(
    private val flow: Flow<Any?>,
) : Flow<List<TaskItem>> {
    /**
     * Each collect call wraps the new downstream collector and collects the upstream once more.
     */
    override suspend fun collect(collector: FlowCollector<List<TaskItem>>) {
        flow.collect(CreatedByMeTasksCollector(collector))
    }
}
