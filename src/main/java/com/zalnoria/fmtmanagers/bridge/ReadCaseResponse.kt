/*
 * Runs a CCiServiceClient task whose ReadCaseClientListener feeds this producer channel, then
 * waits for the channel to close.
 */
package com.zalnoria.fmtmanagers.bridge

import android.content.Context
import com.pelmenix.data.model.GenericResponseModel
import com.zalnoria.fmtmanagers.android.task.CCiServiceClient
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<GenericResponseModel>.readCaseResponse(context: Context, taskId: Int, params: List<String>) {
    CCiServiceClient(context, ReadCaseClientListener(this), taskId, false).execute(*params.toTypedArray())
    // Suspends here so listener callbacks can still send after execute returns.
    awaitClose {
    }
}
