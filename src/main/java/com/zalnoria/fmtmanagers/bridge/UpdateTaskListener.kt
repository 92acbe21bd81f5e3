/*
 * Bridges ClientListener callbacks to a producer channel of GenericResponseModel: the first
 * response is sent and the channel closed, and a failure closes it with the throwable.
 */
package com.zalnoria.fmtmanagers.bridge

import com.pelmenix.data.model.GenericResponseModel
import com.zalnoria.fmtmanagers.android.task.ClientListener
import kotlinx.coroutines.channels.ProducerScope
import retrofit2.Call

class UpdateTaskListener(
    private val scope: ProducerScope<GenericResponseModel>
) : ClientListener {

    override fun onResponse(call: Call<*>?, response: Any, taskID: Int) {
        scope.runCatching {
            // If the response is not a GenericResponseModel, the cast throws and onFailure closes
            // the channel with that exception.
            trySend(response as GenericResponseModel)
            close()
        }.onFailure {
            scope.close(it)
        }
    }

    override fun onFailure(call: Call<*>?, t: Throwable, taskID: Int) {
        scope.close(t)
    }
}
