/*
 * Starts the customer self-service approvals request on a CCiServiceClient whose listener feeds
 * this ProducerScope, with params spread as varargs, then suspends until that listener closes the
 * channel.
 */
package com.zalnoria.fmtmanagers.bridge

import android.content.Context
import com.pelmenix.data.model.customerselfserviceapprovals.CustomerSelfServiceApprovalsSmResponse
import com.zalnoria.fmtmanagers.android.task.CCiServiceClient
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<CustomerSelfServiceApprovalsSmResponse>.produceCustomerSelfServiceApprovalsSm(
    context: Context, taskId: Int, setShowErrorToastInitialNetworkError: Boolean,
    params: List<String>
) {
    CCiServiceClient(context, CustomerSelfServiceApprovalsSmListener(this), taskId, false).apply {
        setShowErrorToastInitialNetworkError(setShowErrorToastInitialNetworkError)
    }.execute(*params.toTypedArray())

    // The empty block releases nothing when the collector cancels; the call only keeps the
    // producer alive until close.
    awaitClose { }
}
