/*
 * Runs one POSM approvals update through CCiServiceClient. UpdatePosmApprovalsListener passes the
 * parsed result or an error into this producer channel.
 */
package com.zalnoria.fmtmanagers.bridge

import android.content.Context
import com.pelmenix.data.model.posmapproval.PutPosmApprovalsResponse
import com.zalnoria.fmtmanagers.android.task.CCiServiceClient
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<PutPosmApprovalsResponse>.updatePosmApprovalsFlow(
  context: Context,
  taskId: Int,
  setShowErrorToastInitialNetworkError: Boolean,
  params: List<String>
) {
  CCiServiceClient(
    context,
    UpdatePosmApprovalsListener(this),
    taskId,
    false
  ).apply {
    // Set before execute, so the flag applies from the start of the request.
    this.setShowErrorToastInitialNetworkError(setShowErrorToastInitialNetworkError)
  }.execute(*params.toTypedArray())

  // Suspends until the listener closes the channel.
  awaitClose { }
}
