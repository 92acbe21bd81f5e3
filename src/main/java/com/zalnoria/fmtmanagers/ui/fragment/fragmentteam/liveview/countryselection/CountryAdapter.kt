package com.zalnoria.fmtmanagers.ui.fragment.fragmentteam.liveview.countryselection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalnoria.fmtmanagers.android.databinding.ItemCountryBinding

/**
 * Rows of countries with their map image; a tap on a row hands its country to onCountryClick.
 */
class CountryAdapter(
    private val onCountryClick: (CountryItem) -> Unit
) : ListAdapter<CountryItem, CountryAdapter.CountryViewHolder>(CountryDiffUtil) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CountryViewHolder(
        ItemCountryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    object CountryDiffUtil : DiffUtil.ItemCallback<CountryItem>() {
        override fun areItemsTheSame(oldItem: CountryItem, newItem: CountryItem) =
            oldItem.countryCode == newItem.countryCode

        override fun areContentsTheSame(oldItem: CountryItem, newItem: CountryItem) = oldItem == newItem
    }

    inner class CountryViewHolder(private val binding: ItemCountryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(country: CountryItem) {
            binding.tvCountryName.text = country.countryName
            binding.ivCountry.setImageResource(country.countryMapImage)
            binding.clCountry.setOnClickListener { onCountryClick(country) }
        }
    }
}
