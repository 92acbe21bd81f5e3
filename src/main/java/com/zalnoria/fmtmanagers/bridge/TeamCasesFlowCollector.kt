/*
 * Maps each upstream list element by element with CaseItemMapper and forwards the result
 * downstream, keeping order and size.
 */
package com.zalnoria.fmtmanagers.bridge

import com.pelmenix.data.model.caseitem.CaseItem
import com.zalnoria.fmtmanagers.android.fmtmodel.job.CasesModel
import com.zalnoria.fmtmanagers.bridge.mapper.CaseItemMapper
import kotlinx.coroutines.flow.FlowCollector

internal class TeamCasesFlowCollector<T>(private val downstream: FlowCollector<List<CaseItem>>) :
    FlowCollector<T> {

    override suspend fun emit(value: T) {
        // An empty list maps to an empty list and is still emitted.
        val cases = (value as List<CasesModel>).map { item ->
            CaseItemMapper.map(item)
        }

        downstream.emit(cases)
    }
}
