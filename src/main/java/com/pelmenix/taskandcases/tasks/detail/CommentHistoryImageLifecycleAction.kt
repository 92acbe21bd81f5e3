/*
 * Collects the string flow into the fragment's comment-history image handler while the owner's
 * lifecycle is at least the given state, restarting collection each time that state is re-entered.
 */
package com.pelmenix.taskandcases.tasks.detail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

class CommentHistoryImageLifecycleAction(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<String>,
    private val fragment: TaskDetailDialogFragment
) {
    suspend operator fun invoke() {
        owner.repeatOnLifecycle(state) {
            CommentHistoryImageFlowAction(
                flow,
                fragment
            ).invoke(this)
        }
    }
}
