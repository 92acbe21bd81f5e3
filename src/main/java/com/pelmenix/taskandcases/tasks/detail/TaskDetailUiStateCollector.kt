/*
 * Passes every emitted task detail UI state to the fragment's handleUIState together with the
 * params fixed when the collector was built, so each state is handled against the same task
 * parameters.
 */
package com.pelmenix.taskandcases.tasks.detail

import com.pelmenix.taskandcases.domain.model.tasks.detail.TaskDetailUIState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class TaskDetailUiStateCollector(
    private val scope: CoroutineScope,
    private val fragment: TaskDetailDialogFragment,
    private val params: TaskDetailDialogViewModel.TaskDetailParams
) : FlowCollector<TaskDetailUIState> {

    override suspend fun emit(value: TaskDetailUIState) {
        fragment.handleUIState(state = value, taskDetailParams = params)
    }
}
