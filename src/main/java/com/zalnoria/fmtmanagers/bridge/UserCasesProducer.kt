/*
 * Starts the user cases service client with this producer's listener, so its callbacks feed this
 * channel.
 */
package com.zalnoria.fmtmanagers.bridge

import android.content.Context
import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation
import com.zalnoria.fmtmanagers.android.fmtmodel.job.CasesModel
import com.zalnoria.fmtmanagers.android.task.CCiServiceClient
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<List<CasesModel>>.userCasesProducer(
    context: Context,
    taskId: Int,
    params: List<String>
) {

    val clientInstance = CCiServiceClient(context, UserCasesClientListener(this), taskId, false)
    AsyncTaskInstrumentation.execute(clientInstance, *params.toTypedArray())

    // Suspends until the listener closes the channel; returning earlier would close it before any
    // callback arrives.
    awaitClose { }
}
