/*
 * Starts the ASM approvals request through CCiServiceClient and keeps the callback flow open until
 * the listener closes this scope.
 */
package com.zalnoria.fmtmanagers.bridge

import android.content.Context
import com.pelmenix.data.model.customerselfserviceapprovals.CustomerSelfServiceApprovalsAsmResponse
import com.zalnoria.fmtmanagers.android.task.CCiServiceClient
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * ASM sibling of [customerSelfServiceApprovalsSdProducer].
 * Same design notes — see [customerSelfServiceApprovalsSdProducer].
 */
internal suspend fun ProducerScope<CustomerSelfServiceApprovalsAsmResponse>.customerSelfServiceApprovalsAsmProducer(
    context: Context,
    taskId: Int,
    showErrorToastInitialNetworkError: Boolean,
    params: List<String>,
) {
    // Passing this lets the listener send the result into this same scope and close it.
    val client =
        CCiServiceClient(context, CustomerSelfServiceApprovalsAsmListener(this), taskId, false)
    client.setShowErrorToastInitialNetworkError(showErrorToastInitialNetworkError)
    client.execute(*params.toTypedArray())
    // Suspends until the scope closes, either from the listener or by cancellation; nothing needs
    // releasing.
    awaitClose { }
}
