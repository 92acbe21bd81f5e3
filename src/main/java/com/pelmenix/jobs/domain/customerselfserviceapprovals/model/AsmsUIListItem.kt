/*
 * Parcelable UI item for one Asms entry with its nested sgses. formattedTotalPrice has no backing
 * field, so formatPrice recomputes it on each read and it is not written into the parcel.
 */
package com.pelmenix.jobs.domain.customerselfserviceapprovals.model

import android.os.Parcelable
import com.pelmenix.extension.formatPrice
import kotlinx.parcelize.Parcelize

@Parcelize
data class AsmsUIListItem(
    val asmId: Int? = null,
    val asmName: String? = null,
    val totalPrice: Double? = null,
    val priceUnit: String? = null,

    val sgsCount: Int? = null,
    val supplierCount: Int? = null,
    val customerCount: Int? = null,

    val sgses: List<SgsesUIListItem>? = null,
): Parcelable {

    val formattedTotalPrice: String
        get() = totalPrice.formatPrice(priceUnit)
}
