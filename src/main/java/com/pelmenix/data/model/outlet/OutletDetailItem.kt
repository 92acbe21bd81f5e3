/*
 * Holds one outlet's detail record as immutable values, every top-level field nullable, with
 * nested types grouping the seller's name and the outlet's coordinates.
 */
package com.pelmenix.data.model.outlet

data class OutletDetailItem(
    val id: String?,

    val rating: Int?,

    val accountNumber: String?,

    val name: String?,

    val legalName: String?,

    val fullAddress: String?,

    val contactPerson: String?,

    val distributorCode: String?,

    val distributorName: String?,

    val suppressCode: String?,

    val taxOffice: String?,

    val vatNo: String?,

    val seller: Seller?,

    val tradeGroup: String?,

    val mobileNumber: String?,

    val vpo: String?,

    val openingDate: String?,

    val shopperProfileLabel: String?,

    val businessType: String?,

    val businessTypeExtent: String?,

    val phoneNumber: String?,

    val managementChannelLabel: String?,

    val mc: String?,

    val subTradeLabel: String?,

    val gps: OutletGPS? = null
) {
    /**
     * Unlike the outer fields, the seller's name cannot be null.
     */
    data class Seller(
        val name: String
    )

    /**
     * Both coordinates are required; an outlet lacking them leaves gps null by default.
     */
    data class OutletGPS(
        val latitude: Double,
        val longitude: Double
    )
}
