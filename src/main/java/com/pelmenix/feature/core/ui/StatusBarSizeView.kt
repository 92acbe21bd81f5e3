package com.pelmenix.feature.core.ui

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.View.MeasureSpec

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Spacer as tall as the status bar, the top counterpart of [NavBarSizeView]. Until insets arrive
 * the platform's status bar height is used.
 */
class StatusBarSizeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var statusBarHeight = systemStatusBarHeight()

    init {
        ViewCompat.setOnApplyWindowInsetsListener(this) { _, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars())
            statusBarHeight = insets.top
            requestLayout()
            // Returned unconsumed so other views still receive the insets.
            windowInsets
        }
        ViewCompat.requestApplyInsets(this)
    }

    @SuppressLint("DiscouragedApi", "InternalInsetResource")
    private fun systemStatusBarHeight(): Int {
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), statusBarHeight)
    }
}
