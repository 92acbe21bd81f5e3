/*
 * Turns a service client callback into one channel result for the comment history list. onResponse
 * leniently parses the JSON string held in the response's data field into a records response,
 * sends the record list to the producer scope and then closes it. A parse error, an unsuccessful
 * flag or an onFailure call closes the scope with an exception instead.
 */
package com.zalnoria.fmtmanagers.bridge

import com.pelmenix.data.model.GenericResponseModel
import com.pelmenix.data.model.common.CCIBusinessException
import com.pelmenix.data.model.task.TaskCommentHistoryModel
import com.pelmenix.utils.NetworkResult
import com.google.gson.GsonBuilder
import com.google.gson.Strictness
import com.zalnoria.fmtmanagers.android.task.ClientListener
import com.zalnoria.fmtmanagers.utils.NetworkRequester
import kotlinx.coroutines.channels.ProducerScope
import retrofit2.Call

internal class TaskCommentHistoryListClientListener(
    private val producerScope: ProducerScope<List<TaskCommentHistoryModel>>,
) : ClientListener {

    override fun onResponse(call: Call<*>, response: Any, taskID: Int) {
        val result = runCatching {
            val gson = GsonBuilder().setStrictness(Strictness.LENIENT).create()
            val rawJson = (response as GenericResponseModel).data

            val rawResponse = gson
                .fromJson<NetworkRequester.RawRecordsResponse<TaskCommentHistoryModel>>(
                    rawJson,
                    TaskCommentHistoryListTypeToken().type,
                )

            // An unsuccessful flag becomes a CCIBusinessException carrying the server message,
            // while a successful response with null records still yields an empty list rather than
            // an error.
            if (rawResponse.isSuccess) {
                NetworkResult.Success(rawResponse.records.orEmpty())
            } else {
                NetworkResult.Error(CCIBusinessException(rawResponse.message))
            }
        }.getOrElse { NetworkResult.Error(exception = it) }

        with(producerScope) {
            // Closing right after trySend ends the flow after the list. When there is no data, the
            // scope closes with the stored exception, or with a bare Exception if none was set.
            result.data?.let {
                trySend(it)
                close()
            } ?: close(result.exception ?: Exception())
        }
    }

    override fun onFailure(call: Call<*>, t: Throwable, taskID: Int) {
        producerScope.close(t)
    }
}
