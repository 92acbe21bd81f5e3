/*
 * Forwards each received response to the downstream collector as Unit, dropping the response's
 * contents.
 */
package com.zalnoria.fmtmanagers.bridge

import com.pelmenix.data.model.GenericResponseModel

import kotlinx.coroutines.flow.FlowCollector

class UpdateTaskMapNotNullCollector(
    private val downstream: FlowCollector<Unit>
) : FlowCollector<GenericResponseModel> {
    override suspend fun emit(value: GenericResponseModel) {
        // Suspends until downstream handles it.
        downstream.emit(Unit)
    }
}
