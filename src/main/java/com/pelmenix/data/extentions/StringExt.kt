/*
 * Null-tolerant string helpers for display placeholders, plus accent folding for loose search
 * matching and a date re-formatter that tries several patterns.
 */
package com.pelmenix.data.extentions

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Blank text and the literal word null both become an empty string.
 */
fun String?.toSafeString(): String {
    return if (this.isNullOrBlank() || this == "null") {
        ""
    } else {
        this
    }
}

fun String?.isNotNullOrEmpty(): Boolean {
    return !(this == null || this.isEmpty())
}

fun String?.toSafeStringWithHolder(): String {
    return if (this.isNullOrBlank() || this == "null") {
        "-"
    } else {
        this
    }
}

fun String.toAscii(): String {
    return this
        .replace("ü", "u")
        .replace("ö", "o")
        .replace("ş", "s")
        .replace("ı", "i")
        .replace("i̇", "i")
        .replace("ğ", "g")
        .replace("ç", "c")
}

fun String.normalizeText(): String =
    this.lowercase().toAscii().trim().replace(" ", "")

/**
 * Matches when any space-separated word contains the search term, e.g. Çorba searched with cor
 * gives true; an empty term matches everything.
 */
fun String.containsWithGivenSentence(searchedWord: String?): Boolean {
    if (searchedWord == null) return false
    return this.lowercase(Locale.ENGLISH).toAscii().trim().split(" ").any {
        it.contains(searchedWord.lowercase(Locale.ENGLISH).toAscii())
    }
}

/**
 * Unlike toSafeStringWithHolder, blank text such as two spaces is kept.
 */
fun String?.orHyphen(): String {
    return if (this.isNullOrEmpty()) {
        "-"
    } else {
        this
    }
}

/**
 * Inputs under eight characters give null; otherwise each pattern is tried strictly, e.g.
 * 2020-09-10 fails dd-MM-yyyy and dd/MM/yyyy, then parses as yyyy-MM-dd.
 */
fun String.toFormattedDate(outputFormat: DateFormatType): String? {
    if (this.length < 8) return null

    for (type in DateFormatType.values()) {
        try {
            val inputFormat = SimpleDateFormat(type.pattern, Locale.getDefault()).apply {
                isLenient = false
            }

            val date = inputFormat.parse(this) ?: continue
            val outputDateFormat = SimpleDateFormat(outputFormat.pattern, Locale.getDefault())

            return outputDateFormat.format(date)
        } catch (_: Exception) {
        }
    }
    return null
}
