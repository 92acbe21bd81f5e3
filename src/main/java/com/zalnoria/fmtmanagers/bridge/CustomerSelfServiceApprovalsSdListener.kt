/*
 * Ends a producer scope from a single client callback: a successful response with non-null data is
 * emitted as the sole element before the scope completes, and every other outcome closes the scope
 * with an exception the collector receives.
 */
package com.zalnoria.fmtmanagers.bridge

import com.pelmenix.data.model.ResponseWrapper
import com.pelmenix.data.model.common.CCIBusinessException
import com.pelmenix.data.model.customerselfserviceapprovals.CustomerSelfServiceApprovalsSdResponse
import com.pelmenix.utils.NetworkResult
import com.zalnoria.fmtmanagers.android.task.ClientListener
import kotlinx.coroutines.channels.ProducerScope
import retrofit2.Call

internal class CustomerSelfServiceApprovalsSdListener(
    private val scope: ProducerScope<CustomerSelfServiceApprovalsSdResponse>,
) : ClientListener {

    override fun onResponse(call: Call<*>?, response: Any, taskID: Int) {
        runCatching {
            // Only the raw ResponseWrapper type is checked; a different object throws, and the
            // outer onFailure closes the scope with it.
            val responseWrapper =
                response as ResponseWrapper<CustomerSelfServiceApprovalsSdResponse>
            val parsed: NetworkResult<CustomerSelfServiceApprovalsSdResponse?> =
                runCatching {
                    if (responseWrapper.isSuccessful == true) {
                        NetworkResult.Success(responseWrapper.data)
                    } else {
                        NetworkResult.Error(CCIBusinessException(responseWrapper.message))
                    }
                }.getOrElse { NetworkResult.Error(it) }

            // A successful response whose data is null carries no exception, so the scope closes
            // with a bare Exception.
            if (parsed.data != null) {
                scope.trySend(parsed.data!!)
                scope.close()
            } else {
                scope.close(parsed.exception ?: Exception())
            }
            scope.close()
        }.onFailure {
            scope.close(it)
        }
    }

    /**
     * Request failures end the flow with the given throwable.
     */
    override fun onFailure(call: Call<*>?, t: Throwable, taskID: Int) {
        scope.close(t)
    }

    override fun onInitialError(t: Throwable, taskID: Int) {
        scope.close(t)
    }
}
