/*
 * Builds the team menu from the signed-in user's screen permissions and role, and turns a tapped
 * entry back into an action. loadMenuItems fills menuItems. onItemClicked then finds the
 * TeamMenuItem whose enum name equals the tapped item's tag, which toMenuItem sets. It either
 * sends a screen event through the view manager or calls the team menu compat controller. Both
 * methods return without doing anything when the object they were given is null.
 */
package com.pelmenix.team

import com.pelmenix.data.model.screenauth.ScreenAuth
import com.pelmenix.data.model.screenauth.ScreenEvent
import com.pelmenix.feature.core.ui.adapter.menu.MenuItem
import com.pelmenix.feature.core.ui.base.BaseViewModel
import com.pelmenix.team.domain.model.TeamMenuItem
import com.pelmenix.utils.AppBridge
import com.pelmenix.utils.SalesForceManager

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class TeamMenuViewModel : BaseViewModel() {

    /**
     * Stays null until loadMenuItems runs with a non-null manager, so observers can tell a menu
     * that is not loaded yet from an empty one.
     */
    private val _menuItems = MutableStateFlow<List<MenuItem>?>(null)
    val menuItems : StateFlow<List<MenuItem>?> = _menuItems.asStateFlow()

    fun loadMenuItems(salesForceManager: SalesForceManager?) {
        val salesForceManager = salesForceManager ?: return

        val isUserSD = salesForceManager.isLoginUserSD()
        val isUserASM = salesForceManager.isLoginUserASM()
        val items = mutableListOf<MenuItem>()

        if(salesForceManager.hasScreenAuth(ScreenAuth.LIVE_VIEW))
            items.add(TeamMenuItem.LIVE_VIEW.toMenuItem())

        if(salesForceManager.hasScreenAuth(ScreenAuth.TEAM_FIELD_TRACKING)) {
            // For example, an ASM user with TEAM_FIELD_TRACKING gets both field-tracking entries,
            // while an SD user gets only the preseller one.
            if(isUserSD || isUserASM)
                items.add(TeamMenuItem.PRESELLER_FIELD_TRACKING.toMenuItem())

            if (isUserASM)
                items.add(TeamMenuItem.SD_FIELD_TRACKING.toMenuItem())
        }

        // The coaching entries depend only on the SD role and need no screen permission.
        if (isUserSD) {
            items.add(TeamMenuItem.START_COACHING.toMenuItem())
            items.add(TeamMenuItem.COACHING_ANALYTICS.toMenuItem())
        }

        if(salesForceManager.hasScreenAuth(ScreenAuth.SALES_DASHBOARD))
            items.add(TeamMenuItem.SALES_DASHBOARD.toMenuItem())

        // The list is published in the order the items were added above.
        _menuItems.update { items }
    }

    fun onItemClicked(clickedItem: MenuItem, appBridge: AppBridge?) {
        val appBridge = appBridge ?: return
        val viewManager = appBridge.viewManager ?: return
        val teamMenuCompatController = appBridge.teamMenuCompatController

        // A tag that matches no enum name ends the call without any action.
        when(TeamMenuItem.entries.firstOrNull { it.name == clickedItem.tag } ?: return) {
            TeamMenuItem.LIVE_VIEW -> viewManager.sendEvent(ScreenEvent.LIVE_VIEW_CLICKED)
            TeamMenuItem.PRESELLER_FIELD_TRACKING -> viewManager.sendEvent(ScreenEvent.FIELD_TRACKING_CLICKED)
            TeamMenuItem.SD_FIELD_TRACKING -> viewManager.sendEvent(ScreenEvent.SD_FIELD_TRACKING_CLICKED)
            TeamMenuItem.START_COACHING -> teamMenuCompatController.onStartCoachingClicked()
            TeamMenuItem.COACHING_ANALYTICS -> teamMenuCompatController.onCoachingAnalyticsClicked()
            TeamMenuItem.SALES_DASHBOARD -> viewManager.sendEvent(ScreenEvent.SALES_DASHBOARD_CLICKED)
        }
    }
}
