/*
 * Exposes the nullable dialogTitle of each upstream case detail UI state as a flow of Int?.
 */
package com.pelmenix.taskandcases.cases.detail

import com.pelmenix.taskandcases.domain.model.cases.detail.CaseDetailUIState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CaseDetailDialogTitleFlow(
    private val upstream: Flow<CaseDetailUIState>
) : Flow<Int?> {
    override suspend fun collect(collector: FlowCollector<Int?>) {
        // Every collect call re-collects the upstream, and null titles pass through like any other
        // value.
        upstream.collect(CaseDetailDialogTitleFlowCollector(collector))
    }
}
