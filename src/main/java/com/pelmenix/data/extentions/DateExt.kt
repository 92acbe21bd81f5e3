/*
 * Re-formats a date string parsed with the given pattern into dd.MM.yyyy, returning a hyphen when
 * parsing fails.
 */
package com.pelmenix.data.extentions

import android.annotation.SuppressLint
import java.text.SimpleDateFormat

@SuppressLint("SimpleDateFormat")
fun formatDateWithPattern(dateTime: String?, pattern: String): String {
    return try {
        val inputFormat = SimpleDateFormat(pattern)
        // A null input becomes the text null, which fails to parse and so ends in the hyphen.
        val inputDate = inputFormat.parse(dateTime.toString())
        val outputFormat = SimpleDateFormat("dd.MM.yyyy")
        outputFormat.format(inputDate!!)
    } catch (e: Exception) {
        e.printStackTrace()
        return "-"
    }
}
