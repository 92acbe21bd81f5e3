/*
 * Passes each flow value, as a nullable Int, to the fragment's dialog-title handler while the
 * owner is in the given lifecycle state.
 */
package com.pelmenix.taskandcases.cases.detail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun <T> LifecycleOwner.collectDialogTitle(
    state: Lifecycle.State,
    flow: Flow<T>,
    fragment: CaseDetailDialogFragment
) {
    repeatOnLifecycle(state) {
        flow.collect(DialogTitleCollector(this, fragment))
    }
}

class DialogTitleCollector<T>(
    private val scope: CoroutineScope,
    private val fragment: CaseDetailDialogFragment
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // A null value passes the cast unchanged; a non-Int value throws ClassCastException.
        fragment.handleDialogTitle(value as Int?)
    }
}
