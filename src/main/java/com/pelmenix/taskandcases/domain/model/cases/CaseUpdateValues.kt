/*
 * Optional description, action and status values for updating a case, all null by default.
 */
package com.pelmenix.taskandcases.domain.model.cases

data class CaseUpdateValues(
    val description: String? = null,
    val action: String? = null,
    val status: String? = null
)
