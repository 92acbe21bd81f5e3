/*
 * Bridges one asynchronous service-client call into a coroutine producer: the request is started
 * with a listener bound to this scope, and the producer then stays suspended until the channel
 * closes.
 */
package com.zalnoria.fmtmanagers.bridge

import android.content.Context
import com.pelmenix.data.model.task.PickListItem
import com.zalnoria.fmtmanagers.android.task.CCiServiceClient
import com.zalnoria.fmtmanagers.utils.AwaitCloseBlock
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<List<PickListItem>>.fetchTaskTypePickList(
    context: Context,
    taskId: Int,
    params: List<String>
) {
    CCiServiceClient(
        context,
        TaskTypePickListClientListener(this),
        taskId,
        false
    ).execute(*params.toTypedArray())

    awaitClose(AwaitCloseBlock)
}
