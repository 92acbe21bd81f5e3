/*
 * Lists the dealers in an approval, each with a read-only TMS amount, an optional ASM amount and
 * an editable amount field. The field starts from the latest amount in the chain. Each bind sends
 * that value to onAmountChanged at once, and every later edit sends it again, so the owner always
 * has a current amount for each bound dealer. Each holder keeps the text watcher it installed and
 * replaces it on the next bind.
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
import com.pelmenix.jobs.databinding.ItemPosmApprovalDealersBinding
import com.pelmenix.jobs.domain.posmApproval.model.DealerUIListItem
import com.pelmenix.utils.AmountTextWatcher
import java.util.Locale

class PosmApprovalsDealersAdapter(
    private val onAmountChanged: (DealerUIListItem, String) -> Unit
) : ListAdapter<DealerUIListItem, PosmApprovalsDealersAdapter.ViewHolder>(ItemDiffUtil) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemPosmApprovalDealersBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding, onAmountChanged)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(
        private val binding: ItemPosmApprovalDealersBinding,
        private val onAmountChanged: (DealerUIListItem, String) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        private var amountWatcher: AmountTextWatcher? = null

        fun bind(item: DealerUIListItem) = with(binding) {
            tvDealer.text = item.dealerName
            tvAmountTms.text = item.tmsAmount.formatNumber()
            // The ASM row appears under the same condition that makes the ASM amount the starting
            // value below, unless an SM amount has already been set.
            if (item.isUserSm || item.hasAsmAmountUpdated) {
                clAmountAsm.show()
                tvAmountAsmLabel.text = "${item.asmName}:"
                tvAmountAsm.text = item.asmAmount.formatNumber()
            } else {
                clAmountAsm.hide()
            }
            // Latest amount in the approval chain: SM, then ASM, then TMS
            val initialAmount = when {
                item.hasSmAmountUpdated -> item.smAmount.orZero()
                // For example, an SM user whose own amount is not yet set starts from the ASM
                // amount.
                item.isUserSm || item.hasAsmAmountUpdated -> item.asmAmount.orZero()
                else -> item.tmsAmount.orZero()
            }.coerceAtMost(99999999)
            // The old watcher must come off first because setText fires text listeners, and on a
            // recycled holder that watcher would report this text against the dealer bound before.
            amountWatcher?.let { etAmount.removeTextChangedListener(it) }
            // The starting value is capped before it is formatted, so 123456789 shows as
            // "99.999.999".
            etAmount.setText(initialAmount.formatNumber())
            // Reports the capped starting amount as a plain digit string, without the dot grouping
            // shown in the field.
            onAmountChanged.invoke(item, initialAmount.toString())

            val watcher = AmountTextWatcher(etAmount) { amount -> onAmountChanged(item, amount) }
            amountWatcher = watcher
            etAmount.addTextChangedListener(watcher)
        }

    }

    object ItemDiffUtil : DiffUtil.ItemCallback<DealerUIListItem>() {

        override fun areItemsTheSame(oldItem: DealerUIListItem, newItem: DealerUIListItem): Boolean {
            return oldItem.dealerId == newItem.dealerId
        }

        override fun areContentsTheSame(oldItem: DealerUIListItem, newItem: DealerUIListItem): Boolean {
            return oldItem == newItem
        }

    }

    // Groups thousands with dots
    private fun Int?.formatNumber(): String {
        // Locale.US groups with commas, so 1234567 becomes "1.234.567"; null prints "0".
        return "%,d".format(Locale.US, this.orZero()).replace(",", ".")
    }

}
