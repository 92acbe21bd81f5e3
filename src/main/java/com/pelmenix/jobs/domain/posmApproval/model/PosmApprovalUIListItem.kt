/*
 * Holds one approval request for a list screen, with counts, its materials and a date string, and
 * copies it into an Android Parcel and back. It uses the same presence-flag layout as
 * MaterialUIListItem, and each material, dealers included, is written inline. The whole request
 * therefore travels as one flat sequence of values.
 */
package com.pelmenix.jobs.domain.posmApproval.model

import android.os.Parcel
import android.os.Parcelable

data class PosmApprovalUIListItem(
    val requestId: Int? = null,
    val requestName: String? = null,
    val materialCount: Int? = null,
    val dealerCount: Int? = null,
    val materials: List<MaterialUIListItem>?,
    val date: String? = null,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable values are preceded by a 0/1 presence flag
        if (requestId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(requestId)
        }
        // writeString accepts null itself, so strings need no separate flag, and readString gives
        // null back.
        dest.writeString(requestName)
        if (materialCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(materialCount)
        }
        if (dealerCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(dealerCount)
        }

        // Example: two materials produce 1, 2, then both material records in full. A null list
        // produces only 0.
        if (materials == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(materials.size)
            materials.forEach {
                it.writeToParcel(dest,flags)
            }
        }

        // date is written last, so it must stay the last value read in createFromParcel.
        dest.writeString(date)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PosmApprovalUIListItem> {
        override fun createFromParcel(parcel: Parcel): PosmApprovalUIListItem {
            // Arguments are read in exactly the order writeToParcel wrote them.
            return PosmApprovalUIListItem(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else {
                    val sizeReading = parcel.readInt()
                    List(sizeReading) {
                        MaterialUIListItem.CREATOR.createFromParcel(parcel)
                    }
                },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PosmApprovalUIListItem?> {
            return arrayOfNulls(size)
        }
    }
}
