/*
 * Delivers each CaseDetailUIState from a flow to the fragment's UI-state handler, collecting only
 * while the owner's lifecycle is at least the given state.
 */
package com.pelmenix.taskandcases.cases.detail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.pelmenix.taskandcases.domain.model.cases.detail.CaseDetailUIState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun <T> LifecycleOwner.collectUiState(
    state: Lifecycle.State,
    flow: Flow<T>,
    fragment: CaseDetailDialogFragment
) {
    // This call suspends until the owner is destroyed, so the caller's coroutine stays busy for
    // that whole time.
    repeatOnLifecycle(state) {
        flow.collect(UiStateCollector(this, fragment))
    }
}

class UiStateCollector<T>(
    private val scope: CoroutineScope,
    private val fragment: CaseDetailDialogFragment

) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        fragment.handleUIState(value as CaseDetailUIState)
    }
}
