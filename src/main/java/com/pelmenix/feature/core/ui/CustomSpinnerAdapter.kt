/*
 * An ArrayAdapter of strings whose collapsed spinner view shows a gray down-arrow on its right
 * side, or a disabled-gray arrow when the flag set by setEnabled is false.
 */
package com.pelmenix.feature.core.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.CheckedTextView

import com.pelmenix.feature.core.R

open class CustomSpinnerAdapter(context: Context, resource: Int, items: List<String>) :
    ArrayAdapter<String>(context, resource, items) {

    private var isEnabled = true

    /**
     * Only stores the flag; a view already on screen keeps its arrow until getView runs for it
     * again.
     */
    fun setEnabled(enabled: Boolean) {
        isEnabled = enabled
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getView(position, convertView, parent)
        // The cast requires the resource layout to have a CheckedTextView root; any other TextView
        // throws ClassCastException.
        updateIcon(view as CheckedTextView)
        return view
    }

    private fun updateIcon(textView: CheckedTextView) {
        if (isEnabled) {
            textView.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_arrow_down_gray,
                0
            ) // Enabled icon
        } else {
            textView.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_arrow_down_gray_disabled,
                0
            ) // Disabled icon
        }
    }
}
