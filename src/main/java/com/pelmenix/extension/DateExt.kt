/*
 * Converts a date string from a caller-given pattern to dd.MM.yyyy; any failure, including null
 * input or pattern, returns "-".
 */
package com.pelmenix.extension

import java.text.SimpleDateFormat

fun formatDateWithPattern(dateTime: String?, pattern: String?): String {
    return try {
        val parser = SimpleDateFormat(pattern)
        val inputDate = parser.parse(dateTime.toString())
        val formatter = SimpleDateFormat("dd.MM.yyyy")
        formatter.format(inputDate)
    } catch (ex: Exception) {
        ex.printStackTrace()
        "-"
    }
}
