/*
 * Holds a shipping address that Gson fills by the annotated keys and that can travel through a
 * Parcel. writeToParcel and Creator.createFromParcel must use the same field order: city, country,
 * geocodeAccuracy, the two flagged doubles, postalCode, state, street. Changing one side without
 * the other shifts every later read. address builds a one-line display string from street, city
 * and country.
 */
package com.pelmenix.data.model

import android.os.Parcel
import android.os.Parcelable
import com.pelmenix.extension.toSafeString
import com.google.gson.annotations.SerializedName

data class ShippingAddressModel(
    @SerializedName("city")
    val city: String? = null,
    @SerializedName("country")
    val country: String? = null,
    @SerializedName("geocodeAccuracy")
    val geocodeAccuracy: String? = null,
    @SerializedName("latitude")
    val latitude: Double? = null,
    @SerializedName("longitude")
    val longitude: Double? = null,
    @SerializedName("postalCode")
    val postalCode: String? = null,
    @SerializedName("state")
    val state: String? = null,
    @SerializedName("street")
    val street: String? = null
) : Parcelable {

    /**
     * Computed on each access with no backing field, so it is neither parcelled nor part of
     * equals; for example street "Main 1", city "Oslo" and country "NO" give "Main 1 Oslo / NO".
     */
    val address: String
        get() {
            val address = StringBuilder()
            // Street and city each add a trailing space to separate the next part, so the result
            // ends with a space when country is left out.
            if (street.toSafeString().isNotEmpty()) address.append("$street ")
            if (city.toSafeString().isNotEmpty()) address.append("$city ")
            if (country.toSafeString().isNotEmpty()) address.append("/ $country")
            return address.toString()
        }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(city)
        dest.writeString(country)
        dest.writeString(geocodeAccuracy)
        // Each nullable double is preceded by an int flag: 0 = null, 1 = value follows
        if (latitude == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeDouble(latitude)
        }
        if (longitude == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeDouble(longitude)
        }
        // The strings resume after the two doubles, in the order that Creator reads them back.
        dest.writeString(postalCode)
        dest.writeString(state)
        dest.writeString(street)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ShippingAddressModel> {
        override fun createFromParcel(parcel: Parcel): ShippingAddressModel {
            return ShippingAddressModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readDouble() else null,
                if (parcel.readInt() != 0) parcel.readDouble() else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ShippingAddressModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShippingAddressModel> = Creator()
    }
}
