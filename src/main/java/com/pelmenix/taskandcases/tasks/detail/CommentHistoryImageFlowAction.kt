/*
 * Collects a string flow into a CommentHistoryImageCollector bound to the fragment, and suspends
 * until the flow completes or the coroutine is cancelled.
 */
package com.pelmenix.taskandcases.tasks.detail

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class CommentHistoryImageFlowAction(
    private val flow: Flow<String>,
    private val fragment: TaskDetailDialogFragment
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        flow.collect(
            CommentHistoryImageCollector(
                coroutineScope,
                fragment
            )
        )
    }
}
