/*
 * Forwards each incoming UI state's showCancelField value downstream, in arrival order.
 */
package com.pelmenix.taskandcases.cases.detail

import com.pelmenix.taskandcases.domain.model.cases.detail.CaseDetailUIState
import kotlinx.coroutines.flow.FlowCollector

internal class CaseDetailCancelFieldFlowCollector(private val downstream: FlowCollector<Boolean>) :
    FlowCollector<CaseDetailUIState> {
    override suspend fun emit(value: CaseDetailUIState) {
        // Equal consecutive values are not skipped, so each state yields one emission.
        downstream.emit(value.showCancelField)
    }
}
