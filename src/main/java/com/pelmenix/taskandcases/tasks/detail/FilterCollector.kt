/*
 * Passes a Boolean downstream only when isTrue() holds for it; other values are dropped without
 * any emission.
 */
package com.pelmenix.taskandcases.tasks.detail

import com.pelmenix.extension.isTrue
import kotlinx.coroutines.flow.FlowCollector

class FilterCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value.isTrue()) {
            collector.emit(value)
        }
    }
}
