package com.zalnoria.fmtmanagers.utils

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/**
 * GridLayoutManager whose layout direction is given by the caller.
 */
class RtlGridLayoutManager(context: Context, spanCount: Int, private val isRtl: Boolean) : GridLayoutManager(context, spanCount) {
    /**
     * Only the constructor flag decides direction, never the view's own layout direction.
     */
    override fun isLayoutRTL(): Boolean {
        return isRtl
    }
}
