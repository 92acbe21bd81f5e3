/*
 * Parses a ResponseWrapper of PutPosmApprovalsResponse, sends its data once, and closes the
 * producer channel. Missing data, a failed cast and initial or request errors all close the
 * channel with an error.
 */
package com.zalnoria.fmtmanagers.bridge

import com.pelmenix.data.model.ResponseWrapper
import com.pelmenix.data.model.posmapproval.PutPosmApprovalsResponse
import com.zalnoria.fmtmanagers.android.task.ClientListener
import com.zalnoria.fmtmanagers.utils.NetworkRequester
import kotlinx.coroutines.channels.ProducerScope
import retrofit2.Call

class UpdatePosmApprovalsListener(
  private val scope: ProducerScope<PutPosmApprovalsResponse>
) : ClientListener {

  override fun onResponse(call: Call<*>?, response: Any, taskID: Int) {
    scope.runCatching {
      // Only the ResponseWrapper class is checked at runtime, so another response class throws
      // here and onFailure closes the channel with that exception.
      NetworkRequester.parseResponseWrapper((response as ResponseWrapper<PutPosmApprovalsResponse>)).apply {
        // Because close returns a non-null Boolean, the elvis branch is reached only for null
        // data.
        data?.let {
          trySend(it)
          close()
        } ?: close(exception ?: Exception())
      }
      close()
    }.onFailure {
      scope.close(it)
    }
  }

  override fun onInitialError(t: Throwable, taskID: Int) {
    scope.close(t)
  }

  override fun onFailure(call: Call<*>?, t: Throwable, taskID: Int) {
    scope.close(t)
  }
}
