/*
 * Wraps the service client callback as a channel producer that forwards the raw response model
 * once and then closes, or closes with the failure. It must run inside a producer builder that
 * provides a ProducerScope. The awaitClose call keeps the producer suspended until a listener path
 * closes the channel.
 */
package com.zalnoria.fmtmanagers.bridge

import android.content.Context
import com.pelmenix.data.model.GenericResponseModel
import com.zalnoria.fmtmanagers.android.task.CCiServiceClient
import com.zalnoria.fmtmanagers.android.task.ClientListener
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import retrofit2.Call

internal suspend fun ProducerScope<GenericResponseModel>.createdByMeTasksProducer(
    context: Context,
    taskId: Int,
    params: List<String>,
) {
    val client = CCiServiceClient(
        context,
        object : ClientListener {
            override fun onResponse(call: Call<*>?, response: Any, taskID: Int) {
                // A response that is not a GenericResponseModel throws on the cast and closes the
                // channel with that exception.
                runCatching {
                    trySend(response as GenericResponseModel)
                    close()
                }.onFailure {
                    close(it)
                }
            }

            override fun onFailure(call: Call<*>?, t: Throwable, taskID: Int) {
                close(t)
            }
        },
        taskId,
        false,
    )
    client.execute(*params.toTypedArray())
    awaitClose { }
}
