/*
 * Shows case dialog buttons as a RecyclerView list. Each row inflates ItemCaseButtonBinding, takes
 * its label from the button type's string resource, is styled and enabled according to isDisabled,
 * and hands the clicked CaseButtonType to the listener given to the constructor. List updates are
 * diffed by CaseButtonDiffUtil.
 */
package com.pelmenix.taskandcases.cases.detail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pelmenix.extension.isFalse
import com.pelmenix.extension.isTrue
import com.pelmenix.feature.core.R
import com.pelmenix.taskandcases.domain.model.cases.detail.adapter.CaseButtonType
import com.pelmenix.tasksandcases.databinding.ItemCaseButtonBinding

class CaseButtonAdapter(
    val caseButtonClickListener: (CaseButtonType) -> Unit
) : ListAdapter<CaseButtonType, CaseButtonAdapter.CaseButtonViewHolder>(CaseButtonDiffUtil) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CaseButtonViewHolder {
        return CaseButtonViewHolder(
            ItemCaseButtonBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: CaseButtonViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    object CaseButtonDiffUtil : DiffUtil.ItemCallback<CaseButtonType>() {
        /**
         * Identity is the label resource, so two buttons that share a label count as the same row,
         * and only their contents are compared.
         */
        override fun areItemsTheSame(oldItem: CaseButtonType, newItem: CaseButtonType): Boolean =
            oldItem.resource == newItem.resource

        override fun areContentsTheSame(oldItem: CaseButtonType, newItem: CaseButtonType): Boolean =
            oldItem == newItem
    }

    inner class CaseButtonViewHolder(
        val binding: ItemCaseButtonBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: CaseButtonType) {
            binding.btnCase.apply {
                text = binding.root.context.getString(item.resource)
                // Background and enabled state come from the same isDisabled value, so a disabled
                // button looks inactive and also delivers no clicks, even though a listener is
                // still attached.
                if (item.isDisabled.isTrue()) {
                    setBackgroundResource(R.drawable.bg_button_disable)
                } else {
                    setBackgroundResource(R.drawable.bg_dialog_button_gray_primary)
                }
                isEnabled = item.isDisabled.isFalse()
                isClickable = item.isDisabled.isFalse()
                // The lambda captures the item from this bind, so a recycled holder reports the
                // item it was most recently bound to.
                setOnClickListener {
                    caseButtonClickListener(item)
                }
            }
        }
    }
}
