/*
 * Bridges the callback client to a coroutine channel: a response is sent once and the channel
 * closed, so the flow yields one GenericResponseModel then completes.
 */
package com.zalnoria.fmtmanagers.bridge

import com.pelmenix.data.model.GenericResponseModel
import com.zalnoria.fmtmanagers.android.task.ClientListener
import kotlinx.coroutines.channels.ProducerScope
import retrofit2.Call

internal class TeamTasksClientListener(private val producerScope: ProducerScope<GenericResponseModel>) :
    ClientListener {

    override fun onResponse(call: Call<*>?, response: Any, taskID: Int) {
        try {
            producerScope.trySend(response as GenericResponseModel)
            producerScope.close()
        } catch (exception: Throwable) {
            producerScope.close(exception)
        }
    }

    override fun onFailure(call: Call<*>?, t: Throwable, taskID: Int) {
        producerScope.close(t)
    }
}
