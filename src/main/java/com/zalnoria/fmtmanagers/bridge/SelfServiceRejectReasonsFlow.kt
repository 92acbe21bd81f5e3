/*
 * Starts the reject-reasons request and keeps the producer suspended until its listener closes the
 * channel, so the flow emits at most one list.
 */
package com.zalnoria.fmtmanagers.bridge

import android.content.Context
import com.pelmenix.data.model.customerselfserviceapprovals.RejectReasonResponse
import com.zalnoria.fmtmanagers.android.task.CCiServiceClient
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Wraps the legacy customer-self-service reject-reasons [CCiServiceClient]
 * call.
 */
suspend fun ProducerScope<List<RejectReasonResponse>>.selfServiceRejectReasonsFlow(
    context: Context,
    taskId: Int,
    setShowErrorToastInitialNetworkError: Boolean,
    params: List<String>,
) {
    val responseListener = SelfServiceRejectReasonsListener(this)
    val client = CCiServiceClient(
        context,
        responseListener,
        taskId,
        false,
    )
    client.showErrorToastInitialNetworkError = setShowErrorToastInitialNetworkError
    client.execute(*params.toTypedArray())

    // Suspends until the listener closes the channel; without it the producer block would return
    // before any callback arrives.
    awaitClose { }
}
