/*
 * Provides the popup rows for the task group spinner, writing each name from taskGroupList and
 * marking the entry currently selected in spnTaskGroup with the selected background.
 */
package com.pelmenix.taskandcases.tasks.detail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView

import com.pelmenix.feature.core.R
import com.pelmenix.feature.core.ui.CustomSpinnerAdapter

internal class TaskGroupSpinnerAdapter(
    private val taskGroupList: List<String>,
    private val fragment: TaskDetailDialogFragment,
    context: Context?,
    resource: Int
) : CustomSpinnerAdapter(
    context!!,
    resource,
    taskGroupList
) {
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Inflating with attachToRoot false lets the dropdown attach the row itself.
        val inflatedView = convertView ?: LayoutInflater.from(context)
            .inflate(R.layout.item_spinner_popup, parent, false)

        val textView = inflatedView.findViewById<CheckedTextView>(R.id.tv_spinner_text)

        // getOrNull with an empty-string fallback keeps an out-of-range position from throwing.
        textView.text = taskGroupList.getOrNull(position) ?: ""

        // The selection is read live from the fragment's binding each time a row is drawn, so the
        // highlight follows the current choice. An unmatched or null selection yields -1 and no
        // highlight.
        textView.setBackgroundResource(
            if (position == taskGroupList.indexOf(fragment.binding.spnTaskGroup.selectedItem))
                R.drawable.bg_selected_spinner_item
            else
                R.drawable.bg_unselected_spinner_item
        )

        return inflatedView
    }
}
