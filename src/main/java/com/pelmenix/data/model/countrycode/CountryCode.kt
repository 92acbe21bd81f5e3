/*
 * Four country codes with a lookup from a string.
 */
package com.pelmenix.data.model.countrycode

enum class CountryCode {
    KZ, UZ, KG, TR;

    companion object {
        fun fromString(value: String?): CountryCode? {
            // Case-sensitive name match: "KZ" gives KZ, while "kz", null or unknown text gives
            // null.
            return CountryCode.entries.firstOrNull { it.name == value }
        }
    }
}
