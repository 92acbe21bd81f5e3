/*
 * Starts the team-cases request with a listener tied to this producer scope, then suspends until
 * that listener closes the channel or the collector cancels.
 */
package com.zalnoria.fmtmanagers.bridge

import android.content.Context
import com.zalnoria.fmtmanagers.android.fmtmodel.job.CasesModel
import com.zalnoria.fmtmanagers.android.task.CCiServiceClient
import com.zalnoria.fmtmanagers.utils.AwaitCloseBlock
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<List<CasesModel>>.fetchTeamCases(
    context: Context,
    taskId: Int,
    params: List<String>
) {
    CCiServiceClient(context, TeamCasesClientListener(this), taskId, false).execute(
        *params.toTypedArray()
    )

    awaitClose(AwaitCloseBlock)
}
