/*
 * Fills the rows of the priority spinner's popup from priorityList and gives the row matching the
 * fragment's selected priority a distinct background, reusing recycled row views where possible.
 */
package com.pelmenix.taskandcases.tasks.detail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView

import com.pelmenix.feature.core.R
import com.pelmenix.feature.core.ui.CustomSpinnerAdapter

/**
 * A null context throws at the !! before the base adapter is built, so callers must pass a
 * non-null one.
 */
internal class PrioritySpinnerAdapter(
    private val priorityList: ArrayList<String>,
    private val fragment: TaskDetailDialogFragment,
    context: Context?,
    resource: Int
) : CustomSpinnerAdapter(
    context!!,
    resource,
    priorityList
) {
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val inflatedView = convertView
            ?: LayoutInflater.from(context)
                .inflate(R.layout.item_spinner_popup, parent, false)

        val textView = inflatedView.findViewById<CheckedTextView>(R.id.tv_spinner_text)

        // A position outside the list shows an empty row instead of throwing.
        textView.text = priorityList.getOrNull(position) ?: ""

        // indexOf returns the first entry equal to the spinner's selectedItem. For example, "High"
        // in [Low, Medium, High] highlights row 2, and no selection or no match gives -1, which
        // leaves every row unselected.
        textView.setBackgroundResource(
            if (position == priorityList.indexOf(fragment.binding.spnPriority.selectedItem))
                R.drawable.bg_selected_spinner_item
            else
                R.drawable.bg_unselected_spinner_item
        )

        return inflatedView
    }
}
