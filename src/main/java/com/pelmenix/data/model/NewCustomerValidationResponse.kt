/*
 * Wraps the NewCustomerValidationTasksModel list that Gson reads from the "records" key; it is
 * null when that key is absent.
 */
package com.pelmenix.data.model

import com.google.gson.annotations.SerializedName

data class NewCustomerValidationResponse(
    @SerializedName("records") val records: List<NewCustomerValidationTasksModel>? = null
)
