/*
 * Response record keyed by sgsId: total price, its unit, supplier and customer counts and nested
 * Customers, all nullable.
 */
package com.pelmenix.data.model.customerselfserviceapprovals

data class CustomerSelfServiceApprovalsSdResponse(
    val sgsId: Int?,
    val sgsName: String?,
    val totalPrice: Double?,
    val priceUnit: String?,
    val supplierCount: Int?,
    val customerCount: Int?,
    val customers: List<Customers>?,
)
