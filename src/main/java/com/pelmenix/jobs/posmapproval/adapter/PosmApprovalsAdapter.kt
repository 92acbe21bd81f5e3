/*
 * Shows approval requests as cards, each with its name and one line that combines the material and
 * dealer counts. ListAdapter takes each new list and uses ItemDiffUtil to match rows and redraw
 * only the changed ones. Each card sends taps to one of two callbacks passed in by the owner, so
 * the screen decides what opening or updating a request means.
 */
package com.pelmenix.jobs.posmapproval.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pelmenix.extension.makeRTLSupported
import com.pelmenix.jobs.R
import com.pelmenix.jobs.databinding.ItemPosmApprovalsBinding
import com.pelmenix.jobs.domain.posmApproval.model.PosmApprovalUIListItem

class PosmApprovalsAdapter(
    val onItemClicked: (PosmApprovalUIListItem) -> Unit,
    val onUpdateRequestClicked: (PosmApprovalUIListItem) -> Unit
) : ListAdapter<PosmApprovalUIListItem, PosmApprovalsAdapter.ViewHolder>(ItemDiffUtil) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemPosmApprovalsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(private val binding: ItemPosmApprovalsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: PosmApprovalUIListItem) = with(binding) {
            tvApprovals.text = item.requestName.makeRTLSupported()
            // Fills the four-argument info string in this order: material count, products label,
            // dealer count, distributors label.
            tvProductDistributorCount.text = root.context.getString(
                R.string.posm_approvals_info,
                item.materialCount,
                root.context.getString(R.string.posm_approvals_products),
                item.dealerCount,
                root.context.getString(R.string.posm_approvals_distributors)
            )
            // The listeners are set again on every bind, so a recycled holder reports the item it
            // now shows and not the one it showed before.
            cvRoot.setOnClickListener { onItemClicked(item) }
            btnCheck.setOnClickListener { onUpdateRequestClicked(item) }
        }
    }
    object ItemDiffUtil : DiffUtil.ItemCallback<PosmApprovalUIListItem>() {
        override fun areItemsTheSame(
            oldItem: PosmApprovalUIListItem,
            newItem: PosmApprovalUIListItem
        ): Boolean {
            // Only requestId decides which rows are the same; equals then decides whether a
            // matched row must be bound again.
            return oldItem.requestId == newItem.requestId
        }

        override fun areContentsTheSame(
            oldItem: PosmApprovalUIListItem,
            newItem: PosmApprovalUIListItem
        ): Boolean {
            return oldItem == newItem
        }
    }

}
