package com.zalnoria.fmtmanagers.bridge

import android.content.Context

import com.pelmenix.data.model.GenericResponseModel
import com.zalnoria.fmtmanagers.android.task.CCiServiceClient

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

// Starts the update-task request and keeps the producer open until its channel is closed.
internal suspend fun ProducerScope<GenericResponseModel>.updateTaskResponse(
    context: Context, taskId: Int, params: List<String>
) {
    // The listener is given this producer scope; the params are passed as the request's vararg
    // arguments.
    CCiServiceClient(context, UpdateTaskListener(this), taskId, false).execute(
        *params.toTypedArray()
    )
    // The empty block means nothing is cancelled or released when the channel closes.
    awaitClose { }
}
