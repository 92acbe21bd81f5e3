/*
 * Turns a stream of nullable outlet records into a stream of distances, emitting exactly one
 * Double for each upstream item, in the same order.
 */
package com.zalnoria.fmtmanagers.bridge

import com.pelmenix.data.model.outlet.OutletDistanceResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CountryBasedDistanceFlow(
    private val upstream: Flow<OutletDistanceResponse?>,
    private val apiService: ApiServiceImpl,
) : Flow<Double> {
    /**
     * Nothing runs until a collector subscribes, and each collect call collects upstream again.
     */
    override suspend fun collect(collector: FlowCollector<Double>) {
        upstream.collect { outlet ->
            // Missing or unparsable distances fall back to 100.0
            collector.emit(
                outlet?.distance?.let { distance -> runCatching { distance.toDouble() }.getOrNull() } ?: 100.0
            )
        }
    }
}
