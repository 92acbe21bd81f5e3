/*
 * Describes one customer's job item: supplier, segment, date as text, budget type, total price
 * with unit, and material lines.
 */
package com.pelmenix.data.model.customerselfserviceapprovals

data class Customers(
    val jobItemId: Int?,
    val supplierId: Int?,
    val supplierName: String?,
    val customerName: String?,
    val segment: String?,
    val date: String?,
    val budgetType: String?,
    val totalPrice: Double?,
    val priceUnit: String?,
    val materials: List<Material>?
)
