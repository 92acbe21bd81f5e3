package com.pelmenix.feature.core.ui.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Adds empty space below the last row, so the end of the list is not covered by what floats over
 * it. Screens name the size bottomSpace, bottomSpaceSize or spaceHeight; whichever is given is
 * used, and a positional argument is bottomSpace.
 */
class BottomSpaceItemDecoration(
    bottomSpace: Int = 0,
    bottomSpaceSize: Int = bottomSpace,
    spaceHeight: Int = bottomSpaceSize
) : RecyclerView.ItemDecoration() {

    private val space = spaceHeight

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position != RecyclerView.NO_POSITION && position == state.itemCount - 1) {
            outRect.bottom = space
        }
    }
}
