/*
 * Reduces each upstream list of outlet distance records to its first element, emitting null for an
 * empty list and one value per upstream list.
 */
package com.zalnoria.fmtmanagers.bridge

import com.pelmenix.data.model.outlet.OutletDistanceResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CountryBasedOutletFlow(
    private val upstream: Flow<List<OutletDistanceResponse>>,
) : Flow<OutletDistanceResponse?> {
    override suspend fun collect(collector: FlowCollector<OutletDistanceResponse?>) {
        upstream.collect { outlets ->
            collector.emit(outlets.firstOrNull())
        }
    }
}
