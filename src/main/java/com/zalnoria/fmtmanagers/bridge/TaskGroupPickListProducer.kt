/*
 * Runs the task group pick list request with a listener bound to this producer, then waits in
 * awaitClose until the listener closes the channel with the list or an error.
 */
package com.zalnoria.fmtmanagers.bridge

import android.content.Context
import com.pelmenix.data.model.task.PickListItem
import com.zalnoria.fmtmanagers.android.task.CCiServiceClient
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<List<PickListItem>>.produceTaskGroupPickList(
    context: Context,
    taskId: Int,
    params: List<String>,
) {
    CCiServiceClient(context, TaskGroupPickListClientListener(producerScope = this), taskId, false).execute(*params.toTypedArray())

    awaitClose { }
}
