/*
 * Runs the assigned-tasks request through the service client, whose listener sends the raw
 * response into this scope and then closes it.
 */
package com.zalnoria.fmtmanagers.bridge

import android.content.Context
import com.pelmenix.data.model.GenericResponseModel
import com.zalnoria.fmtmanagers.android.task.CCiServiceClient
import com.zalnoria.fmtmanagers.utils.AwaitCloseBlock
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<GenericResponseModel>.fetchTasksAssignedToUser(
    context: Context,
    taskId: Int,
    params: List<String>
) {
    CCiServiceClient(
        context,
        TasksAssignedToUserClientListener(this),
        taskId,
        false
    ).execute(*params.toTypedArray())

    // Keeps the producer suspended until that close or a cancellation.
    awaitClose(AwaitCloseBlock)
}
