/*
 * Filter criteria built by the case filter dialog; all fields default to false or null.
 */
package com.pelmenix.taskandcases.domain.model.cases

data class CaseListFilter(
    val excludeMyCase: Boolean = false,
    val excludeTeamCase: Boolean = false,
    val startDate: String? = null,
    val endDate: String? = null,
    val selectedStatus: List<String>? = null
)
