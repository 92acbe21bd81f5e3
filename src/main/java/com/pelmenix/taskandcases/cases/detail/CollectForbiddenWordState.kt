/*
 * Shows the fragment's forbidden-word dialog on each flow emission, true or false, while the owner
 * is at least in the given state.
 */
package com.pelmenix.taskandcases.cases.detail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun LifecycleOwner.collectForbiddenWordState(
    state: Lifecycle.State,
    flow: Flow<Boolean>,
    fragment: CaseDetailDialogFragment
) {
    // Collection restarts each time the owner reaches state again and is cancelled when it drops
    // below.
    repeatOnLifecycle(state) {
        flow.collect { shouldCall ->
            fragment.showForbiddenWordDialog()
        }
    }
}
