/*
 * Wraps a response flow as a Flow<Unit>: each collection collects the source once and maps every
 * element to Unit through UpdateTaskMapNotNullCollector.
 */
package com.zalnoria.fmtmanagers.bridge

import com.pelmenix.data.model.GenericResponseModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UpdateTaskMapNotNullFlow(
    private val source: Flow<GenericResponseModel>
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        source.collect(UpdateTaskMapNotNullCollector(collector))
    }
}
