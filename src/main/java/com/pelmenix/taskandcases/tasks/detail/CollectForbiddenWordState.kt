/*
 * Forwards a Boolean flow to the task detail fragment's forbidden-word dialog, collecting only
 * while the lifecycle owner is at least at minState.
 */
package com.pelmenix.taskandcases.tasks.detail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.Flow

internal suspend fun Flow<Boolean>.collectForbiddenWordState(
    lifecycleOwner: LifecycleOwner,
    minState: Lifecycle.State,
    fragment: TaskDetailDialogFragment
) {

    // Collection is cancelled when the lifecycle drops below minState and restarts with a fresh
    // collector when it reaches minState again.
    lifecycleOwner.repeatOnLifecycle(minState) {
        collect(
            ForbiddenWordCollector(
                scope = this,
                fragment = fragment
            )
        )
    }
}
