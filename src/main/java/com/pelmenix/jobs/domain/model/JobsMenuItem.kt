/*
 * Lists the entries of the jobs menu, each constant pairing an icon drawable with a label string
 * resource, and converts a constant into a MenuItem for the shared menu adapter. Callers pick
 * constants and call toMenuItem, optionally passing a notification count state that becomes the
 * item's count state.
 */
package com.pelmenix.jobs.domain.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.pelmenix.data.notificationcount.NotificationCountState
import com.pelmenix.feature.core.R
import com.pelmenix.feature.core.ui.adapter.menu.MenuItem
import com.pelmenix.feature.core.ui.base.UiText

enum class JobsMenuItem(
    @DrawableRes val iconRes: Int,
    @StringRes val textRes: Int,
) {
    PLANNED_VISITS(
        R.drawable.ic_planned_visits,
        com.pelmenix.jobs.R.string.jobs_menu_visit_plan
    ),
    VISIT_HISTORY(
        R.drawable.ic_visit_history,
        com.pelmenix.jobs.R.string.jobs_menu_visit_history

    ),
    SAP_MDG(
        R.drawable.ic_sap_mdg,
        com.pelmenix.jobs.R.string.jobs_menu_sap_mdg
    ),
    TASKS(
        R.drawable.ic_tasks,
        com.pelmenix.jobs.R.string.jobs_menu_tasks
    ),
    CASES(
        R.drawable.ic_cases,
        com.pelmenix.jobs.R.string.jobs_menu_cases
    ),
    WORKFLOW(
        R.drawable.ic_workflow,
        com.pelmenix.jobs.R.string.jobs_menu_workflow
    ),
    CCI(
        R.drawable.ic_ccim,
        com.pelmenix.jobs.R.string.jobs_menu_cci
    ),
    NEW_CUSTOMER_VALIDATION(
        R.drawable.ic_new_customer_validation,
        com.pelmenix.jobs.R.string.jobs_menu_new_customer_validation
    ),
    /**
     * Most entries take their icon from the core module's R. This one and the two after CONTRACTS
     * take the drawable from the jobs module's R instead.
     */
    NON_PURCHASING_CUSTOMER_VALIDATION(
        com.pelmenix.jobs.R.drawable.ic_non_purchasing_customer_validation,
        com.pelmenix.jobs.R.string.non_purchasing_customer_validation
    ),
    CONTRACTS(
        R.drawable.ic_contracts,
        com.pelmenix.jobs.R.string.jobs_menu_contracts
    ),
    POSM_APPROVALS(
        com.pelmenix.jobs.R.drawable.ic_posm_approvals,
        com.pelmenix.jobs.R.string.jobs_menu_posm_approvals
    ),
    CUSTOMER_SELF_SERVICES_APPROVALS(
        com.pelmenix.jobs.R.drawable.ic_customer_self_service_approvals,
        com.pelmenix.jobs.R.string.jobs_menu_customer_self_service_approvals
    );

    /**
     * The enum constant's name is passed as the item tag, so renaming a constant changes that
     * value.
     */
    fun toMenuItem(
        counter: NotificationCountState? = null,
    ): MenuItem {
        // A Loaded state with badgeCount 0 is replaced by null, so the item carries no count state
        // for a zero count. A Loaded count of 3, a null counter or any other state is passed
        // through unchanged.
        return MenuItem(
            iconRes = iconRes,
            text = UiText.StringResource(textRes),
            notificationCountState = if (counter is NotificationCountState.Loaded && counter.badgeCount == 0) null else counter,
            tag = this.name
        )
    }
}
