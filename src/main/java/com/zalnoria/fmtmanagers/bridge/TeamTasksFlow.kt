/*
 * Turns raw generic responses into task item lists, parsing each one through
 * TeamTasksFlowCollector whenever this flow is collected.
 */
package com.zalnoria.fmtmanagers.bridge

import com.pelmenix.data.model.GenericResponseModel
import com.pelmenix.data.model.task.TaskItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TeamTasksFlow(private val upstream: Flow<GenericResponseModel>) :
    Flow<List<TaskItem>> {

    override suspend fun collect(collector: FlowCollector<List<TaskItem>>) {
        upstream.collect(TeamTasksFlowCollector(collector))
    }
}
