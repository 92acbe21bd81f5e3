/*
 * Turns the KPI list of a RedKPIDataModelV2 response into flat RedKPIItem rows, dropping null
 * entries and passing each text field through makeRTLSupported.
 */
package com.zalnoria.fmtmanagers.android.adapters.outlet.model

import com.pelmenix.data.model.RedKPIDataModelV2
import com.pelmenix.extension.makeRTLSupported

data class RedKPIItem(
    val text: String,
    val score: String,
    val successRate: String?,
    val hasDivider: Boolean,
    val depth: Int,
    val isTotal : Boolean

){
    companion object{
        /**
         * Returns null when kpi is null; otherwise every row is top-level (depth 0), with no
         * divider and not marked as a total.
         */
        fun fromResponse(redKPIDataModel: RedKPIDataModelV2) = redKPIDataModel.kpi?.filterNotNull()?.map {
            RedKPIItem(
                text = it.name.makeRTLSupported(),
                score =  it.redScore.makeRTLSupported(),
                successRate =  it.percentage.makeRTLSupported(),
                depth = 0,
                hasDivider = false,
                isTotal = false,
            )
        }
    }
}
