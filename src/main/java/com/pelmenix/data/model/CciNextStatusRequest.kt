/*
 * Carries one country code and a list of outlet numbers, and neither field may be null.
 */
package com.pelmenix.data.model

data class CciNextStatusRequest(
    val countryCode: String,
    val outletNumbers: List<String>
)
