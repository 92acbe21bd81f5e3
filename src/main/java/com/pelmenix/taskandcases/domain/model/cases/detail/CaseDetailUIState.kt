package com.pelmenix.taskandcases.domain.model.cases.detail

import com.pelmenix.taskandcases.domain.model.cases.detail.adapter.CaseButtonType
import com.pelmenix.taskandcases.domain.model.cases.detail.adapter.CaseInformationItem

/**
 * All fields are read-only with defaults, so CaseDetailUIState() starts with every dialog flag
 * false and both lists null; changes need copy().
 */
data class CaseDetailUIState(
    val caseInformation: List<CaseInformationItem>? = null,
    val caseButtons: List<CaseButtonType>? = null,
    val showEmptyMessageDialog: Boolean = false,
    val showNotBelongToMeClickedDialog: Boolean = false,
    val showCloseClickedDialog: Boolean = false,
    val showCompleteClickedDialog: Boolean = false,
    val isDismissDialog: Boolean = false,
    val comment: String? = null,
    val dialogTitle: Int? = null,
    val showCommentField: Boolean = false,
    val showCancelField: Boolean = false,
    val caseButtonType: CaseButtonType? = null,
    val showForbiddenWordDialog:Boolean = false
)
