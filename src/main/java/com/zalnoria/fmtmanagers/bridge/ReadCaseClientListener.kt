package com.zalnoria.fmtmanagers.bridge

import com.pelmenix.data.model.GenericResponseModel
import com.zalnoria.fmtmanagers.android.task.ClientListener
import kotlinx.coroutines.channels.ProducerScope
import retrofit2.Call

/**
 * Emits the raw [GenericResponseModel] from a ReadCase response.
 * Closes the scope after emitting.
 *
 * Depends on: [GenericResponseModel], [ClientListener].
 */
class ReadCaseClientListener(
    private val scope: ProducerScope<GenericResponseModel>
) : ClientListener {
    override fun onResponse(call: Call<*>?, response: Any, taskID: Int) {
        // A cast failure closes the channel with that exception instead of propagating out of
        // onResponse.
        scope.runCatching {
            trySend(response as GenericResponseModel)
            close()
        }.onFailure { scope.close(it) }
    }

    override fun onFailure(call: Call<*>?, t: Throwable, taskID: Int) {
        scope.close(t)
    }
}
