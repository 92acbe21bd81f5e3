/*
 * Shows SgsesUIListItem rows in a RecyclerView with a name, supplier and customer counts and a
 * total price, and passes a tapped row's item to onItemClicked. ListAdapter compares each
 * submitted list with the current one through ItemDiffUtil. onCreateViewHolder inflates a row
 * binding, and onBindViewHolder fills it from getItem(position).
 */
package com.pelmenix.jobs.customerselfserviceapprovals.asm.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pelmenix.extension.orHyphen
import com.pelmenix.jobs.R
import com.pelmenix.jobs.databinding.ItemCustomerSelfServiceApprovalsSdBinding
import com.pelmenix.jobs.domain.customerselfserviceapprovals.model.SgsesUIListItem

class CustomerSelfServiceApprovalsCustomersSdAdapter(
    private val onItemClicked: (item: SgsesUIListItem) -> Unit
) : ListAdapter<SgsesUIListItem, CustomerSelfServiceApprovalsCustomersSdAdapter.ViewHolder>(
    ItemDiffUtil
) {

    inner class ViewHolder(val binding: ItemCustomerSelfServiceApprovalsSdBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val context = binding.root.context

        /**
         * Empty values fall back to orHyphen. The click listener is set again on every bind, so a
         * recycled row reports the item it now shows.
         */
        fun bind(item: SgsesUIListItem) {
            binding.apply {
                tvSdName.text = item.sgsName.orHyphen()

                // The format string takes supplierCount first and customerCount second.
                tvSupplierCustomerRequests.text = context.getString(
                    R.string.customer_self_service_approvals_supplier_customer_v2,
                    item.supplierCount,
                    item.customerCount
                ).orHyphen()
                tvTotalPrice.text = item.formattedTotalPrice.orHyphen()

                root.setOnClickListener {
                    onItemClicked.invoke(item)
                }
            }
        }
    }

    object ItemDiffUtil : DiffUtil.ItemCallback<SgsesUIListItem>() {

        /**
         * Rows with equal sgsId count as the same row, so a changed price or count redraws that
         * row in place instead of removing it and inserting it again.
         */
        override fun areItemsTheSame(oldItem: SgsesUIListItem, newItem: SgsesUIListItem): Boolean {
            return oldItem.sgsId == newItem.sgsId
        }

        override fun areContentsTheSame(
            oldItem: SgsesUIListItem,
            newItem: SgsesUIListItem
        ): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding =
            ItemCustomerSelfServiceApprovalsSdBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
