/*
 * Shows DataGridItem rows in a RecyclerView, each as either a text row or a five-star rating row.
 * getItemViewType returns the row's layout id. onCreateViewHolder inflates the binding for that
 * id. onBindViewHolder fills the holder and routes row clicks to onRowClicked. ListAdapter
 * compares submitted lists through ItemCallback.
 */
package com.pelmenix.feature.core.ui.adapter.datagrid

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.pelmenix.extension.makeRTLSupported
import com.pelmenix.feature.core.R
import com.pelmenix.feature.core.databinding.ItemDataGridRatingBinding
import com.pelmenix.feature.core.databinding.ItemDataGridTextBinding

class DataGridAdapter(val onRowClicked: (DataGridItem) -> Unit) :
    ListAdapter<DataGridItem, RecyclerView.ViewHolder>(ItemCallback) {

    /**
     * Rows are matched by header alone, so two items with equal headers count as the same row, and
     * a change of type or value shows up as a content change.
     */
    object ItemCallback : DiffUtil.ItemCallback<DataGridItem>() {
        override fun areItemsTheSame(old: DataGridItem, new: DataGridItem) =
            old.header == new.header
        override fun areContentsTheSame(old: DataGridItem, new: DataGridItem) =
            old == new
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // viewType is the layout id from getItemViewType; any other value throws
        // NotImplementedError.
        return when (viewType) {
            R.layout.item_data_grid_text -> {
                val binding =
                    ItemDataGridTextBinding.inflate(layoutInflater, parent, false)
                TextViewHolder(binding)
            }
            R.layout.item_data_grid_rating -> {
                val binding =
                    ItemDataGridRatingBinding.inflate(layoutInflater, parent, false)
                RatingViewHolder(binding)
            }
            else -> throw NotImplementedError()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder.itemView.apply {
            val ctx = context
            val data = getItem(position)
            when (holder) {
                is TextViewHolder -> holder.bind(ctx, data)
                is RatingViewHolder -> holder.bind(ctx, data)
            }
            // Set on every bind so the lambda captures the item now at this position, not one from
            // an earlier bind of a recycled view.
            setOnClickListener {
                onRowClicked(data)
            }
        }
    }

    override fun getItemViewType(position: Int): Int =
        when (getItem(position)) {
            is DataGridItem.Text -> R.layout.item_data_grid_text
            is DataGridItem.Rating -> R.layout.item_data_grid_rating
        }

    inner class TextViewHolder(val binding: ItemDataGridTextBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(ctx: Context, data: DataGridItem) {
            // If the item is not a Text, the views are left unchanged instead of throwing.
            val stringListItem = data as? DataGridItem.Text ?: return
            binding.apply {
                tvTitle.text = stringListItem.header.asString(ctx).makeRTLSupported()
                tvValue.text = stringListItem.value.makeRTLSupported()
            }
        }
    }
    inner class RatingViewHolder(val binding: ItemDataGridRatingBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(ctx: Context, data: DataGridItem) {
            // If the item is not a Rating, the views are left unchanged instead of throwing.
            val gradeListItem = data as? DataGridItem.Rating ?: return
            binding.apply {
                tvTitle.text = gradeListItem.header.asString(ctx).makeRTLSupported()
                // The star at index i is filled when rating > i. For example, rating 3 fills stars
                // 0–2 and leaves 3–4 empty; zero or less leaves all five empty, and five or more
                // fills all five.
                listOf(
                    ivStarOne,
                    ivStarTwo,
                    ivStarThree,
                    ivStarFour,
                    ivStarFive,
                ).forEachIndexed { index, imageView ->
                    when (gradeListItem.rating > index) {
                        true -> R.drawable.ic_rating_filled
                        false -> R.drawable.ic_rating
                    }.let(imageView::setImageResource)
                }
            }
        }
    }
}
