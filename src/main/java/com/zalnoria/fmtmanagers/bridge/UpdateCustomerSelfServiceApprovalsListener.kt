/*
 * Unwraps a ResponseWrapper with NetworkRequester.parseResponseWrapper and sends its data into the
 * producer channel. If data is absent, or a callback reports an error, the channel is closed with
 * that error instead, so each callback path ends with the channel closed.
 */
package com.zalnoria.fmtmanagers.bridge

import com.pelmenix.data.model.ResponseWrapper
import com.pelmenix.data.model.customerselfserviceapprovals.CustomerSelfServiceApprovalsUpdateResponse
import com.zalnoria.fmtmanagers.android.task.ClientListener
import com.zalnoria.fmtmanagers.utils.NetworkRequester
import kotlinx.coroutines.channels.ProducerScope
import retrofit2.Call

class UpdateCustomerSelfServiceApprovalsListener(
  private val scope: ProducerScope<CustomerSelfServiceApprovalsUpdateResponse>
) : ClientListener {

  override fun onResponse(call: Call<*>?, response: Any, taskID: Int) {
    scope.runCatching {
      // The cast checks only the ResponseWrapper class and not its type argument. Any other
      // response class throws, and onFailure closes the channel with that exception.
      NetworkRequester.parseResponseWrapper((response as ResponseWrapper<CustomerSelfServiceApprovalsUpdateResponse>)).apply {
        // close returns a non-null Boolean, so the elvis branch runs only when data is null. It
        // closes the channel with the parsed exception, or with a plain Exception when there is
        // none.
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
