/*
 * Nullable payload holding KPI entries, a last-visit date and a total.
 */
package com.pelmenix.data.model

data class RedKPIDataModelV2(

	val kpi: List<RedKPIModelV2?>?,

	val lastVisitDate: String?,

	val total: String?
)
