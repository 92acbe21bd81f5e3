/*
 * Wraps the callback-based CCiServiceClient in cold Kotlin Flows that emit at most one value. Each
 * builder puts a ClientListener inside callbackFlow, starts the client with the task id and the
 * params spread as varargs, and suspends until a callback closes the channel with a value or an
 * error. The list builder parses a GenericResponseModel's JSON data into RawRecordsResponse with
 * Gson. The wrapper builder checks a ResponseWrapper's success flag, and getGenericResponseData
 * reduces the list flow to its first element.
 */
package com.zalnoria.fmtmanagers.utils

import android.content.Context
import com.pelmenix.data.model.GenericResponseModel
import com.pelmenix.data.model.ResponseWrapper
import com.pelmenix.data.model.common.CCIBusinessException
import com.pelmenix.utils.NetworkResult
import com.google.gson.GsonBuilder
import com.google.gson.Strictness
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.zalnoria.fmtmanagers.android.task.CCiServiceClient
import com.zalnoria.fmtmanagers.android.task.ClientListener
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import retrofit2.Call

object NetworkRequester {

    /**
     * Because T is reified, the cast of the raw response is checked against T's runtime class, and
     * a mismatch is caught and closes the flow with that exception.
     */
    inline fun <reified T> getResponse(context: Context, taskId: Int, params: List<String>): Flow<T> {
        return callbackFlow {
            val listener = object : ClientListener {
                override fun onResponse(call: Call<*>?, response: Any, taskID: Int) {
                    runCatching {
                        trySend(response as T)
                        close()
                    }.onFailure {
                        close(it)
                    }
                }

                override fun onFailure(call: Call<*>?, t: Throwable, taskID: Int) {
                    close(t)
                }
            }

            CCiServiceClient(context, listener, taskId, false).execute(*params.toTypedArray())

            // Suspends until a listener callback closes the channel; without it, callbackFlow
            // throws IllegalStateException when the block returns.
            awaitClose { }
        }
    }

    inline fun <reified T> getGenericResponseData(
        context: Context,
        taskId: Int,
        params: List<String>
    ): Flow<T?> {
        // Yields null for an empty records list, and so also for a successful response whose
        // records field is null, since parsing turns that into an empty list.
        return getGenericListResponseData<T>(context, taskId, params).map { response ->
            response.firstOrNull()
        }
    }

    inline fun <reified T> getGenericListResponseData(
        context: Context,
        taskId: Int,
        params: List<String>
    ): Flow<List<T>> {
        return callbackFlow {
            val listener = object : ClientListener {
                override fun onResponse(call: Call<*>?, response: Any, taskID: Int) {
                    val result = parseGenericListResponse<T>(response)
                    // A failed or unparsable response carries no data, so the flow closes with its
                    // exception, or with a bare Exception when none is set.
                    if (result.data != null) {
                        trySend(result.data)
                        close()
                    } else close(result.exception ?: Exception())
                }

                override fun onFailure(call: Call<*>?, t: Throwable, taskID: Int) {
                    close(t)
                }
            }

            CCiServiceClient(context, listener, taskId, false).execute(*params.toTypedArray())

            awaitClose { }
        }
    }

    inline fun <reified T> getResponseWrapperData(
        context: Context,
        taskId: Int,
        params: List<String>,
        setShowErrorToastInitialNetworkError: Boolean = false
    ): Flow<T> {
        return callbackFlow {
            val listener = object : ClientListener {
                override fun onResponse(call: Call<*>?, response: Any, taskID: Int) {
                    runCatching {
                        val result = parseResponseWrapper(response as ResponseWrapper<T>)
                        if (result.data != null) {
                            trySend(result.data!!)
                            close()
                        } else close(result.exception ?: Exception())
                        close()
                    }.onFailure { close(it) }
                }

                override fun onFailure(call: Call<*>?, t: Throwable, taskID: Int) {
                    close(t)
                }

                // Initial errors reported by the client close this flow with that throwable.
                override fun onInitialError(t: Throwable, taskID: Int) {
                    close(t)
                }
            }

            CCiServiceClient(context, listener, taskId, false)
                .also {
                    // The flag is set on the client before execute, so it applies to this request.
                    it.setShowErrorToastInitialNetworkError(setShowErrorToastInitialNetworkError)
                }
                .execute(*params.toTypedArray())

            awaitClose {  }
        }
    }

    inline fun <reified T> parseGenericListResponse(response: Any): NetworkResult<List<T>> {
        return runCatching {
            // Lenient strictness lets Gson accept loosely formed JSON such as unquoted names.
            val gson = GsonBuilder().setStrictness(Strictness.LENIENT).create()
            val rawResp = response as GenericResponseModel
            // The anonymous TypeToken subclass captures RawRecordsResponse with the reified T, so
            // Gson builds the records as T.
            val type = object : TypeToken<RawRecordsResponse<T>>() {}.type
            val recordsResponse: RawRecordsResponse<T> = gson.fromJson(rawResp.data, type)
            // Example: {"IsSuccess":true,"records":null} gives Success(emptyList()); IsSuccess
            // false gives an Error wrapping Message in CCIBusinessException; a wrong response
            // class or bad JSON is caught into an Error.
            if (recordsResponse.isSuccess) {
                NetworkResult.Success(recordsResponse.records ?: listOf())
            } else {
                NetworkResult.Error(CCIBusinessException(recordsResponse.message))
            }
        }.getOrElse {
            NetworkResult.Error(it)
        }
    }

    /** Runs block; anything it throws becomes an Error result. */
    inline fun <T> getResult(block: () -> NetworkResult<T>): NetworkResult<T> =
        runCatching(block).getOrElse { NetworkResult.Error(it) }

    fun <T> parseResponseWrapper(response: ResponseWrapper<T>): NetworkResult<T?> {
        return runCatching {
            // Comparing to true makes a null flag count as failure; a successful wrapper may still
            // carry null data.
            if (response.isSuccessful == true) {
                NetworkResult.Success(response.data)
            } else {
                NetworkResult.Error(CCIBusinessException(response.message))
            }
        }.getOrElse {
            NetworkResult.Error(it)
        }
    }

    /**
     * Gson target for the list payload, read from the JSON keys records, IsSuccess and Message.
     */
    data class RawRecordsResponse<T>(
        val records: List<T>?,
        @SerializedName("IsSuccess") val isSuccess: Boolean,
        @SerializedName("Message") val message: String
    )
}
