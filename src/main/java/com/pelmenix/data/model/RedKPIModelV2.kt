/*
 * One KPI row whose name, percentage and red score are nullable strings.
 */
package com.pelmenix.data.model

data class RedKPIModelV2 (
    val name: String?,
    val percentage: String?,
    val redScore: String?
)
