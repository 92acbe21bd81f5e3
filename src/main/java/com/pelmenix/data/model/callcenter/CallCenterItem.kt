/*
 * Holds one call-center contact's country code, phone number, mail address and person name, and
 * moves between Android components as a Parcelable. writeToParcel writes the four strings in
 * declaration order, and CREATOR reads them back in that same order. Any reordering or new field
 * must therefore change writeToParcel and createFromParcel together.
 */
package com.pelmenix.data.model.callcenter

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField

data class CallCenterItem(
    val countryCode: String?,
    val phoneNumber: String?,
    val mailAddress: String?,
    val personName: String?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(countryCode)
        dest.writeString(phoneNumber)
        dest.writeString(mailAddress)
        dest.writeString(personName)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CallCenterItem> {
            override fun createFromParcel(parcel: Parcel): CallCenterItem {
                return CallCenterItem(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<CallCenterItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
