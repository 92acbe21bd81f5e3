/*
 * Draws a divider drawable under each visible RecyclerView child. The divider spans the list's
 * width minus its horizontal padding and an inner margin on both sides, and the last visible child
 * can be left without one.
 */
package com.pelmenix.feature.core.ui.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pelmenix.feature.core.R
import kotlin.ranges.coerceAtLeast

class DividerItemDecoration(
    context: Context,
    @DrawableRes dividerRes: Int = R.drawable.divider,
    val includeLast: Boolean = true,
    private val innerMargin: Int = 0
) : RecyclerView.ItemDecoration() {

    private val mDivider: Drawable = requireNotNull(ContextCompat.getDrawable(context, dividerRes))

    override fun onDrawOver(c: Canvas, parent: RecyclerView) {
        val left = parent.paddingLeft + innerMargin
        val right = parent.width - parent.paddingRight - innerMargin
        val childCount = when (includeLast) {
            true -> parent.childCount
            // With includeLast false, the last attached child gets no divider, and coerceAtLeast
            // keeps the count at zero for an empty list.
            false -> (parent.childCount - 1).coerceAtLeast(0)
        }
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)

            val params = child.layoutParams as RecyclerView.LayoutParams

            // The divider starts just below the child's bottom margin and is as tall as the
            // drawable's intrinsic height, so a bottom of 200, a margin of 8 and a height of 2
            // give a divider from 208 to 210.
            val top: Int = child.bottom + params.bottomMargin
            val bottom: Int = top + mDivider.intrinsicHeight

            mDivider.setBounds(left, top, right, bottom)
            mDivider.draw(c)
        }
    }
}
