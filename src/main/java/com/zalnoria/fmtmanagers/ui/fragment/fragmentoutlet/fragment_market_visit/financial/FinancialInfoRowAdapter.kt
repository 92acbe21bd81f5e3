/*
 * Shows FinancialInfoRowModel items as key and value rows in a RecyclerView, diffing submitted
 * lists with FinancialInfoRowDiffUtil. Rows are matched by infoKey and rebound when any field
 * changes. Binding sets both texts and, for rows flagged hasMarginStart, indents the key on a side
 * chosen by the saved language.
 */
package com.zalnoria.fmtmanagers.ui.fragment.fragmentoutlet.fragment_market_visit.financial

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pelmenix.extension.setMargins
import com.salesforce.androidsdk.config.SessionConfigManager
import com.zalnoria.fmtmanagers.android.databinding.ItemFinancialInfoRowBinding

class FinancialInfoRowAdapter :
    ListAdapter<FinancialInfoRowModel, FinancialInfoRowAdapter.FinancialInfoRowViewHolder>(
        FinancialInfoRowAdapter.FinancialInfoRowDiffUtil
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FinancialInfoRowViewHolder {
        return FinancialInfoRowViewHolder(
            ItemFinancialInfoRowBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: FinancialInfoRowViewHolder, position: Int) {
        getItem(position)?.let(holder::bind)
    }

    object FinancialInfoRowDiffUtil : DiffUtil.ItemCallback<FinancialInfoRowModel>() {

        override fun areItemsTheSame(
            oldItem: FinancialInfoRowModel,
            newItem: FinancialInfoRowModel
        ): Boolean {
            // Two rows with null keys also count as the same item.
            return oldItem.infoKey == newItem.infoKey
        }

        override fun areContentsTheSame(
            oldItem: FinancialInfoRowModel,
            newItem: FinancialInfoRowModel
        ): Boolean {
            // Data-class equality compares infoKey, infoValue and hasMarginStart, so a change in
            // any of them rebinds the row.
            return oldItem == newItem
        }
    }

    inner class FinancialInfoRowViewHolder(
        private val binding: ItemFinancialInfoRowBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(financialInfoRowModel: FinancialInfoRowModel) {
            with(binding) {
                tvInfoKey.text = financialInfoRowModel.infoKey
                tvInfoValue.text = financialInfoRowModel.infoValue
                if (financialInfoRowModel.hasMarginStart) {
                    // Indent on the right for Arabic, on the left otherwise
                    if (SessionConfigManager.getInstance(binding.root.context)
                            .getPrefSelectedLanguage() == "ar"
                    ) {
                        tvInfoKey.setMargins(0, 0, 100, 0)
                    } else {
                        tvInfoKey.setMargins(100, 0, 0, 0)
                    }
                } else {
                    // Resets the margins because a recycled holder may still carry the indent from
                    // an earlier row.
                    tvInfoKey.setMargins(0, 0, 0, 0)
                }
            }
        }
    }
}
