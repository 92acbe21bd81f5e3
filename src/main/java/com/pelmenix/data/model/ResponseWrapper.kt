/*
 * Generic response envelope; out T lets ResponseWrapper<Sub> serve as ResponseWrapper<Super>.
 */
package com.pelmenix.data.model

data class ResponseWrapper<out T>(
    val data: T?,
    val isSuccessful: Boolean? = null,
    val message: String? = null,
    val error: GenericErrorModel? = null
)
