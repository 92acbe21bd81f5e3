/*
 * Adapts service-client callbacks to a producer channel: a response is cast and sent as the single
 * element, then the channel is closed; a failure or a failed cast closes the channel with that
 * error.
 */
package com.zalnoria.fmtmanagers.bridge

import com.pelmenix.data.model.GenericResponseModel
import com.zalnoria.fmtmanagers.android.task.ClientListener
import kotlinx.coroutines.channels.ProducerScope
import retrofit2.Call

internal class TasksAssignedToUserClientListener(
    private val scope: ProducerScope<GenericResponseModel>
) : ClientListener {

    override fun onResponse(call: Call<*>, response: Any, taskID: Int) {
        try {
            scope.trySend(response as GenericResponseModel)
            scope.close()
        } catch (t: Throwable) {
            scope.close(t)
        }
    }

    override fun onFailure(call: Call<*>, t: Throwable, taskID: Int) {
        scope.close(t)
    }
}
