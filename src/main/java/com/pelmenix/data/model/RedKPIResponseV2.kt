/*
 * KPI response envelope in which every field is nullable and defaults to null.
 */
package com.pelmenix.data.model

data class RedKPIResponseV2(
    val error: Any? = null,
    val isSuccessful: Boolean? = null,
    val message: String? = null,
    val data: RedKPIDataModelV2? = null
)
