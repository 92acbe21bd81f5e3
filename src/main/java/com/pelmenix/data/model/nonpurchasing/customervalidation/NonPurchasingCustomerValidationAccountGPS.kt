/*
 * Holds a latitude and longitude pair read from lowercase JSON keys; either value may be null.
 */
package com.pelmenix.data.model.nonpurchasing.customervalidation

import com.google.gson.annotations.SerializedName

data class NonPurchasingCustomerValidationAccountGPS(
    @SerializedName("latitude")
    val latitude: Double?,
    @SerializedName("longitude")
    val longitude: Double?
)
