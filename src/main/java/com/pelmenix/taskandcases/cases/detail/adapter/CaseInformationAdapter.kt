package com.pelmenix.taskandcases.cases.detail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pelmenix.taskandcases.domain.model.cases.detail.adapter.CaseInformationItem
import com.pelmenix.tasksandcases.databinding.ItemCaseInformationBinding

/**
 * Lists the information lines of a case, one dotted row per line.
 */
class CaseInformationAdapter :
    ListAdapter<CaseInformationItem, CaseInformationAdapter.CaseInformationViewHolder>(CaseInformationDiffUtil) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CaseInformationViewHolder {
        return CaseInformationViewHolder(
            ItemCaseInformationBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: CaseInformationViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    object CaseInformationDiffUtil : DiffUtil.ItemCallback<CaseInformationItem>() {
        override fun areItemsTheSame(oldItem: CaseInformationItem, newItem: CaseInformationItem): Boolean =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: CaseInformationItem, newItem: CaseInformationItem): Boolean =
            oldItem == newItem
    }

    inner class CaseInformationViewHolder(
        val binding: ItemCaseInformationBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: CaseInformationItem) {
            binding.tvInfo.text = item.info
        }
    }
}
