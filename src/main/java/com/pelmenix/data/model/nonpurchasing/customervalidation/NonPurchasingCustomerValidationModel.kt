/*
 * Describes one validation record with its id, status, overdue flag and creation date, and nests
 * the account it concerns.
 */
package com.pelmenix.data.model.nonpurchasing.customervalidation

import com.google.gson.annotations.SerializedName

/**
 * createdDate stays a raw string; nothing here parses it.
 */
data class NonPurchasingCustomerValidationModel(
    @SerializedName("Id")
    val id: String?,
    @SerializedName("Status")
    val status: String?,
    @SerializedName("IsOverdue")
    val isOverdue: Boolean?,
    @SerializedName("CreatedDate")
    val createdDate: String?,
    @SerializedName("Account")
    val account: NonPurchasingCustomerValidationAccount?
)
