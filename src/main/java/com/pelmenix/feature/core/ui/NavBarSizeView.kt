/*
 * An empty view whose measured height follows the bottom navigation-bar inset, so placing it in a
 * layout reserves room for that bar.
 */
package com.pelmenix.feature.core.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

class NavBarSizeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Held in the companion, so all instances share the last inset any of them received; 60
         * pixels is used until insets arrive.
         */
        private var navBarHeight = 60
    }

    init {
        ViewCompat.setOnApplyWindowInsetsListener(this) { _, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())
            navBarHeight = insets.bottom
            // Needed because onMeasure reads the height; without it the view keeps its old size.
            requestLayout()
            windowInsets
        }
        ViewCompat.requestApplyInsets(this)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(0, navBarHeight)
    }

}
