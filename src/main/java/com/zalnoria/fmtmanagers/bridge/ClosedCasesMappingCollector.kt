/*
 * Sits between an upstream flow of CasesModel lists and a CaseItem collector. It maps each emitted
 * list element by element through CaseItemMapper.map and emits the new list downstream.
 */
package com.zalnoria.fmtmanagers.bridge

import com.pelmenix.data.model.caseitem.CaseItem
import com.zalnoria.fmtmanagers.android.fmtmodel.job.CasesModel
import com.zalnoria.fmtmanagers.bridge.mapper.CaseItemMapper
import kotlinx.coroutines.flow.FlowCollector

internal class ClosedCasesMappingCollector(
    private val collector: FlowCollector<List<CaseItem>>
) : FlowCollector<List<CasesModel>> {
    override suspend fun emit(value: List<CasesModel>) {
        collector.emit(
            value.map(CaseItemMapper::map)
        )
    }
}
