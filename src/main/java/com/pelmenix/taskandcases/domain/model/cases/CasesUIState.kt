/*
 * Case lists held for display, split into user, team and closed cases, each nullable.
 */
package com.pelmenix.taskandcases.domain.model.cases

import com.pelmenix.data.model.caseitem.CaseItem

data class CasesUIState(
    val userCases: List<CaseItem>? = null,
    val teamCases: List<CaseItem>? = null,
    val closedCases: List<CaseItem>? = null,
)
