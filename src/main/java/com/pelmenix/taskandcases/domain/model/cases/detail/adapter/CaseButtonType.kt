/*
 * Models the fixed set of buttons a case detail view can show, each pairing a string resource
 * label with an optional action, status and disabled flag. Each subtype passes its own overridden
 * values up to the base constructor, so reading through the base type gives the same values. Ok
 * and Cancel take labels from the core resources, the rest from the tasks-and-cases resources.
 */
package com.pelmenix.taskandcases.domain.model.cases.detail.adapter

import com.pelmenix.feature.core.R

/**
 * Only resource is fixed by the subtype; the open properties let each data class put them in its
 * constructor. Being sealed, a when over this type can cover every subtype without an else branch.
 */
sealed class CaseButtonType(
    val resource: Int,
    open val action: String?,
    open val status: String?,
    open val isDisabled : Boolean = false
){
    /**
     * Positional order here is isDisabled, action, status, unlike the base constructor, so
     * Ok(true) means a disabled button. Data class equality and copy use only these three
     * properties.
     */
    data class Ok(
        override val isDisabled: Boolean = false,
        override val action: String? = null,
        override val status: String? = null
    ) : CaseButtonType(R.string.ok,action,status,isDisabled)

    data class Cancel(
        override val isDisabled: Boolean = false,
        override val action: String? = null,
        override val status: String? = null
    ) : CaseButtonType(R.string.Cancel,action,status,isDisabled)

    /**
     * Close and CloseCase are separate types with different labels, so they never compare equal
     * even with identical values.
     */
    data class Close(
        override val isDisabled: Boolean = false,
        override val action: String? = null,
        override val status: String? = null
    ) : CaseButtonType(com.pelmenix.tasksandcases.R.string.tasks_and_cases_close,action,status,isDisabled)

    data class CloseCase(
        override val isDisabled: Boolean = false,
        override val action: String? = null,
        override val status: String? = null
    ) : CaseButtonType(com.pelmenix.tasksandcases.R.string.tasks_and_cases_close_case,action,status,isDisabled)

    data class NotBelongToMe(
        override val isDisabled: Boolean = false,
        override val action: String? = null,
        override val status: String? = null
    ) : CaseButtonType(com.pelmenix.tasksandcases.R.string.tasks_and_cases_not_belong_to_me,action,status,isDisabled)

    data class SendBack(
        override val isDisabled: Boolean = false,
        override val action: String? = null,
        override val status: String? = null
    ) : CaseButtonType(com.pelmenix.tasksandcases.R.string.tasks_and_cases_send_back,action,status,isDisabled)

    data class SendToNextLevel(
        override val isDisabled: Boolean = false,
        override val action: String? = null,
        override val status: String? = null
    ) : CaseButtonType(com.pelmenix.tasksandcases.R.string.tasks_and_cases_send_to_next_level,action,status,isDisabled)

    /**
     * With all defaults, Solve() is enabled with a null action and status.
     */
    data class Solve(
        override val isDisabled: Boolean = false,
        override val action: String? = null,
        override val status: String? = null
    ) : CaseButtonType(com.pelmenix.tasksandcases.R.string.tasks_and_cases_solve,action,status,isDisabled)
}
