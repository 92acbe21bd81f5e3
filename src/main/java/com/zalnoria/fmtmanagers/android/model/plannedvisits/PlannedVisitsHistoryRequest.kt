/*
 * Wraps one non-null seller ID in a data class with value-based equality.
 */
package com.zalnoria.fmtmanagers.android.model.plannedvisits

data class PlannedVisitsHistoryRequest(
        val sellerId: String
)
