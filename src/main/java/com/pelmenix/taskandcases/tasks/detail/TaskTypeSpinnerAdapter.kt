/*
 * Supplies the task type spinner's dropdown rows from taskTypeList, highlighting the row equal to
 * the fragment's current spnTaskType selection and reusing convertView when the list recycles a
 * row.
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
 * Construction fails with NullPointerException through the !! if context is null.
 */
internal class TaskTypeSpinnerAdapter(
    private val taskTypeList: List<String>,
    private val fragment: TaskDetailDialogFragment,
    context: Context?,
    resource: Int
) : CustomSpinnerAdapter(
    context!!,
    resource,
    taskTypeList
) {
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val inflatedView = convertView ?: LayoutInflater.from(context)
            .inflate(R.layout.item_spinner_popup, parent, false)

        val textView = inflatedView.findViewById<CheckedTextView>(R.id.tv_spinner_text)

        // Rows past the end of the list get empty text.
        textView.text = taskTypeList.getOrNull(position) ?: ""

        // Example: in [Call, Visit] with "Visit" selected, indexOf is 1, so row 1 gets the
        // selected drawable and row 0 the unselected one. The background is set on every call,
        // whichever branch is taken.
        textView.setBackgroundResource(
            if (position == taskTypeList.indexOf(fragment.binding.spnTaskType.selectedItem))
                R.drawable.bg_selected_spinner_item
            else
                R.drawable.bg_unselected_spinner_item
        )

        return inflatedView
    }
}
