/*
 * Groups the lists and field switches for a case dialog. Unlike CaseDetailUIState, both lists
 * default to empty rather than null, though callers may still pass null.
 */
package com.pelmenix.taskandcases.domain.model.cases.detail

import com.pelmenix.taskandcases.domain.model.cases.detail.adapter.CaseButtonType
import com.pelmenix.taskandcases.domain.model.cases.detail.adapter.CaseInformationItem

data class CaseDialogItems(
    val caseInformation: List<CaseInformationItem>? = mutableListOf(),
    val caseButtons: List<CaseButtonType>? = mutableListOf(),
    val dialogTitle: Int? = null,
    val showCommentField: Boolean = false,
    val showCancelField: Boolean = false
)
