/*
 * Shows non-purchasing customer validation items as RecyclerView rows. Lists submitted to the
 * ListAdapter are diffed with ItemDiffUtil, and onBindViewHolder hands the item at each position
 * to ViewHolder.bind. That method fills the outlet, location, last invoice and optional status
 * views, and sends row clicks to the onItemClicked callback given to the constructor.
 */
package com.pelmenix.jobs.customervalidation.nonpurchasing.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pelmenix.extension.makeRTLSupported
import com.pelmenix.feature.core.R
import com.pelmenix.jobs.databinding.ItemNonPurchasingCustomerValidationBinding
import com.pelmenix.jobs.domain.customervalidation.nonpurchasing.model.NonPurchasingCustomerValidationListItem

class NonPurchasingCustomerValidationAdapter(
    val onItemClicked: (NonPurchasingCustomerValidationListItem) -> Unit,
) : ListAdapter<NonPurchasingCustomerValidationListItem, NonPurchasingCustomerValidationAdapter.ViewHolder>(
    ItemDiffUtil
) {
    object ItemDiffUtil : DiffUtil.ItemCallback<NonPurchasingCustomerValidationListItem>() {
        override fun areItemsTheSame(
            oldItem: NonPurchasingCustomerValidationListItem,
            newItem: NonPurchasingCustomerValidationListItem,
        ): Boolean {
            // Both callbacks compare with ==, so areItemsTheSame matches only items equal in every
            // field. An edited item is therefore diffed as a removal plus an insertion, and
            // areContentsTheSame, which is reached only after such a match, is true in each case.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: NonPurchasingCustomerValidationListItem,
            newItem: NonPurchasingCustomerValidationListItem,
        ): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemNonPurchasingCustomerValidationBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(
        val binding: ItemNonPurchasingCustomerValidationBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: NonPurchasingCustomerValidationListItem) {
            binding.apply {
                val context = root.context
                tvOutlet.text = item.outletName.makeRTLSupported()
                tvLocationText.text = item.location.makeRTLSupported()
                // The title comes from the core module's placeholder string wrapping the jobs
                // module's label, which is why two different R classes are used.
                tvInvoiceTitle.text = context.getString(
                    R.string.label_with_placeholder,
                    context.getString(com.pelmenix.jobs.R.string.non_purchasing_customer_validation_last_invoice_date)
                )
                tvInvoiceText.text = item.lastInvoiceData.makeRTLSupported()
                // A status sets the icon and the text, and one colour is shared by the status text
                // and the notch.
                item.status?.let { itemStatus ->
                    ivStatus.setImageResource(itemStatus.imageRes)
                    tvStatus.text = context.getString(itemStatus.textRes)
                    val color = context.getColor(itemStatus.primaryColor)
                    tvStatus.setTextColor(color)
                    ivNotch.setBackgroundColor(color)
                    ivStatus.visibility = View.VISIBLE
                    tvStatus.visibility = View.VISIBLE
                }
                // Rows are recycled, so a null status must reset the notch to white and hide the
                // status views, or a previous item's status would stay visible. INVISIBLE keeps
                // their layout space.
                if (item.status == null) {
                    ivNotch.setBackgroundColor(Color.WHITE)
                    ivStatus.visibility = View.INVISIBLE
                    tvStatus.visibility = View.INVISIBLE
                }

                // The listener is set on every bind so that a recycled row reports the item it now
                // shows.
                root.setOnClickListener {
                    onItemClicked.invoke(item)
                }
            }
        }
    }
}
