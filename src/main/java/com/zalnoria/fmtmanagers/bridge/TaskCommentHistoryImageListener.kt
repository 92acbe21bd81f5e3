/*
 * Parses the client's generic response into a list of comment images and feeds the flow: a
 * successful parse sends the list, which is empty when records is null, and completes the flow,
 * while a business error, a failed parse or a failed call closes it with a throwable.
 */
package com.zalnoria.fmtmanagers.bridge

import com.pelmenix.data.model.GenericResponseModel
import com.pelmenix.data.model.common.CCIBusinessException
import com.pelmenix.data.model.task.TaskCommentImageResponse
import com.pelmenix.utils.NetworkResult
import com.google.gson.GsonBuilder
import com.google.gson.Strictness
import com.google.gson.reflect.TypeToken
import com.zalnoria.fmtmanagers.android.task.ClientListener
import com.zalnoria.fmtmanagers.utils.NetworkRequester
import kotlinx.coroutines.channels.ProducerScope
import retrofit2.Call

/**
 * Bridges [CCiServiceClient]'s callback-style response to the
 * `ProducerScope<List<TaskCommentImageResponse>>` driven by
 * [taskCommentHistoryImageFlow].
 *
 * The response's JSON data is parsed leniently into
 * [NetworkRequester.RawRecordsResponse]; null `records` become an empty list.
 */
class TaskCommentHistoryImageListener(
    private val scope: ProducerScope<List<TaskCommentImageResponse>>,
) : ClientListener {

    override fun onResponse(call: Call<*>, response: Any, taskID: Int) {
        val result: NetworkResult<List<TaskCommentImageResponse>> = runCatching {
            // Lenient strictness lets Gson accept JSON that strict parsing would reject, such as
            // unquoted names.
            val gson = GsonBuilder().setStrictness(Strictness.LENIENT).create()
            val dataJsonObject = (response as GenericResponseModel).data
            // An anonymous TypeToken keeps the generic element type, so records are parsed as
            // TaskCommentImageResponse rather than as generic maps.
            val type = object : TypeToken<NetworkRequester.RawRecordsResponse<TaskCommentImageResponse>>() {}.type
            val rawResponse = gson.fromJson<NetworkRequester.RawRecordsResponse<TaskCommentImageResponse>>(dataJsonObject, type)
            if (rawResponse.isSuccess) NetworkResult.Success(rawResponse.records ?: emptyList())
            else NetworkResult.Error(CCIBusinessException(rawResponse.message))
        }.getOrElse { NetworkResult.Error(it) }
        val records = result.data
        if (records != null) {
            scope.trySend(records)
            scope.close()
        } else {
            // A plain Exception is the fallback cause when the error carries none.
            scope.close(result.exception ?: Exception())
        }
    }

    override fun onFailure(call: Call<*>, t: Throwable, taskID: Int) {
        scope.close(t)
    }
}
