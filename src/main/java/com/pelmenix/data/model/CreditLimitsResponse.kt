/*
 * Wraps credit limits data with a success flag, a message and an error, and every field defaults
 * to null.
 */
package com.pelmenix.data.model

data class CreditLimitsResponse(
    val `data`: CreditLimitsDataModel? = null,
    val isSuccessful: Boolean? = null,
    val message: String? = null,
    val error: GenericErrorModel? = null
)
