package com.pelmenix.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A new-customer validation task. The Boolean flags say which account fields the sales developer
 * marked to be checked; their keys are the field names the close request sends back.
 */
@Parcelize
data class NewCustomerValidationTasksModel(
    @SerializedName("Id") val id: String? = null,
    @SerializedName("Account") val account: AccountModel? = null,
    @SerializedName("CreatedDate") val createdDate: String? = null,
    @SerializedName("ActivityDate") val activityDate: String? = null,
    @SerializedName("IsOverdue__c") val isOverdue: Boolean? = null,
    @SerializedName("Outlet_Name__c") val outletNameC: Boolean? = null,
    @SerializedName("Outlet_Trade_Name__c") val outletTradeNameC: Boolean? = null,
    @SerializedName("Contact_Person__c") val contactPersonC: Boolean? = null,
    @SerializedName("Tax_Office_Number__c") val taxOfficeNumberC: Boolean? = null,
    @SerializedName("Phone_Number__c") val phoneNumberC: Boolean? = null,
    @SerializedName("Mobile_Number__c") val mobileNumberC: Boolean? = null,
    @SerializedName("Adress__c") val addressC: Boolean? = null
) : Parcelable
