/*
 * Shows the warning dialog each time the Boolean flow emits, collecting only while the owner's
 * lifecycle is at least the given state.
 */
package com.pelmenix.jobs.posmapproval.materials

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Being inline, this body is copied into each call site, and it behaves the same as
 * collectWarningState.
 */
private suspend inline fun PosmApprovalsMaterialsFragment.collectWarningInlined(lifecycleOwner: LifecycleOwner, state: Lifecycle.State, flow: Flow<Boolean>) {
    lifecycleOwner.repeatOnLifecycle(state) {
        flow.collect {
            showWarningDialog()
        }
    }
}
