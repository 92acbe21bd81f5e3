/*
 * Maps the service client's callbacks onto the reject-reasons flow: non-null data from a
 * successful wrapper is sent once and the flow completes normally, while a business failure,
 * failed call or initial error closes it with that throwable, which the collector sees thrown.
 */
package com.zalnoria.fmtmanagers.bridge

import com.pelmenix.data.model.ResponseWrapper
import com.pelmenix.data.model.common.CCIBusinessException
import com.pelmenix.data.model.customerselfserviceapprovals.RejectReasonResponse
import com.pelmenix.utils.NetworkResult
import com.zalnoria.fmtmanagers.android.task.ClientListener
import kotlinx.coroutines.channels.ProducerScope
import retrofit2.Call

/**
 * Bridges [CCiServiceClient]'s callback-style response to the
 * `ProducerScope<List<RejectReasonResponse>>` driven by
 * [selfServiceRejectReasonsFlow].
 */
class SelfServiceRejectReasonsListener(
    private val scope: ProducerScope<List<RejectReasonResponse>>,
) : ClientListener {

    override fun onResponse(call: Call<*>, response: Any, taskID: Int) {
        runCatching {
            @Suppress("UNCHECKED_CAST")
            val wrapper = response as ResponseWrapper<List<RejectReasonResponse>>
            // The inner runCatching turns exceptions from building the result into
            // NetworkResult.Error, and the outer one covers the cast above.
            val result: NetworkResult<List<RejectReasonResponse>?> = runCatching {
                if (wrapper.isSuccessful == true) NetworkResult.Success(wrapper.data)
                else NetworkResult.Error(CCIBusinessException(wrapper.message))
            }.getOrElse { NetworkResult.Error(it) }
            val records = result.data
            if (records != null) {
                scope.trySend(records)
                scope.close()
            } else {
                // With no exception available, a plain Exception still ends the flow as failed
                // instead of completing it empty.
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
