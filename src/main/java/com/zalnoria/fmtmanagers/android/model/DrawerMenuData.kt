/*
 * Builds the navigation drawer for the signed-in user. getData maps each group title to its child
 * labels. getTitleIconList, getTeamIconList and getJobsIconList return drawable ids that are
 * paired by index with those titles and with the team and jobs children. Every list is decided by
 * the same checks of screen authorization flags, role flags in GlobalValues and session config.
 * Each icon method must therefore repeat its partner's conditions in the same order, and both
 * should be called while that shared state is unchanged.
 */
package com.zalnoria.fmtmanagers.android.model

import android.content.Context
import com.pelmenix.extension.isTrue
import com.salesforce.androidsdk.config.SessionConfigManager
import com.zalnoria.fmtmanagers.android.GlobalValues
import com.zalnoria.fmtmanagers.android.R
import com.zalnoria.fmtmanagers.android.screenauth.ScreenAuthConfig
import com.pelmenix.feature.core.R as CoreR
import com.pelmenix.zoom.android.mobile.R as MobileR

object DrawerMenuData {
    /**
     * Fetched once, when the object is first used. Each later getAuthValue call reads that
     * instance's state at call time, so the menu reflects the flags current when each method runs.
     */
    private val screenAuthConfig = ScreenAuthConfig.getInstance()

    /**
     * A LinkedHashMap keeps insertion order, so the order of steps below is the drawer order, and
     * groups without children map to an empty list. About, call center, service center and logout
     * are always added, so the map never has fewer than four entries. Keys are resolved labels:
     * two resources with the same text would share one key, which keeps its first position and
     * loses an entry, shifting every later icon from getTitleIconList.
     */
    fun getData(context: Context): LinkedHashMap<String, List<String>> {
        val sessionConfigManager = SessionConfigManager.getInstance(context)
        val items = LinkedHashMap<String, List<String>>()

        // Team children are built even when frm_team is off and are only used if that flag is on
        // below. Example: an SD user with ctr_live_view and tab_team_field_tracking gets cci_now,
        // stFieldView, start coaching and coaching analytics, the same four positions
        // getTeamIconList fills.
        val listTeam = ArrayList<String>()
        if (screenAuthConfig.getAuthValue("ctr_live_view"))
            listTeam.add(context.getString(R.string.cci_now))
        if (screenAuthConfig.getAuthValue("tab_team_field_tracking")) {
            // A user flagged both SD and ASM gets the field view entry here and also the SD
            // tracking entry next.
            if (GlobalValues.isLoginUserSD or GlobalValues.isLoginUserASM)
                listTeam.add(context.getString(R.string.stFieldView))
            if (GlobalValues.isLoginUserASM)
                listTeam.add(context.getString(R.string.SDFieldTracking))
        }
        if (GlobalValues.isLoginUserSD) {
            listTeam.add(context.getString(R.string.main_menu_button_start_coaching))
            listTeam.add(context.getString(R.string.coaching_analytics))
        }

        // Tasks and cases are always added and exactly one of ccim or Workflow follows, so this
        // list has at least three entries. A non-SD user with no other flags gets tasks, cases,
        // ccim.
        val listJobs = ArrayList<String>()
        if (GlobalValues.isLoginUserSD)
            listJobs.add(context.getString(R.string.visitPlan))
        if (screenAuthConfig.getAuthValue("tab_jobs_visit_history") && GlobalValues.isLoginUserSD)
            listJobs.add(context.getString(R.string.VisitHistory))
        listJobs.add(context.getString(MobileR.string.tasks_and_cases_tasks))
        listJobs.add(context.getString(MobileR.string.tasks_and_cases_cases))
        if (!GlobalValues.isLoginUserSD)
            listJobs.add(context.getString(R.string.ccim))
        else
            listJobs.add(context.getString(R.string.Workflow))

        if (GlobalValues.isLoginUserSD)
            listJobs.add(context.getString(MobileR.string.newCustomerValidation))
        if (GlobalValues.isLoginCciChief.isTrue())
            listJobs.add(context.getString(MobileR.string.non_purchasing_customer_validation))
        // The remaining jobs entries depend on SessionConfigManager rather than screenAuthConfig,
        // so getJobsIconList fetches the same manager to keep its checks in step.
        if (sessionConfigManager.hasContractsUrl().isTrue())
            listJobs.add(context.getString(R.string.contracts))

        // POSM approvals need Evreka auth plus the ASM-or-SM role. Self-service approvals below
        // use the wider SD-or-ASM-or-SM role check.
        if(sessionConfigManager.hasUserEvrekaAuth() && GlobalValues.isLoginUserASMorSM)
            listJobs.add(context.getString(MobileR.string.jobs_menu_posm_approvals))

        if(sessionConfigManager.hasUserEvrekaAuth() && GlobalValues.isLoginUserSDorASMorSM)
            listJobs.add(context.getString(MobileR.string.jobs_menu_customer_self_service_approvals))

        // Group order here must match getTitleIconList exactly. A new group needs an icon at the
        // same position there, under the same condition.
        if (screenAuthConfig.getAuthValue("frm_outlet"))
            items[context.getString(R.string.Outlet)] = emptyList()
        if (screenAuthConfig.getAuthValue("frm_team"))
            items[context.getString(R.string.MyTeam)] = listTeam
        if (screenAuthConfig.getAuthValue("frm_jobs"))
            items[context.getString(R.string.MyJob)] = listJobs
        // The distributor group needs both the flag and at least one distributor detail. An empty
        // distDetails hides it even when authorized.
        if (screenAuthConfig.getAuthValue("frm_distributor")) {
            if (GlobalValues.sfUserData.distDetails.isNotEmpty())
                items[context.getString(R.string.MyDistributor)] = emptyList()
        }

        if (screenAuthConfig.getAuthValue("ctr_sap_mdg"))
            items[context.getString(R.string.sapMDG)] = emptyList()

        if (screenAuthConfig.getAuthValue("ctr_performance_dashboard"))
            items[context.getString(R.string.main_menu_button_sales_dashboard)] = emptyList()

        items[context.getString(R.string.AboutCCI)] = emptyList()
        items[context.getString(R.string.CallCenter)] = emptyList()
        items[context.getString(R.string.dt_service_center)] = emptyList()


        if (GlobalValues.isLoginUserPowerUser)
            items[context.getString(R.string.ChangeCountry)] = emptyList()

        // Change ASM is offered only to non-SD users whose contact info is loaded.
        if (!GlobalValues.isLoginUserSD && GlobalValues.sfUserData.loginUserContactInfo != null)
            items[context.getString(R.string.ChangeASM)] = emptyList()

        items[context.getString(R.string.logout)] = emptyList()
        return items
    }

    /**
     * Returns one icon per key of getData, in the same order, so the drawer can pair them by
     * index. With no optional groups enabled it returns four icons: about, call center, service
     * center and logout.
     */
    fun getTitleIconList(context: Context): ArrayList<Int> {
        val itemsIcon = ArrayList<Int>()

        if (screenAuthConfig.getAuthValue("frm_outlet"))
            itemsIcon.add(CoreR.drawable.ic_outlet)
        if (screenAuthConfig.getAuthValue("frm_team"))
            itemsIcon.add(CoreR.drawable.ic_team)
        if (screenAuthConfig.getAuthValue("frm_jobs"))
            itemsIcon.add(CoreR.drawable.ic_jobs)
        if (screenAuthConfig.getAuthValue("frm_distributor")) {
            if (GlobalValues.sfUserData.distDetails.isNotEmpty())
                itemsIcon.add(CoreR.drawable.ic_distributor)
        }
        if (screenAuthConfig.getAuthValue("ctr_sap_mdg"))
            itemsIcon.add(MobileR.drawable.ic_sap_mdg)
        if (screenAuthConfig.getAuthValue("ctr_performance_dashboard"))
            itemsIcon.add(MobileR.drawable.ic_sales_dashboard)
        itemsIcon.add(CoreR.drawable.ic_about_cci)
        itemsIcon.add(CoreR.drawable.ic_call_center)
        itemsIcon.add(CoreR.drawable.ic_dt_service_center)

        if (GlobalValues.isLoginUserPowerUser)
            itemsIcon.add(CoreR.drawable.ic_change_country)
        if (!GlobalValues.isLoginUserSD && GlobalValues.sfUserData.loginUserContactInfo != null)
            itemsIcon.add(CoreR.drawable.ic_change_selected_sd)

        itemsIcon.add(CoreR.drawable.ic_log_out)
        return itemsIcon
    }

    /**
     * Icons for the team sub-list, in the same order and under the same checks as the team list in getData.
     */
    fun getTeamIconList(): ArrayList<Int> {
        val items = ArrayList<Int>()

        if (screenAuthConfig.getAuthValue("ctr_live_view"))
            items.add(MobileR.drawable.ic_live_view)
        if (screenAuthConfig.getAuthValue("tab_team_field_tracking")) {
            if (GlobalValues.isLoginUserSD or GlobalValues.isLoginUserASM)
                items.add(MobileR.drawable.ic_preseller_field_tracking)
            if (GlobalValues.isLoginUserASM)
                items.add(MobileR.drawable.ic_sd_field_tracking)
        }
        if (GlobalValues.isLoginUserSD) {
            items.add(MobileR.drawable.ic_start_coaching)
            items.add(MobileR.drawable.ic_coaching_analytics)
        }
        return items
    }

    /**
     * Mirrors the jobs list in getData, condition by condition. For a non-SD user with no other
     * flags it returns ic_tasks, ic_cases, ic_ccim, matching the three labels there.
     */
    fun getJobsIconList(context: Context): ArrayList<Int> {
        val sessionConfigManager = SessionConfigManager.getInstance(context)
        val items = ArrayList<Int>()

        if (GlobalValues.isLoginUserSD)
            items.add(MobileR.drawable.ic_planned_visits)
        if (screenAuthConfig.getAuthValue("tab_jobs_visit_history") && GlobalValues.isLoginUserSD)
            items.add(MobileR.drawable.ic_visit_history)
        items.add(MobileR.drawable.ic_tasks)
        items.add(MobileR.drawable.ic_cases)
        if (!GlobalValues.isLoginUserSD)
            items.add(MobileR.drawable.ic_ccim)
        else
            items.add(MobileR.drawable.ic_workflow)

        if (GlobalValues.isLoginUserSD)
            items.add(MobileR.drawable.ic_new_customer_validation)
        if (GlobalValues.isLoginCciChief.isTrue())
            items.add(MobileR.drawable.ic_non_purchasing_customer_validation)
        if (sessionConfigManager.hasContractsUrl().isTrue())
            items.add(MobileR.drawable.ic_contracts)

        if(sessionConfigManager.hasUserEvrekaAuth() && GlobalValues.isLoginUserASMorSM)
            items.add(MobileR.drawable.ic_posm_approvals)

        if(sessionConfigManager.hasUserEvrekaAuth() && GlobalValues.isLoginUserSDorASMorSM)
            items.add(MobileR.drawable.ic_customer_self_service_approvals)

        return items
    }
}
