package com.pelmenix.feature.core.ui.extension

import java.util.Locale

fun String?.makeRTLSupported(): String {
    // The language "ar" matches, with or without a region such as "ar-EG".
    return if (Locale.getDefault().language.lowercase() == "ar")
        makeRTL(this)
    else
        this ?: ""
}

// Prefixes a right-to-left mark and puts a left-to-right mark after trailing punctuation.
private fun makeRTL(text: String?): String {
    // Null or empty input returns "" with no mark added.
    return text?.takeIf { it.isNotEmpty() }?.let {
        val regex = Regex("([.!?])$")
        "\u200F" + regex.replace(it, "$1\u200E")
    } ?: ""
}

/**
 * Strips the marks makeRTL adds, then trims.
 */
fun String?.removeRtlAndLtrMarks(): String {
    return this?.replace("\u200F", "")
        ?.replace("\u200E", "")
        ?.trim() ?: ""
}

fun String?.getOrHyphen(): String {
    return this ?: "-"
}
