/*
 * Holds codes, a longitude/latitude pair and a distance, each of which may be null.
 */
package com.zalnoria.fmtmanagers.android.model.outletlist

data class NearestOutletListRequest(

    val codes : List<String>?,
    val longitude: Double?,
    val latitude: Double?,
    val distance: Float?

)
