package com.zalnoria.fmtmanagers.bridge

import android.content.Context
import com.pelmenix.data.model.customerselfserviceapprovals.CustomerSelfServiceApprovalsSdResponse
import com.zalnoria.fmtmanagers.android.task.CCiServiceClient
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Bridges the legacy [CCiServiceClient] path to a callback flow. The producer:
 *  - constructs the listener with [this] as the scope,
 *  - kicks off the request,
 *  - parks on `awaitClose {}` so the flow stays open until the listener closes the scope
 *    (e.g. inside [CustomerSelfServiceApprovalsSdListener.onResponse]).
 */
internal suspend fun ProducerScope<CustomerSelfServiceApprovalsSdResponse>.customerSelfServiceApprovalsSdProducer(
    context: Context,
    taskId: Int,
    showErrorToastInitialNetworkError: Boolean,
    params: List<String>,
) {
    // The listener gets this scope, so its callbacks decide when the flow ends, whether it
    // succeeds or fails.
    val client =
        CCiServiceClient(context, CustomerSelfServiceApprovalsSdListener(this), taskId, false)
    client.setShowErrorToastInitialNetworkError(showErrorToastInitialNetworkError)
    // The params are passed as varargs in list order.
    client.execute(*params.toTypedArray())
    // The producer stays suspended until the listener closes the scope. The close block does
    // nothing.
    awaitClose { }
}
