/*
 * Turns ClientListener callbacks into one value on a producer channel: a response is sent and the
 * channel closed, and a failure closes it with the throwable.
 */
package com.zalnoria.fmtmanagers.bridge

import com.pelmenix.data.model.GenericResponseModel
import com.zalnoria.fmtmanagers.android.task.ClientListener
import kotlinx.coroutines.channels.ProducerScope
import retrofit2.Call

class UpdateCaseListener(
  private val scope: ProducerScope<GenericResponseModel>
) : ClientListener {

  override fun onResponse(call: Call<*>?, response: Any, taskID: Int) {
    // A response that is not a GenericResponseModel fails this cast, and onFailure closes the
    // channel with that exception.
    scope.runCatching {
      trySend(response as GenericResponseModel)
      close()
    }.onFailure {
      scope.close(it)
    }
  }

  override fun onFailure(call: Call<*>?, t: Throwable, taskID: Int) {
    scope.close(t)
  }
}
