/*
 * Casts each emitted value to CaseDetailUIState and forwards only its showForbiddenDialog flag to
 * the wrapped Boolean collector.
 */
package com.pelmenix.taskandcases.cases.detail

import com.pelmenix.taskandcases.domain.model.cases.detail.CaseDetailUIState
import kotlinx.coroutines.flow.FlowCollector

class ShowForbiddenWordDialogCollector<T>(private val collector: FlowCollector<Boolean>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit((value as CaseDetailUIState).showForbiddenDialog)
    }
}
