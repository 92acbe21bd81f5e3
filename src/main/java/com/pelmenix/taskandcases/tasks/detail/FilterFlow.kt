/*
 * Wraps a Boolean flow so that each collector sees only the values passing FilterCollector's
 * isTrue() check.
 */
package com.pelmenix.taskandcases.tasks.detail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilterFlow(private val flow: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(
            FilterCollector(collector)
        )
    }
}
