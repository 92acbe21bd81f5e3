/*
 * Parcelable summary of one sgs entry: name, total price with unit, supplier and customer counts,
 * and nested customer rows.
 */
package com.pelmenix.jobs.domain.customerselfserviceapprovals.model

import android.os.Parcelable
import com.pelmenix.extension.formatPrice
import kotlinx.parcelize.Parcelize

@Parcelize
data class SgsesUIListItem(
        val sgsId: Int? = null,
        val sgsName: String? = null,
        val totalPrice: Double? = null,
        val priceUnit: String? = null,
        val supplierCount: Int? = null,
        val customerCount: Int? = null,
        val customers: List<CustomersUIListItem>? = null
) : Parcelable {
    /**
     * Computed by formatPrice on each read, so it is never written into the parcel.
     */
    val formattedTotalPrice: String
        get() = formatPrice(totalPrice, priceUnit)
}
