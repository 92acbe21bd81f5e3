package com.pelmenix.feature.core.utils

import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps a refreshed list at its top: when the adapter's data is replaced or rows are inserted,
 * the list scrolls back to the first row.
 */
class RecyclerViewDataObserver(
    private val recyclerView: RecyclerView
) : RecyclerView.AdapterDataObserver() {

    override fun onChanged() {
        recyclerView.scrollToPosition(0)
    }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        recyclerView.scrollToPosition(0)
    }
}
