/*
 * Adapter for a list of customer approval cards that can be expanded and selected, each with a
 * nested list of materials. The expanded and selected flags are stored on each
 * CustomersUIListItem, not in the view holders. A click builds a new list with copied items and
 * passes it to submitList. ItemDiffUtil matches rows by jobItemId, so only rows whose data changed
 * are bound again. The onItemClicked callback passed in only hears about selection clicks; expand
 * and collapse is handled inside the adapter.
 */
package com.pelmenix.jobs.customerselfserviceapprovals.sd.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pelmenix.extension.hide
import com.pelmenix.extension.orHyphen
import com.pelmenix.extension.setMargins
import com.pelmenix.extension.show
import com.pelmenix.jobs.R
import com.pelmenix.jobs.databinding.ItemParentCustomerSelfServiceApprovalsCustomersBinding
import com.pelmenix.jobs.domain.customerselfserviceapprovals.model.CustomersUIListItem

/**
 * Clicks change state only through currentList copies, so the list given to submitList stays the
 * single source of truth for what each row shows.
 */
class CustomerSelfServiceApprovalsCustomersParentAdapter(
    private val onItemClicked: (CustomersUIListItem) -> Unit,
) : ListAdapter<CustomersUIListItem, CustomerSelfServiceApprovalsCustomersParentAdapter.ViewHolder>(
    ItemDiffUtil
) {

    inner class ViewHolder(
        val binding: ItemParentCustomerSelfServiceApprovalsCustomersBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        private val context = binding.root.context

        fun bind(
            item: CustomersUIListItem,
            onSeeMoreOrLessClicked: (CustomersUIListItem) -> Unit,
        ) {
            binding.tvSupplierName.text = item.supplierName.orHyphen()
            binding.tvCustomerName.text = item.customerName.orHyphen()
            binding.tvTotalPrice.text = item.formattedTotalPrice.orHyphen()
            binding.tvDate.text = item.date.orHyphen()
            // The segment is uppercased when present and always wrapped in parentheses, so a null
            // segment still shows parentheses around the orHyphen result.
            binding.tvSegment.text = "(${item.segment?.uppercase().orHyphen()})"
            // segmentColor is read as a color resource id and resolved against the row's context.
            binding.tvSegment.setTextColor(
                ContextCompat.getColor(
                    context, item.segmentColor
                )
            )
            binding.tvBudgetTypeValue.text = item.budgetType.orHyphen()
            // Both branches set the label, arrow, margin and visibility, so a reused holder never
            // keeps the previous row's expanded look.
            if (item.isExpanded) {
                binding.tvSeeMoreOrLess.text =
                    context.getString(R.string.customer_self_service_approvals_see_less)
                binding.ivArrow.setImageResource(com.pelmenix.feature.core.R.drawable.ic_accordion_on)
                binding.rvMaterials.setMargins(0, 0, 0, 24)
                binding.viTopLine.show()
                binding.tvBudgetType.show()
                binding.tvBudgetTypeValue.show()
            } else {
                binding.tvSeeMoreOrLess.text =
                    context.getString(R.string.customer_self_service_approvals_see_products)
                binding.ivArrow.setImageResource(com.pelmenix.feature.core.R.drawable.ic_accordion_off)
                binding.rvMaterials.setMargins(0, 0, 0, 0)
                binding.viTopLine.hide()
                binding.tvBudgetType.hide()
                binding.tvBudgetTypeValue.hide()
            }
            if (item.isSelected) {
                binding.root.setBackgroundResource(R.drawable.bg_customer_selected_item)
            } else {
                binding.root.setBackgroundResource(R.drawable.bg_customer_unselected_item)
            }
            // A new child adapter is made on each bind, and collapsed rows get an empty list, so
            // the nested list shows no materials until the row is expanded.
            val materialAdapter = CustomerSelfServiceApprovalsMaterialChildAdapter()
            materialAdapter.submitList(if (item.isExpanded) item.materials else emptyList())
            binding.rvMaterials.layoutManager = LinearLayoutManager(itemView.context)
            binding.rvMaterials.adapter = materialAdapter
            binding.tvSeeMoreOrLess.setOnClickListener {
                onSeeMoreOrLessClicked.invoke(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemParentCustomerSelfServiceApprovalsCustomersBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // Only the row with the clicked jobItemId flips isExpanded; every other item, including
        // its selection, is passed through unchanged.
        holder.bind(item) { clickedItem ->
            val newList = currentList.map {
                if (it.jobItemId == clickedItem.jobItemId)
                    it.copy(isExpanded = !it.isExpanded)
                else it
            }
            submitList(newList)
        }
        // The clicked row flips isSelected and every other row is cleared, so at most one row is
        // selected. Clicking the selected row again leaves none selected.
        holder.itemView.setOnClickListener {
            val newList = currentList.map {
                if (it.jobItemId == item.jobItemId)
                    it.copy(isSelected = !it.isSelected)
                else
                    it.copy(isSelected = false)
            }
            // The callback gets the item captured at bind time, so its isSelected is the value
            // from before this click.
            onItemClicked.invoke(item)
            submitList(newList)
        }
    }

    object ItemDiffUtil : DiffUtil.ItemCallback<CustomersUIListItem>() {
        override fun areItemsTheSame(
            oldItem: CustomersUIListItem,
            newItem: CustomersUIListItem,
        ): Boolean {
            // Rows keep their identity by jobItemId, so toggling a flag counts as an update, not a
            // remove and insert.
            return oldItem.jobItemId == newItem.jobItemId
        }

        override fun areContentsTheSame(
            oldItem: CustomersUIListItem,
            newItem: CustomersUIListItem,
        ): Boolean {
            // Uses data class equality, so a flipped isExpanded or isSelected makes the row
            // rebind.
            return oldItem == newItem
        }
    }
}
