/*
 * Feeds the single result of a CCiServiceClient call into a ProducerScope of GenericResponseModel.
 * After a response the channel closes normally, and after a failure it closes with that error.
 */
package com.zalnoria.fmtmanagers.bridge

import com.pelmenix.data.model.GenericResponseModel
import com.zalnoria.fmtmanagers.android.task.ClientListener
import kotlinx.coroutines.channels.ProducerScope
import retrofit2.Call

internal class CloseNonPurchasingValidationListener(
    private val callbackFlow: ProducerScope<GenericResponseModel>
) : ClientListener {
    // Delivers the single response and then closes the flow.
    override fun onResponse(call: Call<*>?, response: Any, taskID: Int) {
        callbackFlow.runCatching {
            trySend(response as GenericResponseModel)
            close()
        }.onFailure {
            // A failed cast to GenericResponseModel lands here, so collectors receive the
            // exception instead of waiting forever.
            callbackFlow.close(it)
        }
    }

    override fun onFailure(call: Call<*>?, t: Throwable, taskID: Int) {
        callbackFlow.close(t)
    }
}
