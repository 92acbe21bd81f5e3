/*
 * Starts a CCiServiceClient request whose listener feeds this producer scope, then suspends until
 * that listener closes the channel with the comment history list or an error.
 */
package com.zalnoria.fmtmanagers.bridge

import android.content.Context
import com.pelmenix.data.model.task.TaskCommentHistoryModel
import com.zalnoria.fmtmanagers.android.task.CCiServiceClient
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<List<TaskCommentHistoryModel>>.produceTaskCommentHistoryList(
    context: Context,
    taskId: Int,
    params: List<String>,
) {
    CCiServiceClient(context, TaskCommentHistoryListClientListener(producerScope = this), taskId, false).execute(*params.toTypedArray())

    // awaitClose keeps the producer alive until the listener closes it; without it the producer
    // would return before the asynchronous callback delivers anything.
    awaitClose { }
}
