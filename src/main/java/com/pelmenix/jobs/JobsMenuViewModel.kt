/*
 * Builds the Jobs menu entries that the logged-in user may see, based on role and
 * screen-permission checks on the bridge's sales manager, and sends taps on those entries to
 * screen events or to the compat controller. loadMenuItems stores the bridge it is given, reads
 * the current notification counts and publishes the finished list through menuItems. The init
 * collector calls loadMenuItems again whenever the job menu counts emit, but only after a first
 * load has produced a list and while a bridge is stored. A tap is matched back to its entry by
 * comparing the item's tag with the entry names.
 */
package com.pelmenix.jobs

import androidx.lifecycle.viewModelScope
import com.pelmenix.data.model.screenauth.ScreenAuth
import com.pelmenix.data.model.screenauth.ScreenEvent
import com.pelmenix.data.model.userrole.UserRole
import com.pelmenix.data.notificationcount.NotificationCountStateManager
import com.pelmenix.extension.isTrue
import com.pelmenix.feature.core.ui.adapter.menu.MenuItem
import com.pelmenix.feature.core.ui.base.BaseViewModel
import com.pelmenix.jobs.domain.model.JobsMenuItem
import com.pelmenix.utils.AppBridge
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class JobsMenuViewModel : BaseViewModel() {
    /**
     * Null means no menu has been built yet, and the init collector skips count updates until
     * then.
     */
    private val _menuItems = MutableStateFlow<List<MenuItem>?>(null)
    val menuItems: StateFlow<List<MenuItem>?> = _menuItems
    /**
     * Holds the bridge from the last loadMenuItems call, so that count changes can rebuild the
     * menu without the caller passing it again.
     */
    private var appBridge: AppBridge? = null

    init {
        // Rebuild the menu with fresh counters once it has been loaded.
        viewModelScope.launch {
            // The emitted value is ignored, because loadMenuItems reads jobMenuState.value itself.
            NotificationCountStateManager.jobMenuState.collect { _ ->
                if (menuItems.value == null) return@collect
                loadMenuItems(appBridge ?: return@collect)
            }
        }
    }

    fun loadMenuItems(appBridge: AppBridge?) {
        // The bridge is stored before the null check, so a null argument also clears it and stops
        // later count-driven rebuilds until a non-null bridge is loaded again.
        this.appBridge = appBridge
        if (appBridge == null) return
        val sfManager = appBridge.salesForceManager
        val notificationCountState = NotificationCountStateManager.jobMenuState.value
        val menuItems = mutableListOf<MenuItem>()
        val isCCIChief = sfManager.isLoginCciChief()
        // isSD comes from a login check and isUserSD from the contact role, and the two can
        // differ: PLANNED_VISITS needs either one, while VISIT_HISTORY, WORKFLOW and
        // NEW_CUSTOMER_VALIDATION need isSD.
        val isSD = sfManager.isLoginUserSD()
        val isUserSD = UserRole.SD.check(sfManager.getLoginUserContactRole())
        val isASM = UserRole.ASM.check(sfManager.getLoginUserContactRole())
        val isSalesCentre = UserRole.SALESCENTER.check(sfManager.getLoginUserContactRole())
        val hasUserEvrekaAuth = sfManager.hasUserEvrekaAuth().isTrue()
        if (isSD || isUserSD) {
            menuItems += JobsMenuItem.PLANNED_VISITS.toMenuItem()
        }
        if (isSD && sfManager.hasScreenAuth(ScreenAuth.VISIT_HISTORY)) {
            menuItems += JobsMenuItem.VISIT_HISTORY.toMenuItem()
        }
        // Tasks and cases are added for every user, each with its own counter.
        menuItems += JobsMenuItem.TASKS.toMenuItem(notificationCountState.tasks)
        menuItems += JobsMenuItem.CASES.toMenuItem(notificationCountState.cases)
        if (isSD) {
            menuItems += JobsMenuItem.WORKFLOW.toMenuItem()
        }
        if (sfManager.hasScreenAuth(ScreenAuth.SAP_MDG)) {
            menuItems += JobsMenuItem.SAP_MDG.toMenuItem(counter = notificationCountState.sapMDG)
        }
        // CCI is shown only when isSD is false, so it never appears together with WORKFLOW or
        // NEW_CUSTOMER_VALIDATION.
        if (!isSD) {
            menuItems += JobsMenuItem.CCI.toMenuItem()
        }
        if (isSD) {
            menuItems += JobsMenuItem.NEW_CUSTOMER_VALIDATION.toMenuItem(counter = notificationCountState.newCustomerValidation)
        }
        if (isCCIChief.isTrue()) {
            menuItems += JobsMenuItem.NON_PURCHASING_CUSTOMER_VALIDATION.toMenuItem(counter = notificationCountState.nonPurchasingCustomerValidation)
        }

        if (sfManager.hasContractsUrl()) {
            menuItems += JobsMenuItem.CONTRACTS.toMenuItem(notificationCountState.contracts)
        }

        // For example, an ASM with Evreka auth gets both approval entries, while a user with the
        // SD role and Evreka auth gets only the customer self-service approvals.
        if ((isASM || isSalesCentre) && hasUserEvrekaAuth) {
            menuItems += JobsMenuItem.POSM_APPROVALS.toMenuItem(notificationCountState.posmApprovals)
        }

        if (hasUserEvrekaAuth && (isUserSD || isASM || isSalesCentre)) {
            menuItems += JobsMenuItem.CUSTOMER_SELF_SERVICES_APPROVALS.toMenuItem(notificationCountState.customerSelfServiceApprovals)
        }

        // The list keeps the order in which the checks above add entries.
        _menuItems.value = menuItems
    }

    fun onMenuItemClicked(clickedItem: MenuItem, appBridge: AppBridge?) {
        if (appBridge == null) return
        // With no view manager the method returns early, so even CCI and WORKFLOW, which only use
        // the compat controller, do nothing.
        val viewManager = appBridge.viewManager ?: return
        val jobsMenuCompat = appBridge.jobsMenuCompatController
        // A tag that matches no entry name gives null, which falls to the empty else branch.
        val jobsMenuItem = JobsMenuItem.entries.find { it.name == clickedItem.tag }
        when (jobsMenuItem) {
            JobsMenuItem.PLANNED_VISITS -> viewManager.sendEvent(ScreenEvent.PLANNED_VISIT_CLICK)
            JobsMenuItem.CCI -> jobsMenuCompat.onCCIClicked()
            JobsMenuItem.VISIT_HISTORY -> viewManager.sendEvent(ScreenEvent.VISIT_INFO_CLICKED)
            JobsMenuItem.CASES -> viewManager.sendEvent(ScreenEvent.JOBS_CASES_CLICKED)
            JobsMenuItem.TASKS -> viewManager.sendEvent(ScreenEvent.JOBS_TASKS_CLICKED)
            JobsMenuItem.WORKFLOW -> jobsMenuCompat.onWorkFlowClicked()
            JobsMenuItem.SAP_MDG -> viewManager.sendEvent(ScreenEvent.SAP_MDG_CLICKED)
            JobsMenuItem.NEW_CUSTOMER_VALIDATION -> viewManager.sendEvent(ScreenEvent.NEW_CUSTOMER_VALIDATION_CLICKED)
            JobsMenuItem.NON_PURCHASING_CUSTOMER_VALIDATION -> viewManager.sendEvent(ScreenEvent.NON_PURCHASING_CUSTOMER_VALIDATION_CLICKED)
            JobsMenuItem.CONTRACTS -> viewManager.sendEvent(ScreenEvent.PICA_CLICKED)
            JobsMenuItem.POSM_APPROVALS -> viewManager.sendEvent(ScreenEvent.POSM_APPROVALS_CLICKED)
            JobsMenuItem.CUSTOMER_SELF_SERVICES_APPROVALS -> viewManager.sendEvent(ScreenEvent.CUSTOMER_SELF_SERVICE_APPROVALS_CLICKED)
            else -> {}
        }
    }
}
