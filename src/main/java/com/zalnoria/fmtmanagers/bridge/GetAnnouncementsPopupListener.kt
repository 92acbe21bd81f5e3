/*
 * Adapts a ClientListener to a Result of GetAnnouncementsPopupModel: each response is cast to that
 * model for onSuccess, and each failure's Throwable goes straight to onFailure.
 */
package com.zalnoria.fmtmanagers.bridge

import com.pelmenix.data.model.GetAnnouncementsPopupModel
import com.pelmenix.utils.Result
import com.zalnoria.fmtmanagers.android.task.ClientListener
import retrofit2.Call

internal class GetAnnouncementsPopupListener(
    private val result: Result<GetAnnouncementsPopupModel>
) : ClientListener {
    override fun onResponse(call: Call<*>?, response: Any, taskID: Int) {
        result.onSuccess(response as GetAnnouncementsPopupModel)
    }

    override fun onFailure(call: Call<*>?, t: Throwable, taskID: Int) {
        result.onFailure(t)
    }
}
