package com.pelmenix.taskandcases.tasks.detail

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class CollectOnStateFlowAction(
    private val flow: Flow<Boolean>,
    private val fragment: TaskDetailDialogFragment
) {
    /**
     * Suspends until the flow completes or the given scope is cancelled; each value goes to
     * ForbiddenWordCollector.
     */
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        flow.collect(
            ForbiddenWordCollector(
                coroutineScope,
                fragment
            )
        )
    }
}
