/*
 * Relays each flow value to the fragment's cancel-field handler, collecting only while the owner's
 * lifecycle is at least the given state.
 */
package com.pelmenix.taskandcases.cases.detail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun <T> LifecycleOwner.collectCancelField(
    state: Lifecycle.State,
    flow: Flow<T>,
    fragment: CaseDetailDialogFragment
) {
    repeatOnLifecycle(state) {
        flow.collect(CancelFieldCollector(this, fragment))
    }
}

class CancelFieldCollector<T>(
    private val scope: CoroutineScope,
    private val fragment: CaseDetailDialogFragment
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Values must be Boolean; any other type throws ClassCastException here.
        fragment.handleCancelField(value as Boolean)
    }
}
