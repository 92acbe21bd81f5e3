/*
 * Wraps a Boolean flow so that collectors receive only the values accepted by
 * CaseDetailFilterFlowCollector.
 */
package com.pelmenix.taskandcases.cases.detail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CaseDetailFilterFlow(
    private val upstream: Flow<Boolean>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collect call re-collects the upstream.
        upstream.collect(CaseDetailFilterFlowCollector(collector))
    }
}
