/*
 * Exposes the showCommentField flag of each upstream case detail UI state as a Boolean flow.
 */
package com.pelmenix.taskandcases.cases.detail

import com.pelmenix.taskandcases.domain.model.cases.detail.CaseDetailUIState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CaseDetailCommentFieldFlow(private val upstream: Flow<CaseDetailUIState>) :
    Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Every collect call re-collects the upstream from the start.
        upstream.collect(CaseDetailCommentFieldFlowCollector(collector))
    }
}
