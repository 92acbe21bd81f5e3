/*
 * Passes a flow's values to a UiStateCollector for the fragment, only while the owner is at least
 * in the given state.
 */
package com.pelmenix.taskandcases.cases.detail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun LifecycleOwner.collectOnStateLaunch(
    state: Lifecycle.State,
    flow: Flow<*>,
    fragment: CaseDetailDialogFragment
) {
    repeatOnLifecycle(state) {
        // this is the repeatOnLifecycle coroutine scope, which is cancelled when the owner drops
        // below state.
        flow.collect(UiStateCollector(this, fragment))
    }
}
