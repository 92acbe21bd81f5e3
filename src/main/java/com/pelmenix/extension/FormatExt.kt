package com.pelmenix.extension

/**
 * Receiver form of [formatDateWithPattern]: parses this text with pattern and gives "dd.MM.yyyy",
 * or "-" when it cannot.
 */
fun String?.formatDateWithPattern(pattern: String): String = formatDateWithPattern(this, pattern)

/**
 * Argument form of [orHyphen].
 */
fun orHyphen(text: String?): String = text.orHyphen()

/**
 * Argument form of [formatPrice].
 */
fun formatPrice(price: Double?, currency: String?): String = price.formatPrice(currency)
