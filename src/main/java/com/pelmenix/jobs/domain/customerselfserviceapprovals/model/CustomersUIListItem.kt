/*
 * Represents one customer row with supplier, segment, date, budget and price data, a nested
 * MaterialUIListItem list and two UI flags, and parcels itself by hand. Derived properties compute
 * a formatted price, a colour resource from the segment and a sortable LocalDate from the date
 * text each time they are read. writeToParcel emits nullable numbers behind an int presence flag,
 * strings directly, the materials list as flag, size and elements, and the two booleans as ints.
 * createFromParcel must read them back in that same sequence.
 */
package com.pelmenix.jobs.domain.customerselfserviceapprovals.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.pelmenix.extension.formatPrice
import com.pelmenix.feature.core.R
import kotlinx.parcelize.parcelableCreator
import java.time.LocalDate
import java.time.format.DateTimeFormatter

data class CustomersUIListItem(
    val jobItemId: Int? = null,
    val supplierId: Int? = null,
    val supplierName: String? = null,
    val customerName: String? = null,
    val segment: String? = null,
    val date: String? = null,
    val budgetType: String? = null,
    val totalPrice: Double? = null,
    val priceUnit: String? = null,
    val materials: List<MaterialUIListItem>? = null,
    val isExpanded: Boolean = false,
    val isSelected: Boolean = false
) : Parcelable {

    val formattedTotalPrice get() = totalPrice.formatPrice(priceUnit)
    
    /**
     * Matches "Gold" without regard to case, so "GOLD" and "gold" both pick the orange colour; any
     * other text, or a null segment, falls through to gray.
     */
    val segmentColor get() = if (segment.equals("Gold", ignoreCase = true)) 
        R.color.secondary_orange 
    else 
        R.color.gray_primary

    /**
     * Gives a LocalDate that can be compared for ordering, or null when date is missing or not in
     * day.month.year form.
     */
    val dateSorting get() = parseDate(this.date)

    @SuppressLint("NewApi")
    private fun parseDate(date: String?): LocalDate? {
        // runCatching catches the parse exception thrown for text that does not match the pattern,
        // such as a slash-separated date, and turns it into null instead of failing the sort.
        return runCatching {
            date?.let {
                LocalDate.parse(it, DateTimeFormatter.ofPattern("dd.MM.yyyy"))
            }
        }.getOrNull()
    }

    /**
     * The field order here is the wire format, and createFromParcel reads the same sequence, so a
     * new field has to go in at the same position in both methods.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Write jobItemId
        if (jobItemId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(jobItemId)
        }

        // Write supplierId
        if (supplierId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(supplierId)
        }

        // Write supplierName
        parcel.writeString(supplierName)

        // Write customerName
        parcel.writeString(customerName)

        // Write segment
        parcel.writeString(segment)

        // Write date
        parcel.writeString(date)

        // Write budgetType
        parcel.writeString(budgetType)

        // Write totalPrice
        if (totalPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(totalPrice)
        }

        // Write priceUnit
        parcel.writeString(priceUnit)

        // Write materials list
        if (materials == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes before the elements so the reader loops exactly that many times; an
            // empty list is written as flag 1 and size 0 and reads back empty, not null.
            parcel.writeInt(materials.size)
            materials.forEach { material ->
                material.writeToParcel(parcel, flags)
            }
        }

        // Write boolean fields
        parcel.writeInt(if (isExpanded) 1 else 0)
        // Booleans are stored as 1 or 0 ints and read back with != 0, so any nonzero int is
        // restored as true.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CustomersUIListItem> {
        override fun createFromParcel(parcel: Parcel): CustomersUIListItem {
            // Named arguments are evaluated left to right as written, which keeps each
            // presence-flag read just before its value.
            return CustomersUIListItem(
                jobItemId = if (parcel.readInt() == 0) null else parcel.readInt(),
                supplierId = if (parcel.readInt() == 0) null else parcel.readInt(),
                supplierName = parcel.readString(),
                customerName = parcel.readString(),
                segment = parcel.readString(),
                date = parcel.readString(),
                budgetType = parcel.readString(),
                totalPrice = if (parcel.readInt() == 0) null else parcel.readDouble(),
                priceUnit = parcel.readString(),
                materials = if (parcel.readInt() == 0) null else mutableListOf<MaterialUIListItem>().apply {
                    val count = parcel.readInt()
                    repeat(count) {
                        // Each material is rebuilt through the parcelize creator, which pairs with
                        // material.writeToParcel on the write side.
                        add(parcelableCreator<MaterialUIListItem>().createFromParcel(parcel))
                    }
                },
                isExpanded = parcel.readInt() != 0,
                isSelected = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<CustomersUIListItem?> {
            return arrayOfNulls(size)
        }
    }
}
