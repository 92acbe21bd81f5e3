/*
 * Adapts a flow of case-model lists into a flow of case-item lists by wrapping the downstream
 * collector in UserCasesMapCollector.
 */
package com.zalnoria.fmtmanagers.bridge

import com.pelmenix.data.model.caseitem.CaseItem
import com.zalnoria.fmtmanagers.android.fmtmodel.job.CasesModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Flow wrapper that maps upstream case lists through UserCasesMapCollector. */
class UserCasesMapFlow(
    private val upstream: Flow<List<CasesModel>>
) : Flow<@kotlin.jvm.JvmSuppressWildcards List<@kotlin.jvm.JvmSuppressWildcards CaseItem>> {
    override suspend fun collect(collector: FlowCollector<List<CaseItem>>) {
        // Upstream is collected anew on each collect call, and nothing is shared between separate
        // collectors.
        upstream.collect(UserCasesMapCollector(collector))
    }
}
