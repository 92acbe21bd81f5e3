/*
 * Captures the full generic response type so Gson decodes records as
 * NonPurchasingCustomerValidationModel objects despite type erasure.
 */
package com.zalnoria.fmtmanagers.bridge

import com.pelmenix.data.model.nonpurchasing.customervalidation.NonPurchasingCustomerValidationModel
import com.google.gson.reflect.TypeToken
import com.zalnoria.fmtmanagers.utils.NetworkRequester

internal class NonPurchasingCustomerValidationTypeToken : TypeToken<NetworkRequester.RawRecordsResponse<NonPurchasingCustomerValidationModel>>()
