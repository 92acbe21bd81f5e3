/*
 * Formats a nullable Double as a price with Turkish number formatting.
 */
package com.pelmenix.extension

import java.text.NumberFormat
import java.util.Locale

fun Double?.formatPrice(currency: String?): String {
    return try {
        val formatter = NumberFormat.getNumberInstance(Locale("tr", "TR"))
        // Equal minimum and maximum give exactly two decimals, so 1234.5 with "TRY" becomes
        // "1.234,50 TRY", and a null value ends in the catch, returning "-".
        formatter.minimumFractionDigits = 2
        formatter.maximumFractionDigits = 2
        "${formatter.format(this)} $currency"
    } catch (e: Throwable) {
        "-"
    }
}
