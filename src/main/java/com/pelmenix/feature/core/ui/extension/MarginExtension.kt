/*
 * Updates a view's margins; any side not passed keeps its current value, or 0 when the layout
 * params have no margins.
 */
package com.pelmenix.feature.core.ui.extension

import android.view.View
import android.view.ViewGroup

fun View.setMargins(
    left: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
    top: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
    right: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0,
    bottom: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0,

    ) {
    // The layout params must already be MarginLayoutParams, or this cast throws.
    val params: ViewGroup.MarginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
    params.setMargins(left, top, right, bottom)
    // Reassigning the params makes the view lay out again with the new margins.
    layoutParams = params
}
