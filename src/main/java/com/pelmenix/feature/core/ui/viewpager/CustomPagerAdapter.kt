/*
 * Feeds ViewPager2 from a fixed list of page models and builds each page's fragment through that
 * model's creator. Page ids come from each model's hashCode, so two equal models get the same id.
 */
package com.pelmenix.feature.core.ui.viewpager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class CustomPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val pageList: List<PagerAdapterModel> = mutableListOf()
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Computed once at construction from the same hashCodes that getItemId returns, so
     * containsItem only recognizes ids of pages passed in at creation.
     */
    private val pageIds: MutableList<Long> = pageList.map { it.hashCode().toLong() }.toMutableList()

    override fun getItemCount(): Int = pageList.size

    override fun createFragment(position: Int): Fragment {

        return pageList[position].fragmentCreator.create()
    }

    override fun getItemId(position: Int): Long {

        return pageList[position].hashCode().toLong()
    }

    override fun containsItem(itemId: Long): Boolean {

        return pageIds.contains(itemId)
    }
}
