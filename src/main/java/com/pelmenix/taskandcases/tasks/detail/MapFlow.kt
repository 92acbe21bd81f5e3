/*
 * Exposes a TaskDetailUIState flow as a Boolean flow of showForbiddenWordDialog values, mapping
 * through MapCollector each time it is collected.
 */
package com.pelmenix.taskandcases.tasks.detail

import com.pelmenix.taskandcases.domain.model.tasks.detail.TaskDetailUIState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MapFlow(private val flow: Flow<TaskDetailUIState>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(
            MapCollector(collector)
        )
    }
}
