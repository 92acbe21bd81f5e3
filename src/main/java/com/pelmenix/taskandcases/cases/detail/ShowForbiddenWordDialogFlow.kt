package com.pelmenix.taskandcases.cases.detail

import com.pelmenix.taskandcases.domain.model.cases.detail.CaseDetailUIState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps each UI state to its forbidden word dialog flag.
class ShowForbiddenWordDialogFlow(private val upstream: Flow<CaseDetailUIState?>) :
    Flow<Boolean> {
    /**
     * Each collect call collects upstream anew and forwards every flag, repeats included.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(ShowForbiddenWordDialogCollector(collector))
    }
}
