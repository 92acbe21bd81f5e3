/*
 * Maps one account record from JSON onto Kotlin properties through Gson's SerializedName keys,
 * nesting GPS coordinates and a shipping address.
 */
package com.pelmenix.data.model.nonpurchasing.customervalidation

import com.google.gson.annotations.SerializedName

/**
 * gpsData is the only non-null type here, yet Gson can still leave it null when the key is
 * missing, since Gson ignores Kotlin nullability.
 */
data class NonPurchasingCustomerValidationAccount(
    @SerializedName("AccountNumber")
    val accountNumber: String?,
    @SerializedName("Name")
    val name: String?,
    @SerializedName("LocationCode__c")
    val locationCode: String?,
    @SerializedName("LocationText__c")
    val locationText: String?,
    @SerializedName("Last_Invoice_Date__c")
    val lastInvoiceDate: String?,
    @SerializedName("Customer_Non_Purchasing_Day_Count__c")
    val dayCount: Int?,
    @SerializedName("GPS__c")
    val gpsData: NonPurchasingCustomerValidationAccountGPS,
    @SerializedName("ShippingAddress")
    val shippingAddress: ShippingAddress?
)
