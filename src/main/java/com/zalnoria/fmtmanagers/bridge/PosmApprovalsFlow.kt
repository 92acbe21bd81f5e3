package com.zalnoria.fmtmanagers.bridge

import android.content.Context
import com.pelmenix.data.model.posmapproval.PosmApprovalsResponse
import com.zalnoria.fmtmanagers.android.task.CCiServiceClient
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Wraps the legacy POSM-approvals [CCiServiceClient] call. The client gets the
 * flow's [ProducerScope] so any error closes the flow exceptionally.
 */
suspend fun ProducerScope<List<PosmApprovalsResponse>>.posmApprovalsFlow(
    context: Context,
    taskId: Int,
    setShowErrorToastInitialNetworkError: Boolean,
    params: List<String>,
) {
    val responseListener = PosmApprovalsListener(this)
    val client = CCiServiceClient(
        context,
        responseListener,
        taskId,
        false,
    )
    // Set before execute so the flag applies to this call.
    client.showErrorToastInitialNetworkError = setShowErrorToastInitialNetworkError
    client.execute(*params.toTypedArray())

    // Suspends until a listener callback closes the scope; returning earlier would end the flow
    // before any response arrives.
    awaitClose { }
}
