/*
 * Sends one team-cases list into a producer channel and closes it, or closes it with the error on
 * failure or cast error.
 */
package com.zalnoria.fmtmanagers.bridge

import com.zalnoria.fmtmanagers.android.fmtmodel.job.CasesModel
import com.zalnoria.fmtmanagers.android.task.ClientListener
import kotlinx.coroutines.channels.ProducerScope
import retrofit2.Call

internal class TeamCasesClientListener(
    private val scope: ProducerScope<List<CasesModel>>
) : ClientListener {

    @Suppress("UNCHECKED_CAST")
    override fun onResponse(call: Call<*>, response: Any, taskID: Int) {
        try {
            // The cast checks only for a List; the element types are erased and not checked.
            scope.trySend(response as List<CasesModel>)
            scope.close()
        } catch (t: Throwable) {
            scope.close(t)
        }
    }

    override fun onFailure(call: Call<*>, t: Throwable, taskID: Int) {
        scope.close(t)
    }
}
