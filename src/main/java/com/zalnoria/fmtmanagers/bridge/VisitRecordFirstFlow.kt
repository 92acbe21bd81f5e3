/*
 * Narrows each upstream list of visit record types to its first element, emitted through
 * VisitRecordFirstCollector.
 */
package com.zalnoria.fmtmanagers.bridge

import com.pelmenix.data.model.outlet.VisitRecordTypeResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Flow wrapper that emits the first upstream item through VisitRecordFirstCollector. */
class VisitRecordFirstFlow(
    private val upstream: Flow<List<VisitRecordTypeResponse>>
) : Flow<@kotlin.jvm.JvmSuppressWildcards VisitRecordTypeResponse?> {
    override suspend fun collect(collector: FlowCollector<VisitRecordTypeResponse?>) {
        // An empty list still emits once, with null.
        upstream.collect(VisitRecordFirstCollector(collector))
    }
}
