/*
 * Lists the materials in an approval with the total TMS amount, a seen marker and, depending on
 * the viewer's role, the total ASM and SM amounts. Role flags on each item decide which totals
 * appear, and every total goes through a formatter that caps it and groups its thousands. Taps on
 * a card reach onItemClicked with that card's item. ListAdapter diffs each new list by materialId
 * and by equals.
 */
package com.pelmenix.jobs.posmapproval.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pelmenix.extension.hide
import com.pelmenix.extension.orZero
import com.pelmenix.extension.show
import com.pelmenix.jobs.R
import com.pelmenix.jobs.databinding.ItemPosmApprovalsMaterialsBinding
import com.pelmenix.jobs.domain.posmApproval.model.MaterialUIListItem

class PosmApprovalsMaterialsAdapter(
    val onItemClicked: (MaterialUIListItem) -> Unit
) : ListAdapter<MaterialUIListItem, PosmApprovalsMaterialsAdapter.ViewHolder>(ItemDiffUtil) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemPosmApprovalsMaterialsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(private val binding: ItemPosmApprovalsMaterialsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: MaterialUIListItem) = with(binding) {
            tvProduct.text = item.materialName
            tvTmsTotalAmount.text = root.context.getString(
                R.string.posm_approvals_TMS,
                item.totalTmsAmount.formatNumberWithLimit()
            )
            // Both branches set the icon, so a recycled holder never keeps the seen state of the
            // item it showed before.
            if (item.isSeen) ivSeen.show() else ivSeen.hide()
            // An ASM viewer never sees the SM total and sees the ASM total only after the total
            // has been updated.
            if (item.isUserAsm) {
                tvSmTotalAmount.hide()
                if (item.hasTotalAmountUpdated) {
                    tvAsmTotalAmount.show()
                    tvAsmTotalAmount.text = root.context.getString(
                        R.string.posm_approvals_ASM,
                        item.totalAsmAmount.formatNumberWithLimit()
                    )
                } else
                    tvAsmTotalAmount.hide()
            }
            // This block runs after the ASM block, so if both role flags are set, its visibility
            // choices win. An SM viewer always sees the ASM total and sees the SM total only after
            // an update.
            if (item.isUserSm) {
                tvAsmTotalAmount.show()
                tvAsmTotalAmount.text = root.context.getString(
                    R.string.posm_approvals_ASM,
                    item.totalAsmAmount.formatNumberWithLimit()
                )
                if (item.hasTotalAmountUpdated) {
                    tvSmTotalAmount.show()
                    tvSmTotalAmount.text = root.context.getString(
                        R.string.posm_approvals_SM,
                        item.totalSmAmount.formatNumberWithLimit()
                    )
                } else {
                    tvSmTotalAmount.hide()
                }
            }
            cvRoot.setOnClickListener { onItemClicked.invoke(item) }
        }
    }

    object ItemDiffUtil : DiffUtil.ItemCallback<MaterialUIListItem>() {
        override fun areItemsTheSame(
            oldItem: MaterialUIListItem,
            newItem: MaterialUIListItem
        ): Boolean {
            // Only materialId decides which rows are the same; equals then decides whether a
            // matched row must be bound again.
            return oldItem.materialId == newItem.materialId
        }

        override fun areContentsTheSame(
            oldItem: MaterialUIListItem,
            newItem: MaterialUIListItem
        ): Boolean {
            return oldItem == newItem
        }
    }

    // Caps the value and groups thousands with dots
    private fun Int?.formatNumberWithLimit(): String {
        // The value is capped before grouping, so 1234567890 displays the same as 999999999.
        return "%,d".format(
            this.orZero().coerceAtMost(999999999)
        ).replace(",", ".")
    }

}
