/*
 * Shows the success dialog each time the Boolean flow emits, but collects only while the owner's
 * lifecycle is at least the given state.
 */
package com.pelmenix.jobs.posmapproval.materials

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

private suspend fun PosmApprovalsMaterialsFragment.collectSuccessState(lifecycleOwner: LifecycleOwner, state: Lifecycle.State, flow: Flow<Boolean>) {
    // Collection is cancelled when the lifecycle drops below the state and starts again from
    // scratch each time the state is reached again.
    lifecycleOwner.repeatOnLifecycle(state) {
        flow.collect {
            showSuccessDialog()
        }
    }
}
