package com.zalnoria.fmtmanagers.bridge

import com.pelmenix.data.model.GenericResponseModel
import com.pelmenix.data.model.common.CCIBusinessException
import com.pelmenix.data.model.task.TaskItem
import com.pelmenix.utils.NetworkResult
import com.google.gson.GsonBuilder
import com.google.gson.Strictness
import com.zalnoria.fmtmanagers.utils.NetworkRequester
import kotlinx.coroutines.flow.FlowCollector

internal class TasksAssignedToUserMapCollector<T>(
    private val collector: FlowCollector<List<TaskItem>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A null value passes this cast, but the cast below then throws, and runCatching turns
        // that into an error result.
        val responseModel = value as GenericResponseModel?

        // Parse the raw records payload leniently; any failure ends up as an error result.
        val result: NetworkResult<List<TaskItem>> = runCatching {
            val gson = GsonBuilder().setStrictness(Strictness.LENIENT).create()
            val response: NetworkRequester.RawRecordsResponse<TaskItem> = gson.fromJson(
                (responseModel as GenericResponseModel).data,
                TasksAssignedToUserRecordsType().type
            )
            if (response.isSuccess) {
                // Missing records on a successful response count as an empty list.
                NetworkResult.Success(response.records ?: emptyList())
            } else {
                NetworkResult.Error(CCIBusinessException(response.message))
            }
        }.getOrElse { NetworkResult.Error(it) }

        // Downstream receives only a list: a null result.data becomes an empty list, and an error
        // is rethrown so the flow fails.
        result.exception?.let { throw it }
        collector.emit(result.data ?: emptyList())
    }
}
