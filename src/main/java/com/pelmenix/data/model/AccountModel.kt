/*
 * Holds an account record whose fields Gson maps from the JSON keys named in each SerializedName,
 * and lets Android pass it between components as a Parcelable. writeToParcel writes the nullable
 * nested objects (attributes, shipping address, GPS) behind a 0/1 presence flag and writes the
 * strings in constructor order. CREATOR reads them back in that same order, so any added, removed
 * or reordered field must change both methods together.
 */
package com.pelmenix.data.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.pelmenix.extension.toSafeString
import com.google.gson.annotations.SerializedName

data class AccountModel(

    @SerializedName("attributes")
        val attributes: AttributesModel? = null,

    @SerializedName("Id")
        val id: String? = null,

    @SerializedName("AccountNumber")
        val accountNumber: String? = null,

    @SerializedName("Name")
        val name: String? = null,

    @SerializedName("LegalName__c")
        val legalNameC: String? = null,

    @SerializedName("Contact_Person__c")
        val contactPersonC: String? = null,

    @SerializedName("TaxOffice__c")
        val taxOfficeC: String? = null,

    @SerializedName("VATNo__c")
        val vATNoC: String? = null,

    @SerializedName("Phone")
        val phone: String? = null,

    @SerializedName("Mobile__c")
        val mobileC: String? = null,

    @SerializedName("ShippingAddress")
        val shippingAddress: ShippingAddressModel? = null,

    @SerializedName("Sub_Trade_Channel__c")
        val subTradeChannelC: String? = null,

    @SerializedName("GPS__c")
        val gPSC: GpsCModel? = null,

    ) : Parcelable {

    // returns the tax office, if any, followed by the VAT number ("<office> / <vat>")
    val taxOfficeNumber: String get() {
        // For tax office "Athens" and VAT "123" this yields "Athens / 123"; with no office the
        // slash is left out and only the VAT text remains.
        val stringBuilder = StringBuilder()

        stringBuilder.append(
            "${if (taxOfficeC.toSafeString().isNotEmpty()) "$taxOfficeC " else ""}${
                if (!taxOfficeC.isNullOrEmpty()
                ) "/ $vATNoC" else "$vATNoC"
            }"
        )

        return stringBuilder.toString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0 marks a missing object and a 1 marks one that follows, so the reader knows
        // whether to read nested data at this point.
        if(attributes == null)
            {
                parcel.writeInt(0)

            } else {
                parcel.writeInt(1)
                // The nested object writes its own fields inline here, so AttributesModel.CREATOR
                // must consume exactly what this call writes.
                attributes.writeToParcel(parcel,flags)
        }
        parcel.writeString(this.id)
        parcel.writeString(this.accountNumber)
        parcel.writeString(this.name)
        parcel.writeString(this.legalNameC)
        parcel.writeString(this.contactPersonC)
        parcel.writeString(this.taxOfficeC)
        parcel.writeString(this.vATNoC)
        parcel.writeString(this.phone)
        parcel.writeString(this.mobileC)
        // Same presence-flag scheme as the attributes, between the mobile string and the
        // sub-trade-channel string.
        if (shippingAddress == null)
        {
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            shippingAddress.writeToParcel(parcel,flags)
        }

        parcel.writeString(this.subTradeChannelC)

        // GpsCModel is read back through parcelableCreator rather than a named CREATOR, but it
        // still depends on this flag and inline write.
        if (gPSC == null)
        {
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            gPSC.writeToParcel(parcel,flags)
        }
    }

    /**
     * Returns 0 to mark that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
       return  0
    }
    companion object CREATOR : Parcelable.Creator<AccountModel> {
        override fun createFromParcel(parcel: Parcel): AccountModel {
            // The constructor arguments are positional, and each read must match the type and
            // position of the matching write, or every later field is misread.
            return AccountModel(
                // This is the way to read / restore from the memory (from Parcel) all the prim. types of attr.
                // SPECIFIC ORDER
                if (parcel.readInt() == 0) null else AttributesModel.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else ShippingAddressModel.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcelableCreator<GpsCModel>().createFromParcel(parcel)
            )
        }

        /**
         * Slots start as null and are filled by the caller.
         */
        override fun newArray(size: Int): Array<AccountModel?> {
            return arrayOfNulls(size)
        }
    }
}
