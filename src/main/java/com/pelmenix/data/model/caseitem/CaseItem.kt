/*
 * Holds one case record deserialized from JSON by Gson and classifies it by record type. Every
 * field is nullable, and each predicate compares a fixed literal against recordType?.name, so a
 * case with no record type never matches any category.
 */
package com.pelmenix.data.model.caseitem

import com.pelmenix.data.model.RecordType
import com.google.gson.annotations.SerializedName

data class CaseItem(
    @SerializedName("Id") val id: String?,
    @SerializedName("AccountName") val accountName: String?,
    @SerializedName("Level2EscalationDate") val level2EscalationDate: String?,
    @SerializedName("CreatedDate") val createdDate: String?,
    @SerializedName("Status") val status: String?,
    @SerializedName("IsRead") val isRead: Boolean?,
    @SerializedName("IsReadByAsm") val isReadByAsm: Boolean?,
    @SerializedName("RecordType") val recordType: RecordType?,
    @SerializedName("MainCategory") val mainCategory: String?,
    @SerializedName("ComplaintType") val complaintType: String?,
    @SerializedName("Department") val department: String?,
    @SerializedName("Description") val description: String?,
    @SerializedName("IsReadBySm") val isReadBySm: Boolean?,
    @SerializedName("Subject") val subject: String?,
    @SerializedName("AccountCode") val accountCode: String?,
    @SerializedName("CaseNumber") val caseNumber: String?,
    @SerializedName("Preseller") val preseller: String?,
    @SerializedName("Location") val location: String?,
    @SerializedName("KiiFormul") val kiiFormul: String?,
    @SerializedName("CallerNo") val callerNo: String?,
    @SerializedName("PersonName") val personName: String?,
    @SerializedName("MobileNumber") val mobileNumber: String?,
    @SerializedName("CityKz") val cityKz: String?,
    @SerializedName("AreaKz") val areaKz: String?,
    @SerializedName("Channel") val channel: String?,
    @SerializedName("Category") val category: String?,
    @SerializedName("Address") val address: String?,
    @SerializedName("Brand1") val brand1: String?,
    @SerializedName("Package2") val package2: String?,
    @SerializedName("PackageSize2") val packageSize2: String?,
    @SerializedName("Taste") val taste: String?,
    @SerializedName("ProductSampleAvailability") val productSampleAvailability: String?,
    @SerializedName("SampleQuantity") val sampleQuantity: String?,
    @SerializedName("ProductSample") val productSample: String?,
    @SerializedName("TypeOfComplaint") val typeOfComplaint: String?,
    @SerializedName("City") val city: String?,
    @SerializedName("Area2") val area2: String?,
    @SerializedName("Barcode") val barcode: String?,
    @SerializedName("SubCategoryForAsia") val subCategoryForAsia: String?
) {
    // The literal is on the left, so a null recordType gives null == literal, which is false,
    // instead of throwing. The match is exact and case-sensitive, and here the full value is
    // "UZ_Customer_Consumer_Promo".
    fun isRecordTypeUZCustomerConsumerPro() =
        "UZ_Customer_Consumer_Promo" == recordType?.name

    fun isRecordTypeUZProductComplaints() =
        "UZ_Customer_Consumer_Product_Complaints" == recordType?.name

    // Differs from the consumer product check only by the "Distributor" segment, so a case matches
    // at most one of the two.
    fun isRecordTypeUZDistributorProductComplaints() =
        "UZ_Distributor_Product_Complaints" == recordType?.name

    // The matched value also contains "Customer", which the method name leaves out, so search by
    // the literal when changing it.
    fun isRecordTypeKZDistributorEquipment() =
        "KZ_Customer_Distributor_Equipment" == recordType?.name

    fun isRecordTypeKGProductComplaints() =
        "KG_Product_Complaints" == recordType?.name

    // Like every predicate here, it returns false for any unlisted name, so a new record type
    // needs its own check.
    fun isRecordTypeKZFieldSalesFieldExecution() =
        "KZ_Field_Sales_Field_Execution" == recordType?.name
}
