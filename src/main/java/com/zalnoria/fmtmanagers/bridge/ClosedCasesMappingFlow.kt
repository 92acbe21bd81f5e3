/*
 * Presents a flow of CasesModel lists as a flow of CaseItem lists. Each collect call collects the
 * upstream once through a fresh ClosedCasesMappingCollector.
 */
package com.zalnoria.fmtmanagers.bridge

import com.pelmenix.data.model.caseitem.CaseItem
import com.zalnoria.fmtmanagers.android.fmtmodel.job.CasesModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ClosedCasesMappingFlow(
    private val upstream: Flow<List<CasesModel>>
) : Flow<List<CaseItem>> {
    override suspend fun collect(collector: FlowCollector<List<CaseItem>>) {
        upstream.collect(
            ClosedCasesMappingCollector(collector)
        )
    }
}
