package com.pelmenix.data.model.outlet

import com.google.gson.annotations.SerializedName

/**
 * The Visit record type record; only its id is used.
 */
data class VisitRecordTypeResponse(
    @SerializedName("Id") val id: String?
)
