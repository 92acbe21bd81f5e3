/*
 * Pairs one job item id with a note; Gson uses the PascalCase keys shown.
 */
package com.pelmenix.data.model.customerselfserviceapprovals

import com.google.gson.annotations.SerializedName

data class JobItem(
    @SerializedName("JobItemId")
    val jobItemId: Int?,
    @SerializedName("Note")
    val note: String?
)
