/*
 * Runs the visit-record-type service call inside a channel producer and suspends until
 * VisitRecordClientListener closes the channel.
 */
package com.zalnoria.fmtmanagers.bridge

import android.content.Context
import android.os.AsyncTask
import com.pelmenix.data.model.outlet.VisitRecordTypeResponse
import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation
import com.zalnoria.fmtmanagers.android.task.CCiServiceClient
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * ProducerScope extension for the VisitRecordType request.
 * Delegates response handling to [VisitRecordClientListener].
 *
 * Depends on: [VisitRecordClientListener].
 */
class VisitRecordProducer(
    private val context: Context,
    private val taskId: Int,
    private val params: List<String>
) {
    suspend fun ProducerScope<List<VisitRecordTypeResponse>>.fetch() {
        // The listener is handed this scope, so its sends and closes reach the caller's channel.
        val client = CCiServiceClient(context, VisitRecordClientListener(this), taskId, false)
        val paramsArray: Array<String> = params.toTypedArray()
        (client as? AsyncTask<*, *, *>)?.let {
            // AsyncTask clients run through AsyncTaskInstrumentation; others call execute directly
            // with the same params.
            AsyncTaskInstrumentation.execute(client, *paramsArray)
        } ?: run { client.execute(*paramsArray) }
        // Keeps the producer suspended until the listener closes the scope; nothing is released on
        // cancellation.
        awaitClose { }
    }
}
