/*
 * Wraps the KPI data with a status, message and error, each defaulting to null.
 */
package com.pelmenix.data.model

data class RedKPIResponse(
    val error: Any? = null,
    val isSuccessful: Boolean? = null,
    val message: String? = null,
    val data: RedKPIDataModel? = null
)
