/*
 * Shows AsmsUIListItem rows in a RecyclerView, each row filled with a name, a counts string and a
 * total price. New lists arrive through ListAdapter, and ItemDiffUtil matches rows by asmId.
 * Tapping a row passes its item to onItemClicked.
 */
package com.pelmenix.jobs.customerselfserviceapprovals.sm.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pelmenix.extension.orHyphen
import com.pelmenix.jobs.R
import com.pelmenix.jobs.databinding.ItemCustomerSelfServiceApprovalsAsmBinding
import com.pelmenix.jobs.domain.customerselfserviceapprovals.model.AsmsUIListItem

class CustomerSelfServiceApprovalsCustomersAsmAdapter(
    private val onItemClicked: (AsmsUIListItem) -> Unit,
) :
    ListAdapter<AsmsUIListItem, CustomerSelfServiceApprovalsCustomersAsmAdapter.ViewHolder>(
        ItemDiffUtil
    ) {

    /**
     * Rows with the same asmId count as one entry, so a changed price redraws that row in place
     * instead of removing and inserting it.
     */
    object ItemDiffUtil : DiffUtil.ItemCallback<AsmsUIListItem>() {
        override fun areItemsTheSame(
            oldItem: AsmsUIListItem,
            newItem: AsmsUIListItem
        ): Boolean = oldItem.asmId == newItem.asmId

        override fun areContentsTheSame(
            oldItem: AsmsUIListItem,
            newItem: AsmsUIListItem
        ): Boolean = oldItem == newItem
    }

    inner class ViewHolder(val binding: ItemCustomerSelfServiceApprovalsAsmBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val context = binding.root.context

        fun bind(item: AsmsUIListItem) = with(binding) {
            tvAsmName.text = item.asmName.orHyphen()
            // The three counts fill the string's placeholders in this order: sgsCount,
            // supplierCount, customerCount.
            tvSupplierCustomerRequests.text =
                context.getString(
                    R.string.customer_self_service_approvals_fse_supplier_customers,
                    item.sgsCount,
                    item.supplierCount,
                    item.customerCount,
                ).orHyphen()
            tvTotalPrice.text = item.formattedTotalPrice.orHyphen()
            // The listener is set again on every bind, so a recycled view reports its current
            // item.
            root.setOnClickListener { onItemClicked(item) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the row itself.
        val binding = ItemCustomerSelfServiceApprovalsAsmBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
