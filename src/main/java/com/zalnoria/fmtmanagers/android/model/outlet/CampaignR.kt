/*
 * Jackson maps the Id and Campaign_Name__c JSON keys onto nullable properties, and any key left
 * out stays null.
 */
package com.zalnoria.fmtmanagers.android.model.outlet

import com.pelmenix.data.model.AttributesModel
import com.fasterxml.jackson.annotation.JsonProperty

data class CampaignR(
    @JsonProperty("attributes") val attributes: AttributesModel? = null,
    @JsonProperty("Id") val id: String? = null,
    @JsonProperty("Campaign_Name__c") val campaignNameC: String? = null
)
