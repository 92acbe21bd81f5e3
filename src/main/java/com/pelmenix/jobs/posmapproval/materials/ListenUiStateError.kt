/*
 * Shows the error dialog each time the Boolean flow emits, but collects only while the owner's
 * lifecycle is at least the given state.
 */
package com.pelmenix.jobs.posmapproval.materials

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

private suspend fun PosmApprovalsMaterialsFragment.collectErrorState(lifecycleOwner: LifecycleOwner, state: Lifecycle.State, flow: Flow<Boolean>) {
    lifecycleOwner.repeatOnLifecycle(state) {
        flow.collect {
            // The emitted Boolean is ignored, so a false value also opens the dialog.
            showErrorDialog()
        }
    }
}
