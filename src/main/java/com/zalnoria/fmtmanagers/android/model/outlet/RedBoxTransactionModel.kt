/*
 * Holds one transaction record that Jackson fills from the JSON keys named in the annotations.
 * Every field is nullable and defaults to null, so missing keys stay null. The getters turn raw
 * fields into display strings and fall back to a hyphen or to orHyphen.
 */
package com.zalnoria.fmtmanagers.android.model.outlet

import com.pelmenix.data.model.AttributesModel
import com.pelmenix.extension.formatDateWithPattern
import com.pelmenix.extension.orHyphen
import com.pelmenix.utils.DateFormatType
import com.fasterxml.jackson.annotation.JsonProperty
import java.text.NumberFormat
import java.util.Locale

data class RedBoxTransactionModel(
    @JsonProperty("attributes")
    val attributes: AttributesModel? = null,
    @JsonProperty("Id")
    val id: String? = null,
    @JsonProperty("Name")
    val name: String? = null,
    @JsonProperty("TransactionType__c")
    val transactionTypeC: String? = null,
    @JsonProperty("Campaign__c")
    val campaignC: String? = null,
    @JsonProperty("Points__c")
    val pointsC: Int? = null,
    @JsonProperty("Date__c")
    val dateC: String? = null,
    @JsonProperty("Type__c")
    val typeC: String? = null,
    @JsonProperty("Status__c")
    val statusC: String? = null,
    @JsonProperty("Acoount__c")
    val accountC: String? = null,
    @JsonProperty("ExpireDate__c")
    val expireDateC: String? = null,
    @JsonProperty("Short_Explanation__c")
    val shorExplanationC: String? = null,
    @JsonProperty("Campaign__r")
    val campaignR: CampaignR? = null,
    @JsonProperty("Acoount__r")
    val accountR: AccountR? = null,
) {

    /**
     * A null date gives "-" directly; a present one is formatted with the YYYYYMMDD pattern.
     */
    fun getDateText(): String = dateC?.formatDateWithPattern(DateFormatType.YYYYYMMDD.pattern) ?: "-"

    fun getTransactionTypeText(): String = transactionTypeC.orHyphen()

    /**
     * Uses the default locale's grouping, so 12500 shows as "12,500" under US English and as
     * "12.500" under German.
     */
    fun getPointsText(): String =
        pointsC?.let { NumberFormat.getNumberInstance(Locale.getDefault()).format(it).orHyphen() } ?: "-"

    /**
     * Reads the short explanation, not campaignC.
     */
    fun getCampaignText(): String = shorExplanationC.orHyphen()

    fun getTypeText(): String =  typeC.orHyphen()

    /**
     * Formats the related account's balance the same way as points; a missing account or balance
     * gives "-".
     */
    fun getSpendablePointsText(): String =
        accountR?.balanceC?.let { NumberFormat.getNumberInstance(Locale.getDefault()).format(it).orHyphen() } ?: "-"

}
