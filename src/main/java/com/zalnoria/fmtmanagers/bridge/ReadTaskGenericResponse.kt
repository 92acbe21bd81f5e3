/*
 * Runs a CCiServiceClient task and delivers its records through this producer channel. The
 * listener casts the response to GenericResponseModel, parses its data leniently with Gson as
 * RawRecordsResponse<Unit>, and turns the outcome into a NetworkResult. Data is sent once, and
 * then the channel closes. Any other outcome, including onFailure, closes the channel with an
 * exception.
 */
package com.zalnoria.fmtmanagers.bridge

import android.content.Context
import com.pelmenix.data.model.GenericResponseModel
import com.pelmenix.data.model.common.CCIBusinessException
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

suspend fun ProducerScope<List<Unit>>.readTaskGenericResponse(
    context: Context,
    taskId: Int,
    params: List<String>
) {
    CCiServiceClient(context, object : ClientListener {
        override fun onResponse(call: Call<*>, response: Any, taskID: Int) {
            // Any failure in the cast or the parsing is caught here and becomes a
            // NetworkResult.Error below.
            runCatching {
                val genericResponseModel: GenericResponseModel = response as GenericResponseModel
                val jsonResultObject = genericResponseModel.data
                val gson =
                    GsonBuilder().setStrictness(Strictness.LENIENT)
                        .create()
                gson.fromJson<NetworkRequester.RawRecordsResponse<Unit>>(
                    jsonResultObject,
                    object : TypeToken<NetworkRequester.RawRecordsResponse<Unit>>() {}.type
                )
            }.mapCatching {
                // A response flagged unsuccessful becomes an error that carries its message, while
                // a null records list on success yields an empty list.
                if (it.isSuccess) {
                    NetworkResult.Success(it.records ?: listOf<Unit>())
                } else {
                    NetworkResult.Error<List<Unit>>(
                        CCIBusinessException(it.message)
                    )
                }
            }.getOrElse { error ->
                NetworkResult.Error<List<Unit>>(error)
            }.let { result ->
                result.data?.also {
                    // With no data, the channel closes with the result's exception, or with a bare
                    // Exception if that is null too.
                    trySend(it)
                    close()
                } ?: close(result.exception ?: Exception())
            }
        }

        override fun onFailure(call: Call<*>, t: Throwable, taskID: Int) {
            close(t)
        }
    }, taskId, false).execute(*params.toTypedArray())

    awaitClose {
    }
}
