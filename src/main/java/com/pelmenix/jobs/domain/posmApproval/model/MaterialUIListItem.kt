/*
 * Holds one material row of an approval request, with per-role totals, its dealers and flags, and
 * copies it into an Android Parcel and back. The parcel carries no field names, so writeToParcel
 * and CREATOR.createFromParcel must handle the same fields in the same order. Each dealer is
 * written inline by its own writeToParcel.
 */
package com.pelmenix.jobs.domain.posmApproval.model

import android.os.Parcel
import android.os.Parcelable

data class MaterialUIListItem(
    val materialId: Int?,
    val materialName: String?,
    val totalTmsAmount: Int?,
    val totalAsmAmount: Int?,
    val totalSmAmount: Int?,
    val dealers: List<DealerUIListItem>?,
    val isUserAsm: Boolean = false,
    val isUserSm: Boolean = false,
    val isSeen: Boolean = false,
    val hasTotalAmountUpdated: Boolean = false,
) : Parcelable {
    /**
     * Example: materialId = 5 writes 1 then 5, while null writes only 0, so the reader checks the
     * flag before reading a value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable values are preceded by a 0/1 presence flag
        if (materialId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(materialId)
        }
        dest.writeString(materialName)
        if (totalTmsAmount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(totalTmsAmount)
        }
        if (totalAsmAmount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(totalAsmAmount)
        }
        if (totalSmAmount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(totalSmAmount)
        }
        // A non-null list becomes flag 1, its size, then each dealer's fields back to back. An
        // empty list gives 1, 0 with nothing after.
        if (dealers == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(dealers.size)
            dealers.forEach {
                it.writeToParcel(dest,flags)
            }
        }

        // Booleans go out as 1 or 0, and the reader treats any nonzero int as true.
        dest.writeInt(if (isUserAsm) 1 else 0)
        dest.writeInt(if (isUserSm) 1 else 0)
        dest.writeInt(if (isSeen) 1 else 0)
        dest.writeInt(if (hasTotalAmountUpdated) 1 else 0)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MaterialUIListItem> {
        override fun createFromParcel(parcel: Parcel): MaterialUIListItem {
            // Each flag int is consumed first, so a null value uses up only one int.
            return MaterialUIListItem(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else {
                    // The stored size sets how many dealers are rebuilt, each reading its own
                    // fields from the shared parcel position.
                    val sizeReading = parcel.readInt()
                    List(sizeReading) {
                        DealerUIListItem.CREATOR.createFromParcel(parcel)
                    }
                },
                (parcel.readInt() != 0),
                (parcel.readInt() != 0),
                (parcel.readInt() != 0),
                (parcel.readInt() != 0),
            )
        }

        override fun newArray(size: Int): Array<MaterialUIListItem?> {
            return arrayOfNulls(size)
        }
    }
}
