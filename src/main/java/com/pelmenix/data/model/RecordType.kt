/*
 * Parcelable holder whose name property is filled from the "developerName" JSON key rather than a
 * "name" key.
 */
package com.pelmenix.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RecordType(
    @SerializedName("developerName") val name:String? = null
): Parcelable
