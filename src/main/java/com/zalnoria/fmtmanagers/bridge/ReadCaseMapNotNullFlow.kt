/*
 * Emits one Unit for every GenericResponseModel the upstream flow produces, discarding the model
 * so collectors see only that a response arrived.
 */
package com.zalnoria.fmtmanagers.bridge

import com.pelmenix.data.model.GenericResponseModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReadCaseMapNotNullFlow(private val upstream: Flow<GenericResponseModel>) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect {
            collector.emit(Unit)
        }
    }
}
