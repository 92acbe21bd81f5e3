/*
 * Replaces a leading, untranslated "Call Center" in a person name with the localized
 * call_center_text, passing the rest of the name as its argument. Other names are returned
 * unchanged, and null returns null.
 */
package com.pelmenix.common.callcenter.domain.usecase

import android.content.Context
import com.pelmenix.common.R
import com.pelmenix.extension.isTrue

object GetTranslatedCallCenterPersonName {

    private const val NON_TRANSLATED_CALL_CENTER_TEXT = "Call Center"

    fun getTranslatedPersonName(context: Context, personName: String?): String? =
        personName?.let {
            // The match is case-sensitive, and 11 is the length of the prefix: "Call Center  2"
            // becomes "2".
            if (it.startsWith(NON_TRANSLATED_CALL_CENTER_TEXT).isTrue()) {
                // Strip the untranslated prefix and put the rest into the localized text
                val personNameWithoutPrefix = it.substring(11).trim()
                context.getString(R.string.call_center_text, personNameWithoutPrefix)
            } else it
        }
}
