package com.pelmenix.data.case_

// parameters για την κλήση του CASE UPDATE END-POINT
data class UpdateCaseRequest(
    val userId        : String?,
    val caseId        : String?,
    val description   : String?,
    val action        : String?,
    val status        : String?
)
