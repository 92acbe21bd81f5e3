/*
 * Shows the warning dialog each time the Boolean flow emits, but collects only while the owner's
 * lifecycle is at least the given state.
 */
package com.pelmenix.jobs.posmapproval.materials

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

private suspend fun PosmApprovalsMaterialsFragment.collectWarningState(lifecycleOwner: LifecycleOwner, state: Lifecycle.State, flow: Flow<Boolean>) {
    // This call suspends the caller until the owner is destroyed, so code after it in the same
    // coroutine waits until then.
    lifecycleOwner.repeatOnLifecycle(state) {
        flow.collect {
            showWarningDialog()
        }
    }
}
