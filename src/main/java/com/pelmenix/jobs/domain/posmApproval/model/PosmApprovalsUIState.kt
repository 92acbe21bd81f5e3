/*
 * Holds the approval screen state as one immutable value; lists start null and dialog flags start
 * false, so updates go through copy().
 */
package com.pelmenix.jobs.domain.posmApproval.model

data class PosmApprovalsUIState(
    val requests: List<PosmApprovalUIListItem>? = null,
    val materials: List<MaterialUIListItem>? = null,
    val dealers: List<DealerUIListItem>? = null,
    val selectedRequest: PosmApprovalUIListItem? = null,
    val showWarningDialog: Boolean = false,
    val showSuccessDialog: Boolean = false,
    val showErrorDialog: Boolean = false
)
