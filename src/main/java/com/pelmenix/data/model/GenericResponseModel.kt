/*
 * Wraps a single string of data with a success flag, a message and a typed error.
 */
package com.pelmenix.data.model

data class GenericResponseModel(
    val `data`: String? = null,
    val isSuccessful: Boolean? = null,
    val message: String? = null,
    val error: GenericErrorModel? = null
)
