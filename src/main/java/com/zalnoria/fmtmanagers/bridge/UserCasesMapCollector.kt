package com.zalnoria.fmtmanagers.bridge

import com.pelmenix.data.model.caseitem.CaseItem
import com.zalnoria.fmtmanagers.android.fmtmodel.job.CasesModel
import com.zalnoria.fmtmanagers.bridge.mapper.CaseItemMapper
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each emitted list of [CasesModel] to a list of [CaseItem] and emits it downstream.
 *
 * Depends on: [CaseItemMapper], [CasesModel].
 * Called by: [UserCasesMapFlow].
 */
class UserCasesMapCollector(
    private val collector: FlowCollector<List<@kotlin.jvm.JvmSuppressWildcards CaseItem>>
) : FlowCollector<List<CasesModel>> {
    override suspend fun emit(value: List<CasesModel>) {
        // Each upstream list is mapped as a whole, so an empty list is still emitted downstream as
        // an empty list.
        collector.emit(value.map { CaseItemMapper.map(it) })
    }
}
