/*
 * Holds one ASM row of the customer self-service approvals list, with totals and nested sgses
 * rows, and copies it to and from an Android Parcel. writeToParcel and the Parcel constructor are
 * a matched pair: each nullable number goes out as a 0/1 presence flag followed by its value,
 * strings go out directly, and the list as flag, size, then items, so both sides must keep the
 * same field order.
 */
package com.pelmenix.jobs.domain.customerselfserviceapprovals.model

import android.os.Parcel
import android.os.Parcelable

import com.pelmenix.extension.formatPrice
import kotlinx.parcelize.parcelableCreator

/**
 * Details of ASM's Customer Self Service Approvals UI List Item
 */
data class CustomerSelfServiceApprovalsAsmUIListItem(
    val asmId: Int? = null,
    val asmName: String? = null,
    val totalPrice: Double? = null,
    val priceUnit: String? = null,
    val sgsCount: Int? = null,
    val supplierCount: Int? = null,
    val customerCount: Int? = null,
    val sgses: List<SgsesUIListItem>? = null
): Parcelable {
    /**
     * Computed again on every read from totalPrice and priceUnit, so it is never written to the
     * parcel and cannot go stale after copy().
     */
    val formattedTotalPrice: String
        get() = formatPrice(totalPrice, priceUnit)

    /**
     * Reads in the order writeToParcel wrote; each flag decides whether a value follows, e.g. ints
     * 1,7 give asmId 7, while a lone 0 gives null and the next read is asmName.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { parcelableCreator<SgsesUIListItem>().createFromParcel(parcel) }
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (asmId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(asmId)
        }
        parcel.writeString(asmName)
        if (totalPrice == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(totalPrice)
        }
        parcel.writeString(priceUnit)
        if (sgsCount == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(sgsCount)
        }
        if (supplierCount == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(supplierCount)
        }
        if (customerCount == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(customerCount)
        }
        // An empty list writes 1 then size 0 and reads back as an empty list, not null; each
        // nested item writes its own fields straight into this parcel.
        if (sgses == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(sgses.size)
            sgses.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CustomerSelfServiceApprovalsAsmUIListItem> {
            override fun createFromParcel(parcel: Parcel): CustomerSelfServiceApprovalsAsmUIListItem {
                return CustomerSelfServiceApprovalsAsmUIListItem(parcel)
            }

            override fun newArray(size: Int): Array<CustomerSelfServiceApprovalsAsmUIListItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
