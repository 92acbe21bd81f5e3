package com.pelmenix.extension

import android.view.View
import android.widget.AutoCompleteTextView

fun View.show() {
    visibility = View.VISIBLE
}

/**
 * VISIBLE when isShow is true, otherwise GONE.
 */
fun View.show(isShow: Boolean) {
    visibility = if (isShow) View.VISIBLE else View.GONE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * Selects the given row of the open drop-down list, see [AutoCompleteTextViewExt.scrollToPosition].
 */
fun AutoCompleteTextView.scrollToPosition(index: Int) {
    AutoCompleteTextViewExt.scrollToPosition(this, index)
}
