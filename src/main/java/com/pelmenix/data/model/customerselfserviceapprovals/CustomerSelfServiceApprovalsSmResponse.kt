/*
 * Holds a region's approval summary with people counts, a total price and its unit, and Asms
 * entries.
 */
package com.pelmenix.data.model.customerselfserviceapprovals

data class CustomerSelfServiceApprovalsSmResponse(
    val regionId: Int?,
    val regionName: String?,
    val asmCount: Int?,
    val sgsCount: Int?,
    val supplierCount: Int?,
    val customerCount: Int?,
    val totalPrice: Double?,
    val priceUnit: String?,
    val asms: List<Asms>?
)
