/*
 * Carries thirty nullable text fields of one record and makes it Parcelable, so Android can pass
 * it inside an Intent or Bundle. writeToParcel writes the fields in constructor order, and the
 * CREATOR companion rebuilds an object through the private constructor, which reads them back in
 * that same order. Parcels carry no field tags, so changing the fields in one place but not the
 * other shifts every later value.
 */
package com.pelmenix.taskandcases.domain.model.common

import android.os.Parcel
import android.os.Parcelable

data class CallCenterItems(
    val accountCode: String?,
    val caseNumber: String?,
    val subject: String?,
    val preseller: String?,
    val location: String?,
    val kiiFormul: String?,
    val callerNo: String?,
    val personName: String?,
    val mobileNumber: String?,
    val cityKz: String?,
    val areaKz: String?,
    val accountName: String?,
    val channel: String?,
    val complaintType: String?,
    val mainCategory: String?,
    val category: String?,
    val address: String?,
    val brand1: String?,
    val package2: String?,
    val packageSize2: String?,
    val taste: String?,
    val productSampleAvailability: String?,
    val sampleQuantity: String?,
    val productSample: String?,
    val typeOfComplaint: String?,
    val city: String?,
    val area2: String?,
    val department: String?,
    val barcode: String?,
    val subCategoryForAsia: String?

    ) : Parcelable {
    /**
     * Arguments are positional: the Nth readString fills the Nth property, so this list needs
     * exactly as many calls as writeToParcel has writes. A null written by writeString reads back
     * as null, which is why every property is nullable.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * The flags value is unused; the order of writes below is the layout that the private
     * constructor relies on.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accountCode)
        parcel.writeString(caseNumber)
        parcel.writeString(subject)
        parcel.writeString(preseller)
        parcel.writeString(location)
        parcel.writeString(kiiFormul)
        parcel.writeString(callerNo)
        parcel.writeString(personName)
        parcel.writeString(mobileNumber)
        parcel.writeString(cityKz)
        parcel.writeString(areaKz)
        parcel.writeString(accountName)
        parcel.writeString(channel)
        parcel.writeString(complaintType)
        parcel.writeString(mainCategory)
        parcel.writeString(category)
        parcel.writeString(address)
        parcel.writeString(brand1)
        parcel.writeString(package2)
        parcel.writeString(packageSize2)
        parcel.writeString(taste)
        parcel.writeString(productSampleAvailability)
        parcel.writeString(sampleQuantity)
        parcel.writeString(productSample)
        parcel.writeString(typeOfComplaint)
        parcel.writeString(city)
        parcel.writeString(area2)
        parcel.writeString(department)
        parcel.writeString(barcode)
        parcel.writeString(subCategoryForAsia)
    }

    /**
     * Zero means the parcel holds no file descriptors, since every field is a plain string.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the static field named CREATOR by reflection when unparcelling, so this
     * companion must keep that name.
     */
    companion object CREATOR : Parcelable.Creator<CallCenterItems> {
        override fun createFromParcel(parcel: Parcel): CallCenterItems {
            return CallCenterItems(parcel)
        }

        /**
         * Used when an array of these objects is read; slots start as null and are filled
         * afterwards.
         */
        override fun newArray(size: Int): Array<CallCenterItems?> {
            return arrayOfNulls(size)
        }
    }
}
