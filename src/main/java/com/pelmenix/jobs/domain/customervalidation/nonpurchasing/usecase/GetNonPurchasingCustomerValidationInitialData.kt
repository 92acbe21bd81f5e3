/*
 * Fetches the non-purchasing customer validation list for the stored user and turns each emitted
 * list into a UI state of display items with the default order. Each record is mapped on its own:
 * status, invoice date, combined labels, address, GPS point and creation time are derived with
 * empty-string, zero or hyphen fallbacks. Items are then sorted newest-created first. Both private
 * date parsers return null instead of throwing, so bad dates never fail the flow.
 */
package com.pelmenix.jobs.domain.customervalidation.nonpurchasing.usecase

import android.location.Location
import com.pelmenix.extension.isTrue
import com.pelmenix.extension.orHyphen
import com.pelmenix.jobs.domain.customervalidation.nonpurchasing.model.NonPurchasingCustomerValidationListItem
import com.pelmenix.jobs.domain.customervalidation.nonpurchasing.model.NonPurchasingCustomerValidationUIState
import com.pelmenix.jobs.domain.customervalidation.nonpurchasing.model.Status
import com.pelmenix.utils.ApiService
import com.pelmenix.utils.DateFormatType
import com.pelmenix.utils.SalesForceManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

object GetNonPurchasingCustomerValidationInitialData {

    /**
     * With no stored user id, an empty string is sent as the user id; each emission of the API
     * flow produces one new UI state.
     */
    fun getInitialData(
        salesForceManager: SalesForceManager,
        apiService: ApiService
    ): Flow<NonPurchasingCustomerValidationUIState> =
        apiService.getNonPurchasingCustomerValidationList(userId = salesForceManager.getStoredUserId().orEmpty())
            .map { list ->
                NonPurchasingCustomerValidationUIState(
                    items = list.map {
                        // Overdue takes priority over the status text, and only an exact,
                        // case-sensitive "Open" gives OPEN; any other status yields null.
                        val status = if(it.isOverdue == true) Status.OVERDUE else {
                            if(it.status == "Open") Status.OPEN else null
                        }

                        // An unparseable or missing invoice date shows as a hyphen and leaves
                        // lastInvoiceDataAsMillis at 0.
                        val parsedInvoiceDate = parseInvoiceDate(
                            lastInvoiceDate = it.account?.lastInvoiceDate
                        )
                        // Stays null when parsing failed, which is what lets orHyphen substitute
                        // the hyphen below.
                        val lastInvoiceDate =  parsedInvoiceDate?.let { time ->
                            val format =
                                SimpleDateFormat(
                                    DateFormatType.DDMMYYYYWithDot.pattern,
                                    Locale.US
                                )
                            format.format(time)
                        }

                        val accountNumber = (it.account?.accountNumber ?: "")
                        val customerName = (it.account?.name ?: "")
                        // Missing parts become empty, so a record without an account still shows "
                        // - " rather than failing.
                        val customerID = "$accountNumber - $customerName"
                        val location = (it.account?.locationCode ?: "")
                        val locationText = (it.account?.locationText ?: "")
                        val locationId = "$location - $locationText"
                        val shippingAddress = it.account?.shippingAddress

                        val shippingAddressStreet = shippingAddress?.street ?: ""
                        val shippingAddressState = shippingAddress?.state ?: ""
                        val shippingAddressCity = shippingAddress?.city ?: ""
                        val shippingAddressCountry = shippingAddress?.country ?: ""

                        // Blank parts are skipped. For example, street "Main 1", blank state, city
                        // "Izmir" and country "TR" give "Main 1 Izmir/TR". A blank country with a
                        // city leaves a trailing slash, which trim does not remove.
                        val builder = StringBuilder()
                        if(shippingAddressStreet.isNotBlank().isTrue())
                            builder.append("$shippingAddressStreet ")
                        if(shippingAddressState.isNotBlank().isTrue())
                            builder.append("$shippingAddressState ")
                        if(shippingAddressCity.isNotBlank().isTrue())
                            builder.append("${shippingAddressCity}/")
                        if(shippingAddressCountry.isNotBlank().isTrue())
                            builder.append(shippingAddressCountry)


                        // trim only drops the trailing space left when street or state is the last
                        // part present.
                        val address = builder.toString().trim()

                        NonPurchasingCustomerValidationListItem(
                            id = it.id ?: "",
                            outletName = customerID,
                            location = locationId,
                            address = address,
                            accountName = it.account?.name ?: "",
                            locationText = it.account?.locationText ?: "",
                            lastInvoiceData = lastInvoiceDate.orHyphen(),
                            lastInvoiceDataAsMillis = parsedInvoiceDate?.time ?: 0L,
                            status = status,
                            dayCount = it.account?.dayCount ?: 0,
                            gpsLocation = Location("").apply {
                                // A missing account or GPS data yields coordinate 0.0 instead of a
                                // null Location.
                                this.latitude = it.account?.gpsData?.latitude ?: 0.0
                                this.longitude = it.account?.gpsData?.longitude ?: 0.0
                            },
                            createdDateAsMillis = convertStringToDate(it.createdDate)?.time ?: 0L
                        )
                    }.sortedByDescending { item -> item.createdDateAsMillis },
                    order =  NonPurchasingCustomerValidationUIState.Order.Default
                )
            }

    /*
        Only the date part before 'T' is parsed, using the yyyy-MM-dd pattern.
    */
    private fun parseInvoiceDate(lastInvoiceDate: String?): Date? = runCatching {
        // Any text after the first 'T' is ignored; runCatching turns a ParseException into null.
        lastInvoiceDate
            ?.split("T")
            ?.firstOrNull()
            ?.let { yearMonDay ->
                SimpleDateFormat(
                    DateFormatType.YYYYMMDDWithHyphen.pattern,
                    Locale.US
                ).parse(yearMonDay)
            }
    }.getOrNull()

    /**
     * A null input returns null without building a formatter.
     */
    private fun convertStringToDate(dateTime: String?): Date? {
        return if (dateTime == null) null
        else {
            runCatching {
                // The XXX pattern needs a zone offset such as "Z" or "+02:00". Strings without one
                // fail and map to 0L, which sorts those items last.
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.getDefault()).parse(dateTime)
            }.getOrNull()
        }
    }
}
