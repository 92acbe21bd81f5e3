/*
 * Holds one immutable snapshot of the case detail screen: information rows, buttons, dialog flags,
 * an optional comment and title resource, and the button type that started an action. A message
 * string is derived from the three click flags, and showMessageDialog follows from it.
 */
package com.pelmenix.taskandcases.domain.model.cases.detail

import com.pelmenix.taskandcases.domain.model.cases.detail.adapter.CaseButtonType
import com.pelmenix.taskandcases.domain.model.cases.detail.adapter.CaseInformationItem
import com.pelmenix.tasksandcases.R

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
    val showForbiddenDialog:Boolean = false
) {
    /** True while one of the action dialogs is due; [messageResId] tells which message it shows. */
    val showMessageDialog: Boolean get() = messageResId != null

    /**
     * The flags are checked in order and the first true one wins. For example, if
     * showNotBelongToMeClickedDialog and showCloseClickedDialog are both true, the
     * not-belong-to-me message is returned. If none is set, the result is null.
     */
    val messageResId: Int?
        get() = when {
            showNotBelongToMeClickedDialog -> R.string.tasks_and_cases_not_belong_to_me_clicked_message
            showCloseClickedDialog -> R.string.tasks_and_cases_close_clicked_message
            showCompleteClickedDialog -> R.string.tasks_and_cases_complete_clicked_message
            else -> null
        }
}
