package com.pelmenix.taskandcases.cases.detail

import com.pelmenix.extension.isTrue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Filters a Flow<Boolean>, passing on only the emissions that are true. */
class FilterTrueFlow2(
    private val upstream: Flow<Boolean>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Emitting inside upstream's collect suspends upstream until the downstream collector has
        // handled each true value.
        upstream.collect { value ->
            if (value.isTrue()) collector.emit(value)
        }
    }
}
