package com.pelmenix.jobs.posmapproval.materials

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Collects the given flow only while the lifecycle owner is at least in the given state.
 */
suspend fun Flow<Boolean>.collectOnState(
    lifecycleOwner: LifecycleOwner,
    lifecycleState: Lifecycle.State,
    action: suspend (Boolean) -> Unit
) = lifecycleOwner.repeatOnLifecycle(lifecycleState) {
    // repeatOnLifecycle cancels this collection below the state and restarts it on return, so
    // upstream is collected afresh each time.
    this@collectOnState.collect { value -> action(value) }
}
