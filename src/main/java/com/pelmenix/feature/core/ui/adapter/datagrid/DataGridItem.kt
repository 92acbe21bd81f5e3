package com.pelmenix.feature.core.ui.adapter.datagrid

import com.pelmenix.feature.core.ui.base.UiText

/**
 * Each subclass overrides title so its data class equality, used by the diff callback, includes
 * it.
 */
sealed class DataGridItem(open val title: UiText) {
    data class Text(
        val value: String,
        override val title: UiText
    ) : DataGridItem(title)

    data class Rating(
        val rating: Int,
        override val title: UiText
    ) : DataGridItem(title)
}
