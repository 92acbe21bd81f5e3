/*
 * Runs close-message collection only while the owner's lifecycle is at least the given state,
 * starting it again on each re-entry.
 */
package com.pelmenix.taskandcases.cases.detail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun closeLifecycle(
    lifecycleOwner: LifecycleOwner,
    lifecycleState: Lifecycle.State,
    state: Flow<Boolean>,
    fragment: CaseDetailDialogFragment,
) {
    // Suspends until the owner is destroyed, and cancels collection whenever the lifecycle drops
    // below the given state.
    lifecycleOwner.repeatOnLifecycle(lifecycleState) {
        closeCollect(this@repeatOnLifecycle, state, fragment)
    }
}
