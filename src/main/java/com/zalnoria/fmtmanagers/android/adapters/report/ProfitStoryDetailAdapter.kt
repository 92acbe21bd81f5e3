/*
 * Shows ProfitStory rows in a RecyclerView and lets the user edit each row's advised unit price in
 * place. The diff treats rows with the same invoiceNumber as the same item and uses equality to
 * decide whether content changed. Each bind removes the holder's previous price TextWatcher and
 * attaches a new one. Typed prices are written straight back into the bound ProfitStory, so list
 * items are changed in place rather than replaced.
 */
package com.zalnoria.fmtmanagers.android.adapters.report

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pelmenix.feature.core.utils.DecimalDigitsInputFilter
import com.zalnoria.fmtmanagers.android.R
import com.zalnoria.fmtmanagers.android.databinding.ItemProfitStoryDetailBinding
import com.zalnoria.fmtmanagers.android.fmtmodel.report.ProfitStory

class ProfitStoryDetailAdapter :
    ListAdapter<ProfitStory, ProfitStoryDetailAdapter.ProfitStoryDetailViewHolder>(
        ProfitStoryDetailDiffUtil
    ) {

    object ProfitStoryDetailDiffUtil : DiffUtil.ItemCallback<ProfitStory>() {
        override fun areItemsTheSame(
            oldItem: ProfitStory,
            newItem: ProfitStory
        ): Boolean {
            // Stories that share an invoiceNumber count as one identity for the diff.
            return oldItem.invoiceNumber == newItem.invoiceNumber
        }

        override fun areContentsTheSame(
            oldItem: ProfitStory,
            newItem: ProfitStory
        ): Boolean {
            // Relies on ProfitStory's equals to decide whether a row must be rebound.
            return oldItem == newItem
        }
    }

    inner class ProfitStoryDetailViewHolder(private val binding: ItemProfitStoryDetailBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Keeps the listener added on the previous bind so it can be detached when this holder is
         * reused for another story.
         */
        private var priceWatcher: TextWatcher? = null

        fun bind(profitStory: ProfitStory) {
            binding.mainLayoutDialog.setBackgroundResource(R.drawable.bg_card_view_border)
            binding.tvDate.text = profitStory.calendarDay ?: ""
            binding.tvSku.text = profitStory.articleName ?: ""
            // Keeps only the part before the decimal point of the plain string, so nothing is
            // rounded: 12.5 shows as "12", 7 as "7" and -3.7 as "-3".
            binding.tvPc.text = profitStory.phcSales.toBigDecimal().toPlainString().split(".").firstOrNull() ?: ""
            binding.tvUnit.text = profitStory.subUnit.toBigDecimal().toPlainString().split(".").firstOrNull() ?: ""
            // The old watcher has to go before setText, or setting this row's price would write it
            // into the story bound previously.
            priceWatcher?.let { binding.etPrice.removeTextChangedListener(it) }
            binding.etPrice.setText(profitStory.advicedPriceUnit.toString())
            binding.etPrice.filters = arrayOf<InputFilter>(DecimalDigitsInputFilter())
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Skips empty text and a lone dot; other text is parsed after a comma becomes
                    // a dot, so "3,5" is stored as 3.5.
                    if (s.toString().isNotEmpty() && s.toString() != ".") {
                        val newPrice = s.toString().replace(",", ".").toDouble()
                        // Changes the bound item itself, so the edit stays in the adapter's list
                        // without a new submitList.
                        profitStory.advicedPriceUnit = newPrice
                    }
                }
            }
            binding.etPrice.addTextChangedListener(watcher)
            // Remembered so the next bind can remove it.
            priceWatcher = watcher
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProfitStoryDetailAdapter.ProfitStoryDetailViewHolder {
        // Inflated without attaching, because RecyclerView adds the item view to the parent
        // itself.
        val itemViewBinding = ItemProfitStoryDetailBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ProfitStoryDetailViewHolder(itemViewBinding)
    }

    override fun onBindViewHolder(
        holder: ProfitStoryDetailAdapter.ProfitStoryDetailViewHolder, position: Int
    ) {
        getItem(position)?.let {
            holder.bind(it)
        }
    }

    /**
     * Each position becomes its own view type, so the recycled view pool only hands a holder back
     * to the position it was created for.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
