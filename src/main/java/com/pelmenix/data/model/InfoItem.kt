/*
 * Parcelable id/name pair that Gson fills from the capitalised "Id" and "Name" JSON keys.
 */
package com.pelmenix.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class InfoItem(
    @SerializedName("Id") val id: String? = null,
    @SerializedName("Name") val name: String? = null
): Parcelable
