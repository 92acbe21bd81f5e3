/*
 * Shows menu entries in a RecyclerView, each with an icon, a label and an optional notification
 * badge. Submitted lists are diffed through MenuItemDiffUtil, which matches entries by their text
 * and rebinds them when any field differs. Each bind decides which of the three badge containers,
 * if any, is shown, and sends row clicks to the callback passed to the constructor.
 */
package com.pelmenix.feature.core.ui.adapter.menu

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pelmenix.data.notificationcount.NotificationCountState
import com.pelmenix.extension.makeRTLSupported
import com.pelmenix.feature.core.databinding.ItemMenuBinding

class MenuAdapter(val onClickListener: ((MenuItem) -> Unit)) : ListAdapter<MenuItem, MenuAdapter.MenuViewHolder>(
    MenuItemDiffUtil
) {

    /**
     * Entries count as the same item when their text resource matches, so two entries with one
     * label are treated as one entry. Contents use data-class equality, so a change in badge state
     * or tag alone triggers a rebind.
     */
    object MenuItemDiffUtil : DiffUtil.ItemCallback<MenuItem>() {
        override fun areItemsTheSame(oldItem: MenuItem, newItem: MenuItem): Boolean {
            return oldItem.text == newItem.text
        }

        override fun areContentsTheSame(oldItem: MenuItem, newItem: MenuItem): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Inner so that bind can reach the adapter's onClickListener.
     */
    inner class MenuViewHolder(val binding: ItemMenuBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(menuItem: MenuItem) {
            val context = binding.root.context
            binding.ivIcon.setImageResource(menuItem.iconRes)
            binding.tvText.text = menuItem.text.asString(context).makeRTLSupported()

            // Holders are recycled, so every branch sets all three badge containers; otherwise a
            // badge left from a previously bound item could stay visible. Hidden containers are
            // made invisible rather than gone, so they keep their layout space.
            when (val notificationCount = menuItem.notificationCountState) {
                is NotificationCountState.Failed -> {
                    binding.containerBadgeLoaded.root.isInvisible = true
                    binding.containerBadgeLoading.root.isInvisible = true
                    binding.containerBadgeFailed.root.isVisible = true
                }
                is NotificationCountState.Loaded -> {
                    binding.containerBadgeFailed.root.isInvisible = true
                    binding.containerBadgeLoading.root.isInvisible = true
                    binding.containerBadgeLoaded.apply {
                        // The count is shown as a plain number, e.g. 7 becomes "7".
                        tvBadgeLoaded.text = notificationCount.badgeCount.toString()
                        root.isVisible = true
                    }
                }
                is NotificationCountState.Loading -> {
                    binding.containerBadgeLoaded.root.isInvisible = true
                    binding.containerBadgeFailed.root.isInvisible = true
                    binding.containerBadgeLoading.root.isVisible = true
                }
                else -> {
                    binding.containerBadgeLoaded.root.isInvisible = true
                    binding.containerBadgeLoading.root.isInvisible = true
                    binding.containerBadgeFailed.root.isInvisible = true
                }
            }

            // The listener is set again on each bind, so a click reports the item currently bound
            // rather than one the holder showed earlier.
            binding.root.setOnClickListener { onClickListener.invoke(menuItem) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding = ItemMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MenuViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
}
