/*
 * Shows reject reasons in a RecyclerView and highlights one of them at a time. The selection lives
 * in each item's isSelected flag: a tap, or the first bind of position 0, builds a new list with
 * only the chosen id or index marked, reports that item through onItemSelected and passes the list
 * to submitList. ItemDiffUtil then rebinds only the rows whose contents changed. The
 * isFirstItemSelected flag limits the automatic preselection to once per adapter instance.
 */
package com.pelmenix.jobs.customerselfserviceapprovals.rejectreason.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pelmenix.extension.isFalse
import com.pelmenix.feature.core.R
import com.pelmenix.jobs.databinding.ItemCustomerSelfServiceApprovalsReasonBinding
import com.pelmenix.jobs.domain.customerselfserviceapprovals.model.RejectReasonUIItem

class CustomerSelfServiceApprovalsReasonAdapter(
    private val onItemSelected: (item: RejectReasonUIItem) -> Unit
) :
    ListAdapter<RejectReasonUIItem, CustomerSelfServiceApprovalsReasonAdapter.ViewHolder>(
        ItemDiffUtil
    ) {

    /**
     * Rows are matched by id and then compared with ==, so flipping isSelected counts as a content
     * change and rebinds that row with its new background.
     */
    object ItemDiffUtil : DiffUtil.ItemCallback<RejectReasonUIItem>() {
        override fun areItemsTheSame(
            oldItem: RejectReasonUIItem,
            newItem: RejectReasonUIItem
        ): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(
            oldItem: RejectReasonUIItem,
            newItem: RejectReasonUIItem
        ): Boolean =
            oldItem == newItem
    }

    inner class ViewHolder(val binding: ItemCustomerSelfServiceApprovalsReasonBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: RejectReasonUIItem) {
            binding.tvRejectReason.text = item.value

            if (item.isSelected) {
                binding.root.setBackgroundResource(R.drawable.bg_selected_spinner_item)
            } else {
                binding.root.setBackgroundResource(R.drawable.bg_unselected_spinner_item)
            }

            // A tap on an unselected row marks every item with the tapped id as selected and
            // clears the rest. A tap on the row that is already selected does nothing, so the
            // callback is not fired twice.
            binding.root.setOnClickListener {
                if (item.isSelected.isFalse()) {
                    val list = currentList.map {
                        it.copy(isSelected = it.id == item.id)
                    }
                    onItemSelected(item)
                    submitList(list)
                }
            }
        }

    }

    private var isFirstItemSelected = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(
            ItemCustomerSelfServiceApprovalsReasonBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)

        // On the first bind, preselect the first reason and report it
        if (isFirstItemSelected.isFalse() && position == 0) {
            // The flag is set before submitList, so rebinding position 0 after the new list
            // arrives does not run this block again.
            isFirstItemSelected = true

            val list = currentList.mapIndexed { index, rejectReasonUIItem ->
                rejectReasonUIItem.copy(isSelected = index == 0)
            }

            submitList(list)
            onItemSelected(getItem(0))
        }

        holder.bind(item)
    }

}
