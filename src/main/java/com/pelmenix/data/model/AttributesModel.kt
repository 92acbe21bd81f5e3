/*
 * Pairs a type string with a url string and makes them Parcelable, writing and reading both in the
 * same order.
 */
package com.pelmenix.data.model

import android.os.Parcel
import android.os.Parcelable

data class AttributesModel(

	val type: String? = null,

	val url: String? = null
):Parcelable{

override fun writeToParcel(dest: Parcel, flags: Int) {
	dest.writeString(type)
	dest.writeString(url)
}

override fun describeContents(): Int = 0
companion object CREATOR : Parcelable.Creator<AttributesModel> {
	/**
	 * Reads type first and then url, matching writeToParcel, because swapping the reads would swap
	 * the two values.
	 */
	override fun createFromParcel(parcel: Parcel): AttributesModel = AttributesModel(
		parcel.readString(),
		parcel.readString())
	override fun newArray(size: Int): Array<AttributesModel?> = arrayOfNulls(size)
}
}
