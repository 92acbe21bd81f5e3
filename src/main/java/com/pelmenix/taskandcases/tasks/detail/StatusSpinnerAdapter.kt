/*
 * Builds the popup rows of the status spinner from statusList and highlights the row whose text
 * equals the status currently selected in the fragment's spnStatus.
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
 * The !! on context throws if the caller passes null.
 */
internal class StatusSpinnerAdapter(
    private val statusList: ArrayList<String>,
    private val fragment: TaskDetailDialogFragment,
    context: Context?,
    resource: Int
) : CustomSpinnerAdapter(
    context!!,
    resource,
    statusList
) {
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled convertView is reused as is, so the text and background below are reset on
        // every call to avoid carrying over another row's state.
        val inflatedView = convertView ?: LayoutInflater.from(context)
            .inflate(R.layout.item_spinner_popup, parent, false)

        val textView = inflatedView.findViewById<CheckedTextView>(R.id.tv_spinner_text)
        textView.text = statusList.getOrNull(position) ?: ""

        // With duplicate entries such as [Open, Open, Done] and "Open" selected, indexOf returns
        // 0, so only the first duplicate row is highlighted.
        textView.setBackgroundResource(
            if (position == statusList.indexOf(fragment.binding.spnStatus.selectedItem)) {
                R.drawable.bg_selected_spinner_item
            } else {
                R.drawable.bg_unselected_spinner_item
            }
        )

        return inflatedView
    }
}
