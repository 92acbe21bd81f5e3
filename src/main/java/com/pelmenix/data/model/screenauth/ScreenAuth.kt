/*
 * Ties each of five entries to a fixed string key, read through authKey.
 */
package com.pelmenix.data.model.screenauth

enum class ScreenAuth(val authKey: String) {
    VISIT_HISTORY("tab_jobs_visit_history"),
    SAP_MDG("ctr_sap_mdg"),
    TEAM_FIELD_TRACKING("tab_team_field_tracking"),
    SALES_DASHBOARD("ctr_performance_dashboard"),
    LIVE_VIEW("ctr_live_view");
}
