/*
 * Turns one callback-based client reply carrying an Evreka notification count into at most one
 * channel element. Each callback closes the bound ProducerScope, giving a collector either one
 * value and completion, or an exception.
 */
package com.zalnoria.fmtmanagers.bridge

import com.pelmenix.data.model.ResponseWrapper
import com.pelmenix.data.model.common.CCIBusinessException
import com.pelmenix.data.model.notificationcount.NotificationEvrekaCountResponse
import com.pelmenix.utils.NetworkResult
import com.zalnoria.fmtmanagers.android.task.ClientListener
import kotlinx.coroutines.channels.ProducerScope
import retrofit2.Call

internal class NotificationEvrekaCountListener(
    private val scope: ProducerScope<NotificationEvrekaCountResponse>
) : ClientListener {

    override fun onResponse(call: Call<*>?, response: Any, taskID: Int) {
        // If response is not a ResponseWrapper, the cast throws, and onFailure closes the channel
        // with that exception.
        runCatching {
            @Suppress("UNCHECKED_CAST")
            val wrapper = response as ResponseWrapper<NotificationEvrekaCountResponse>
            val result: NetworkResult<NotificationEvrekaCountResponse?> =
                runCatching<NetworkResult<NotificationEvrekaCountResponse?>> {
                    // Only an explicit true is success; false or null wraps the wrapper's message
                    // in CCIBusinessException.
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
                // A successful reply with null data also lands here and, with no carried
                // exception, closes with a plain Exception.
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
