/*
 * Adapts a ClientListener to a Result of GenericResponseModel: each response is cast to that model
 * and given to onSuccess, and each failure's Throwable is forwarded to onFailure.
 */
package com.zalnoria.fmtmanagers.bridge

import com.pelmenix.data.model.GenericResponseModel
import com.pelmenix.utils.Result
import com.zalnoria.fmtmanagers.android.task.ClientListener
import retrofit2.Call

internal class CloseTaskForNewCustomerValidationListener(
    private val result: Result<GenericResponseModel>
) : ClientListener {
    override fun onResponse(call: Call<*>?, response: Any, taskID: Int) {
        result.onSuccess(response as GenericResponseModel)
    }

    override fun onFailure(call: Call<*>?, t: Throwable, taskID: Int) {
        result.onFailure(t)
    }
}
