package com.pelmenix.extension

import com.pelmenix.utils.DateFormatType
import java.text.SimpleDateFormat
import java.util.Locale

fun String?.toSafeString(): String {
    // The literal text "null" also counts as absent.
    return if (this.isNullOrBlank() || this == "null") "" else this
}

fun String?.isNotNullOrEmpty(): Boolean {
    return (this.isNullOrEmpty()).isFalse()
}

fun String?.orHyphen(): String {
    return if (this.isNullOrEmpty()) "-" else this
}

/**
 * Maps only lowercase Turkish letters. "İ" lowercases to "i" plus U+0307, which is folded to "i".
 */
fun String.toAscii() = replace("\u00fc", "u")
    .replace("\u00f6", "o").replace("\u015f", "s").replace("\u0131", "i").replace("i\u0307", "i").replace("\u011f", "g").replace("\u00e7", "c")


/**
 * Lowercasing must come before toAscii, since only lowercase forms are mapped.
 */
fun String.normalizeText() = lowercase().toAscii().trim().replace(" ", "")


fun String.containsWithGivenSentence(searchedWord: String?): Boolean {
    if (searchedWord == null) return false
    // Substring match per space-separated word. For example, "Big Red" matches "re".
    return this.lowercase(Locale.ENGLISH).toAscii().trim().split(" ").any { word ->
        word.contains(searchedWord.lowercase(Locale.ENGLISH).toAscii())
    }
}

fun String.toFormattedDate(
    outputFormat: DateFormatType,
    outputLocale: Locale = Locale.getDefault(),
): String? {
    // Inputs shorter than 8 characters are rejected without parsing.
    if (this.length < 8) return null

    val formats = DateFormatType.entries

    // The first DateFormatType entry that parses wins, so entry order decides overlapping
    // patterns.
    for (type in formats) {
        val formatter = runCatching {
            SimpleDateFormat(type.pattern, Locale.getDefault()).apply {
                // Strict parsing makes month 13 fail instead of rolling over.
                isLenient = false
            }
        }.getOrNull()

        val parsed = formatter?.let {
            // A ParseException is swallowed so the next pattern gets tried.
            runCatching { it.parse(this) }.getOrNull()
        }

        if (parsed != null) {
            return SimpleDateFormat(outputFormat.pattern, outputLocale).format(parsed)
        }
    }
    return null
}

/**
 * Returns the string with RTL/LTR markers applied.
 * - If the device's language is Arabic, prefixes an RTL mark and adds an LTR mark after trailing punctuation.
 * - If not, returns the original string as-is.
 * - If the string is null, it converts it to an empty string.
 */
fun String?.makeRTLSupported(): String {
    val currentLanguage = Locale.getDefault().language.lowercase()
    return if (currentLanguage == "ar") {
        makeRTL(this)
    } else {
        this ?: ""
    }
}


/**
 * Converts the given string to an RTL-aware format.
 * Prefixes an RTL (U+200F) mark and adds an LTR (U+200E) mark after a trailing '.', '!' or '?'.
 *
 */
private fun makeRTL(input: String?): String {
    val text = input ?: ""
    if (text.isNotEmpty()) {
        // For example, "Hi?" becomes U+200F + "Hi?" + U+200E.
        return "\u200F" + text.replace(Regex("([.!?])$"), "$1\u200E")
    }
    return text
}

/**
 * Removes RTL (U+200F) and LTR (U+200E) control characters from the string.
 *
 */

fun String?.removeRtlAndLtrMarks(): String {
    return this?.replace("\u200F", "")
        ?.replace("\u200E", "")
        ?.trim()
        .orEmpty()
}
