/*
 * Holds one region's summary for UI lists (counts, a total price with its unit and a nested list
 * of AsmsUIListItem entries) and writes its own Parcelable form by hand. writeToParcel puts each
 * nullable number behind an int presence flag (0 for absent, 1 for present) and writes strings
 * directly. CREATOR.createFromParcel reads the same sequence back, so both methods must keep
 * exactly the same field order.
 */
package com.pelmenix.jobs.domain.customerselfserviceapprovals.model

import android.os.Parcel
import android.os.Parcelable
import com.pelmenix.extension.formatPrice
import kotlinx.parcelize.parcelableCreator

data class CustomerSelfServiceApprovalsSmUIListItem(
    val regionId: Int? = null,
    val regionName: String? = null,
    val asmCount: Int? = null,
    val sgsCount: Int? = null,
    val supplierCount: Int? = null,
    val customerCount: Int? = null,
    val totalPrice: Double? = null,
    val priceUnit: String? = null,
    val asms: List<AsmsUIListItem>?,
) : Parcelable {

    /**
     * Computed from totalPrice and priceUnit through the formatPrice extension on each access, so
     * it is never written to the parcel.
     */
    val formattedTotalPrice get() = totalPrice.formatPrice(priceUnit)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Write regionId
        if (regionId == null) {
            // A leading 0 marks null and no value follows it; a 1 is followed by the value itself,
            // so a present regionId of 7 takes two ints, 1 then 7.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(regionId)
        }

        // Write regionName
        parcel.writeString(regionName)

        // Write asmCount
        if (asmCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(asmCount)
        }

        // Write sgsCount
        if (sgsCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sgsCount)
        }

        // Write supplierCount
        if (supplierCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(supplierCount)
        }

        // Write customerCount
        if (customerCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(customerCount)
        }

        // Write totalPrice
        if (totalPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(totalPrice)
        }

        // Write priceUnit
        parcel.writeString(priceUnit)

        // Write asms list
        if (asms == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes before the elements so the reader knows how many AsmsUIListItem
            // entries to rebuild; an empty list is written as 1 then 0 and reads back as an empty
            // list, not null.
            parcel.writeInt(asms.size)
            asms.forEach { asm ->
                asm.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR because the Android Parcelable contract looks up that static field to rebuild
     * instances.
     */
    companion object CREATOR : Parcelable.Creator<CustomerSelfServiceApprovalsSmUIListItem> {
        override fun createFromParcel(parcel: Parcel): CustomerSelfServiceApprovalsSmUIListItem {
            // Kotlin evaluates named arguments in the order they are written here, so each
            // presence-flag readInt runs before its value is read; swapping two lines would shift
            // every later field.
            return CustomerSelfServiceApprovalsSmUIListItem(
                regionId = if (parcel.readInt() == 0) null else parcel.readInt(),
                regionName = parcel.readString(),
                asmCount = if (parcel.readInt() == 0) null else parcel.readInt(),
                sgsCount = if (parcel.readInt() == 0) null else parcel.readInt(),
                supplierCount = if (parcel.readInt() == 0) null else parcel.readInt(),
                customerCount = if (parcel.readInt() == 0) null else parcel.readInt(),
                totalPrice = if (parcel.readInt() == 0) null else parcel.readDouble(),
                priceUnit = parcel.readString(),
                asms = if (parcel.readInt() == 0) null else mutableListOf<AsmsUIListItem>().apply {
                    // Each element is read with the parcelize creator for AsmsUIListItem, which
                    // pairs with the per-element writeToParcel calls on the write side.
                    val count = parcel.readInt()
                    repeat(count) {
                        add(parcelableCreator<AsmsUIListItem>().createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<CustomerSelfServiceApprovalsSmUIListItem?> {
            return arrayOfNulls(size)
        }
    }
}
