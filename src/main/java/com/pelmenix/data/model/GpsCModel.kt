/*
 * Parcelable latitude/longitude pair that Gson fills from same-named keys; the raw values stay
 * nullable, and the accessors below turn them into plain Doubles.
 */
package com.pelmenix.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class GpsCModel(
    @SerializedName("latitude") val latitude: Double? = null,
    @SerializedName("longitude") val longitude: Double? = null
) : Parcelable {
    // Non-null coordinates, falling back to 0.0 when missing
    val getLatitude get() = latitude ?: 0.0
    val getLongitude get() = longitude ?: 0.0
}
