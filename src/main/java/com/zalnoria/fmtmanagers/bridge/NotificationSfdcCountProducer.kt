/*
 * Turns the listener callbacks of one CCiServiceClient request for an SFDC notification count into
 * channel events on a ProducerScope. After the listener is attached, the toast flag is applied and
 * execute starts the request with params spread as varargs. awaitClose keeps the suspend function
 * alive until the channel closes. The first onResponse always closes the channel, so at most one
 * response is emitted.
 */
package com.zalnoria.fmtmanagers.bridge

import android.content.Context
import com.pelmenix.data.model.ResponseWrapper
import com.pelmenix.data.model.common.CCIBusinessException
import com.pelmenix.data.model.notificationcount.NotificationSFDCCountResponse
import com.pelmenix.utils.NetworkResult
import com.zalnoria.fmtmanagers.android.task.CCiServiceClient
import com.zalnoria.fmtmanagers.android.task.ClientListener
import com.zalnoria.fmtmanagers.utils.NetworkRequester
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import retrofit2.Call

private suspend fun ProducerScope<NotificationSFDCCountResponse>.produceSfdcNotificationCount(
    context: Context,
    taskId: Int,
    setShowErrorToastInitialNetworkError: Boolean,
    params: List<String>
) {
    val clientCCi =
        CCiServiceClient(context, object : ClientListener {
            override fun onResponse(call: Call<*>, response: Any, taskID: Int) {
                runCatching {
                    val result = NetworkRequester.getResult {
                        if ((response as ResponseWrapper<NotificationSFDCCountResponse>).isSuccessful == true) {
                            NetworkResult.Success(response.data)
                        } else {
                            NetworkResult.Error(CCIBusinessException(response.message))
                        }
                    }
                    val data = result.data
                    if (data != null) {
                        // Data is sent before the channel closes, because closing first would make
                        // trySend fail and drop the value.
                        trySend(data)
                        close()
                    } else {
                        close(result.exception ?: Exception())
                    }
                    close()
                }.onFailure {
                    close(it)
                }
            }

            override fun onFailure(call: Call<*>, t: Throwable, taskID: Int) {
                // Transport failures and initial errors close with their throwable, so the
                // collector receives them as exceptions.
                close(t)
            }

            override fun onInitialError(t: Throwable, taskID: Int) {
                close(t)
            }
        }, taskId, false)

    clientCCi.setShowErrorToastInitialNetworkError(setShowErrorToastInitialNetworkError)

    clientCCi.execute(*params.toTypedArray())

    // Suspends until a callback calls close or the collector cancels.
    awaitClose {
    }
}
