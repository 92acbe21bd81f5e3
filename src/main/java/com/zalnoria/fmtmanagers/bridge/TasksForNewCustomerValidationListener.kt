/*
 * Forwards service-client callbacks straight to a Result callback, casting each response to the
 * generic response model.
 */
package com.zalnoria.fmtmanagers.bridge

import com.pelmenix.data.model.GenericResponseModel
import com.pelmenix.utils.Result
import com.zalnoria.fmtmanagers.android.task.ClientListener
import retrofit2.Call

class TasksForNewCustomerValidationListener(private val result: Result<GenericResponseModel>) :
    ClientListener {

    override fun onResponse(call: Call<*>, response: Any, taskID: Int) {
        // There is no try here, so a failed cast throws out of onResponse instead of reaching
        // onFailure.
        result.onSuccess(response as GenericResponseModel)
    }

    override fun onFailure(call: Call<*>, t: Throwable, taskID: Int) {
        result.onFailure(t)
    }
}
