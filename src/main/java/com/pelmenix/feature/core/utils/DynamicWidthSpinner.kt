package com.pelmenix.feature.core.utils

import android.content.Context
import android.util.AttributeSet
import android.view.View.MeasureSpec
import androidx.appcompat.widget.AppCompatSpinner

/**
 * A spinner that, unless its width is fixed by the layout, is as wide as the selected row rather
 * than the widest row.
 */
class DynamicWidthSpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatSpinner(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) return
        val selected = selectedView ?: return
        var width = selected.measuredWidth + paddingLeft + paddingRight
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST) {
            width = width.coerceAtMost(MeasureSpec.getSize(widthMeasureSpec))
        }
        setMeasuredDimension(width, measuredHeight)
    }
}
