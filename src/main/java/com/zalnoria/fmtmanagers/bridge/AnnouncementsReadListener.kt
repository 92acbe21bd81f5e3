/*
 * Adapts a ClientListener to a Result of AnnouncementsReadModel: each response is cast to that
 * model and passed to onSuccess, and any Throwable goes unchanged to onFailure.
 */
package com.zalnoria.fmtmanagers.bridge

import com.pelmenix.data.model.AnnouncementsReadModel
import com.pelmenix.utils.Result
import com.zalnoria.fmtmanagers.android.task.ClientListener
import retrofit2.Call

internal class AnnouncementsReadListener(
    private val result: Result<AnnouncementsReadModel>
) : ClientListener {
    override fun onResponse(call: Call<*>?, response: Any, taskID: Int) {
        result.onSuccess(response as AnnouncementsReadModel)
    }

    override fun onFailure(call: Call<*>?, t: Throwable, taskID: Int) {
        result.onFailure(t)
    }
}
