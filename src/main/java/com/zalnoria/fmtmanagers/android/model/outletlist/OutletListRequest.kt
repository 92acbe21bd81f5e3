/*
 * Holds required codes and coordinates, plus account numbers that may be null.
 */
package com.zalnoria.fmtmanagers.android.model.outletlist

data class OutletListRequest(
    val codes: List<String>,
    val longitude: Double,
    val latitude: Double,
    val accountNumbers: List<String>?
)
