/*
 * Runs one customer self-service approvals update through CCiServiceClient. The listener turns the
 * callback into a single value or an error on this producer channel.
 */
package com.zalnoria.fmtmanagers.bridge

import android.content.Context
import com.pelmenix.data.model.customerselfserviceapprovals.CustomerSelfServiceApprovalsUpdateResponse
import com.zalnoria.fmtmanagers.android.task.CCiServiceClient
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<CustomerSelfServiceApprovalsUpdateResponse>.updateCustomerSelfServiceApprovalsFlow(
  context: Context,
  taskId: Int,
  setShowErrorToastInitialNetworkError: Boolean,
  params: List<String>
) {
  CCiServiceClient(
    context,
    UpdateCustomerSelfServiceApprovalsListener(this),
    taskId,
    false
  ).apply {
    // The caller's flag is set inside apply, so it is in place before execute starts the request.
    this.setShowErrorToastInitialNetworkError(setShowErrorToastInitialNetworkError)
  }.execute(*params.toTypedArray())

  // Suspends until the listener closes the channel.
  awaitClose { }
}
