package com.pelmenix.feature.core.ui.adapter.datagrid

import com.pelmenix.feature.core.ui.base.UiText

/**
 * Each subclass overrides header so its data class equality, used by the diff callback, includes
 * it.
 */
sealed class DataGridItem(open val header: UiText) {
    data class Text(
        val value: String,
        override val header: UiText
    ) : DataGridItem(header)

    data class Rating(
        val rating: Int,
        override val header: UiText
    ) : DataGridItem(header)
}
