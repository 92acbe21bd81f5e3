/*
 * Pairs an action type with job items; Gson serializes both under the PascalCase keys shown.
 */
package com.pelmenix.data.model.customerselfserviceapprovals

import com.google.gson.annotations.SerializedName

data class CustomerSelfServiceApprovalsUpdateRequest(
    @SerializedName("ActionType")
    val actionType: Int?,
    @SerializedName("JobItems")
    val jobItems: List<JobItem?>?
)
