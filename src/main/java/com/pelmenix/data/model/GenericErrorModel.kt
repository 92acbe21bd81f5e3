/*
 * Describes an error by its code, message and inner message, and any of these may be null.
 */
package com.pelmenix.data.model

data class GenericErrorModel(
    val errorCode: String? = null,
    val errorMessage: String? = null,
    val innerErrorMessage: String? = null
)
