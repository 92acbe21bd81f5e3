/*
 * Models a task-or-case status as a sealed set of parcelable singletons plus an Unknown fallback.
 * Each status carries the raw text it is matched against, display string resources and a sort
 * weight. Raw text enters through fromTextValue, which maps it to a known object or wraps it in
 * Unknown. The companion's helpers then take that Status and work out whether it counts as closed,
 * whether its label is bold, and which icon and colors it shows. The overdue flag only changes the
 * result for Open. Each mapping is a `when` over the sealed type, so adding a status stops these
 * expressions compiling until it is handled.
 */
package com.pelmenix.taskandcases.domain.model.common

import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

import com.pelmenix.tasksandcases.R

/**
 * viewTextCaseRes falls back to viewTextRes unless a subclass passes its own. Only Closed does,
 * showing the completed text through viewTextRes and the closed text through viewTextCaseRes.
 */
@Parcelize
sealed class Status(
    open val rawValue: String,
    open val viewTextRes: Int?,
    val orderValue: Int,
    val viewTextCaseRes: Int? = viewTextRes,
) : Parcelable {
    @Parcelize
    object Open : Status(rawValue = "Open", R.string.tasks_and_cases_open, orderValue = 0)

    @Parcelize
    object New : Status(rawValue = "New", R.string.tasks_and_cases_new, orderValue = 1)

    @Parcelize
    object PendingReply : Status(rawValue = "Pending Reply", R.string.tasks_and_cases_pending_reply, orderValue = 2)

    @Parcelize
    object Escalated : Status(rawValue = "Escalated", R.string.tasks_and_cases_escalated, orderValue = 3)

    @Parcelize
    object Solved : Status(rawValue = "Solved", R.string.tasks_and_cases_solved, orderValue = 4)

    @Parcelize
    object Completed : Status(rawValue = "Completed", R.string.tasks_and_cases_completed, orderValue = 5)

    @Parcelize
    object Closed : Status(
        rawValue = "Closed",
        R.string.tasks_and_cases_completed,
        orderValue = 6,
        R.string.tasks_and_cases_closed,
    )

    /**
     * orderValue 2 ties with PendingReply, so sorting by orderValue alone does not fix their
     * relative order.
     */
    @Parcelize
    object NotDoneCustomerClosed : Status(rawValue = "Failed: Outlet Closed", R.string.tasks_and_cases_not_done_customer_closed, orderValue = 2)

    @Parcelize
    object NotDoneCustomerMoved : Status(rawValue = "Failed: Outlet Moved", R.string.tasks_and_cases_not_done_customer_moved, orderValue = 3)

    /**
     * orderValue 100 places this after Unknown (99) and every other status when sorted ascending.
     */
    @Parcelize
    object NotDoneOther : Status(rawValue = "Other", R.string.tasks_and_cases_not_done_other, orderValue = 100)

    /**
     * Holds the unmatched raw text. fromTextValue always passes a null viewTextRes, and orderValue
     * is fixed at 99.
     */
    @Parcelize
    data class Unknown(
        override val rawValue: String,
        override val viewTextRes: Int?,
    ) : Status(rawValue = rawValue, viewTextRes = viewTextRes, orderValue = 99)

    companion object {
        // Exact, case-sensitive comparison against rawValue: "Pending Reply" gives PendingReply,
        // while "pending reply" gives Unknown("pending reply", null). A null value matches nothing
        // and becomes Unknown("", null).
        fun fromTextValue(value: String?): Status {
            return listOf(
                Open,
                New,
                Escalated,
                Closed,
                Completed,
                PendingReply,
                Solved,
                NotDoneOther,
                NotDoneCustomerClosed,
                NotDoneCustomerMoved,
            ).find { it.rawValue == value } ?: Unknown(value.orEmpty(), null)
        }

        // Solved and any Unknown are not counted as closed.
        fun isClosedTask(status: Status): Boolean {
            return setOf(
                Closed,
                Completed,
                NotDoneOther,
                NotDoneCustomerClosed,
                NotDoneCustomerMoved,
            ).contains(status)
        }

        fun isBoldFont(
            status: Status,
            isOverDue: Boolean,
        ): Boolean {
            // Only an overdue Open status is bold; isOverDue has no effect for any other status.
            return status is Open && isOverDue
        }

        @DrawableRes
        fun getImageResource(
            status: Status,
            isOverDue: Boolean,
        ): Int? {
            // Closed and Completed share one icon, and Unknown has no icon and yields null.
            return when (status) {
                Open -> if (isOverDue) {
                    R.drawable.ic_task_and_case_outlet_status_open_overdue
                } else {
                    R.drawable.ic_task_and_case_outlet_status_open
                }
                New -> R.drawable.ic_task_and_case_outlet_status_new
                Escalated -> R.drawable.ic_task_and_case_outlet_status_escalated
                Closed -> R.drawable.ic_task_and_case_outlet_status_closed
                Completed -> R.drawable.ic_task_and_case_outlet_status_closed
                PendingReply -> R.drawable.ic_task_and_case_outlet_status_pending_reply
                Solved -> R.drawable.ic_task_and_case_outlet_status_solved
                NotDoneOther -> R.drawable.ic_task_and_case_not_done_other
                NotDoneCustomerClosed -> R.drawable.ic_task_and_case_not_done_customer_closed
                NotDoneCustomerMoved -> R.drawable.ic_task_and_case_not_done_customer_moved
                is Unknown -> null
            }
        }

        @ColorRes
        fun getStatusColor(
            status: Status,
            isOverdue: Boolean,
        ): Int {
            // Differs from getNotchColor only for the closed group (white here) and Escalated
            // (gray here); Unknown is gray in both.
            return when (status) {
                Open -> if (isOverdue) {
                    R.color.tasks_and_cases_status_red
                } else {
                    R.color.tasks_and_cases_status_green
                }
                New -> R.color.tasks_and_cases_status_green
                Closed,
                Completed,
                NotDoneOther,
                NotDoneCustomerClosed,
                NotDoneCustomerMoved,
                -> R.color.tasks_and_cases_status_white
                PendingReply -> R.color.tasks_and_cases_status_orange
                Solved -> R.color.tasks_and_cases_status_warm_red
                Escalated -> R.color.tasks_and_cases_status_gray

                is Unknown -> R.color.tasks_and_cases_status_gray
            }
        }

        @ColorRes
        fun getNotchColor(
            status: Status,
            isOverdue: Boolean,
        ): Int {
            // Same as getStatusColor except that the closed group and Escalated use the tertiary
            // gray.
            return when (status) {
                Open -> if (isOverdue) {
                    R.color.tasks_and_cases_status_red
                } else {
                    R.color.tasks_and_cases_status_green
                }
                New -> R.color.tasks_and_cases_status_green
                Closed,
                Completed,
                NotDoneOther,
                NotDoneCustomerClosed,
                NotDoneCustomerMoved,
                -> R.color.tasks_and_cases_status_gray_teritiary
                PendingReply -> R.color.tasks_and_cases_status_orange
                Solved -> R.color.tasks_and_cases_status_warm_red
                Escalated -> R.color.tasks_and_cases_status_gray_teritiary

                is Unknown -> R.color.tasks_and_cases_status_gray
            }
        }
    }
}
