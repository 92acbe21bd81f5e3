/*
 * Emits one Unit for every upstream value, nulls included, turning a Flow<Unit?> into a non-null
 * Flow<Unit>.
 */
package com.zalnoria.fmtmanagers.bridge

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReadTaskMapNotNullFlow(private val upstream: Flow<Unit?>) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect {
            collector.emit(Unit)
        }
    }
}
