/*
 * Holds the street, state, city and country of an address from lowercase JSON keys; any part may
 * be null.
 */
package com.pelmenix.data.model.nonpurchasing.customervalidation

import com.google.gson.annotations.SerializedName

data class ShippingAddress(
    @SerializedName("street")
    val street: String?,
    @SerializedName("state")
    val state: String?,
    @SerializedName("city")
    val city: String?,
    @SerializedName("country")
    val country: String?
)
