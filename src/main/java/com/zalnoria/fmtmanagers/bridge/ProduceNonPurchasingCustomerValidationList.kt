/*
 * Launches the non-purchasing customer validation request with params spread as varargs, and keeps
 * the producer suspended until NonPurchasingCustomerValidationListener sends its list and closes
 * the channel.
 */
package com.zalnoria.fmtmanagers.bridge

import android.content.Context
import com.pelmenix.data.model.nonpurchasing.customervalidation.NonPurchasingCustomerValidationModel
import com.zalnoria.fmtmanagers.android.task.CCiServiceClient
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<List<NonPurchasingCustomerValidationModel>>.produceNonPurchasingCustomerValidationList(
    context: Context, taskId: Int, params: List<String>
) {
    CCiServiceClient(context, NonPurchasingCustomerValidationListener(this), taskId, false)
        .execute(*params.toTypedArray())

    // Returning without this would end the producer before the callback arrives.
    awaitClose { }
}
