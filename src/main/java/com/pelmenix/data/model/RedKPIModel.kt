/*
 * One KPI entry, which may nest child entries of this same type.
 */
package com.pelmenix.data.model

data class RedKPIModel(
    val name: String,
    val percentage: String,
    val redScore: String,
    val items: List<RedKPIModel>?
)
