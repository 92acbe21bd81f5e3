/*
 * Holds one dealer row of an approval with its amounts, role flags and edit flags, and writes it
 * into an Android Parcel by hand. writeToParcel and the Parcel constructor must walk the fields in
 * the same order, since a Parcel holds no field names.
 */
package com.pelmenix.jobs.domain.posmApproval.model

import android.os.Parcel
import android.os.Parcelable

data class DealerUIListItem(
    val smAmount: Int?,
    val asmAmount: Int?,
    val responseItemId: Int?,
    val dealerId: Int?,
    val dealerName: String?,
    val asmId: Int?,
    val asmName: String?,
    val tmsAmount: Int?,
    val isUserAsm: Boolean = false,
    val isUserSm: Boolean = false,
    val hasAsmAmountUpdated: Boolean = false,
    val hasSmAmountUpdated: Boolean = false,
) : Parcelable {
    // Each nullable Int is stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    /**
     * Writes the fields in the constructor's read order: smAmount 5 becomes the ints 1, 5, while a
     * null smAmount becomes a lone 0. A new field must be added at the same position in both
     * places, or every later field is read shifted.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (smAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(smAmount)
        }
        if (asmAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(asmAmount)
        }
        if (responseItemId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(responseItemId)
        }
        if (dealerId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(dealerId)
        }
        parcel.writeString(dealerName)
        if (asmId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(asmId)
        }
        parcel.writeString(asmName)
        if (tmsAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tmsAmount)
        }
        // The four Booleans close the record as 1 or 0, which the constructor reads back with !=
        // 0.
        parcel.writeInt(if (isUserAsm) 1 else 0)
        parcel.writeInt(if (isUserSm) 1 else 0)
        parcel.writeInt(if (hasAsmAmountUpdated) 1 else 0)
        parcel.writeInt(if (hasSmAmountUpdated) 1 else 0)
    }

    /**
     * 0 means the record contains no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this creator through the static field named CREATOR when it unparcels the
     * record.
     */
    companion object CREATOR : Parcelable.Creator<DealerUIListItem> {
        override fun createFromParcel(parcel: Parcel): DealerUIListItem {
            return DealerUIListItem(parcel)
        }

        override fun newArray(size: Int): Array<DealerUIListItem?> {
            return arrayOfNulls(size)
        }
    }
}
