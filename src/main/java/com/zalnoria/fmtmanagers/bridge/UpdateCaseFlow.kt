/*
 * Runs one case-update request through CCiServiceClient and passes its callback result into this
 * producer channel.
 */
package com.zalnoria.fmtmanagers.bridge

import android.content.Context
import com.pelmenix.data.model.GenericResponseModel
import com.zalnoria.fmtmanagers.android.task.CCiServiceClient
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<GenericResponseModel>.updateCaseFlow(
  context: Context,
  taskId: Int,
  params: List<String>
) {
  CCiServiceClient(
    context,
    UpdateCaseListener(this),
    taskId,
    false
  ).execute(*params.toTypedArray())

  // Suspends until UpdateCaseListener closes the channel with a result or an error.
  awaitClose { }
}
