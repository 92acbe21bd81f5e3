/*
 * Requests the Evreka notification count through CCiServiceClient, passing the
 * setShowErrorToastInitialNetworkError flag on to the client, and suspends until
 * NotificationEvrekaCountListener closes the channel.
 */
package com.zalnoria.fmtmanagers.bridge

import android.content.Context
import com.pelmenix.data.model.notificationcount.NotificationEvrekaCountResponse
import com.zalnoria.fmtmanagers.android.task.CCiServiceClient
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<NotificationEvrekaCountResponse>.produceNotificationEvrekaCount(
    context: Context, taskId: Int, setShowErrorToastInitialNetworkError: Boolean,
    params: List<String>
) {
    CCiServiceClient(context, NotificationEvrekaCountListener(this), taskId, false).apply {
        setShowErrorToastInitialNetworkError(setShowErrorToastInitialNetworkError)
    }.execute(*params.toTypedArray())

    // Suspends here because the reply arrives later through the listener callback.
    awaitClose { }
}
