/*
 * Decodes one callback-based client reply into a list of non-purchasing customer validation
 * records and delivers it on a coroutine channel. Gson reads the reply's data using
 * NonPurchasingCustomerValidationTypeToken, and the success flag picks Success or Error. The
 * listener then either sends the list and closes the scope, or closes it with the error.
 */
package com.zalnoria.fmtmanagers.bridge

import com.pelmenix.data.model.GenericResponseModel
import com.pelmenix.data.model.common.CCIBusinessException
import com.pelmenix.data.model.nonpurchasing.customervalidation.NonPurchasingCustomerValidationModel
import com.pelmenix.utils.NetworkResult
import com.google.gson.GsonBuilder
import com.google.gson.Strictness
import com.zalnoria.fmtmanagers.android.task.ClientListener
import com.zalnoria.fmtmanagers.utils.NetworkRequester
import kotlinx.coroutines.channels.ProducerScope
import retrofit2.Call

internal class NonPurchasingCustomerValidationListener(
    private val scope: ProducerScope<List<NonPurchasingCustomerValidationModel>>
) : ClientListener {

    override fun onResponse(call: Call<*>?, response: Any, taskID: Int) {
        val result: NetworkResult<List<NonPurchasingCustomerValidationModel>> =
            runCatching<NetworkResult<List<NonPurchasingCustomerValidationModel>>> {
                // Lenient strictness lets Gson accept JSON that strict parsing rejects, such as
                // unquoted names.
                val gson = GsonBuilder().apply { setStrictness(Strictness.LENIENT) }.create()
                val rawResponse = gson.fromJson<NetworkRequester.RawRecordsResponse<NonPurchasingCustomerValidationModel>>(
                    (response as GenericResponseModel).data,
                    NonPurchasingCustomerValidationTypeToken().type
                )
                when (rawResponse.isSuccess) {
                    // A success with null records still sends an empty list, so a collector always
                    // receives one element on success.
                    true -> NetworkResult.Success(rawResponse.records ?: emptyList())
                    false -> NetworkResult.Error(CCIBusinessException(rawResponse.message))
                }
            }.getOrElse { NetworkResult.Error(it) }
        val data = result.data
        if (data != null) {
            scope.trySend(data)
            scope.close()
        } else {
            scope.close(result.exception ?: Exception())
        }
    }

    override fun onFailure(call: Call<*>?, t: Throwable, taskID: Int) {
        scope.close(t)
    }

}
