/*
 * Wraps a flow of raw responses so each collection passes every upstream value through a mapping
 * collector that emits task lists downstream.
 */
package com.zalnoria.fmtmanagers.bridge

import com.pelmenix.data.model.GenericResponseModel
import com.pelmenix.data.model.task.TaskItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TasksAssignedToUserFlow(
    private val flow: Flow<GenericResponseModel>
) : Flow<List<TaskItem>> {
    override suspend fun collect(collector: FlowCollector<List<TaskItem>>) {
        flow.collect(TasksAssignedToUserMapCollector(collector))
    }
}
