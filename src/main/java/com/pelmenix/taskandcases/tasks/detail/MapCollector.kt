/*
 * Maps each TaskDetailUIState to its showForbiddenWordDialog flag and emits that flag downstream,
 * one output per input.
 */
package com.pelmenix.taskandcases.tasks.detail

import com.pelmenix.taskandcases.domain.model.tasks.detail.TaskDetailUIState
import kotlinx.coroutines.flow.FlowCollector

class MapCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<TaskDetailUIState> {
    override suspend fun emit(value: TaskDetailUIState) {
        collector.emit(value.showForbiddenWordDialog)
    }
}
