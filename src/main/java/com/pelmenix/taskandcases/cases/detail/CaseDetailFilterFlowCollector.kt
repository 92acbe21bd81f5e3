/*
 * Acts as a stateless gate over a Boolean stream, judging each value on its own with isTrue().
 */
package com.pelmenix.taskandcases.cases.detail

import com.pelmenix.extension.isTrue
import kotlinx.coroutines.flow.FlowCollector

internal class CaseDetailFilterFlowCollector(private val downstream: FlowCollector<Boolean>) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Only true values are passed downstream
        if (value.isTrue())
            // A rejected value emits nothing, so downstream gets no signal when the flag goes
            // back.
            downstream.emit(value)
    }
}
