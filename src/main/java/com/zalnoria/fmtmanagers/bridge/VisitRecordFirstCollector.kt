package com.zalnoria.fmtmanagers.bridge

import com.pelmenix.data.model.outlet.VisitRecordTypeResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Extracts first VisitRecordType item from list.
 * Depends on: [VisitRecordTypeResponse].
 * Called by: [VisitRecordFirstFlow].
 */
class VisitRecordFirstCollector(
    private val collector: FlowCollector<VisitRecordTypeResponse?>
) : FlowCollector<List<VisitRecordTypeResponse>> {
    override suspend fun emit(value: List<VisitRecordTypeResponse>) {
        // An empty list emits null instead of skipping, so each upstream list yields exactly one
        // value.
        collector.emit(value.firstOrNull())
    }
}
