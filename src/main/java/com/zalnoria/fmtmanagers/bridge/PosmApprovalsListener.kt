/*
 * Turns the service client's callbacks into the outcome of the POSM approvals flow: a successful
 * wrapper with data sends that list once and completes the flow, and every other path closes it
 * with a throwable. Closing the scope is what releases the awaitClose in the flow function.
 */
package com.zalnoria.fmtmanagers.bridge

import com.pelmenix.data.model.ResponseWrapper
import com.pelmenix.data.model.common.CCIBusinessException
import com.pelmenix.data.model.posmapproval.PosmApprovalsResponse
import com.pelmenix.utils.NetworkResult
import com.zalnoria.fmtmanagers.android.task.ClientListener
import kotlinx.coroutines.channels.ProducerScope
import retrofit2.Call

/**
 * Bridges [CCiServiceClient]'s callback-style response to the
 * `ProducerScope<List<PosmApprovalsResponse>>` driven by [posmApprovalsFlow].
 * Any business or unexpected error closes the flow exceptionally.
 */
class PosmApprovalsListener(
    private val scope: ProducerScope<List<PosmApprovalsResponse>>,
) : ClientListener {

    override fun onResponse(call: Call<*>, response: Any, taskID: Int) {
        // A throwable anywhere in this block, such as a failing cast, closes the flow with it
        // instead of escaping into the client.
        runCatching {
            @Suppress("UNCHECKED_CAST")
            val wrapper = response as ResponseWrapper<List<PosmApprovalsResponse>>
            val result: NetworkResult<List<PosmApprovalsResponse>?> = runCatching {
                // A null isSuccessful counts as failure, so only an explicit true yields Success.
                if (wrapper.isSuccessful == true) NetworkResult.Success(wrapper.data)
                else NetworkResult.Error(CCIBusinessException(wrapper.message))
            }.getOrElse { NetworkResult.Error(it) }
            val records = result.data
            if (records != null) {
                scope.trySend(records)
                scope.close()
            } else {
                scope.close(result.exception ?: Exception())
            }
            scope.close()
        }.onFailure { scope.close(it) }
    }

    override fun onFailure(call: Call<*>, t: Throwable, taskID: Int) {
        scope.close(t)
    }

    override fun onInitialError(t: Throwable, taskID: Int) {
        scope.close(t)
    }
}
