/*
 * Holds one SGS row of the customer self-service approvals list, with totals and nested customer
 * rows, and copies it to and from an Android Parcel. The Parcel constructor must read fields in
 * exactly the order writeToParcel writes them, with nullable numbers as a 0/1 flag plus value,
 * strings directly, and the customers list as flag, size, items; changing one side alone shifts
 * every later read.
 */
package com.pelmenix.jobs.domain.customerselfserviceapprovals.model

import android.os.Parcel
import android.os.Parcelable

import com.pelmenix.extension.formatPrice

/**
 * Details of SD's Customer Self Service Approvals UI List Item
 */
data class CustomerSelfServiceApprovalsSdUIListItem(
    val sgsId: Int? = null,
    val sgsName: String? = null,
    val totalPrice: Double? = null,
    val priceUnit: String? = null,
    val supplierCount: Int? = null,
    val customerCount: Int? = null,
    val customers: List<CustomersUIListItem>? = null
): Parcelable {
    val formattedTotalPrice: String
        get() = formatPrice(totalPrice, priceUnit)

    /**
     * When customers is null only a 0 was written and reading stops there; otherwise List(n) calls
     * the creator n times, each call consuming one item's fields in sequence.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { CustomersUIListItem.CREATOR.createFromParcel(parcel) }
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (sgsId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(sgsId)
        }
        parcel.writeString(sgsName)
        // The flag is an int but the value is a double, so the reader must call readDouble here or
        // every later field misaligns.
        if (totalPrice == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(totalPrice)
        }
        parcel.writeString(priceUnit)
        if (supplierCount == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(supplierCount)
        }
        if (customerCount == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(customerCount)
        }
        if (customers == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(customers.size)
            customers.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CustomerSelfServiceApprovalsSdUIListItem> {
            override fun createFromParcel(parcel: Parcel): CustomerSelfServiceApprovalsSdUIListItem {
                return CustomerSelfServiceApprovalsSdUIListItem(parcel)
            }

            override fun newArray(size: Int): Array<CustomerSelfServiceApprovalsSdUIListItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
