/*
 * One material line with name, unit price, total price and amount, all nullable.
 */
package com.pelmenix.data.model.customerselfserviceapprovals

data class Material(
    val materialName: String?,
    val price: Double?,
    val totalPrice: Double?,
    val amount: Double?
)
