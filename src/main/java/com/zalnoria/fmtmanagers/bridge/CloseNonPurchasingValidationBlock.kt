/*
 * Acts as a callbackFlow-style producer block for GenericResponseModel: it wires a
 * CloseNonPurchasingValidationListener into a new CCiServiceClient, executes it with the params
 * spread as varargs, and then suspends on the scope.
 */
package com.zalnoria.fmtmanagers.bridge

import android.content.Context
import com.pelmenix.data.model.GenericResponseModel
import com.zalnoria.fmtmanagers.android.task.CCiServiceClient
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal class CloseNonPurchasingValidationBlock (
    private val context: Context,
    private val taskId: Int,
    private val params: List<String>
) : suspend (ProducerScope<GenericResponseModel>) -> Unit {
    // Starts the request and keeps the flow open until the listener closes it.
    override suspend fun invoke(scope: ProducerScope<GenericResponseModel>) {
        CloseNonPurchasingValidationListener(scope).let { listener ->
            CCiServiceClient(context, listener, taskId, false)
        }.execute(*params.toTypedArray())
        // Without this suspension, the block would end the producer before the asynchronous
        // response arrives. The empty lambda means there is nothing to release on close.
        scope.awaitClose { }
    }
}
