/*
 * Feeds task detail UI states, together with params that stay fixed for the whole collection, to
 * the fragment's handleUIState, collecting only while the lifecycle owner is at least at minState.
 */
package com.pelmenix.taskandcases.tasks.detail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import com.pelmenix.taskandcases.domain.model.tasks.detail.TaskDetailUIState

import kotlinx.coroutines.flow.Flow

internal suspend fun Flow<TaskDetailUIState>.collectUiStates(
    lifecycleOwner: LifecycleOwner,
    minState: Lifecycle.State,
    fragment: TaskDetailDialogFragment,
    params: TaskDetailDialogViewModel.TaskDetailParams
) {

    // This call suspends until the owner is destroyed, so code after it in the same coroutine runs
    // only then.
    lifecycleOwner.repeatOnLifecycle(minState) {
        collect(
            TaskDetailUiStateCollector(
                scope = this,
                fragment = fragment,
                params = params
            )
        )
    }
}
