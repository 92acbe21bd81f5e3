/*
 * Forwards each flow value to the fragment's comment-field handler during the given lifecycle
 * state, using a collector built anew for each collection run.
 */
package com.pelmenix.taskandcases.cases.detail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun <T> LifecycleOwner.collectCommentField(
    state: Lifecycle.State,
    flow: Flow<T>,
    fragment: CaseDetailDialogFragment
) {
    // Collection is cancelled when the lifecycle drops below state and restarted when it returns,
    // so a new collector is made each time.
    repeatOnLifecycle(state) {
        flow.collect(CommentFieldCollector(this, fragment))
    }
}

class CommentFieldCollector<T>(
    private val scope: CoroutineScope,
    private val fragment: CaseDetailDialogFragment
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        fragment.handleCommentField(value as Boolean)
    }

}
