package com.zalnoria.fmtmanagers.bridge

import com.pelmenix.data.model.outlet.VisitRecordTypeResponse
import com.zalnoria.fmtmanagers.android.GlobalValues
import kotlinx.coroutines.flow.FlowCollector

/**
 * Sets GlobalValues visit record type ID and emits Unit on completion.
 * Depends on: [VisitRecordTypeResponse], GlobalValues.
 * Called by: [VisitRecordIdFlow].
 */
class VisitRecordIdCollector(
    private val collector: FlowCollector<Unit>
) : FlowCollector<VisitRecordTypeResponse?> {
    override suspend fun emit(value: VisitRecordTypeResponse?) {
        // A null response or null id leaves the stored id unchanged, yet Unit is still emitted so
        // downstream proceeds.
        value?.id?.let { GlobalValues.sfUserData.visitRecordTypeId = it }
        collector.emit(Unit)
    }
}
