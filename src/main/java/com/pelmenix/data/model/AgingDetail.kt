/*
 * Holds sixteen nullable string fields and makes them Parcelable so an instance can be passed
 * through Android's Parcel mechanism. writeToParcel writes every field in declaration order, and
 * CREATOR rebuilds the object by reading the same number of strings back into the constructor by
 * position, so the two lists must stay aligned.
 */
package com.pelmenix.data.model

import android.os.Parcel
import android.os.Parcelable

data class AgingDetail(

	val suppressCode: String? = null,

	val creditLimit: String? = null,

	val balance: String? = null,

	val notDue: String? = null,

	val notDue05Days: String? = null,

	val pastDueAmount: String? = null,

	val pastDue05: String? = null,

	val pastDue615: String? = null,

	val pastDue1630: String? = null,

	val pastDue3160: String? = null,

	val pastDue61120: String? = null,

	val pastDue121: String? = null,

	val pastDuePercentage: String? = null,

	val totalGuaranteeRemaining: String? = null,

	val cofaceLim: String? = null,

	val riskCoface: String? = null
):Parcelable{
	/**
	 * Parcel accepts null strings here, so unset fields come back as null after the round trip.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(suppressCode)
		dest.writeString(creditLimit)
		dest.writeString(balance)
		dest.writeString(notDue)
		dest.writeString(notDue05Days)
		dest.writeString(pastDueAmount)
		dest.writeString(pastDue05)
		dest.writeString(pastDue615)
		dest.writeString(pastDue1630)
		dest.writeString(pastDue3160)
		dest.writeString(pastDue61120)
		dest.writeString(pastDue121)
		dest.writeString(pastDuePercentage)
		dest.writeString(totalGuaranteeRemaining)
		dest.writeString(cofaceLim)
		dest.writeString(riskCoface)
	}

	/**
	 * Returns 0 because only strings are written and no file descriptors.
	 */
	override fun describeContents(): Int = 0
	companion object CREATOR : Parcelable.Creator<AgingDetail> {
		/**
		 * Reads are positional, so a field added or moved without matching the write order shifts
		 * every later value by one.
		 */
		override fun createFromParcel(parcel: Parcel): AgingDetail = AgingDetail(
			parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
			parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
			parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
			parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
		override fun newArray(size: Int): Array<AgingDetail?> = arrayOfNulls(size)
	}
}
