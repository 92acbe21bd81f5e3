/*
 * Adapts a flow of case model lists into a flow of case item lists, collecting upstream through
 * TeamCasesFlowCollector each time it is collected.
 */
package com.zalnoria.fmtmanagers.bridge

import com.pelmenix.data.model.caseitem.CaseItem
import com.zalnoria.fmtmanagers.android.fmtmodel.job.CasesModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TeamCasesFlow(private val upstream: Flow<List<CasesModel>>) : Flow<List<CaseItem>> {

    override suspend fun collect(collector: FlowCollector<List<CaseItem>>) {
        upstream.collect(TeamCasesFlowCollector(collector))
    }
}
