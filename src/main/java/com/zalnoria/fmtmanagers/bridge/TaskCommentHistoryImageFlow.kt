/*
 * Starts the task-comment-image request through the service client and suspends until its listener
 * closes the channel.
 */
package com.zalnoria.fmtmanagers.bridge

import android.content.Context
import com.pelmenix.data.model.task.TaskCommentImageResponse
import com.zalnoria.fmtmanagers.android.task.CCiServiceClient
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Wraps the legacy task-comment-image [CCiServiceClient] call.
 */
suspend fun ProducerScope<List<TaskCommentImageResponse>>.taskCommentHistoryImageFlow(
    context: Context,
    taskId: Int,
    params: List<String>,
) {
    val responseListener = TaskCommentHistoryImageListener(this)
    val client = CCiServiceClient(
        context,
        responseListener,
        taskId,
        false,
    )
    // The string params are spread as varargs, in list order.
    client.execute(*params.toTypedArray())

    // The block is empty because closing needs no cleanup here.
    awaitClose { }
}
