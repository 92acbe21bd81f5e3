/*
 * Turns one client callback into at most one channel emission. A response's JSON data is parsed
 * into visit record types, sent to the producer scope, and the scope is closed. A parse, cast or
 * business failure, or a transport failure, closes the scope with an exception instead.
 */
package com.zalnoria.fmtmanagers.bridge

import com.pelmenix.data.model.GenericResponseModel
import com.pelmenix.data.model.common.CCIBusinessException
import com.pelmenix.data.model.outlet.VisitRecordTypeResponse
import com.pelmenix.utils.NetworkResult
import com.google.gson.GsonBuilder
import com.google.gson.Strictness
import com.zalnoria.fmtmanagers.android.task.ClientListener
import com.zalnoria.fmtmanagers.utils.NetworkRequester
import kotlinx.coroutines.channels.ProducerScope
import retrofit2.Call

/**
 * ClientListener for VisitRecordType response.
 * Calls trySend/close on the [ProducerScope] directly.
 *
 * Depends on: [VisitRecordTypeResponse], [VisitRecordTypeToken].
 * Called by: [VisitRecordProducer].
 */
class VisitRecordClientListener(
    private val scope: ProducerScope<List<VisitRecordTypeResponse>>
) : ClientListener {
    override fun onResponse(call: Call<*>?, response: Any, taskID: Int) {
        // Cast, parse and business-status errors are all folded into NetworkResult.Error, so a
        // single branch below closes the scope.
        val result: NetworkResult<List<VisitRecordTypeResponse>> = runCatching {
            // Lenient strictness lets Gson accept some non-standard JSON instead of failing the
            // parse.
            val gson = GsonBuilder()
                .setStrictness(Strictness.LENIENT)
                .create()
            val jsonData = (response as GenericResponseModel).data
            val parsed = gson.fromJson<NetworkRequester.RawRecordsResponse<VisitRecordTypeResponse>>(
                jsonData,
                VisitRecordTypeToken().type
            )
            // A success flag with null records yields an empty list, so the consumer still gets
            // one emission.
            if (parsed.isSuccess) NetworkResult.Success(parsed.records ?: emptyList())
            else NetworkResult.Error(CCIBusinessException(parsed.message))
        }.getOrElse { exception -> NetworkResult.Error(exception) }
        // When the result carries no data, the scope closes with its exception, or with a plain
        // Exception if none is set.
        result.data?.let { scope.trySend(it); scope.close() }
            ?: run { scope.close(result.exception ?: Exception()) }
    }
    override fun onFailure(call: Call<*>?, t: Throwable, taskID: Int) {
        scope.close(t)
    }
}
