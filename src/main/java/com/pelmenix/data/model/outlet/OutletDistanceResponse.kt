/*
 * Gson maps the JSON key Distance__c to distance, kept as nullable text.
 */
package com.pelmenix.data.model.outlet

import com.google.gson.annotations.SerializedName

data class OutletDistanceResponse(
    @SerializedName("Distance__c") val distance: String?
)
