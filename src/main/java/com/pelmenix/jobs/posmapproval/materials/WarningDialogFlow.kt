/*
 * Turns each upstream posm approvals state into its showWarningDialog flag, emitted downstream as
 * a Boolean.
 */
package com.pelmenix.jobs.posmapproval.materials

import com.pelmenix.jobs.domain.posmApproval.model.PosmApprovalsUIState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the warning dialog flag from upstream posm state.
 */
internal class WarningDialogFlow(private val upstream: Flow<PosmApprovalsUIState>): Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // One emission per upstream state, so equal flags repeat; each collect call collects
        // upstream afresh.
        upstream.collect { value ->
            collector.emit(value.showWarningDialog)
        }
    }
}
