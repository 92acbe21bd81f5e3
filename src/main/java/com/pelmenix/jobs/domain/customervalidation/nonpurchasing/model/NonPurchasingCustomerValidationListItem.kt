/*
 * Describes one row in the non-purchasing customer validation list, with display strings,
 * millisecond timestamps and a GPS position.
 */
package com.pelmenix.jobs.domain.customervalidation.nonpurchasing.model

import android.location.Location
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NonPurchasingCustomerValidationListItem(
        val id: String,
        val outletName: String,
        val location: String,
        val lastInvoiceData: String,
        val lastInvoiceDataAsMillis: Long?,
        val status: Status?,
        val dayCount: Int,
        val gpsLocation: Location,
        val address: String,
        val accountName: String,
        val locationText: String,
        val createdDateAsMillis: Long) : Parcelable
