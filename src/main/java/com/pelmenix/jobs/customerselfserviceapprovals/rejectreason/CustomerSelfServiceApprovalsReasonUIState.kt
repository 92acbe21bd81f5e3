/*
 * Holds the reject-reason screen state: the reason list, the chosen reason and the comment text.
 * From these it works out whether the comment box shows and whether saving is allowed.
 */
package com.pelmenix.jobs.customerselfserviceapprovals.rejectreason

import com.pelmenix.extension.isFalse
import com.pelmenix.jobs.domain.customerselfserviceapprovals.model.RejectReasonUIItem

data class CustomerSelfServiceApprovalsReasonUIState(
    val reasonItems: List<RejectReasonUIItem>? = null,
    val selectedItem: RejectReasonUIItem? = null,
    val comment: String = "",
) {
    val maxOtherMessageLength = 250
    val commentLength = comment.length

    /**
     * True only when the chosen reason's id equals OTHER_REASON_ID; no selection gives false.
     */
    val isShowComment: Boolean
        get() = selectedItem?.id == OTHER_REASON_ID

    // A non-blank comment is required only when the "other" reason is selected
    val isSaveButtonEnabled: Boolean
        get() = isShowComment.isFalse() || !(isShowComment && comment.isBlank())
}

private const val OTHER_REASON_ID = 6
