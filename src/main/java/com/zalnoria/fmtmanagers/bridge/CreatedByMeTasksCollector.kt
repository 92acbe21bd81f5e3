package com.zalnoria.fmtmanagers.bridge

import com.pelmenix.data.model.GenericResponseModel
import com.pelmenix.data.model.common.CCIBusinessException
import com.pelmenix.data.model.task.TaskItem
import com.pelmenix.utils.NetworkResult
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.Strictness
import com.zalnoria.fmtmanagers.utils.NetworkRequester
import kotlinx.coroutines.flow.FlowCollector

/**
 * Decodes each upstream `GenericResponseModel` into its `List<TaskItem>` records and emits
 * them downstream. A parse or business failure is rethrown, so the flow fails.
 */
internal class CreatedByMeTasksCollector(
    private val collector: FlowCollector<List<TaskItem>>,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val parsed: NetworkResult<List<TaskItem>> = runCatching {
            // A lenient Gson is built for every emission, so payloads with non-strict JSON syntax
            // still parse.
            val gson: Gson = GsonBuilder().setStrictness(Strictness.LENIENT).create()
            // A value that is not a GenericResponseModel throws inside runCatching and ends as an
            // error, rethrown below.
            val response: NetworkRequester.RawRecordsResponse<TaskItem> = gson.fromJson(
                (value as GenericResponseModel).data,
                CreatedByMeTasksTypeToken().type,
            )
            when (response.isSuccess) {
                // Null records on a successful response become an empty list.
                true -> NetworkResult.Success(response.records ?: emptyList())
                false -> NetworkResult.Error(CCIBusinessException(response.message))
            }
        }.getOrElse { NetworkResult.Error(it) }
        // Failures are rethrown, so downstream can tell an error from having no tasks.
        parsed.exception?.let { throw it }
        collector.emit(parsed.data ?: emptyList())
    }
}
