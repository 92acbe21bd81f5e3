/*
 * Collects a Boolean flow into ForbiddenWordCollector through CollectOnStateFlowAction, only while
 * the owner's lifecycle is at least the given state.
 */
package com.pelmenix.taskandcases.tasks.detail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

class CollectOnStateLifecycleAction(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<Boolean>,
    private val fragment: TaskDetailDialogFragment
) {
    suspend operator fun invoke() {
        // The block is cancelled below the state and restarted on return; this call suspends until
        // the owner is destroyed.
        owner.repeatOnLifecycle(state) {
            CollectOnStateFlowAction(
                flow,
                fragment
            ).invoke(this)
        }
    }
}
