/*
 * Emits the first element of each upstream list, or null for an empty list, one value per upstream
 * emission.
 */
package com.zalnoria.fmtmanagers.bridge

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReadTaskGenericResponseFlow(private val upstream: Flow<List<Unit>>) : Flow<Unit?> {
    override suspend fun collect(collector: FlowCollector<Unit?>) {
        upstream.collect {
            collector.emit(it.firstOrNull())
        }
    }
}
