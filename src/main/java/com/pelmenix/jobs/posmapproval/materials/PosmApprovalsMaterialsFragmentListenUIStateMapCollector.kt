/*
 * Forwards each UI state's showErrorDialog flag to the wrapped collector; repeated equal flags are
 * emitted again, not filtered.
 */
package com.pelmenix.jobs.posmapproval.materials

import com.pelmenix.jobs.domain.posmApproval.model.PosmApprovalsUIState
import kotlinx.coroutines.flow.FlowCollector

class PosmApprovalsMaterialsFragmentListenUIStateMapCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<PosmApprovalsUIState> {
    override suspend fun emit(value: PosmApprovalsUIState) {
        collector.emit(value = value.showErrorDialog)
    }
}
