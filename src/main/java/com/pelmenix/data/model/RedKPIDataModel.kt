/*
 * Holds the KPI list together with its analysed date and total.
 */
package com.pelmenix.data.model

data class RedKPIDataModel(
    val kpi: List<RedKPIModel>,
    val lastAnalyzedDate: String,
    val total: String
)
