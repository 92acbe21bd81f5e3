/*
 * Forwards each incoming UI state's dialogTitle downstream unchanged, including null.
 */
package com.pelmenix.taskandcases.cases.detail

import com.pelmenix.taskandcases.domain.model.cases.detail.CaseDetailUIState
import kotlinx.coroutines.flow.FlowCollector

internal class CaseDetailDialogTitleFlowCollector(private val downstream: FlowCollector<Int?>) :
    FlowCollector<CaseDetailUIState> {
    override suspend fun emit(value: CaseDetailUIState) {
        // Equal consecutive titles are not collapsed, so each state yields one emission.
        downstream.emit(value.dialogTitle)
    }
}
