/*
 * Blocks any edit to a text field whose result would not be digits with an optional dot and at
 * most three decimals. It splices the new input into the current text and returns "" to reject the
 * edit or null to accept it.
 */
package com.pelmenix.feature.core.utils

import android.text.InputFilter
import android.text.Spanned

import java.util.regex.Matcher
import java.util.regex.Pattern

class DecimalDigitsInputFilter : InputFilter {

    /**
     * "12.345" and "." match, while "12.3456" fails because it has a fourth decimal.
     */
    private val pattern: Pattern = Pattern.compile("[0-9]*+((\\.[0-9]{0,3})?)|(\\.)?")

    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
        val startPart = dest.toString().substring(0, dstart)
        val middlePart = source.toString().substring(start, end)
        val endPart = dest.toString().substring(dend, dest?.length ?: 0)
        val newString = startPart + middlePart + endPart
        val matcher: Matcher = pattern.matcher(newString)

        if (!matcher.matches()) return ""

        // Return null if no modification is required
        return null
    }
}
