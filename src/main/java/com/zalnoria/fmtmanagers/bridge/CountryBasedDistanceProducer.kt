/*
 * Wraps a callback-based service client as a channel producer that yields at most one list of
 * outlet distance records and then closes. The listener parses the response body as a JSON records
 * envelope. A success flag gives the record list, while a failure flag or a parse error closes the
 * channel with an exception. It must run inside a producer builder such as callbackFlow, which
 * supplies the ProducerScope.
 */
package com.zalnoria.fmtmanagers.bridge

import android.content.Context
import com.pelmenix.data.model.GenericResponseModel
import com.pelmenix.data.model.common.CCIBusinessException
import com.pelmenix.data.model.outlet.OutletDistanceResponse
import com.pelmenix.utils.NetworkResult
import com.google.gson.GsonBuilder
import com.google.gson.Strictness
import com.google.gson.reflect.TypeToken
import com.zalnoria.fmtmanagers.android.task.CCiServiceClient
import com.zalnoria.fmtmanagers.android.task.ClientListener
import com.zalnoria.fmtmanagers.utils.NetworkRequester
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import retrofit2.Call

internal suspend fun ProducerScope<List<OutletDistanceResponse>>.countryBasedDistanceProducer(
    context: Context,
    taskId: Int,
    params: List<String>,
) {
    val client = CCiServiceClient(
        context,
        object : ClientListener {
            override fun onResponse(call: Call<*>?, response: Any, taskID: Int) {
                // Any throw here, such as a failed cast or malformed JSON, becomes an Error result
                // instead of escaping the callback.
                val result = runCatching {
                    val gson = GsonBuilder().apply {
                        setStrictness(Strictness.LENIENT)
                    }.create()
                    val rawRecords = gson.fromJson<NetworkRequester.RawRecordsResponse<OutletDistanceResponse>>(
                        (response as GenericResponseModel).data,
                        object : TypeToken<NetworkRequester.RawRecordsResponse<OutletDistanceResponse>>() {}.type
                    )
                    if (rawRecords.isSuccess) {
                        // A success with null records still emits an empty list, so collectors
                        // receive one value.
                        NetworkResult.Success(rawRecords.records ?: emptyList())
                    } else {
                        NetworkResult.Error(CCIBusinessException(rawRecords.message))
                    }
                }.getOrElse {
                    NetworkResult.Error(exception = it)
                }
                if (result.data != null) {
                    trySend(result.data!!)
                    close()
                } else {
                    // Falls back to a bare Exception, so the channel closes as failed when there
                    // is no data.
                    close(result.exception ?: Exception())
                }
            }

            override fun onFailure(call: Call<*>?, t: Throwable, taskID: Int) {
                close(t)
            }
        },
        taskId,
        false,
    )
    client.execute(*params.toTypedArray())
    // Suspends the producer until one of the listener paths closes the channel or the collector
    // cancels.
    awaitClose { }
}
