package com.pelmenix.jobs.customerselfserviceapprovals.sd.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pelmenix.extension.orHyphen
import com.pelmenix.jobs.databinding.ItemChildCustomerSelfServiceApprovalsMaterialBinding
import com.pelmenix.jobs.domain.customerselfserviceapprovals.model.MaterialUIListItem

/**
 * Lists the materials of one expanded customer row by name.
 */
class CustomerSelfServiceApprovalsMaterialChildAdapter :
    ListAdapter<MaterialUIListItem, CustomerSelfServiceApprovalsMaterialChildAdapter.ViewHolder>(ItemDiffUtil) {

    inner class ViewHolder(val binding: ItemChildCustomerSelfServiceApprovalsMaterialBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: MaterialUIListItem) {
            binding.tvMaterialName.text = item.materialName.orHyphen()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemChildCustomerSelfServiceApprovalsMaterialBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    object ItemDiffUtil : DiffUtil.ItemCallback<MaterialUIListItem>() {
        override fun areItemsTheSame(oldItem: MaterialUIListItem, newItem: MaterialUIListItem): Boolean =
            oldItem.materialName == newItem.materialName

        override fun areContentsTheSame(oldItem: MaterialUIListItem, newItem: MaterialUIListItem): Boolean =
            oldItem == newItem
    }
}
