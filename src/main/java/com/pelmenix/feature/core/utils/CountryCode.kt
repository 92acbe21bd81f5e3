/*
 * Declares the three supported country codes KZ, UZ and TR.
 */
package com.pelmenix.feature.core.utils

enum class CountryCode{
    KZ, UZ, TR
}
