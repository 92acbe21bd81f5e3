/*
 * Connects a service client callback to a producer scope, so that each request yields one task
 * group pick list or closes the channel with the error.
 */
package com.zalnoria.fmtmanagers.bridge

import com.pelmenix.data.model.task.PickListItem
import com.zalnoria.fmtmanagers.android.task.ClientListener
import kotlinx.coroutines.channels.ProducerScope
import retrofit2.Call

internal class TaskGroupPickListClientListener(
    private val producerScope: ProducerScope<List<PickListItem>>,
) : ClientListener {

    override fun onResponse(call: Call<*>, response: Any, taskID: Int) {
        // A response that is not a list fails the cast, and the scope is then closed with that
        // exception.
        runCatching {
            producerScope.trySend(response as List<PickListItem>)
            producerScope.close()
        }.onFailure { producerScope.close(it) }
    }

    override fun onFailure(call: Call<*>, t: Throwable, taskID: Int) {
        producerScope.close(t)
    }
}
