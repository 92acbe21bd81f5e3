/*
 * Maps a flow of approvals UI states to a flow of their error-dialog flags, wrapping the
 * downstream collector when collection starts.
 */
package com.pelmenix.jobs.posmapproval.materials

import com.pelmenix.jobs.domain.posmApproval.model.PosmApprovalsUIState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PosmApprovalsMaterialsFragmentListenUIStateMap(
    private val upstream: Flow<PosmApprovalsUIState>,
) : Flow<Boolean> {
    /**
     * Each collect call collects upstream anew.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(
            PosmApprovalsMaterialsFragmentListenUIStateMapCollector(collector = collector),
        )
    }
}
