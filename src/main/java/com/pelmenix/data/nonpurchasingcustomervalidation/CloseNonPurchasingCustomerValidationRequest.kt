/*
 * Request body for closing a non-purchasing customer validation task; Gson maps each nullable
 * property to the JSON key in its SerializedName annotation.
 */
package com.pelmenix.data.nonpurchasingcustomervalidation

import com.google.gson.annotations.SerializedName

data class CloseNonPurchasingCustomerValidationRequest(

    @SerializedName("TaskId")
    val taskId: String?,

    @SerializedName("IsOutletWorking")
    val isOutletWorking: Boolean?,

    @SerializedName("ReasonOfNonPurchase")
    val reasonOfNonPurchase: String?,

    @SerializedName("Note")
    val note: String?,

    @SerializedName("CloseCustomer")
    val closeCustomer: Boolean?,

    @SerializedName("SuppressCode")
    val suppressCode: String?,

    @SerializedName("Distance")
    val distance: String?,
)
