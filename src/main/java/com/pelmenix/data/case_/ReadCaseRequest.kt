/*
 * Nullable user, case and action values sent for a case read.
 */
package com.pelmenix.data.case_

data class ReadCaseRequest(
    val userId: String?,
    val caseId : String?,
    val action : String?
)
