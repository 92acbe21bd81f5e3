/*
 * Holds UI text either as a literal string or as a string resource with format arguments, and
 * turns it into a String only once a Context is given.
 */
package com.pelmenix.feature.core.ui.base

import android.content.Context
import androidx.annotation.StringRes

sealed class UiText {
    data class DynamicString(val value: String) : UiText()
    class StringResource(@StringRes val resId: Int, vararg val args: Any) : UiText()

    fun asString(context: Context): String {
        return when (this) {
            is DynamicString -> this.value
            is StringResource -> context.getString(resId, *args)
        }
    }


}
