/*
 * Pushes the single result of a CCiServiceClient call into a ProducerScope of CasesModel lists.
 * The channel closes normally after a response and with the error after a failure.
 */
package com.zalnoria.fmtmanagers.bridge

import com.zalnoria.fmtmanagers.android.fmtmodel.job.CasesModel
import com.zalnoria.fmtmanagers.android.task.ClientListener
import kotlinx.coroutines.channels.ProducerScope
import retrofit2.Call

internal class GetClosedCasesListener(
    private val callbackFlow: ProducerScope<List<CasesModel>>
) : ClientListener {
    // Delivers the single response and then closes the flow.
    override fun onResponse(call: Call<*>?, response: Any, taskID: Int) {
        callbackFlow.runCatching {
            // Because of erasure, this cast checks only that the response is a List, so a wrong
            // element type fails later, when the element is used.
            trySend(response as List<CasesModel>)
            close()
        }.onFailure {
            callbackFlow.close(it)
        }
    }

    override fun onFailure(call: Call<*>?, t: Throwable, taskID: Int) {
        callbackFlow.close(t)
    }
}
