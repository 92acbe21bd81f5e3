/*
 * Subscribes a NotBelongToMeEmitter to the Boolean flow and suspends until the flow completes or
 * this coroutine is cancelled.
 */
package com.pelmenix.taskandcases.cases.detail

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal suspend fun notBelongToMeCollect(
    coroutineScope: CoroutineScope,
    state: Flow<Boolean>,
    fragment: CaseDetailDialogFragment,
) {
    state.collect(NotBelongToMeEmitter(coroutineScope, fragment))
}
