/*
 * Acts as a callbackFlow-style producer block for lists of CasesModel: it builds a
 * CCiServiceClient around a GetClosedCasesListener, executes it with the params as varargs, and
 * then suspends.
 */
package com.zalnoria.fmtmanagers.bridge

import android.content.Context
import com.zalnoria.fmtmanagers.android.fmtmodel.job.CasesModel
import com.zalnoria.fmtmanagers.android.task.CCiServiceClient
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal class GetClosedCasesBlock (
    private val context: Context,
    private val taskId: Int,
    private val params: List<String>
) : suspend (ProducerScope<List<CasesModel>>) -> Unit {
    // Starts the request and keeps the flow open until the listener closes it.
    override suspend fun invoke(scope: ProducerScope<List<CasesModel>>) {
        GetClosedCasesListener(scope).let { listener ->
            CCiServiceClient(context, listener, taskId, false)
        }.execute(*params.toTypedArray())
        // Returning without this call would end the producer before the response arrives. The
        // empty lambda has nothing to release.
        scope.awaitClose { }
    }
}
