/*
 * Holds the toolbar's title, subtitle, up to two navigation actions on the left and up to two
 * actions on the right, and turns that layout into title margins in pixels. Each margin method
 * counts the filled slots on a side and reserves one toolbar_height per slot, so these methods
 * must be called after the actions are set.
 */
package com.pelmenix.feature.core.ui.toolbar

import android.content.Context
import com.pelmenix.feature.core.R
import kotlin.ranges.coerceAtLeast

data class AppToolbarData(
    var title: String? = null,
    var subTitle: String? = null,
    var firstNavActionRes: AppToolbarNavAction? = null,
    var secondNavActionRes: AppToolbarNavAction? = null,
    var firstActionRes: AppToolbarAction? = null,
    var secondActionRes: AppToolbarAction? = null
) {

    /**
     * Empty left side returns 0; with both navigation actions set and a toolbar height of 56px
     * this returns 112.
     */
    fun getTitleLeftMargin(context: Context): Int {
        var margin = 0
        val toolbarHeight = context.resources.getDimensionPixelSize(R.dimen.toolbar_height)
        if (firstNavActionRes != null) margin += toolbarHeight
        if (secondNavActionRes != null) margin += toolbarHeight
        return margin
    }

    fun getTitleRightMargin(context: Context): Int {
        var margin = 0
        val toolbarHeight = context.resources.getDimensionPixelSize(R.dimen.toolbar_height)
        if (firstActionRes != null) margin += toolbarHeight
        if (secondActionRes != null) margin += toolbarHeight
        return margin
    }

    /** Contrast both sides and return bigger side.
     * */
    fun getTitleHorizontalMargin(context: Context): Int {
        var leftSize = 0
        var rightSize = 0
        val toolbarHeight = context.resources.getDimensionPixelSize(R.dimen.toolbar_height)
        if (firstNavActionRes != null) leftSize += toolbarHeight
        if (secondNavActionRes != null) leftSize += toolbarHeight
        if (firstActionRes != null) rightSize += toolbarHeight
        if (secondActionRes != null) rightSize += toolbarHeight
        // Example with a 56px height: two navigation actions and one right action give left 112
        // and right 56, so this returns 112, a value that clears the wider side when used on both
        // edges.
        return leftSize.coerceAtLeast(rightSize)
    }
}
