/*
 * An AppCompat auto-complete field that filters at any input length, even none, so its adapter
 * lists every item once the field gains focus or receives a touch listener.
 */
package com.zalnoria.fmtmanagers.widgets.autocompletetextview

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatAutoCompleteTextView

class CCIAutoCompleteTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatAutoCompleteTextView(context, attrs) {

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        if (focused && adapter != null) {
            // Gaining focus wipes the text and filters on an empty constraint.
            setText("")
            performFiltering("", 0)
        }
    }

    override fun setOnTouchListener(l: View.OnTouchListener?) {
        showDropDown()
        super.setOnTouchListener(l)
    }

    override fun enoughToFilter() = true
}
