/*
 * Jackson maps JSON keys such as Id and balance__c onto these nullable properties, each of which
 * defaults to null.
 */
package com.zalnoria.fmtmanagers.android.model.outlet

import com.pelmenix.data.model.AttributesModel
import com.fasterxml.jackson.annotation.JsonProperty

data class AccountR(
    @JsonProperty("attributes") val attributes: AttributesModel? = null,
    @JsonProperty("Id") val id: String? = null,
    @JsonProperty("balance__c") val balanceC: Double? = null
)
