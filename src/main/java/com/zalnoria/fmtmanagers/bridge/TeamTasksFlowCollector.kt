package com.zalnoria.fmtmanagers.bridge

import com.pelmenix.data.model.GenericResponseModel
import com.pelmenix.data.model.common.CCIBusinessException
import com.pelmenix.data.model.task.TaskItem
import com.pelmenix.utils.NetworkResult
import com.google.gson.GsonBuilder
import com.google.gson.Strictness
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.zalnoria.fmtmanagers.utils.NetworkRequester
import kotlinx.coroutines.flow.FlowCollector

internal class TeamTasksFlowCollector<T>(private val downstream: FlowCollector<List<TaskItem>>) :
    FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Cast, parse or status failures all become an error result here, rethrown below.
        val response = runCatching {
            // Parse the raw records payload leniently
            val gson = GsonBuilder().apply {
                setStrictness(Strictness.LENIENT)
            }.create()
            // The type token keeps the TaskItem argument that erasure would drop.
            val rawResponse = GsonInstrumentation.fromJson(
                gson,
                (value as GenericResponseModel).data,
                TeamTasksResponseType().type
            ) as NetworkRequester.RawRecordsResponse<TaskItem>

            if (rawResponse.isSuccess) {
                // Missing records count as an empty success.
                NetworkResult.Success(rawResponse.records ?: emptyList())
            } else {
                NetworkResult.Error(CCIBusinessException(rawResponse.message))
            }
        }.getOrElse { exception ->

            NetworkResult.Error(exception)
        }

        // An error is rethrown, so the flow fails and callers can tell it from having no tasks.
        // Null data is emitted as an empty list.
        response.exception?.let { throw it }
        downstream.emit(response.data ?: emptyList())
    }
}
