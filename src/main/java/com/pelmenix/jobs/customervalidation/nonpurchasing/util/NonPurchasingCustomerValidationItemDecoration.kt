package com.pelmenix.jobs.customervalidation.nonpurchasing.util

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pelmenix.feature.core.R

/**
 * Spaces the validation cards: a gap above every card and below the last one.
 */
class NonPurchasingCustomerValidationItemDecoration(
    context: Context
) : RecyclerView.ItemDecoration() {

    private val space = context.resources.getDimensionPixelSize(R.dimen.margin_small)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        outRect.top = space
        if (position == state.itemCount - 1) {
            outRect.bottom = space
        }
    }
}
