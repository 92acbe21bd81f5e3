package com.pelmenix.jobs.posmapproval.materials

import com.pelmenix.extension.isTrue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow adapter that only passes along values that are true.
 */
internal class TrueFilterFlow1(private val upstream: Flow<Boolean>): Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect { value ->
            if (value.isTrue()) {
                // False values are dropped, so collectors only ever receive true and never see the
                // flag reset.
                collector.emit(value)
            }
        }
    }
}
