/*
 * Carries an identifier, name, total price with its unit, supplier and customer counts, and a
 * customer list, all nullable.
 */
package com.pelmenix.data.model.customerselfserviceapprovals

data class Sgses(
    val sgsId: Int?,
    val sgsName: String?,
    val totalPrice: Double?,
    val priceUnit: String?,
    val supplierCount: Int?,
    val customerCount: Int?,
    val customers: List<Customers>?
)
