/*
 * Adapts a ClientListener to a Result of GetAnnouncementsModel, casting each response to that
 * model for onSuccess and passing each failure's Throwable to onFailure.
 */
package com.zalnoria.fmtmanagers.bridge

import com.pelmenix.data.model.GetAnnouncementsModel
import com.pelmenix.utils.Result
import com.zalnoria.fmtmanagers.android.task.ClientListener
import retrofit2.Call

internal class GetAnnouncementsListener(
    private val result: Result<GetAnnouncementsModel>
) : ClientListener {
    override fun onResponse(call: Call<*>?, response: Any, taskID: Int) {
        result.onSuccess(response as GetAnnouncementsModel)
    }

    override fun onFailure(call: Call<*>?, t: Throwable, taskID: Int) {
        result.onFailure(t)
    }
}
