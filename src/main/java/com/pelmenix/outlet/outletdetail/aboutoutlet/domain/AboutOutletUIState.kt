/*
 * Holds the immutable screen state for the outlet's about section. Every field defaults to null,
 * which stands for not yet known, and updates are made with copy.
 */
package com.pelmenix.outlet.outletdetail.aboutoutlet.domain

import com.pelmenix.data.model.KeyValuePair
import com.pelmenix.data.model.outlet.OutletDetailItem
import com.pelmenix.feature.core.ui.adapter.datagrid.DataGridItem

data class AboutOutletUIState(
    val selectedOutletId: String? = null,
    val selectedOutletText: String? = null,
    val details: List<DataGridItem>? = null,
    val selections: List<OutletDetailItem>? = null,
    val selectionsKeyValue: List<KeyValuePair<String, String>>? = null,
    val selectedOutletName: String? = null,
    val selectedOutletGPS: OutletDetailItem.OutletGPS? = null,
    val visitDistance: Double? = null,
    val isSDLogin: Boolean? = null,
    val isVisitStarted: Boolean? = null,
) {
    /**
     * Computed in each constructor call, including copy, and true only when both flags are true;
     * null counts as false.
     */
    val hasSDRoleAndActiveVisit = isSDLogin ==true && isVisitStarted == true
}
