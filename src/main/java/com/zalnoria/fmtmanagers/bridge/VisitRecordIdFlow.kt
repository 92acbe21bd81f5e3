package com.zalnoria.fmtmanagers.bridge

import com.pelmenix.data.model.outlet.VisitRecordTypeResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Flow wrapper that stores the visit record type ID through VisitRecordIdCollector. */
class VisitRecordIdFlow(
    private val upstream: Flow<VisitRecordTypeResponse?>
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        // Emits Unit once per upstream value, after the id is stored.
        upstream.collect(VisitRecordIdCollector(collector))
    }
}
