/*
 * Maps an outlet status payload, deserialized by Jackson, onto one of four CciNextStatus stages
 * and formats its dates for display. Every field is nullable and defaults to null, so a missing
 * JSON key just leaves it unset. The status and the three date texts are getters that are
 * recomputed from the stored fields on each access.
 */
package com.zalnoria.fmtmanagers.android.model.outlet

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import com.pelmenix.extension.formatDateWithPattern
import com.pelmenix.extension.isFalse
import com.pelmenix.extension.isTrue
import com.pelmenix.utils.DateFormatType
import com.fasterxml.jackson.annotation.JsonProperty

data class CciNextStatusModel(
        @JsonProperty("redboxEligibility") val redBoxEligibility: Boolean? = null,
        @JsonProperty("lastOnlineOrderDate") val lastOnlineOrderDate: String? = null,
        @JsonProperty("lastLoginDateString") val lastLoginDateString: String? = null,
        @JsonProperty("lastLoginDate") val lastLoginDate: String? = null,
        @JsonProperty("isOrderedin30Days") val isOrderedIn30Days: Boolean? = null,
        @JsonProperty("isLoginwithin30Days") val isLoginWithin30Days: Boolean? = null,
        @JsonProperty("error") val error: String? = null,
        @JsonProperty("ccinextRegistrationDate") val cciNextRegistrationDate: String? = null,
        @JsonProperty("ccinextRegistration") val cciNextRegistration: Boolean? = null,
        @JsonProperty("ccinextEligibility") val cciNextEligibility: Boolean? = null,
        @JsonProperty("accountNumber") val accountNumber: String? = null
) {

    /**
     * Conditions are tested top to bottom and the first match wins, so their order sets
     * precedence: registration before login, and login before ordering. A combination of flags
     * that matches none of them falls back to ELIGIBLE.
     */
    val cciNextStatus: CciNextStatus
        get() = when {
            cciNextRegistration.isFalse() -> CciNextStatus.ELIGIBLE
            isLoginWithin30Days.isFalse() -> CciNextStatus.REGISTER
            isOrderedIn30Days.isFalse() -> CciNextStatus.LOGIN
            isOrderedIn30Days.isTrue() -> CciNextStatus.ONLINE_ORDER
            else -> CciNextStatus.ELIGIBLE
        }

    val registerDateText get() = convertDate(cciNextRegistrationDate)

    val logInDateText get() = convertDate(lastLoginDateString)

    val onlineOrderDateText get() = convertDate(lastOnlineOrderDate)

    /**
     * The elvis fallback applies both when date is null and when the formatter returns null,
     * giving the white dash instead.
     */
    private fun convertDate(date: String?): CharSequence {
        return (date?.formatDateWithPattern(DateFormatType.YYYYYMMDD.pattern) ?: setTextWithWhiteValue())
    }

    // Placeholder dash shown in white when no date is available
    private fun setTextWithWhiteValue(): SpannedString {
        val text = "-"
        val builder = SpannableStringBuilder(text)
        // For the one-character dash the span runs from 0 to 1, which covers exactly that
        // character.
        builder.setSpan(
                ForegroundColorSpan(Color.WHITE),
                text.length - 1,
                text.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        // SpannedString makes an immutable copy of the builder's text and spans.
        return SpannedString(builder)
    }

    enum class CciNextStatus {
        ELIGIBLE,
        REGISTER,
        LOGIN,
        ONLINE_ORDER
    }

}
