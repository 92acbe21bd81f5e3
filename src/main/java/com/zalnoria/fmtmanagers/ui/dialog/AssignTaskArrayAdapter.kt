/*
 * Spinner adapter that keeps the first entry out of the drop-down list, so it appears only in the
 * closed spinner; each string goes into the given layout's title text view.
 */
package com.zalnoria.fmtmanagers.ui.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.pelmenix.zoom.android.mobile.R

internal class AssignTaskArrayAdapter(
    context: Context,
    resource: Int,
    objects: List<String>
) : ArrayAdapter<String>(context, resource, R.id.text_item_reports_title, objects) {

    /**
     * Later rows ignore convertView, because a recycled view could be the placeholder, which lacks
     * the item layout.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val isFirstItem = position == 0
        return when {
            isFirstItem -> {
                // A zero-height, GONE view takes position 0, so nothing shows for it in the list.
                val dummy = TextView(context)
                dummy.height = 0
                dummy.visibility = View.GONE
                dummy
            }

            else -> super.getDropDownView(position, null, parent)
        }
    }
}
