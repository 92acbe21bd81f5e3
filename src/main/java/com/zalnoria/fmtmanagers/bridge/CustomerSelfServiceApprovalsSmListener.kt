/*
 * Turns one callback-based client reply about customer self-service approvals into at most one
 * element on a coroutine channel. Every callback closes the bound ProducerScope, so a collector
 * gets either one value followed by normal completion, or an exception.
 */
package com.zalnoria.fmtmanagers.bridge

import com.pelmenix.data.model.ResponseWrapper
import com.pelmenix.data.model.common.CCIBusinessException
import com.pelmenix.data.model.customerselfserviceapprovals.CustomerSelfServiceApprovalsSmResponse
import com.pelmenix.utils.NetworkResult
import com.zalnoria.fmtmanagers.android.task.ClientListener
import kotlinx.coroutines.channels.ProducerScope
import retrofit2.Call

internal class CustomerSelfServiceApprovalsSmListener(
    private val scope: ProducerScope<CustomerSelfServiceApprovalsSmResponse>
) : ClientListener {

    override fun onResponse(call: Call<*>?, response: Any, taskID: Int) {
        // If response is not a ResponseWrapper, the cast throws ClassCastException, and onFailure
        // below closes the channel with that exception.
        runCatching {
            @Suppress("UNCHECKED_CAST")
            val wrapper = response as ResponseWrapper<CustomerSelfServiceApprovalsSmResponse>
            val result: NetworkResult<CustomerSelfServiceApprovalsSmResponse?> =
                runCatching<NetworkResult<CustomerSelfServiceApprovalsSmResponse?>> {
                    // Only an explicit true counts as success, so a false or null isSuccessful
                    // wraps the wrapper's message in CCIBusinessException.
                    if (wrapper.isSuccessful == true) {
                        NetworkResult.Success(wrapper.data)
                    } else {
                        NetworkResult.Error(CCIBusinessException(wrapper.message))
                    }
                }.getOrElse { NetworkResult.Error(it) }
            val data = result.data
            if (data != null) {
                scope.trySend(data)
                scope.close()
            } else {
                // A successful reply with null data also lands here; with no carried exception,
                // the channel closes with a plain Exception.
                scope.close(result.exception ?: Exception())
            }
            scope.close()
        }.onFailure { scope.close(it) }
    }

    override fun onFailure(call: Call<*>?, t: Throwable, taskID: Int) {
        scope.close(t)
    }

    override fun onInitialError(t: Throwable, taskID: Int) {
        scope.close(t)
    }

}
