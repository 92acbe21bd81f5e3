package com.pelmenix.common.callcenter.selection.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pelmenix.common.callcenter.domain.usecase.GetTranslatedCallCenterPersonName
import com.pelmenix.common.databinding.ItemCallCenterSelectionBinding
import com.pelmenix.data.model.callcenter.CallCenterItem
import com.pelmenix.extension.makeRTLSupported
import com.pelmenix.extension.orHyphen

class CallCenterSelectionAdapter(
    private val onItemSelected: (item: CallCenterItem) -> Unit
) : ListAdapter<CallCenterItem, CallCenterSelectionAdapter.ViewHolder>(ItemDiffUtil) {

    object ItemDiffUtil : DiffUtil.ItemCallback<CallCenterItem>() {
        override fun areItemsTheSame(oldItem: CallCenterItem, newItem: CallCenterItem): Boolean =
            oldItem.phoneNumber == newItem.phoneNumber && oldItem.mailAddress == newItem.mailAddress

        override fun areContentsTheSame(oldItem: CallCenterItem, newItem: CallCenterItem): Boolean =
            oldItem == newItem
    }

    inner class ViewHolder(val binding: ItemCallCenterSelectionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: CallCenterItem) {
            binding.tvCallCenter.text = GetTranslatedCallCenterPersonName.getTranslatedPersonName(
                binding.root.context,
                item.personName
            ).orHyphen().makeRTLSupported()
            binding.root.setOnClickListener { onItemSelected(item) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(
            ItemCallCenterSelectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
